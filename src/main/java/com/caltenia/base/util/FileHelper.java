/*
 * Writes a string to disk. saveFile targets an "xf/" folder under ScreenshotUtil.getDownloadPath()
 * and makes sure the file exists first; writeToFile then overwrites the target with the string's
 * bytes.
 */
package com.caltenia.base.util;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.FileOutputStream;

public class FileHelper {
    /**
     * 保存文件到文本
     * @param context
     * @param text
     * @param fileName
     */
    public static void saveFile(Context context, String text,String fileName) {
        String wzm = ScreenshotUtil.getDownloadPath() + "xf/" + fileName;
        //1.创建文件
        FileUtils.createOrExistsFile(wzm);

        //2.将内容写入文件中
        writeToFile(text, wzm);
    }



    /**
     * 写入txt
     *
     * @param contentStr 内容
     * @param appbase64uploadServicePath 完整文件名称
     */
    public static void writeToFile(String contentStr, String appbase64uploadServicePath) {

        FileOutputStream output = null;
        try {
            output = new FileOutputStream(appbase64uploadServicePath);
            // The bytes use the platform default charset, and opening FileOutputStream without
            // append discards any earlier contents.
            output.write(contentStr.getBytes());
            //  将byte数组写入文件
            output.close();
            // 关闭文件输出流
        } catch (Exception e) {
            // Failures are only printed, so callers cannot tell whether the write happened. The
            // finally block closes the stream again, which is harmless after a successful close.
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
