// Stand-in for the K-line chart library (com.github.jalvitra.klinechart, no artifact): one candle, with the
// indicator values DataHelper.calculate fills (MA5/MA10/MA20 of the close, BOLL up/mb/dn).
package com.github.jalvitra.klinechart;

public class KLineEntity {
    public String Date;
    public float Open;
    public float Close;
    public float High;
    public float Low;
    public float Volume;
    public float MA5Price;
    public float MA10Price;
    public float MA20Price;
    public float up;
    public float mb;
    public float dn;
}
