/*
 * Runs a real-name verification screen where the user picks a region, a card type and a name,
 * enters an ID number, uploads front, reverse and optional selfie photos, then submits. Every
 * input ends up in the single verifiledBean, through RxBinding text subscriptions, the region
 * popup callback, the tab callback and upload results collected from VerifiedViewModel flows. Each
 * such change reruns getStatus, which decides whether the submit button is enabled. initView wires
 * the views and starts the saved-info query, while initData starts the region query and collects
 * every result flow.
 */
package com.caltenia.wallet.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.RegionBean
import com.caltenia.base.bean.VerifiedSuc
import com.caltenia.base.bean.VerifiledBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GlideEngine
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.visible
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.RegionPopupView
import com.caltenia.wallet.databinding.WalletVerifiedActivityBinding
import com.caltenia.wallet.viewmodel.VerifiedViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/wallet/VerifiedActivity")
class VerifiedActivity : BaseActivity<WalletVerifiedActivityBinding, VerifiedViewModel>() {
    /**
     * Records the slot last opened in the picker, but uploads and previews use the slot passed
     * into selectImg, not this field.
     */
    var tag = 0 // 0 1 2 正 反 自拍
    /**
     * Preview bitmaps for slots 0, 1 and 2, decoded from the original file and set on the image
     * views only when that slot's upload result arrives.
     */
    var bitmap1: Bitmap? = null
    var bitmap2: Bitmap? = null
    var bitmap3: Bitmap? = null
    /**
     * Set from the ID check result; while true, getStatus keeps the submit button disabled and
     * tvError is shown.
     */
    var isExist = false
    /**
     * Assigned only when regionBeanStateFlow emits, so the region field must not be clicked before
     * the region list has loaded.
     */
    lateinit var regionPopupView: RegionPopupView
    /**
     * Starts from the intent extra but is overwritten by the value in each verifiledBeanFlow
     * emission.
     */
    var rnAudit = 0
    val verifiledBean: VerifiledBean by lazy { VerifiledBean() } //信息

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves it at 0.
        rnAudit = intent.getIntExtra("int_key", 0)
        val realNameRegex = "^(?:[\\p{L}'-]+(?:\\s[\\p{L}'-]+)*)?\\s?$"
        // Assigning the array replaces any filters set earlier on this field, including length
        // limits from the layout.
        viewBinding.etName.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                val regex = Regex(realNameRegex)
                Log.e("TAG", "filters: ${regex.containsMatchIn(source)} $source")
                // Returning "" drops the inserted chunk and null keeps it. Only the inserted
                // source is tested, not the whole resulting text. Because of the ^ and $ anchors,
                // each chunk must be a single space, or letters, apostrophes or hyphens, with single
                // spaces between words and at most one trailing space.
                return@InputFilter if (!regex.containsMatchIn(source)) {
                    ""
                } else
                    null
            }
        )
        // Builds a heading line followed by four bulleted lines, each ended with a newline except
        // the last.
        viewBinding.tvTips.text = SpanUtils()
            .append(getString(R.string.wallet_verified_tips1) + "\n")
            .append("  · " + getString(R.string.wallet_verified_tips2) + "\n")
            .append("  · " + getString(R.string.wallet_verified_tips3) + "\n")
            .append("  · " + getString(R.string.wallet_verified_tips4) + "\n")
            .append("  · " + getString(R.string.wallet_verified_tips5))
            .create()
        //设置星号颜色
        viewBinding.tvId.text =
            SpanUtils()
                .append(getString(R.string.wallet_id_title))
                .append(getString(R.string.wallet_star_symbol))
                .setForegroundColor(resources.getColor(R.color.base_down)).create()
        //设置星号颜色
        viewBinding.tvName.text =
            SpanUtils()
                .append(getString(R.string.wallet_name_title))
                .append(getString(R.string.wallet_star_symbol))
                .setForegroundColor(resources.getColor(R.color.base_down)).create()
        //设置星号颜色
        viewBinding.tvPictureFront.text =
            SpanUtils()
                .append(getString(R.string.wallet_picture_front))
                .append(getString(R.string.wallet_star_symbol))
                .setForegroundColor(resources.getColor(R.color.base_down)).create()
        //设置星号颜色
        viewBinding.tvPictureReverse.text =
            SpanUtils()
                .append(getString(R.string.wallet_picture_reverse))
                .append(getString(R.string.wallet_star_symbol))
                .setForegroundColor(resources.getColor(R.color.base_down)).create()
        //设置星号颜色
        val span = SpanUtils()
        span.append(getString(R.string.wallet_selfie))
        // The colour call is part of the same if-statement, so when realNameHandheld is false the
        // selfie title gets neither star nor colour, matching getStatus, which then does not
        // require cardUrl3.
        if (com.caltenia.base.realNameHandheld) span.append(getString(R.string.wallet_star_symbol))
            .setForegroundColor(resources.getColor(R.color.base_down))
        viewBinding.tvPictureSelfie.text = span.create()

        //设置星号颜色
        viewBinding.tvCountry.text =
            SpanUtils()
                .append(getString(R.string.wallet_area))
                .append(getString(R.string.wallet_star_symbol))
                .setForegroundColor(resources.getColor(R.color.base_down)).create()
        // The add buttons and the replace containers of a side open the picker for the same slot,
        // so choosing again overwrites that slot's URL and preview.
        viewBinding.tvPicFront.setOnClickListener { selectImg(0) }
        viewBinding.tvPicReverse.setOnClickListener { selectImg(1) }
        viewBinding.tvPicSelfie.setOnClickListener { selectImg(2) }
        viewBinding.constraintReplyFront.setOnClickListener { selectImg(0) }
        viewBinding.constraintReplyReverse.setOnClickListener { selectImg(1) }
        viewBinding.constraintReplySelfie.setOnClickListener { selectImg(2) }
        //区域选择
        viewBinding.etAccount.onClick {
            // moveUpToKeyboard(false) keeps the popup in place when the soft keyboard is showing.
            XPopup.Builder(this).moveUpToKeyboard(false)
                .asCustom(regionPopupView)
                .show()

        }
        // The same button does two jobs. While the name field is disabled it unlocks and clears
        // the form; once it is editable it asks for confirmation and submits.
        viewBinding.tvUp.setOnClickListener {
            if (viewBinding.etName.isEnabled) {
                CustomDialogFragment(
                    R.drawable.icon_dialog_warn,
                    getString(R.string.pages_kyc_new_notice),
                    getString(R.string.pages_kyc_new_content),
                    getString(R.string.pages_kyc_new_backedit),
                    getString(R.string.pages_kyc_new_submit),
                    R.color.base_a6a8c5,
                    {
                    },
                    {
                        // Only the second callback does any work: it sends the collected
                        // verifiledBean to viewModel.verified, and the outcome comes back through
                        // statusBeanFlow in initData.
                        lifecycleScope.launchWhenCreated { viewModel.verified(verifiledBean) }
                    }).show(supportFragmentManager, toString())
            } else {
                // Enabling and then clearing the fields fires the region-text subscriber with an
                // empty string, which disables the ID field again until a region is picked.
                disAbled(true)
                viewBinding.tvUp.text = getString(R.string.base_submit)
                // The button stays disabled until getStatus finds every required value present.
                viewBinding.tvUp.isEnabled = false
                // textChanges emits the current text right away when subscribed, so realId and
                // realName start as the just-cleared empty strings.
                subscribeEdittext()
            }
        }
        setMyTitle(R.string.wallet_verified)
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) {
                // Hiding the keyboard removes focus from the ID field, which fires the focus-loss
                // branch in subscribeEdittext and so the ID check.
                viewBinding.etIdNumber.edittext.clearFocus()
            }
        }
        viewBinding.tablayout.configTabLayoutConfig {
            //切换时候回调
            setOnSelectIndexChange { oldIndexList, selectIndexList, fromUser, fromInside ->
                if (fromInside)
                    // cardType is updated only when fromInside is true. The reverse group is
                    // hidden for index 1, and getStatus then stops requiring cardUrl2.
                    verifiledBean.cardType = selectIndexList.first()
                viewBinding.groupReverse.visibility =
                    if (selectIndexList.first() == 1) View.GONE else View.VISIBLE
            }

        }
        lifecycleScope.launch {
            // The saved record arrives on verifiledBeanFlow, collected in initData.
            viewModel.findInfoRealName()
        }
        //当地区 变化时 这里会收到数据
        val account = RxTextView.textChanges(viewBinding.etAccount)
        account.subscribe{
            // The ID field can be edited only after a region is shown; since textChanges emits the
            // initial empty text, the field starts disabled.
            viewBinding.etIdNumber.edittext.isEnabled = !TextUtils.isEmpty(it.toString())
        }
    }

    fun subscribeEdittext() {
        //当idNo 变化时 这里会收到数据
        val idNumber = RxTextView.textChanges(viewBinding.etIdNumber.edittext)
        idNumber.subscribe {
            // Each keystroke copies the text into the bean and re-evaluates the submit button.
            verifiledBean.realId = (it.toString())
            getStatus()
        }
        //当name 变化时 这里会收到数据
        val name = RxTextView.textChanges(viewBinding.etName)
        name.subscribe {
            verifiledBean.realName = (it.toString())
            getStatus()
        }
        val focusChanges = RxView.focusChanges(viewBinding.etIdNumber.edittext)
        focusChanges.subscribe{
            LogUtils.e("焦点 $it")
            // Gaining focus is ignored; only losing it triggers the check.
            if (it) return@subscribe
            // The check is skipped when checkIdSwitch is off or the field is empty.
            if (!com.caltenia.base.checkIdSwitch ||TextUtils.isEmpty(viewBinding.etIdNumber.edittext.text.toString()))
                return@subscribe
            lifecycleScope.launchWhenCreated {
                // Region and card type are read at the moment focus is lost, so the check uses
                // whatever citizen and cardType hold then; the result arrives on checkIdBeanFlow.
                viewModel.checkRealId(
                    viewBinding.etIdNumber.edittext.text.toString(),
                    verifiledBean.citizen,
                    verifiledBean.cardType
                )
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        //查询地区列表
        lifecycle.performOn {
            viewModel.getRegionList()
        }
        //上传图片后的结果
        lifecycleScope.launchWhenCreated {
            // Each emission pairs the slot the upload was made for with the server result, whose
            // file value becomes that slot's card URL.
            viewModel.imgBeanFlow.collect { (slot, it) ->
                // The upload result goes into the slot it was sent for. The preview bitmap is
                // shown only now, after the upload returns.
                when (slot) {
                    0 -> {
                        verifiledBean.cardUrl1 = (it.file)
                        viewBinding.ivPicFront.setImageBitmap(bitmap1)
                    }
                    1 -> {
                        verifiledBean.cardUrl2 = (it.file)
                        viewBinding.ivPicReverse.setImageBitmap(bitmap2)
                    }
                    2 -> {
                        verifiledBean.cardUrl3 = (it.file)
                        viewBinding.ivPicSelfie.setImageBitmap(bitmap3)
                    }
                }
                // Rechecked after every upload, because a card URL may be the last missing value.
                getStatus()
            }
        }
        lifecycleScope.launchWhenCreated {
            //修改/提交
            viewModel.statusBeanFlow.collect {
                // VerifiedSuc is posted before the dialog is shown, so subscribers hear of success
                // even if the user never presses leave.
                EventBus.getDefault().post(VerifiedSuc())
                CustomDialogFragment(
                    R.drawable.icon_dialog_success,
                    getString(R.string.wallet_verified_success),
                    getString(R.string.wallet_verified_success_tips),
                    getString(R.string.base_leave),
                    cancelAction = {
                        finish()
                    }).show(supportFragmentManager, this.toString())

            }
        }
        lifecycleScope.launch {
            //查询信息
            viewModel.verifiledBeanFlow.collect {
                // When rnAudit is 3 and a non-empty reason came back, the rejection box is shown
                // with the reason after a bullet; both branches then start the field
                // subscriptions.
                rnAudit = it.rnAudit
                if (rnAudit == 3) {
                    if (!TextUtils.isEmpty(it.reason)) {
                        viewBinding.constraintNotPass.visible()
                        viewBinding.tvError1.visible()
                        viewBinding.tvError2.visible()
                        viewBinding.tvError2.text = "• " + it.reason
                    }
                    subscribeEdittext()
                } else {
                    subscribeEdittext()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.checkIdBeanFlow.collect {
                // A true result shows the error line and, through isExist, blocks submission until
                // a later check returns false.
                viewBinding.tvError.visibility = if (it.isExist) View.VISIBLE else View.GONE
                isExist = it.isExist
                getStatus()
            }
        }
        //地区列表结果
        lifecycle.performOn {
            viewModel.regionBeanStateFlow.collect {
                // A new popup is built for each emitted list, replacing the one the region field
                // opens.
                regionPopupView = RegionPopupView(
                    this@VerifiedActivity,
                    it,
                    true,
                    object : RegionPopupView.PopupCallBack {
                        override fun callback(bean: RegionBean) {
                            // The bean and views are updated only after the dismiss animation
                            // ends.
                            regionPopupView.dismissWith {
                                // The bean keeps bean.name while the field shows the language name
                                // and area code, for example "Name  (+44)" for area code 44.
                                verifiledBean.citizen = bean.name
                                // Setting this text also fires the subscriber in initView that
                                // enables the ID field.
                                viewBinding.etAccount.setText(bean.langName + "  (+" + bean.areaCode + ")")
                                viewBinding.ivIcon.visibility = View.VISIBLE
                                GlideUtil.load(viewBinding.ivIcon, UrlHandle.pictureUrl + bean.logo)
                                getStatus()
                            }
                        }
                    })
            }
        }
    }

    private fun selectImg(tag: Int) {
        // The bitmap below and the upload result both land in the slot given here (0 front,
        // 1 reverse, 2 selfie), even when another side is opened before the upload returns.
        this.tag = tag
        // Opens the gallery for a single image and compresses it with Luban, leaving files under
        // 100 KB uncompressed.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(
                GlideEngine.createGlideEngine()
            )
            .setDefaultLanguage(2)
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(source: String, compressFile: File) {
                            // On success the picker receives the compressed file's path as the
                            // result's compressPath.
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            // On failure a null path is passed back, leaving compressPath empty so
                            // onResult falls back to realPath.
                            call?.onCallback(source, null)
                        }

                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // Uploads the compressed file when one exists and the original otherwise; the
                    // preview always decodes the original realPath.
                    val uri =
                        if (TextUtils.isEmpty(result[0].compressPath)) result[0].realPath else result[0].compressPath
                    // tag here is the method parameter, so the upload is tied to the slot chosen
                    // when the picker opened.
                    lifecycleScope.launchWhenCreated { viewModel.upImg(uri, tag) }
                    when (tag) {
                        0 -> {
                            viewBinding.ivPicFront.visibility = View.VISIBLE
                            bitmap1 = ImageUtils.getBitmap(File(result[0].realPath))
                            viewBinding.constraintReplyFront.visibility = View.VISIBLE
                        }
                        1 -> {
                            viewBinding.ivPicReverse.visibility = View.VISIBLE
                            viewBinding.constraintReplyReverse.visibility = View.VISIBLE
                            bitmap2 = ImageUtils.getBitmap(File(result[0].realPath))
                        }
                        2 -> {
                            viewBinding.ivPicSelfie.visibility = View.VISIBLE
                            viewBinding.constraintReplySelfie.visibility = View.VISIBLE
                            bitmap3 = ImageUtils.getBitmap(File(result[0].realPath))
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Enables submit only when all of these hold: front URL set, reverse URL set unless cardType
     * is 1, ID and name non-empty, no duplicate ID flagged, region set, selfie URL set when
     * realNameHandheld is on, and etIdNumber.checkResult is true. For example, with cardType 1 and
     * everything but cardUrl2 filled, the button becomes enabled.
     */
    fun getStatus() {
        viewBinding.tvUp.isEnabled =
            !(TextUtils.isEmpty(verifiledBean.cardUrl1) || ((verifiledBean.cardType != 1 && TextUtils.isEmpty(
                verifiledBean.cardUrl2
            )) || TextUtils.isEmpty(verifiledBean.realId)) || TextUtils.isEmpty(
                verifiledBean.realName
            ) || isExist || TextUtils.isEmpty(verifiledBean.citizen) || (com.caltenia.base.realNameHandheld && TextUtils.isEmpty(
                verifiledBean.cardUrl3
            ))) && viewBinding.etIdNumber.checkResult
    }


    /**
     * The parameter sets the enabled state of every input. Passing true also clears the texts,
     * resets the tab to index 0, removes the previews and hides the rejection box; passing false
     * changes only the enabled states.
     */
    private fun disAbled(isEnabled: Boolean) {
        viewBinding.etIdNumber.edittext.isEnabled = isEnabled
        viewBinding.etName.isEnabled = isEnabled
        viewBinding.tvPicFront.isEnabled = isEnabled
        viewBinding.tvPicReverse.isEnabled = isEnabled
        viewBinding.tvPicSelfie.isEnabled = isEnabled
        viewBinding.constraintReplyFront.isEnabled = isEnabled
        viewBinding.constraintReplyReverse.isEnabled = isEnabled
        viewBinding.constraintReplySelfie.isEnabled = isEnabled
        viewBinding.etAccount.isEnabled = isEnabled
        viewBinding.tablayout.isEnabled = isEnabled
        if (isEnabled) {
            // Clearing these texts fires their textChanges subscribers, which write empty values
            // into the bean and rerun getStatus.
            viewBinding.etIdNumber.edittext.setText("")
            viewBinding.etName.setText("")
            viewBinding.etAccount.setText("")
            viewBinding.tablayout.onPageSelected(0)
            viewBinding.ivPicFront.setImageDrawable(null)
            viewBinding.ivPicReverse.setImageDrawable(null)
            viewBinding.ivPicSelfie.setImageDrawable(null)
            viewBinding.constraintNotPass.gone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener added in initView.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

}
