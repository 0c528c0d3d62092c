/*
 * Binds a phone number to the account: the user picks a region, requests a verification code, then
 * submits the phone number and code through BindViewModel. initView wires the input listeners and
 * click handlers, and initData collects three view-model flows: the region list, the bind result
 * and the code-sent signal. The country selector needs the region list to have been collected
 * first, because regionPopupView is assigned only in that collector. On success a dialog either
 * just closes the screen or, when changeBind is set, clears personal data, closes the main screen
 * and opens login.
 */
package com.caltenia.wallet.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.RegionBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.cleanPersonal
import com.caltenia.base.util.lifecycleCountdown
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.online
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.RegionPopupView
import com.caltenia.wallet.databinding.WalletBindPhoneBinding
import com.caltenia.wallet.viewmodel.BindViewModel

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/wallet/BindPhoneActivity")
class BindPhoneActivity : BaseActivity<WalletBindPhoneBinding, BindViewModel>() {
  /**
   * Stays null until a saved country matches or the user picks a region; while it is null, tapping
   * send does nothing.
   */
  var regionBean: RegionBean? = null
  lateinit var regionPopupView: RegionPopupView
  var changeBind = false
  override fun isShowLine() = false
  override fun initView(savedInstanceState: Bundle?) {
    setMyTitle(com.caltenia.base.R.string.wallet_bind_phone_title)
    // Read from the "boolean_key1" extra; it decides what the success dialog's confirm button
    // does.
    changeBind = intent.getBooleanExtra("boolean_key1", false)
    viewBinding.tvChooseCountry.setOnClickListener {
      XPopup.Builder(this).asCustom(regionPopupView).show()
    }
    lifecycleScope.launch {
      viewModel.getRegionList()
    }
    // The send button depends only on the phone field being non-empty, not on the code or the
    // chosen region.
    RxTextView.textChanges(viewBinding.etPhone).subscribe { s ->
      viewBinding.tvSendCode.isEnabled = TextUtils.isEmpty(s.toString()).not()
    }
    // RxTextView emits the current text on subscribe, so both fields start the combination and
    // submit begins disabled while either is empty.
    Observable.combineLatest(
      RxTextView.textChanges(viewBinding.etPhone),
      RxTextView.textChanges(viewBinding.etCode),
      BiFunction<CharSequence, CharSequence, Boolean> { s1, s2 ->
        TextUtils.isEmpty(s1).not() && TextUtils.isEmpty(s2).not()
      }).subscribe { b ->
      viewBinding.tvUp.isEnabled = b
    }
    viewBinding.tvSendCode.setOnClickListener {
      // The region's name is sent, not its area code.
      regionBean?.let { region ->
        lifecycleScope.launch {
          viewModel.sendPhoneCode(region.name, viewBinding.etPhone.text.toString())
        }
      }
    }
    viewBinding.tvUp.setOnClickListener {
      lifecycleScope.launch {
        viewModel.bindPhone(viewBinding.etPhone.text.toString(), viewBinding.etCode.text.toString())
      }
    }
    viewBinding.tvNeedHelp.onClick {
      lifecycleScope.launch {
        online()
      }
    }
    // The expiry time is read from MMKV as an int, so a missing key shows 0.
    viewBinding.tvPhoneHint.text = getString(
      com.caltenia.base.R.string.wallet_bind_email_tips2,
      mmkv().decodeInt("codeExpireTime").toString()
    )
  }

  override fun initData(savedInstanceState: Bundle?) {
    lifecycleScope.launch {
      viewModel.regionBeanStateFlow.collect { list ->
        // Preselect the region matching the saved country
        val selectList = list.filter { region -> TextUtils.equals(region.name, mmkv().getString("country", "")) }
        // When no region matches, nothing is preselected and the selector keeps its default text.
        if (selectList.isNotEmpty()) {
          regionBean = selectList[0]
          viewBinding.ivIcon.visibility = View.VISIBLE
          GlideUtil.load(viewBinding.ivIcon, UrlHandle.pictureUrl + regionBean!!.logo)
          viewBinding.tvChooseCountry.text = "(+${regionBean!!.areaCode})"
        }
        // A new popup replaces the old one on every emission of the region list.
        regionPopupView = RegionPopupView(this@BindPhoneActivity, list, false, object : RegionPopupView.PopupCallBack {
          override fun callback(bean: RegionBean) {
            // The selection is applied only after the popup has finished dismissing.
            regionPopupView.dismissWith {
              regionBean = bean
              viewBinding.ivIcon.visibility = View.VISIBLE
              GlideUtil.load(viewBinding.ivIcon, UrlHandle.pictureUrl + bean.logo)
              viewBinding.tvChooseCountry.text = "(+${bean.areaCode})"
            }
          }
        })
      }
    }
    lifecycleScope.launch {
      viewModel.statusBeanFlow.collect { str ->
        CustomDialogFragment(
          icon = R.drawable.icon_dialog_success,
          title = getString(R.string.wallet_bind_email_success),
          content = getString(R.string.wallet_bind_dialog_tips),
          confirmTitle = getString(R.string.base_leave),
          confirmAction = {
            if (changeBind) {
              cleanPersonal()
              finish()
              val build = ARouter.getInstance().build("/app_main/MainActivity")
              // completion resolves the route's destination class, which finishActivity needs in
              // order to close that screen.
              LogisticsCenter.completion(build)
              ActivityUtils.finishActivity(build.destination as Class<out Activity>)
              ARouter.getInstance().build("/register_login/LoginActivity").navigation()
            } else {
              finish()
            }
          }
        ).show(supportFragmentManager, this.toString())
      }
    }
    lifecycleScope.launch {
      viewModel.statusCodeBeanFlow.collect {
        // The setting is in minutes and the countdown is in seconds, so a value of 2 gives 120
        // one-second ticks.
        lifecycleCountdown(
          mmkv().decodeInt("codeRequestAgainTime") * 60,
          1, {}, {
            // Each tick writes the counter value followed by "s", for example "120s".
            viewBinding.tvSendCode.text = "${it}s"
          }, {
            // When the countdown ends, the label and its colour are reset so the user can request
            // another code.
            viewBinding.tvSendCode.text = getString(com.caltenia.base.R.string.base_send_verify_code_again)
            viewBinding.tvSendCode.setTextColor(resources.getColor(com.caltenia.base.R.color.base_term_2))
          }
        )
      }
    }
  }
}
