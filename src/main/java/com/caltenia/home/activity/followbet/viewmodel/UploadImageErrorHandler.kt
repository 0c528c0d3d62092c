package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.ImgAddressBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 图片上传失败回调
 */
internal fun FlowCollector<ImgAddressBean>.handleUploadImageError(e: Throwable) {
}
