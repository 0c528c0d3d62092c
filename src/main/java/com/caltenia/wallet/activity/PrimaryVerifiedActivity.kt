/*
 * Drives an identity verification form in which the user picks a document type and a region,
 * enters an ID number and a name, uploads front and reverse images, then submits. Every handler
 * writes into one shared VerifiledBean, and each input change, upload result, region pick or ID
 * check calls getStatus, which enables submit only when the bean is complete. Uploads, checks and
 * submission go through VerifiedViewModel, and initData collects its flows to route each result
 * back into the bean and the views. A successful submit posts VerifiedSuc, finishes this screen
 * and opens VerifiedStatusActivity.
 */
package com.caltenia.wallet.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.RegionBean
import com.caltenia.base.bean.VerifiedSuc
import com.caltenia.base.bean.VerifiledBean
import com.caltenia.base.checkIdSwitch
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.realNameHandheld
import com.caltenia.base.util.GlideEngine
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.visible
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.RegionPopupView
import com.caltenia.wallet.databinding.ActivityPrimaryVerifiedBinding
import com.caltenia.wallet.viewmodel.VerifiedViewModel
import java.io.File
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered under this ARouter path, so other modules can open the screen by path rather than by
 * class.
 */
@Route(path = "/wallet/PrimaryVerifiedActivity")
class PrimaryVerifiedActivity :
    BaseActivity<ActivityPrimaryVerifiedBinding, VerifiedViewModel>() {

    /**
     * The image slot last opened in selectImg: 0 is the front, 1 is the reverse. Each upload is
     * sent with the slot its gallery was opened for, and its result comes back with it.
     */
    var tag = 0

    /**
     * Preview of the front image, decoded in selectImg from the picked file's original path and
     * shown only once the front upload returns.
     */
    var bitmap1: Bitmap? = null
    /**
     * Preview of the reverse image, filled and shown the same way as bitmap1 for slot 1.
     */
    var bitmap2: Bitmap? = null
    var bitmap3: Bitmap? = null
    /**
     * Result of the last ID-existence check; while it is true, getStatus keeps submit disabled.
     */
    var isExist = false
    /**
     * Assigned only in initData's regionBeanStateFlow collector, so the region picker can open
     * only after that emission.
     */
    lateinit var regionPopupView: RegionPopupView
    /**
     * Starts from the launching intent's int_key extra (default 0) and is overwritten by each
     * verifiledBeanFlow emission; a value of 3 shows the rejection reason.
     */
    var rnAudit = 0
    /**
     * Single form state shared by all handlers: region, card type, ID, name and image URLs are
     * written here, and this same instance is submitted.
     */
    val verifiledBean by lazy { VerifiledBean() }

    override fun initView(savedInstanceState: Bundle?) {
        rnAudit = intent.getIntExtra("int_key", 0)
        // Returning "" drops the inserted text and null keeps it. The regex is tested on each
        // inserted chunk (source), not on the whole field. Typing "a" passes and typing "1" is
        // dropped. A deletion passes an empty source, which matches the regex, so null is returned
        // and the deletion goes through.
        viewBinding.etName.filters =
            arrayOf(
                InputFilter { source, start, end, dest, dstart, dend ->
                    val regex = Regex("^(?:[\\p{L}'-]+(?:\\s[\\p{L}'-]+)*)?\\s?\$")
                    Log.e("TAG", "filters: " + regex.containsMatchIn(source) + " " + source.toString())
                    if (!regex.containsMatchIn(source)) {
                        ""
                    } else {
                        null
                    }
                })

        // Tip line made of a coloured star followed by the hint in a muted colour, built as one
        // spannable.
        viewBinding.tvPicTips.text = SpanUtils()
            .append(getString(R.string.wallet_star_symbol)).setForegroundColor(resources.getColor(R.color.base_down))
            .append(getString(R.string.wallet_pic_hint)).setForegroundColor(resources.getColor(R.color.base_8F90A9))
            .create()
        viewBinding.tvId.text = SpanUtils().append(getString(R.string.wallet_id_title)).create()
        viewBinding.tvName.text = SpanUtils().append(getString(R.string.wallet_name_title)).create()
        viewBinding.tvPictureFront.text =
            SpanUtils().append(getString(R.string.wallet_picture_front)).create()
        viewBinding.tvPictureReverse.text =
            SpanUtils().append(getString(R.string.wallet_picture_reverse)).create()
        val utils = SpanUtils().append(getString(R.string.wallet_selfie))
        if (realNameHandheld) {
            utils.append(getString(R.string.wallet_star_symbol))
                .setForegroundColor(resources.getColor(R.color.base_down))
        }
        viewBinding.tvCountry.text = SpanUtils().append(getString(R.string.wallet_area)).create()
        // The hint and the replace overlay of each side both open the same picker with that side's
        // slot.
        viewBinding.tvPicFront.setOnClickListener {
            selectImg(0)
        }
        viewBinding.tvPicReverse.setOnClickListener {
            selectImg(1)//反面
        }
        viewBinding.constraintReplyFront.setOnClickListener {
            selectImg(0)
        }
        viewBinding.constraintReplyReverse.setOnClickListener {
            selectImg(1)//反面
        }
        // Opens the region list, which fills etAccount and citizen through the popup callback.
        viewBinding.etAccount.onClick {
            XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(regionPopupView)
                .show()
        }
        // Two-state button. A disabled etName means the form is read-only, so a press re-enables
        // and clears it, relabels the button as submit and disables it until getStatus passes.
        // Otherwise a confirmation dialog is shown.
        viewBinding.tvUp.setOnClickListener {
            if (!viewBinding.etName.isEnabled) {
                disAbled(true)
                viewBinding.tvUp.text = getString(R.string.base_submit)
                viewBinding.tvUp.isEnabled = false
                subscribeEdittext()
            } else {
                CustomDialogFragment(R.drawable.icon_dialog_warn,
                            getString(R.string.pages_kyc_new_notice),
                    getString(R.string.pages_kyc_new_content),
                    getString(R.string.pages_kyc_new_backedit),
                    getString(R.string.pages_kyc_new_submit),
                            R.color.base_a6a8c5,
                    { }, {
                        // Only the dialog's second action submits the bean; the first one just
                        // closes the dialog so the user can keep editing.
                        lifecycleScope.launchWhenCreated {
                            viewModel.verifiedJunior(verifiledBean)
                        }
                    }).show(supportFragmentManager, toString())
            }

        }
        setMyTitle(R.string.wallet_verifiedJunior1)
        // A keyboard height of 0 means the keyboard was hidden. Clearing focus then fires the
        // focus listener in subscribeEdittext, which runs the ID check.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height==0){
                viewBinding.etIdNumber.edittext.clearFocus()
            }
        }
        viewBinding.tablayout.configTabLayoutConfig {
            setOnSelectIndexChange { _, selectIndexList, _, fromUser ->
                if (fromUser) {
                    // Only user taps change cardType. Programmatic selections still update the
                    // reverse group and the pattern but leave the bean's type as it is.
                    verifiledBean.cardType = selectIndexList.first()
                }
                // Index 1 hides the reverse image, which matches getStatus not requiring cardUrl2
                // when cardType is 1.
                viewBinding.groupReverse.visibility = if (selectIndexList.first() == 1) View.GONE else View.VISIBLE
                // Each document type gives etIdNumber its own pattern. For index 2, "AB-12 3"
                // matches (letters, digits, hyphen, space and dot, 4 to 25 characters long), while
                // "AB_1" fails because "_" is outside the set.
                when (selectIndexList.first()) {
                    0 -> {
                        viewBinding.etIdNumber.setRegularString("^[^<>\"*&%\$#@!+=}{;']{4,30}\$")//id
                    }

                    1 -> {
                        viewBinding.etIdNumber.setRegularString("^(?:[A-Z]{1,3}|[A-Z]{1,2}[0-9]{1,2}|[0-9]{1,3})?[A-Z0-9]{5,12}\$")//护照
                    }

                    2->{
                        viewBinding.etIdNumber.setRegularString("^[A-Za-z0-9\\-\\s\\.]{4,25}\$")//驾驶证
                    }
                    3->{
                        viewBinding.etIdNumber.setRegularString("")
                    }

                }
            }
        }
        // Loads any earlier submission; its result arrives through verifiledBeanFlow.
        lifecycleScope.launch {
            viewModel.findInfoRealName()
        }
        // The ID number can be typed only once a region has filled etAccount, and clearing
        // etAccount disables the field again.
        RxTextView.textChanges(viewBinding.etAccount).subscribe {
            viewBinding.etIdNumber.edittext.isEnabled = !TextUtils.isEmpty(it.toString())
        }
    }

    /**
     * Binds both text fields and the ID field's focus to the bean. RxBinding text observables emit
     * the current text on subscription, so the bean is seeded at once. Called from the
     * verifiledBeanFlow collector and from the re-edit press.
     */
    fun subscribeEdittext() {
        RxTextView.textChanges(viewBinding.etIdNumber.edittext).subscribe {
            verifiledBean.realId = it.toString()
            getStatus()
        }
        RxTextView.textChanges(viewBinding.etName).subscribe {
            verifiledBean.realName = it.toString()
            getStatus()
        }
        RxView.focusChanges(viewBinding.etIdNumber.edittext).subscribe { hasFocus ->
            LogUtils.e("焦点 $hasFocus")
            // Leaving the ID field with text, while checkIdSwitch is on, checks the number against
            // the current region and card type; the answer arrives through checkIdBeanFlow.
            if (!hasFocus && checkIdSwitch && !TextUtils.isEmpty(viewBinding.etIdNumber.edittext.text.toString())) {
                lifecycleScope.launchWhenCreated {
                    viewModel.checkRealId(
                        viewBinding.etIdNumber.edittext.text.toString(),
                        verifiledBean.citizen,
                        verifiledBean.cardType
                    )
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycle.performOn {
            viewModel.getRegionList()
        }
        // The upload result is stored in the slot it was sent for. The preview shows the locally
        // decoded bitmap only once the upload has returned.
        lifecycleScope.launchWhenCreated {
            viewModel.imgBeanFlow.collect { (slot, it) ->
                when (slot) {
                    0 -> {
                        verifiledBean.cardUrl1 = it.file
                        viewBinding.ivPicFront.setImageBitmap(bitmap1)
                    }

                    1 -> {
                        verifiledBean.cardUrl2 = it.file
                        viewBinding.ivPicReverse.setImageBitmap(bitmap2)
                    }
                }
                getStatus()
            }
        }
        // Any statusBeanFlow emission is treated as a successful submit: VerifiedSuc is posted,
        // this screen finishes, and the status screen opens with fromType 0.
        lifecycleScope.launchWhenCreated {
            viewModel.statusBeanFlow.collect {
                EventBus.getDefault().post(VerifiedSuc())
                finish()
                Intent(this@PrimaryVerifiedActivity,VerifiedStatusActivity::class.java).also {
                    it.putExtra("fromType",0)
                  ActivityUtils.startActivity(it)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.verifiledBeanFlow.collect {
                rnAudit = it.rnAudit
                // Status 3 shows the rejection block with the reason as a bullet, but only when a
                // reason is present. In either case the fields are then bound.
                if (rnAudit == 3) {
                    if (!TextUtils.isEmpty(it.reason)) {
                        viewBinding.constraintNotPass.visible()
                        viewBinding.tvError1.visible()
                        viewBinding.tvError2.visible()
                        viewBinding.tvError2.text = "\u2022 ${it.reason}"
                    }
                    subscribeEdittext()
                } else {
                    subscribeEdittext()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.checkIdBeanFlow.collect {
                // Each check result replaces the previous one, so a later number that is not taken
                // hides the error and lets submit enable again.
                viewBinding.tvError.visibility = if (it.isExist) View.VISIBLE else View.GONE
                isExist = it.isExist
                getStatus()
            }
        }
        lifecycle.performOn {
            viewModel.regionBeanStateFlow.collect {
                // The popup is rebuilt with each region-list emission, replacing the instance that
                // etAccount opens.
                regionPopupView = RegionPopupView(this@PrimaryVerifiedActivity, it, true,
                    object : RegionPopupView.PopupCallBack {
                        override fun callback(bean: RegionBean) {
                            // Values are applied after the popup dismisses. etAccount shows
                            // langName, two spaces and the code, so a region with areaCode 44
                            // appears as "name  (+44)", and that text also enables the ID field.
                            regionPopupView.dismissWith {
                                verifiledBean.citizen = bean.name
                                viewBinding.etAccount.setText(bean.langName + "  (+" + bean.areaCode + ")")
                                viewBinding.ivIcon.visibility = View.VISIBLE
                                // The logo path is appended directly to the picture base URL.
                                GlideUtil.load(viewBinding.ivIcon,"${UrlHandle.pictureUrl}${bean.logo}")
                                getStatus()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Opens a single-image gallery for one slot. Luban skips files under 100 KB, and a failed
     * compression passes null back, so compressPath stays empty and the original realPath is
     * uploaded instead.
     */
    private fun selectImg(tag: Int) {
        this.tag = tag
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()).setDefaultLanguage(2)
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
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Uploads the compressed file when one exists, while the preview bitmap below
                    // is always decoded from the original file.
                    val path = if (TextUtils.isEmpty(result[0].compressPath)) {
                        result[0].realPath
                    } else {
                        result[0].compressPath
                    }
                    // The upload carries this call's tag parameter, so the result lands in the
                    // slot the gallery was opened for even if another picker was opened since.
                    lifecycleScope.launchWhenCreated {
                        viewModel.upImg(path, tag)
                    }
                    when (tag) {
                        0 -> {
                            viewBinding.ivPicFront.visibility = View.VISIBLE
                            bitmap1 = ImageUtils.getBitmap(File(result[0].realPath))
                            viewBinding.constraintReplyFront.visibility = View.VISIBLE
                        }

                        1 -> {
                            viewBinding.ivPicReverse.visibility = View.VISIBLE
                            viewBinding.constraintReplyReverse.visibility =
                                View.VISIBLE
                          bitmap2 = ImageUtils.getBitmap(File(result[0].realPath))
                        }
                    }

                }

                override fun onCancel() {

                }

            })
    }

    /**
     * Enables submit only when all conditions hold: a front image URL, a reverse URL unless
     * cardType is 1, a non-empty ID and name, no existing-ID hit, a region, and
     * etIdNumber.checkResult. For example, cardType 1 with only the front uploaded can pass, while
     * cardType 0 with the same data cannot.
     */
    fun getStatus() {
        viewBinding.tvUp.isEnabled =
            when {
                (!TextUtils.isEmpty(verifiledBean.cardUrl1) && ((verifiledBean.cardType != 1 && !TextUtils.isEmpty(verifiledBean.cardUrl2)) || verifiledBean.cardType==1)) && !TextUtils.isEmpty(
                    verifiledBean.realId
                ) && !TextUtils.isEmpty(verifiledBean.realName) && !isExist && !TextUtils.isEmpty(
                    verifiledBean.citizen
                )&&viewBinding.etIdNumber.checkResult ->{
                    true
                }

                else -> {
                    false
                }
            }
    }

    /**
     * Sets every input's enabled state together. When enabling, it also clears the texts, selects
     * tab 0, removes both previews and hides the rejection block.
     */
    private fun disAbled(isEnable: Boolean) {
        viewBinding.etIdNumber.edittext.isEnabled = isEnable
        viewBinding.etName.isEnabled = isEnable
        viewBinding.tvPicFront.isEnabled = isEnable
        viewBinding.tvPicReverse.isEnabled = isEnable
        viewBinding.constraintReplyFront.isEnabled = isEnable
        viewBinding.constraintReplyReverse.isEnabled = isEnable
        viewBinding.etAccount.isEnabled = isEnable
        viewBinding.tablayout.isEnabled = isEnable
        if (isEnable) {
            viewBinding.etIdNumber.edittext.setText("")
            viewBinding.etName.setText("")
            viewBinding.etAccount.setText("")
            viewBinding.tablayout.onPageSelected(0)
            viewBinding.ivPicFront.setImageDrawable(null)
            viewBinding.ivPicReverse.setImageDrawable(null)
            viewBinding.constraintNotPass.gone()
        }
    }

    /**
     * Removes the keyboard listener registered in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }
    override fun isShowLine(): Boolean {
       return true
    }
}
