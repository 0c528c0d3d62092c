package com.caltenia.base.util;

/**
 * A K-line period: limitName is the period sent to the server ("1m", "4h", "1d"), limitTime the
 * hours of history loaded per request.
 */
public class KlineType {
    private final String limitName;
    private final long limitTime;

    public KlineType(String limitName, long limitTime) {
        this.limitName = limitName;
        this.limitTime = limitTime;
    }

    public String getLimitName() {
        return limitName;
    }

    public long getLimitTime() {
        return limitTime;
    }
}
