// Stand-in for the K-line chart library (com.github.jalvitra.klinechart, no artifact): the candles of a chart,
// oldest first. Footer data is older history (goes in front), header data is newer (goes at the end).
package com.github.jalvitra.klinechart;

import java.util.ArrayList;
import java.util.List;

public class KLineChartAdapter {
    private final ArrayList<KLineEntity> data = new ArrayList<>();
    private final List<Runnable> observers = new ArrayList<>();

    public ArrayList<KLineEntity> getData() {
        return data;
    }

    public int getCount() {
        return data.size();
    }

    public void addFooterData(List<KLineEntity> list) {
        data.addAll(0, list);
    }

    public void addHeaderData(List<KLineEntity> list) {
        data.addAll(list);
    }

    public void changeItem(int position, KLineEntity entity) {
        data.set(position, entity);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        for (Runnable observer : new ArrayList<>(observers)) observer.run();
    }

    void registerObserver(Runnable observer) {
        observers.add(observer);
    }

    void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }
}
