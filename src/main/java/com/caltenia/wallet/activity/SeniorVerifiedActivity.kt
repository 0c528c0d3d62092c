/*
 * Runs the senior verification screen, where the user uploads one image and submits it for review.
 * On start it asks the view model for existing verification info. If an image URL already exists,
 * it is shown and locked, and a rejection reason is displayed when the audit state is 3. Picking
 * an image compresses it, uploads it, and stores the returned file reference in verifiledBean.
 * Submitting sends that bean, and each success event finishes the screen and opens the status
 * screen.
 */
package com.caltenia.wallet.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.VerifiedSuc
import com.caltenia.base.bean.VerifiledBean
import com.caltenia.base.util.GlideEngine
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible
import com.caltenia.wallet.databinding.ActivityVerifiedSeniorBinding
import com.caltenia.wallet.viewmodel.VerifiedViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.util.ArrayList
import com.alibaba.android.arouter.facade.annotation.Route

/*****
 * 高级认证
 */
@Route(path = "/wallet/SeniorVerifiedActivity")
class SeniorVerifiedActivity : BaseActivity<ActivityVerifiedSeniorBinding, VerifiedViewModel>() {

    /****
     * 实名审核状态  3=驳回
     */
    var rnAudit = 0
    /**
     * Decoded from the picked file's real path, not the compressed one, and only placed into the
     * image view when the upload response arrives.
     */
    private var bitmap1: Bitmap? = null
    var isExist = false

    /**
     * Request body for submission; only cardUrl3 is written here, either from the existing record
     * or from an upload response.
     */
    val verifiledBean by lazy {
        VerifiledBean()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Starting value from the intent; it is overwritten by rnAuditSenior when verification
        // info arrives.
        rnAudit = intent.getIntExtra("int_key", 0)

        setMyTitle(getString(R.string.wallet_verifiedSenior2))

        //图片要求提示
        viewBinding.tvPicTips.text = SpanUtils()
            .append(getString(R.string.wallet_star_symbol)).setForegroundColor(resources.getColor(R.color.base_down)).append(
                getString(
                    R.string.wallet_pic_hint
                )
            )
            .setForegroundColor(resources.getColor(R.color.base_8F90A9)).create()

        //选择图片
        viewBinding.tvPicFront.setOnClickListener {
            selectImg()
        }
        viewBinding.constraintReplyFront.setOnClickListener {
            selectImg()
        }

        //提交按钮
        viewBinding.tvUp.setOnClickListener {
            // The picker's enabled state acts as the mode flag. When enabled, the user is editing
            // and the click submits. When disabled, an existing image is locked, so the click
            // unlocks picking, clears the image and disables this button until getStatus runs
            // after the next upload.
            if (viewBinding.tvPicFront.isEnabled) {//点击提交
                lifecycleScope.launchWhenCreated {
                    viewModel.verifiedSenior(verifiledBean)
                }
            } else {
                //点击修改
                disAbled(true)
                viewBinding.tvUp.text = getString(R.string.base_submit)
                viewBinding.tvUp.isEnabled = false
            }

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.findInfoRealName()
        }

        lifecycleScope.launchWhenCreated {
            // Every emission is treated as a successful submission; no field of the emitted value
            // is checked.
            viewModel.statusBeanFlow.collect {
                //跳转认证提交成功页面
                EventBus.getDefault().post(VerifiedSuc())
                finish()
                val intent1 = Intent(this@SeniorVerifiedActivity, VerifiedStatusActivity::class.java)
                intent1.putExtra("fromType", 1)
                ActivityUtils.startActivity(intent1)
            }
        }

        //拿到就是认证信息
        lifecycleScope.launch {
            viewModel.verifiledBeanFlow.collect {
                rnAudit = it.rnAuditSenior

                // A stored image locks both pickers, and getStatus then enables submit because
                // cardUrl3 is non-empty.
                if (!TextUtils.isEmpty(it.cardUrl3)) {
                    isExist = true
                    verifiledBean.cardUrl3 = it.cardUrl3
                    viewBinding.ivPicFront.visibility = View.VISIBLE
                    GlideEngine.createGlideEngine().loadImage(this@SeniorVerifiedActivity, it.cardUrl3, viewBinding.ivPicFront)
                    disAbled(false)
                    getStatus()
                } else {
                    isExist = false
                }

                //状态处理
                if (rnAudit == 3) {//驳回
                    // The rejection box appears only when the state is 3 and a reason is present;
                    // nothing here hides it for other states.
                    if (!TextUtils.isEmpty(it.reason)) {
                        viewBinding.constraintNotPass.visible()
                        viewBinding.tvError1.visible()
                        viewBinding.tvError2.visible()
                        viewBinding.tvError2.text = "• ${it.reason}"
                    }

                }
            }
        }

        //上传图片
        lifecycleScope.launchWhenCreated {
            // Only the second component of the emitted pair is used; its file becomes the URL sent
            // on submit.
            viewModel.imgBeanFlow.collect { (_, it) ->
                verifiledBean.cardUrl3 = it.file
                //显示图片
                viewBinding.ivPicFront.setImageBitmap(bitmap1);

                getStatus()
            }
        }
    }

    //打开相册选择图片
    private fun selectImg() {
        PictureSelector.create(this).openGallery(
            SelectMimeType.ofImage()
        ).setImageEngine(GlideEngine.createGlideEngine())
            .setDefaultLanguage(2)
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {

                        }

                        override fun onSuccess(source: String, compressFile: File) {
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            call?.onCallback(source, null)

                        }
                    }).launch()

            }).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Because setMaxSelectNum is 1, only the first result is read.
                    val path = if (TextUtils.isEmpty(result[0].compressPath)) {
                        result[0].realPath
                    } else {
                        result[0].compressPath

                    }
                    //上传接口
                    lifecycleScope.launchWhenCreated {
                        viewModel.upImg(path)
                    }

                    viewBinding.ivPicFront.visibility = View.VISIBLE
                    bitmap1 = ImageUtils.getBitmap(File(result[0].realPath))

                    //重新上传
                    viewBinding.constraintReplyFront.visibility = View.VISIBLE

                }

                override fun onCancel() {
                }
            })
    }

    //检查状态
    private fun getStatus() {
        // Submit is enabled exactly when cardUrl3 is non-empty, for example after an upload
        // response or when a stored image exists.
        viewBinding.tvUp.isEnabled = !TextUtils.isEmpty(verifiledBean.cardUrl3)

    }

    //是否可点击
    private fun disAbled(isAble: Boolean) {
        viewBinding.tvPicFront.isEnabled = isAble
        viewBinding.constraintReplyFront.isEnabled = isAble

        // With false, only the pickers are disabled; the current image and any rejection box stay
        // visible.
        if (isAble) {//如果可编辑  此处设置图片为null
            viewBinding.ivPicFront.setImageDrawable(null)
            viewBinding.constraintNotPass.gone()
        }

    }

    override fun isShowLine() = true

}
