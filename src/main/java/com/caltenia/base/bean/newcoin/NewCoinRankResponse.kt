/*
 * Unlike NewCoinListResponse, the records list here is non-null and there is no current field.
 */
package com.caltenia.base.bean.newcoin

class NewCoinRankResponse(
    val records: ArrayList<NewCoinRankBean>
)
