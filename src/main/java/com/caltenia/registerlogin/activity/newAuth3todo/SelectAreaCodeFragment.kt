/*
 * Drives the country/area step of registration. The content row opens a country list screen, and
 * the chosen region comes back as a SelectAreaEvent through EventBus. selectRegion stores the
 * region's name in the shared RegisterV2ViewModel, shows its flag and "name (+code)", and persists
 * the whole region. The Next button is enabled only while a country name is set and the agreement
 * is ticked. initButtonStatus re-checks both after either one changes. EventBus registration in
 * initData is paired with unregistering in onDestroyView.
 */
package com.caltenia.registerlogin.activity.newAuth3todo

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.eventbusBean.SelectAreaEvent
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.loadRoundImage
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.onSpanClick
import com.caltenia.base.util.setMMKVByObject
import com.caltenia.base.util.startBrowser
import com.caltenia.base.util.visible
import com.caltenia.registerlogin.activity.LoginActivity
import com.caltenia.registerlogin.activity.newAuth2version.viewmodel.RegisterV2ViewModel
import com.caltenia.registerlogin.databinding.FragmentSelectAreaBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectAreaCodeFragment : BaseFragment<FragmentSelectAreaBinding, RegisterV2ViewModel>() {

    override fun initData(view: View, savedInstanceState: Bundle?) {
        // Unregistered in onDestroyView, so selectRegion, which writes to viewBinding, only runs
        // while the view exists.
        EventBus.getDefault().register(this)
        initAgreement()
        viewBinding.ivHeaderBack.onClick {
            requireActivity().finish()
        }

        viewBinding.constrainContent.onClick {
            // No result is read back here; the picked region arrives later in selectRegion.
            ARouter.getInstance().build("/register_login/CountryAreaActivity").navigation()
        }


        viewBinding.tvSendToLogin.onClick {     //直接跳登陆
            // LoginActivity is started only when none is already in the stack, so finishing this
            // activity returns to the existing login screen instead of opening a second one.
            if (!ActivityUtils.isActivityExistsInStack(LoginActivity::class.java)) {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
            requireActivity().finish()
        }

        // Assumes the host is RegisterMainActivity; any other host makes this cast throw a
        // ClassCastException.
        viewBinding.tvNext.onClick {    //下一步
            (requireActivity() as RegisterMainActivity).dismissSelectArea()
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * MAIN delivery lets this update views directly even if the event is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectRegion(regionEvent: SelectAreaEvent) {
        viewModel.countryName = regionEvent.region.name
        viewBinding.ivFlag.loadRoundImage(regionEvent.region.logo)
        viewBinding.ivFlag.visible()
        // For example, langName "France" and areaCode "33" display as "France (+33)".
        viewBinding.tvCountry.text = regionEvent.region.langName.plus(" (+").plus(regionEvent.region.areaCode).plus(")")
        viewBinding.tvCountry.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_black))
        //保存 选中的国家数据.只保存该结构， 后续显示等都用这个结构处理
        "common_area_key".setMMKVByObject(regionEvent.region)
        // Selecting a region can be the last missing condition, so Next may become enabled here.
        initButtonStatus()
    }

    /**
     * Null or empty countryName keeps Next disabled whatever the checkbox state.
     */
    private fun initButtonStatus() {
        viewBinding.tvNext.isEnabled =
            viewModel.countryName.isNullOrEmpty().not() && viewModel.isAgreeRegisterProtocol


    }

    override fun initObservable() {

    }


    private fun initAgreement() {
        viewBinding.ivAgreeTerm.onClick {//同意隐私政策 checkbox
            // The flag and the checkbox icon are not bound to each other, so both are flipped
            // together on every tap.
            if (viewModel.isAgreeRegisterProtocol) {
                viewModel.isAgreeRegisterProtocol = false
                viewBinding.ivAgreeTerm.setImageResource(R.drawable.base_check_img_selector)
            } else {
                viewModel.isAgreeRegisterProtocol = true
                viewBinding.ivAgreeTerm.setImageResource(R.drawable.ic_check_agree)
            }
            initButtonStatus()
        }
        SpanUtils.with(viewBinding.tvRegisterAgreement)
            .append(getString(R.string.base_term))
            .append("《" + getString(R.string.base_privacy_policy) + "》")
            .onSpanClick(ContextCompat.getColor(requireContext(), R.color.base_light_blue_color)) {
                // The link is the stored "WEBURL" value followed by "/19198/" and the current H5
                // language header.
                startBrowser(mmkv().decodeString("WEBURL") + "/19198/${KtUtils.getH5LanguageHeader()}")
            }
            .create()
    }
}
