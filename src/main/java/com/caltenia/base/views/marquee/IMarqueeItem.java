/*
 * Declares the contract for items that supply text to scroll.
 */
package com.caltenia.base.views.marquee;

/**
 * 跑马灯数据项：对外提供需要滚动显示的文字
 */
public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
