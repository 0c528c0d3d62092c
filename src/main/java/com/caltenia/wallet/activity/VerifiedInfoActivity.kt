/*
 * Shows a user's stored identity-verification record with every input disabled. initView sets the
 * section labels, tab handling and keyboard focus clearing, then asks the view model for the
 * stored real-name info. initData collects several view-model flows. The record flow fills the
 * fields, shows the matching document-type label and selfie section, and loads up to three images
 * into a shared preview list. Other flows post a VerifiedSuc event with a success dialog, toggle
 * an ID-exists error label, and build the region picker; the keyboard listener registered in
 * initView is removed in onDestroy.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.bean.RegionBean
import com.caltenia.base.bean.VerifiedSuc
import com.caltenia.base.bean.VerifiledBean
import com.caltenia.base.enableEasyUserAuditType
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.performOn
import com.caltenia.base.util.showFullScreenImagePreview
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.RegionPopupView
import com.caltenia.wallet.databinding.WalletVerifiedInfoActivityBinding
import com.caltenia.wallet.viewmodel.VerifiedViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/wallet/VerifiedInfoActivity")
class VerifiedInfoActivity : BaseActivity<WalletVerifiedInfoActivityBinding, VerifiedViewModel>() {
    /**
     * Holds choices made on this screen: tab clicks write cardType and the region picker writes
     * citizen. It is created on first access.
     */
    val verifiledBean by lazy {
        VerifiledBean()
    }
    var tag: Int = 0
    /**
     * Mirrors the latest isExist value emitted by checkIdBeanFlow.
     */
    var isExist = false
    /**
     * Assigned only when regionBeanStateFlow emits, so reading it before the first emission
     * throws.
     */
    lateinit var regionPopupView: RegionPopupView
    /**
     * Overwritten from each record emitted by verifiledBeanFlow.
     */
    var rnAuditSenior:Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.simpleVerify.visibility = if (enableEasyUserAuditType) View.GONE else View.VISIBLE
        viewBinding.tvId.text = SpanUtils()
            .append(getString(com.caltenia.base.R.string.wallet_id_title)).create()
        viewBinding.tvName.text = SpanUtils()
            .append(getString(com.caltenia.base.R.string.wallet_name_title)).create()
        viewBinding.tvPictureFront.text = SpanUtils()
            .append(getString(com.caltenia.base.R.string.wallet_picture_front)).create()
        viewBinding.tvPictureReverse.text = SpanUtils()
            .append(getString(com.caltenia.base.R.string.wallet_picture_reverse)).create()
        val append = SpanUtils()
            .append(getString(com.caltenia.base.R.string.wallet_selfie))
        viewBinding.tvPictureSelfie.text = append.create()
        setMyTitle(com.caltenia.base.R.string.wallet_approved)

        // 注册键盘变化监听
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) { // 键盘收起
                viewBinding.etIdNumber.edittext.clearFocus() // 清除焦点
            }
        }

        // index is a list of selected positions, and only its first element is read.
        viewBinding.tablayout.configTabLayoutConfig {
            onSelectIndexChange = { left, index, fromUser, byClick ->
                if (byClick) {
                    // Only click-driven changes update cardType, so programmatic selection leaves
                    // the bean unchanged.
                    verifiledBean.cardType = index.first()
                }
                if (!enableEasyUserAuditType) {
                    // A first selected position of 1 hides the reverse-side picture group, and any
                    // other position shows it; this is skipped entirely in easy audit mode.
                    viewBinding.groupReverse.visibility = if (index.first() == 1) View.GONE else View.VISIBLE
                }
            }
        }
        // The result arrives through verifiledBeanFlow, which initData collects.
        lifecycleScope.launch {
            viewModel.findInfoRealName()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycle.performOn {
            viewModel.getRegionList()
        }

        lifecycleScope.launchWhenCreated {
            viewModel.statusBeanFlow.collect {
                EventBus.getDefault().post(VerifiedSuc())
                // The dialog's only action is cancel, which finishes this activity.
                CustomDialogFragment(
                    com.caltenia.base.R.drawable.icon_dialog_success,
                    getString(com.caltenia.base.R.string.wallet_verified_success),
                    getString(com.caltenia.base.R.string.wallet_verified_success_tips),
                    getString(com.caltenia.base.R.string.base_leave),
                    cancelAction = {
                        finish()
                    })
                    .show(supportFragmentManager, this.toString())
            }
        }

        lifecycleScope.launch {
            viewModel.verifiledBeanFlow.collect {
                // Rebuilt for each emission, in front, reverse, selfie order, with only non-empty
                // URLs, so indexes shift. For example, with no front image the reverse image is at
                // index 0.
                val list: ArrayList<String> = arrayListOf()
                rnAuditSenior = it.rnAuditSenior
                // Every emitted record is shown read-only.
                disAbled(false)
                viewBinding.etIdNumber.edittext.setText(it.realId)
                viewBinding.etName.setText(it.realName)
                viewBinding.tvPictureSelfie.visibility = if (it.cardUrl3.isNotEmpty()) View.VISIBLE else View.GONE
                viewBinding.constraintPicSelfie.visibility = if (it.cardUrl3.isNotEmpty()) View.VISIBLE else View.GONE
                // Only the matching type label is made visible. Values outside 0 to 3 show none,
                // and labels shown by earlier emissions are never hidden again.
                when (it.cardType) {
                    0 -> viewBinding.idCard.visibility = View.VISIBLE
                    1 -> viewBinding.passport.visibility = View.VISIBLE
                    2 -> viewBinding.driverLicense.visibility = View.VISIBLE
                    3 -> viewBinding.others.visibility = View.VISIBLE
                }

                if (!TextUtils.isEmpty(it.cardUrl1)) {
                    viewBinding.ivPicFront.loadImage(
                        it.cardUrl1
                    )
                    list.add(it.cardUrl1)
                }
                if (!TextUtils.isEmpty(it.cardUrl2)) {
                    viewBinding.ivPicReverse.loadImage(
                        it.cardUrl2
                    )
                    list.add(it.cardUrl2)
                }
                if (!TextUtils.isEmpty(it.cardUrl3)) {
                    viewBinding.ivPicSelfie.loadImage(
                        it.cardUrl3
                    )
                    list.add(it.cardUrl3)
                }
                viewBinding.ivPicFront.setOnClickListener { _ ->
                    val idx = list.indexOf(it.cardUrl1).coerceAtLeast(0)
                    this@VerifiedInfoActivity.showFullScreenImagePreview(list, idx)
                }
                viewBinding.ivPicReverse.setOnClickListener { _ ->
                    val idx = list.indexOf(it.cardUrl2)
                    if (idx >= 0) {
                        this@VerifiedInfoActivity.showFullScreenImagePreview(list, idx)
                    }
                }
                viewBinding.ivPicSelfie.setOnClickListener { _ ->
                    val idx = list.indexOf(it.cardUrl3)
                    if (idx >= 0) {
                        this@VerifiedInfoActivity.showFullScreenImagePreview(list, idx)
                    }
                }


            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.checkIdBeanFlow.collect {
                viewBinding.tvError.visibility = if (it.isExist) View.VISIBLE else View.GONE
                isExist = it.isExist
            }
        }


        lifecycle.performOn {
            viewModel.regionBeanStateFlow.collect {
                // A new popup replaces the previous one on each emission. Picking a region
                // dismisses the popup and then stores the region name as citizen.
                regionPopupView = RegionPopupView(
                    this@VerifiedInfoActivity,
                    it,
                    true,
                    object : RegionPopupView.PopupCallBack {
                        override fun callback(bean: RegionBean) {
                            regionPopupView.dismissWith {
                                verifiledBean.citizen = bean.name
                            }
                        }
                    }
                )


            }
        }


    }

    /**
     * Passing true enables and false disables the ID, name, three picture containers and the tab
     * layout together.
     */
    fun disAbled(boolean: Boolean) {
        viewBinding.etIdNumber.edittext.isEnabled = boolean
        viewBinding.etName.isEnabled = boolean
        viewBinding.constraintReplyFront.isEnabled = boolean
        viewBinding.constraintReplyReverse.isEnabled = boolean
        viewBinding.constraintReplySelfie.isEnabled = boolean
        viewBinding.tablayout.isEnabled = boolean
    }

    override fun onDestroy() {
        super.onDestroy()
        // 移除键盘变化监听
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }


}
