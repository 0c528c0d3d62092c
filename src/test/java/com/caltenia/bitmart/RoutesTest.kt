package com.caltenia.bitmart

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every @Route path declared in src/main/java resolves, after the Application's ARouter.init, to its class. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    private val route = Regex("""@Route\(path\s*=\s*"([^"]+)"[^)]*\)\s*(?:@\w+(?:\([^)]*\))?\s*|\w+\s+)*?(?:class|object)\s+(\w+)""")

    @Test
    fun everyRouteResolvesToItsClass() {
        val routes = File("src/main/java").walk().filter { it.extension == "kt" || it.extension == "java" }.flatMap { f ->
            val text = f.readText()
            val pkg = Regex("""package\s+([\w.]+)""").find(text)!!.groupValues[1]
            route.findAll(text).map { it.groupValues[1] to "$pkg.${it.groupValues[2]}" }
        }.toList()
        assertEquals(routes.size, File("src/main/java").walk().sumOf { f -> if (f.isFile) Regex("@Route\\(").findAll(f.readText()).count() else 0 })
        for ((path, cls) in routes) {
            val postcard = ARouter.getInstance().build(path)
            LogisticsCenter.completion(postcard)
            assertEquals(path, cls, postcard.destination.name)
        }
        println("${routes.size} routes resolved")
    }
}
