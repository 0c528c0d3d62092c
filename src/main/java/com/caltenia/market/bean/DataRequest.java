/*
 * Loads k-line entries from an asset JSON file once, keeps them in a static list, and hands out
 * windows of that list. getALL parses and caches the entries on first use, and getData copies a
 * slice of them into a new list.
 */
package com.caltenia.market.bean;

import android.content.Context;

import com.github.jalvitra.klinechart.DataHelper;
import com.github.jalvitra.klinechart.KLineEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

//把数据放在assets下
public class DataRequest {

    private static ArrayList<KLineEntity> datas = null;

    public static String getStringFromAssert(Context context, String fileNameString) {
        // The buffer is sized from available() and filled by one read call. Any exception,
        // including a missing asset, is printed and turns into an empty string.
        try (InputStream inputStream = context.getResources().getAssets().open(fileNameString)) {
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            return new String(buffer, 0, buffer.length, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    public static ArrayList<KLineEntity> getALL(Context context) {
        // Only the first call reads and parses the asset; later calls return the same cached list,
        // whatever context they pass.
        if (datas == null) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<KLineEntity>>() {
            }.getType();
            ArrayList<KLineEntity> list = gson.fromJson(getStringFromAssert(context, "ibm.json"), type);
            DataHelper.calculate(list);
            datas = list;
        }
        return datas;
    }

    public static List<KLineEntity> getData(Context context, int offset, int size) {
        List<KLineEntity> datas = getALL(context);
        List<KLineEntity> entities = new ArrayList<>();
        // Window of entries ending "offset" items before the last one
        int skipCount = Math.max(0, datas.size() - 1 - offset - size);
        int takeCount = Math.min(datas.size(), datas.size() - offset);

        // With 100 entries, offset 0 and size 20: skipCount is max(0, 99 - 20) = 79 and takeCount
        // is 100, so indices 79 to 99 are copied. An offset of 100 or more makes takeCount 0 or
        // less, and the result is empty.
        for (int i = skipCount; i < takeCount; i++) {
            KLineEntity entity = datas.get(i);
            entities.add(entity);
        }
        return entities;

    }
}
