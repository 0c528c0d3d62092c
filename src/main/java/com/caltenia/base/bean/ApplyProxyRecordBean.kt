package com.caltenia.base.bean

/**
{
    "contact": "string",//联系方式
    "createTime": 0,//申请时间
    "checkTime": 0,//审核时间
    "id": "string",
    "attachments": [
        "string"
    ],//附件
    "mid": "string",
    "remark": "string",//代理理由
    "status": 0,
    "uid": "string"
}
 */
data class ApplyProxyRecordBean(
    val id: String? = null,
    val mid: String? = null,
    val uid: String? = null,
    val contact: String? = null,
    val remark: String? = null,
    val attachments: Array<String>? = null,
    val status: Int? = null,
    val createTime: Long? = null,
    val checkTime: Long? = null,
)
