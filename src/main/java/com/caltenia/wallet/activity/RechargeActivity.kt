/*
 * Lets the user top up a wallet channel. It shows the channel's deposit address and QR code, takes
 * an amount and an uploaded proof image, and submits a RechargePostBean through RechargeViewModel.
 * initView wires the views and starts loading the channel list and settings, and initData collects
 * the view model's flows, which later refill symbolBean, the channel picker and settingInfoBean.
 * rechargePostBean is the shared state: setSymbolData fills symbol and address, the amount watcher
 * fills amount and the upload flow fills proofUrl. setStatus enables submission only once all four
 * are non-empty, and submission may pass a fund-password popup and a verification screen before
 * addWallet runs.
 */
package com.caltenia.wallet.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.widget.RxTextView
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.enableChangeFundPasswdFreezeWithdraw
import com.caltenia.base.getEnableCryptoRechargeWithdraw
import com.caltenia.base.bean.RechargePostBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.util.GlideEngine
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.NumberValueFilter
import com.caltenia.base.util.gone
import com.caltenia.base.util.goWebToRechargeOrWithdrawDetail
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setNullDrawable
import com.caltenia.base.views.AdressPopupView
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.SingleTipsDialogFragment
import com.caltenia.base.views.SymbolPopupView
import com.caltenia.base.views.VerifyFundPwdPopupView
import com.caltenia.wallet.databinding.WalletRechargeActivityBinding
import com.caltenia.wallet.viewmodel.RechargeViewModel
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * The fields hold the selected channel, lazily built popups and the latest settings, so that click
 * handlers set up in initView can read values that arrive later from flows.
 */
class RechargeActivity : BaseActivity<WalletRechargeActivityBinding, RechargeViewModel>() {
    /**
     * Starts as the intent extra and is later replaced by the matching entry from listBeanFlow or
     * by a picker choice; setSymbolData and the submit bounds checks read it.
     */
    var symbolBean: SymbolBean? = null
    var addressPopupView: AdressPopupView? = null
    var settingInfoBean: SettingInfoBean? = null

    var symbolPopupView: SymbolPopupView? = null

    var verifyFundPwdPopupView: VerifyFundPwdPopupView? = null
    /**
     * One list instance is handed to SymbolPopupView; it is cleared and refilled on every
     * listBeanFlow emission.
     */
    val symbolBeanList: MutableList<SymbolBean> = ArrayList()
    /**
     * A single request object for the whole screen, written from several callbacks and also passed
     * as an extra to WithDrawVerifiedActivity.
     */
    val rechargePostBean by lazy { RechargePostBean() }
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.tvRechargeTips.text =
            "·" + getString(R.string.pages_fiat_topup_tips_1) + "\n·" + getString(R.string.pages_fiat_topup_tips_2) + "\n·" + getString(
                R.string.pages_fiat_topup_tips_3,
            ) + "\n"
        viewBinding.tvSymbol.text = SpanUtils().append(getString(R.string.wallet_symbol_type)).append(getString(R.string.wallet_star_symbol))
            .setForegroundColor(resources.getColor(R.color.base_down)).create()
        viewBinding.tvMoney.text = SpanUtils().append(getString(R.string.base_recharge_money)).append(getString(R.string.wallet_star_symbol))
            .setForegroundColor(resources.getColor(R.color.base_down)).create()
        viewBinding.tvPicTitle.text = SpanUtils().append(getString(R.string.base_up_pic_recharge)).setFontSize(AdaptScreenUtils.pt2Px(18f), false)
            .append(getString(R.string.wallet_star_symbol)).setFontSize(AdaptScreenUtils.pt2Px(18f), false).setForegroundColor(resources.getColor(R.color.base_down))
            .append("\n• " + getString(R.string.base_recharge1))
            .append("\n• " + getString(R.string.base_recharge2))
            .create()
        setMyTitle(getString(R.string.base_recharge_title))
        // Requires a SymbolBean under "serializable_key": the cast is to a non-null type, and
        // setAccuracy below dereferences it with !!.
        symbolBean = intent.getSerializableExtra("serializable_key") as SymbolBean
        viewBinding.ivCopy.setOnClickListener {
            ClipboardUtils.copyText(viewBinding.tvAddressValue1.text)
            ToastUtils.showShort(R.string.base_success)
        }
        viewBinding.tvSave.setOnClickListener {
            if (symbolBean != null) {
                // The QR is built from rechargePostBean.address, the single address currently
                // shown, rather than symbolBean.address, which may hold several comma-separated
                // ones.
                val bitmap = CodeUtils.createQRCode(rechargePostBean.address, ConvertUtils.dp2px(150f))
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                ToastUtils.showShort(R.string.base_save_success)
            }
        }
        viewBinding.tvSymbolValue.setOnClickListener {
            // symbolPopupView stays null until listBeanFlow first emits, so taps before then do
            // nothing.
            if (symbolPopupView != null) {
                XPopup.Builder(this)
                    .asCustom(symbolPopupView).show()
            }
        }
        lifecycleScope.launch {
            val name = symbolBean?.symbol
            // Only the exact, case-sensitive name "Udun" passes true to findAllRechgeList; the
            // results come back through listBeanFlow in initData.
            val udun = TextUtils.equals(name, "Udun")
            viewModel.findAllRechgeList(udun)
            viewModel.getInfo()
        }
        viewBinding.tvPicFront.setOnClickListener {
            selectImg()
        }
        viewBinding.constraintReplyFront.onClick {
            selectImg()
        }
        // textChanges also emits the current text on subscribe, so amount and the button state are
        // synced at once, not just after the first edit.
        val observable: InitialValueObservable<CharSequence> = RxTextView.textChanges(viewBinding.etMoney)
        observable.subscribe {
            rechargePostBean.amount = it.toString()
            setStatus()
        }
        viewBinding.tvUp.setOnClickListener {
            // For example, with maxRecharge 500 an amount of 600 shows the max error and stops the
            // submission; a maxRecharge of exactly 0.0 skips the error, so zero acts as no upper
            // limit.
            if (viewBinding.etMoney.text.toString().toDouble() > (symbolBean?.maxRecharge ?: 0.0)) {
                if (symbolBean?.maxRecharge != 0.0) {
                    viewBinding.tvError.text =
                        (getString(R.string.base_pledge_max) + " " + MathUtil.roundByScaleSAndGlobal(
                            symbolBean?.maxRecharge ?: 0.0,
                            symbolBean?.scale ?: 2
                        )).toString() + " " + symbolBean?.symbol
                    return@setOnClickListener
                }
            }
            // Same pattern for the lower bound: with minRecharge 10 an amount of 5 shows the min
            // error and returns, while a minRecharge of 0.0 lets any amount through.
            if (viewBinding.etMoney.text.toString().toDouble() < (symbolBean?.minRecharge ?: 0.0)) {
                if (symbolBean?.minRecharge != 0.0) {
                    viewBinding.tvError.text =
                        (getString(R.string.base_pledge_min) + " " + MathUtil.roundByScaleSAndGlobal(
                            symbolBean?.minRecharge ?: 0.0,
                            symbolBean?.scale ?: 2
                        )).toString() + " " + symbolBean?.symbol + " "
                    return@setOnClickListener
                }
            }
            // Flags stored in MMKV pick the route: fund password first; otherwise the verification
            // screen, when code checking is on and settings have loaded; otherwise a direct
            // addWallet. The checkPwdSuccess collector resumes the same branching after a correct
            // password.
            if (mmkv().decodeInt("rechargeUsePwd") == 1) {
                // The popup is built once and reused; its callback only launches checkPwd, and the
                // outcome arrives through checkPwdSuccess or wrongFundCount.
                if (verifyFundPwdPopupView == null) {
                    verifyFundPwdPopupView = VerifyFundPwdPopupView(this, getString(R.string.base_fund_pwd_verify)) { password ->
                        lifecycleScope.launch {
                            viewModel.checkPwd(password)
                        }
                    }
                }
                XPopup.Builder(this).asCustom(verifyFundPwdPopupView).show()
            } else if (mmkv().decodeInt("rechargeCodeEnable") == 1 && settingInfoBean != null) {
                val bundle = Bundle()
                // Email is preferred, and the phone is sent only when the email is empty.
                bundle.putString("string_key",
                    if (TextUtils.isEmpty(settingInfoBean?.email)) settingInfoBean?.phone else settingInfoBean?.email)
                bundle.putSerializable("serializable_key", rechargePostBean)
                bundle.putBoolean("boolean_key1", true)
                ActivityUtils.startActivity(bundle, WithDrawVerifiedActivity::class.java)
            } else {
                lifecycleScope.launch {
                    viewModel.addWallet(rechargePostBean)
                }
            }
        }
        // Callers that set boolean_key1 lock the channel: the picker is disabled and its drawable
        // cleared.
        if (intent.extras?.getBoolean("boolean_key1") == true) {
            viewBinding.tvSymbolValue.isEnabled = false
            viewBinding.tvSymbolValue.setNullDrawable()
        }
        // Limits the amount's decimal places to the channel scale; setSymbolData applies it again
        // whenever the channel changes.
        setAccuracy()
        viewBinding.ivAddressMore.onClick {
            if (addressPopupView != null) {
                XPopup.Builder(this).asCustom(addressPopupView).show()
            }
        }
        if (symbolBean?.symbol == "Udun") {
            // For Udun, groupUdun is hidden and the address label is prefixed with the symbol
            // name.
            viewBinding.groupUdun.gone()
            viewBinding.tvAddress1.text = symbolBean?.symbol + " " + getString(R.string.wallet_address)
        }
        // Without the crypto switch only the Udun channel shows its content
        if (getEnableCryptoRechargeWithdraw(false)) {
            viewBinding.stateLayout.showContent()
        } else {
            // Unlike the earlier Udun checks, this match ignores case.
            if (symbolBean != null && symbolBean?.symbol?.equals("Udun", true) == true) {
                viewBinding.stateLayout.showContent()
            } else {
                viewBinding.stateLayout.showEmpty()
            }
        }
    }

    /**
     * Each collector runs in its own coroutine tied to the activity's lifecycle, so flows update
     * the screen for as long as it exists.
     */
    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.imgBeanFlow.collect {
                // The uploaded file reference becomes the proof, and setStatus may now enable
                // submission.
                rechargePostBean.proofUrl = it.file
                setStatus()
            }
        }
        lifecycleScope.launch {
            viewModel.listBeanFlow.collect {
                // For Udun, the first returned entry replaces the extra whatever its symbol is.
                // Otherwise every entry whose symbol equals the current one replaces it and reruns
                // setSymbolData, so the last match wins.
                if (symbolBean?.symbol == "Udun") {
                    if (it.isNotEmpty()) {
                        symbolBean = it[0]
                        setSymbolData()
                    }
                } else {
                    it.forEach { it1 ->
                        if (TextUtils.equals(it1.symbol, symbolBean?.symbol)) {
                            symbolBean = it1
                            setSymbolData()
                        }
                    }
                }
                // The first filter drops every listed channel. The second drops Udun, Upays,
                // Walletpay and entries already added, so UsdpayV2, UpaysV2 and HibitWalletPayV2 pass it.
                symbolBeanList.clear()
                // Worked case: for [Udun, UsdpayV2, BTC], the first pass adds BTC and the second
                // adds UsdpayV2 (BTC is already present), giving [BTC, UsdpayV2], with the V2
                // channels ordered after the others.
                symbolBeanList.addAll(it.filter {
                    it.symbol != "Udun"
                            && it.symbol != "Upays"
                            && it.symbol != "UsdpayV2"
                            && it.symbol != "UpaysV2"
                            && it.symbol != "HibitWalletPayV2"
                            && it.symbol != "Walletpay"
                })
                symbolBeanList.addAll(it.filter {
                    it.symbol != "Udun"
                            && it.symbol != "Upays"
                            && it.symbol != "Walletpay"
                            && it !in symbolBeanList
                })
                // A new popup is built on each emission over the refilled list. Its callback
                // switches the channel, redraws the views (which clears the amount) and
                // re-evaluates the button.
                symbolPopupView = SymbolPopupView(
                    this@RechargeActivity,
                    getString(com.caltenia.base.R.string.base_choose_symbol), symbolBeanList,
                    object : SymbolPopupView.PopupCallBack {
                        override fun callback(bean: SymbolBean) {
                            symbolBean = bean
                            setSymbolData()
                            setStatus()
                        }
                    }
                )
            }
        }
        lifecycleScope.launch {
            viewModel.rechargeFlow.collect {
                // The success dialog's button closes this screen and RechargeChannelActivity, then
                // opens the recharge detail page with the returned rechargeId.
                CustomDialogFragment(com.caltenia.base.R.drawable.icon_dialog_success,
                    getString(R.string.base_recharge_success),
                    getString(R.string.base_recharge_success_tips),
                    getString(R.string.base_leave),
                    "", 0,
                    {
                        finish()
                        ActivityUtils.finishActivity(RechargeChannelActivity::class.java)
                        goWebToRechargeOrWithdrawDetail(it.rechargeId.toString(),
                            "rechargeDetail")
                    },
                    null)
                    .show(supportFragmentManager, this.toString())
            }
        }
        lifecycleScope.launch {
            // After a correct password, the popup closes and the submit handler's non-password
            // branching runs.
            viewModel.checkPwdSuccess.collect {
                verifyFundPwdPopupView?.dismiss()
                if (mmkv().decodeInt("rechargeCodeEnable") == 1 && settingInfoBean != null) {
                    val bundle = Bundle()
                    bundle.putString("string_key",
                        if (TextUtils.isEmpty(settingInfoBean?.email)) settingInfoBean?.phone else settingInfoBean?.email)
                    bundle.putSerializable("serializable_key", rechargePostBean)
                    bundle.putBoolean("boolean_key1", true)
                    ActivityUtils.startActivity(bundle, WithDrawVerifiedActivity::class.java)
                } else {
                    lifecycleScope.launch {
                        viewModel.addWallet(rechargePostBean)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.wrongFundCount.collect {
                // Only at exactly 5 wrong attempts, with freezing enabled, does the freeze dialog
                // appear, and dismissing it finishes the screen; the popup's error count is
                // updated on every emission.
                if (it.wrongFundPwdCount == 5 && enableChangeFundPasswdFreezeWithdraw) {
                    SingleTipsDialogFragment(
                        getString(com.caltenia.base.R.string.wallet_freezing_mechanism),
                        getString(com.caltenia.base.R.string.base_freez_tips),
                        getString(com.caltenia.base.R.string.base_understand),
                    ) {
                        finish()
                    }.show(supportFragmentManager, this.toString())
                }
                verifyFundPwdPopupView?.setError(it.wrongFundPwdCount)
            }
        }
        lifecycleScope.launch {
            viewModel.settingInfoBeanFlow.collect {
                // Only stored here; the submit paths need it to be non-null before they route to
                // the verification screen.
                settingInfoBean = it
            }
        }
    }

    private fun setAccuracy() {
        // Replaces any existing filters on etMoney with a NumberValueFilter whose digits come from
        // the channel scale.
        viewBinding.etMoney.filters = arrayOf<InputFilter>(NumberValueFilter().setDigits(symbolBean!!.scale))
    }

    /**
     * Pushes the current symbolBean into the views and rechargePostBean, and does nothing while it
     * is null.
     */
    fun setSymbolData() {
        if (symbolBean != null) {
            viewBinding.tvSymbolValue.text = symbolBean?.symbol
            viewBinding.tvUnit.text =
                if (symbolBean!!.isUsdt.toDouble() == 1.0) getString(R.string.base_usdt) else symbolBean?.symbol
            rechargePostBean.symbol = symbolBean?.symbol ?: ""
            viewBinding.ivAddressMore.visibility =
                if (symbolBean!!.address.contains(",")) View.VISIBLE else View.GONE
            // Several comma-separated addresses: show the first and offer the rest in a picker
            if (symbolBean!!.address.contains(",")) {
                // For an address of "A,B", A is shown and posted, and the picker lists A and B.
                viewBinding.tvAddressValue1.text = symbolBean!!.address.split(",")[0]
                rechargePostBean.address = symbolBean!!.address.split(",")[0]
                addressPopupView = AdressPopupView(
                    this,
                    getString(R.string.base_select_address),
                    symbolBean!!.address.split(",")
                ) { address ->
                    rechargePostBean.address = address
                    // A picker choice updates the posted address, the shown text and the QR image
                    // together.
                    viewBinding.tvAddressValue1.text = address
                    Log.e("TAG", "setAddress222: $address")
                    val bitmap = CodeUtils.createQRCode(address, ConvertUtils.dp2px(150.0f))
                    viewBinding.ivCode.setImageBitmap(bitmap)
                }
            } else {
                rechargePostBean.address = symbolBean!!.address
                viewBinding.tvAddressValue1.text = symbolBean?.address
            }
            Log.e("TAG", "setAddress333: ${rechargePostBean.address}")
            // Redraws a 150 dp QR code for whichever address was just chosen.
            val bitmap = CodeUtils.createQRCode(rechargePostBean.address, ConvertUtils.dp2px(150.0f))
            viewBinding.ivCode.setImageBitmap(bitmap)
            // Clearing the text fires the amount watcher, which resets rechargePostBean.amount and
            // re-runs setStatus, so an old amount is not carried over to a new channel.
            viewBinding.etMoney.setText("")
            setAccuracy()
        }
    }

    /**
     * Opens the gallery for one image, compresses it with Luban, then uploads it and shows a
     * preview.
     */
    private fun selectImg() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setDefaultLanguage(2)
            .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1).setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    // On success the compressed path is reported, and on error null is reported,
                    // so the result keeps no compressPath and the upload falls back to realPath.
                    override fun onSuccess(source: String, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    override fun onError(source: String, e: Throwable) {
                        call?.onCallback(source, null)
                    }
                }).launch()
            }).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    ImageUtils.getBitmap(File(result[0].realPath))
                    var path = result[0].realPath
                    // The compressed file is preferred for the upload, when one exists.
                    if (!TextUtils.isEmpty(result[0].compressPath)) {
                        path = result[0].compressPath
                    }
                    // The upload result comes back through imgBeanFlow, which sets proofUrl.
                    lifecycleScope.launchWhenCreated {
                        viewModel.upImg(path)
                    }
                    viewBinding.ivPicFront.visibility = View.VISIBLE
                    viewBinding.tvPicFront.visibility = View.GONE
                    // The preview decodes the original file at realPath, not the compressed one
                    // that was uploaded.
                    val file = File(result[0].realPath)
                    val bitmap1 = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                    viewBinding.ivPicFront.setImageBitmap(bitmap1)
                    viewBinding.constraintReplyFront.visibility = View.VISIBLE
                }

                override fun onCancel() {}
            })
    }

    /**
     * Submission is enabled only when symbol, address, amount and proofUrl are all non-empty. It
     * is re-evaluated from the amount watcher, the upload collector and the picker callback, and
     * the amount bounds are checked only at click time.
     */
    fun setStatus() {
        viewBinding.tvUp.isEnabled =
            !TextUtils.isEmpty(rechargePostBean.symbol) && !TextUtils.isEmpty(rechargePostBean.address) && !TextUtils.isEmpty(
                rechargePostBean.amount
            ) && !TextUtils.isEmpty(
                rechargePostBean.proofUrl
            )
    }
}
