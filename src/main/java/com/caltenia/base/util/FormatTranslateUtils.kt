/*
 * Builds Android string-resource XML from two line-based asset files, one holding resource names
 * and one holding the matching texts. start2 runs saveText for the Chinese and then the English
 * value file on the IO dispatcher. saveText reads both files through readText, pairs their lines
 * by index and hands the finished document to FileHelper.saveFile under the value file's name.
 */
package com.caltenia.base.util

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object FormatTranslateUtils {

    suspend fun start2(viewModel: ViewModel, context: Context) {


        // start2 only launches the job and returns at once, so the files may not be written yet
        // when it returns.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val deferred = async {
                saveText(context, "key.txt", "value_cn.txt")
                saveText(context, "key.txt", "value_en.txt")
            }
            deferred.await()
        }
    }


    suspend fun saveText(context: Context, keyFileName: String, valueFileName: String): String {
        val keyList = readText(context , keyFileName)
        val valueList = readText(context , valueFileName)
        val stb = StringBuilder()
        // Lines are paired by index, so both counts must match; otherwise nothing is saved.
        if (keyList.size != valueList.size){
            return "size error"
        }
            stb.appendLine("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
            stb.appendLine("<resources xmlns:tools=\"http://schemas.android.com/tools\" tools:ignore=\"ResourceName\">")

        for (i in keyList.indices) {
            val key = keyList[i]
            // For example, key line title and value line Hi {key produce <string name="title">Hi
            // ##%1$d###</string>.
            val value = valueList[i].replace("{key", "##%1\$d###")
            stb.appendLine("<string name=\"$key\">$value</string>")

        }


            stb.appendLine("</resources>")
        FileHelper.saveFile(context, stb.toString(), valueFileName)

        return  "finish"
    }

    private suspend fun readText(context: Context, fileName: String): ArrayList<String> {
        val list = ArrayList<String>()
        val inputStream = context.assets.open(fileName)
        try {
            val reader = BufferedReader(InputStreamReader(inputStream))

            // Reading stops when readLine returns null; an exception while reading ends the loop,
            // and the lines gathered so far are returned.
            while (true) {
                val readLine = reader.readLine() ?: break
                list.add(readLine)
            }
            reader.close()
        } catch (e: Exception) {
        }


        Log.e("dachang2", "size:${list.size}")
        return list
    }

}
