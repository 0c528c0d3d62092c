/*
 * Read-only row where direction and isFirstBuy are Ints, price, amount and fee stay Strings, and
 * createTime is the only nullable field.
 */
package com.caltenia.base.bean.newcoin

class NewCoinRecordBean(
        val id: String,
        val mid: String,
        val uid: String,
        val ncid: String,
        val symbol: String,
        val direction: Int,
        val price: String,
        val amount: String,
        val fee: String,
        val createTime: String?,
        val isFirstBuy: Int
)
