/*
 * Integer codes that mark the app as recycled (-1) or running normally (1).
 */
package com.caltenia.base.util;

/**
 * APP回收策略
 */
public class AppStatus {
    public static final int STATUS_RECYCLE = -1; // App回收控制
    public static final int STATUS_NORMAL = 1; // App正常运行中
}
