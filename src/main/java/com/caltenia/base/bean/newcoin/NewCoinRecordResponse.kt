/*
 * Wraps a non-null ArrayList of NewCoinRecordBean records and has no other fields.
 */
package com.caltenia.base.bean.newcoin

class NewCoinRecordResponse(
        val records: ArrayList<NewCoinRecordBean>
)
