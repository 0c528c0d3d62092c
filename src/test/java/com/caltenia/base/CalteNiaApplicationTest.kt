package com.caltenia.base

import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.caltenia.base.util.mmkv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalteNiaApplicationTest {

    @Test
    fun firstLaunchStoresDarkModeAndEnglish() {
        assertSame(ApplicationProvider.getApplicationContext(), app)
        assertFalse(mmkv().decodeBool("firstOpenApp", true))
        assertEquals(1, mmkv().decodeInt("DISPLAY_MODE", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("English", mmkv().decodeString("LANGUAGE_LOCAL", ""))
    }
}
