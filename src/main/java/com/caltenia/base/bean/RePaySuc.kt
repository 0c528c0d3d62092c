/*
 * Declares a class with no fields, constructor parameters or methods, so every instance carries no
 * state.
 */
package com.caltenia.base.bean

class RePaySuc
