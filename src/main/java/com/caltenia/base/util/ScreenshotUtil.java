package com.caltenia.base.util;

import android.os.Environment;

public class ScreenshotUtil {
    /** The public Downloads folder, ending with "/". */
    public static String getDownloadPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/";
    }
}
