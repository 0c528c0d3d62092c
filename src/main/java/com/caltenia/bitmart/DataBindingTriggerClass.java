package com.caltenia.bitmart;

/**
 * class used by data binding to trigger a compilation.
 */
public class DataBindingTriggerClass {
}
