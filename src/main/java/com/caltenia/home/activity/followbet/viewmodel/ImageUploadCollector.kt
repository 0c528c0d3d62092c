/*
 * Stores the uploaded image's file path in FollowBetViewModel, or an empty string when the result
 * or its file is null, then posts the whole result to imageUploadData.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.ImgAddressBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 图片收集
 */
internal class ImageUploadCollector(
    private val viewModel: FollowBetViewModel
) : FlowCollector<ImgAddressBean?> {
    override suspend fun emit(value: ImgAddressBean?) {
        viewModel.imagePath = value?.file ?: ""
        viewModel.imageUploadData.postValue(value)
    }
}
