/*
 * Collects a cover image, a name and a details text, and submits them as an application through
 * FollowBetViewModel. Tapping the cover opens a one-image gallery picker. The picked image is
 * compressed with Luban, and its path goes to viewModel.uploadImage. The imageUploadData observer
 * then shows the image and rechecks the submit button, which the text watchers also recheck on
 * every edit. Submitting sends the trimmed fields. A true result from requestApplyTraderData shows
 * DialogApplyTraderSuccess, and dismissing that dialog finishes the activity.
 */
package com.caltenia.home.activity.followbet

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.caltenia.base.BaseActivity
import com.caltenia.base.util.GlideEngine
import com.caltenia.base.util.loadRoundImage
import com.caltenia.base.util.onClick2
import com.caltenia.base.util.visible
import com.caltenia.home.activity.followbet.viewmodel.FollowBetViewModel
import com.caltenia.home.databinding.ActivityApllyTraderBinding
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class ApplyTraderActivity : BaseActivity<ActivityApllyTraderBinding, FollowBetViewModel>(){

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(StringUtils.getString(com.caltenia.base.R.string.pages_followOrder25))

        viewBinding.ivUploadCover.onClick2 {
            selectImg()
        }

        viewBinding.editName.addTextChangedListener(object : TextWatcher {
            // Only onTextChanged does work, so the submit state is re-evaluated on every
            // keystroke; the other two callbacks are required by TextWatcher and left empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkSubmitEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        viewBinding.editDetails.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkSubmitEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        viewBinding.tvSubmit.onClick2 {
            // Both fields are trimmed here just as checkSubmitEnable trims them, so surrounding
            // spaces are never sent.
            viewModel.requestApplyTrader(
                viewBinding.editName.text.toString().trim(),
                viewBinding.editDetails.text.toString().trim()
            )
        }
    }

    override fun isShowLine(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The rounded preview and the change icon appear only after an upload result arrives, and
        // the submit check runs then because imagePath may just have become non-empty.
        viewModel.imageUploadData.observe(this) {
            viewBinding.ivUploadCover.loadRoundImage(it?.file)
            viewBinding.ivChange.visible()
            checkSubmitEnable()
        }
        viewModel.requestApplyTraderData.observe(this) {
            // Only a true result opens the success dialog; a false result leaves the form on
            // screen unchanged.
            if (it) {
                DialogApplyTraderSuccess().setOnDialogDismiss {
                    finish()
                }.show(supportFragmentManager)
            }
        }
    }

    private fun selectImg() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setDefaultLanguage(2)
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {


                        }

                        override fun onSuccess(sourcePath: String, compressFile: File) {
                            call?.onCallback(sourcePath, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            // On failure the compressed path is reported as null, and onResult
                            // then falls back to realPath when compressPath is empty.
                            call?.onCallback(source, null)
                        }
                    }).launch()
            }).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first entry is read because setMaxSelectNum(1) limits the pick to
                    // one image; the compressed file is preferred, for example an empty
                    // compressPath yields realPath.
                    val imagePath = if (TextUtils.isEmpty(result[0].compressPath))
                        result[0].realPath
                    else
                        result[0].compressPath

                    viewModel.uploadImage(imagePath)
                }

                override fun onCancel() {

                }
            })


    }

    private fun checkSubmitEnable(): Boolean {
        // The button is disabled first so that every early return below leaves it disabled; for
        // example, a name of only spaces trims to empty and returns false. It is enabled only when
        // the image path and both trimmed fields are non-empty.
        viewBinding.tvSubmit.isEnabled = false
        if (viewModel.imagePath.isEmpty()) {
            return false
        }
        if (viewBinding.editName.text.toString().trim().isEmpty()) {
            return false
        }
        if (viewBinding.editDetails.text.toString().trim().isEmpty()) {
            return false
        }
        viewBinding.tvSubmit.isEnabled = true
        return true
    }


}
