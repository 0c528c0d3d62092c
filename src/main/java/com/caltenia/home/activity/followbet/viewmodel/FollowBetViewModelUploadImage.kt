/*
 * Posts the file at the given path as the multipart field "file", parses the reply into a nullable
 * ImgAddressBean and feeds each result to an ImageUploadCollector built on this view model.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.ImgAddressBean
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * Needed because converting typeOf to a Java Type through javaType is experimental standard
 * library API.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun FollowBetViewModel.uploadImage(
    file: String
) {
    RxHttp.postForm("/forerest/file/upload")
        .addFile("file", File(file))
        .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ImgAddressBean?>(typeOf<ImgAddressBean?>().javaType))
        // upload errors are swallowed
        .catch { }
        .collect(ImageUploadCollector(this));
}
