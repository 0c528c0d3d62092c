/*
 * Holds one process-wide tag made of a random UUID followed by the current epoch milliseconds. The
 * tag is created once, when getInstance first loads the holder class, and the same value is
 * returned afterwards.
 */
package com.caltenia.base.util;

import java.util.UUID;

public class TagBeanUtil {
    private String tag;

    private TagBeanUtil(){
        tag = UUID.randomUUID().toString()+System.currentTimeMillis();
    }

    private static class InnerClass {
        private final static TagBeanUtil tagBeanUtil = new TagBeanUtil();
    }

    public static TagBeanUtil getInstance() {
        return InnerClass.tagBeanUtil;
    }

    public String getTag() {
        return tag;
    }
}
