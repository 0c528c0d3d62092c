/*
 * Fiat top-up screen: the user picks a currency symbol from the loaded channel, enters an amount,
 * uploads a proof image and submits. Everything needed for submission collects in the shared
 * rechargePostBean: the symbol picker and initView set its symbol, the amount watcher sets its
 * amount, and the image-upload collector sets its proofUrl. initObservable starts the channel and
 * info requests, and the channel result then fills the symbol list and the default selection. On
 * submit, the amount is checked against the symbol's limits, then goes to a fund-password popup, a
 * verification activity or a direct addFiatCurrency call.
 */
package com.caltenia.wallet.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.FiatChannelBean
import com.caltenia.base.bean.RechargePostBean
import com.caltenia.base.bean.RechargeSymbolBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.rechargeUsePwd
import com.caltenia.base.util.GlideEngine
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.double_
import com.caltenia.base.util.gone
import com.caltenia.base.util.goWebToRechargeOrWithdrawDetail
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.setBackOnError
import com.caltenia.base.util.startBrowser
import com.caltenia.base.util.visible
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.SelectBotPopView
import com.caltenia.base.views.VerifyFundPwdPopupView
import com.caltenia.wallet.activity.NewDepositActivity
import com.caltenia.wallet.activity.TransactionRecordNewActivity
import com.caltenia.wallet.activity.WithDrawVerifiedActivity
import com.caltenia.wallet.adapter.CurrencyTypeAdapter
import com.caltenia.wallet.databinding.FiatCurrencyRechargeFragmentBinding
import com.caltenia.wallet.viewmodel.DepositViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class FiatCurrencyRechargeFragment : BaseFragment<FiatCurrencyRechargeFragmentBinding, DepositViewModel>() {
    /**
     * Currently selected symbol, whose depositMin and depositMax are read at submit time; initView
     * sets it to the first symbol and the picker dialog replaces it.
     */
    var rechargeSymbolBean: RechargeSymbolBean? = null
    /**
     * Decoded from the original file when picked, but put on ivPicFront only once imgBeanFlow
     * emits the upload result.
     */
    var bitmap: Bitmap? = null
    /**
     * Built on the first password-protected submit and reused by later submits.
     */
    var verifyFundPwdPopupView: VerifyFundPwdPopupView? = null
    /**
     * While null, the verification-activity path is skipped even if rechargeCodeEnable is 1.
     */
    var settingInfoBean: SettingInfoBean? = null
    var fiatChannelBean: FiatChannelBean? = null
    /**
     * The dialog keeps this exact list instance, so initView refills it in place rather than
     * assigning a new list.
     */
    var curryList: MutableList<RechargeSymbolBean> = mutableListOf()
    val rechargePostBean: RechargePostBean by lazy { RechargePostBean() }
    private val curryAdapter: CurrencyTypeAdapter by lazy { CurrencyTypeAdapter() }

    /**
     * Built on the first tap of tvSymbol; the callback keeps the selection, adapter highlight,
     * label and request symbol in step.
     */
    private val selectCurryDialog: SelectBotPopView<RechargeSymbolBean, ItemSelectCoinBinding> by lazy {
        SelectBotPopView(
            requireContext(),
            getString(R.string.wallet_symbol_type),
            curryList,
            curryAdapter
        ) {
            rechargeSymbolBean = it
            // A null pick falls back to an empty symbol in the adapter and the request.
            val symbol = it?.symbol ?: ""
            curryAdapter.mSelectContent = symbol
            curryAdapter.notifyDataSetChanged()
            viewBinding.tvSymbol.text = it?.symbol
            rechargePostBean.symbol = it?.symbol ?: ""
            // Redraws the summary so it shows the new symbol beside the current amount.
            setChargeMoney()
        }
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {

        // Only the initial status-layout state; initView replaces it with content or empty once
        // the channel flow emits.
        if (getNoShowSwitch(100)) {
            viewBinding.statusLayout.showContent()
        } else {
            viewBinding.statusLayout.showEmpty()
        }

        viewBinding.tvUpRemark.text = "·" + getString(R.string.base_recharge1) + "\n·" + getString(R.string.base_recharge2)
        viewBinding.tvBottomRemark.text = "·" + getString(R.string.base_notes) + "\n" +
                "·" + getString(R.string.pages_fiat_topup_tips_1) + "\n" +
                "·" + getString(R.string.pages_fiat_topup_tips_2) + "\n" +
                "·" + getString(R.string.pages_fiat_topup_tips_3) + "\n"
        // Writes the assembled notes text to the log under "TAG"; it has no effect on the screen.
        Log.e(
            "TAG",
            "initData====\$\"·" + getString(R.string.base_notes) + "\\n\"+\n" +
                    "                \"·" + getString(R.string.pages_fiat_topup_tips_1) + "\\n\"+\n" +
                    "                \"·" + getString(R.string.pages_fiat_topup_tips_2) + "\\n\"+\n" +
                    "                \"·" + getString(R.string.pages_fiat_topup_tips_3) + "\\n\"\n"
        )

        viewBinding.tvSymbol.onClick {
            selectCurryDialog.showPop(requireContext())
        }

        viewBinding.constraintPic.onClick {
            selectImg()
        }

        // An empty field is stored as amount "0", so rechargePostBean.amount is never empty; an
        // error from an earlier submit is cleared as soon as the text changes.
        RxTextView.textChanges(viewBinding.etAmount).subscribe {
            val str = if (TextUtils.isEmpty(it.toString())) {
                "0"
            } else {
                it.toString()
            }

            if (viewBinding.tvError.visibility == View.VISIBLE) {
                viewBinding.tvError.gone()
                viewBinding.etAmount.setBackOnError(false)
            }

            rechargePostBean.amount = str
            setEnable()
            setChargeMoney()
        }

        viewBinding.tvUp.onClick(1200) {
            val let = viewBinding.etAmount.text.toString()
            // Limits are checked against the raw field text, max first, then min. Example:
            // depositMax 5000 and input 6000 shows the max error with 5000 rounded to scale 2 plus
            // the symbol, and nothing is submitted.
            lifecycle.performOn {
                if (let.toDouble() > rechargeSymbolBean?.depositMax ?: 0.0) {
                    // A limit of exactly 0.0 disables that bound, so the amount passes on to the
                    // next check.
                    if (rechargeSymbolBean?.depositMax != 0.0) {
                        viewBinding.etAmount.setBackOnError(true)
                        viewBinding.tvError.visible()
                        viewBinding.tvError.text = getString(R.string.base_pledge_max) + " " + MathUtil.roundByScaleSAndGlobal(
                            rechargeSymbolBean?.depositMax ?: 0.0,
                            2
                        ) + " " + rechargePostBean.symbol
                        return@performOn
                    }
                }
                if (let.toDouble() < rechargeSymbolBean?.depositMin ?: 0.0) {
                    if (rechargeSymbolBean?.depositMin != 0.0) {
                        viewBinding.etAmount.setBackOnError(true)
                        viewBinding.tvError.visible()
                        viewBinding.tvError.text = getString(R.string.base_pledge_min) + " " + MathUtil.roundByScaleSAndGlobal(
                            rechargeSymbolBean?.depositMin ?: 0.0,
                            2
                        ) + " " + rechargePostBean.symbol + " "
                        return@performOn
                    }
                }
                // On the password path, submission happens only after checkPwdSuccess emits and
                // its collector calls submitPay.
                if (rechargeUsePwd) {
                    if (verifyFundPwdPopupView == null) {
                        verifyFundPwdPopupView = VerifyFundPwdPopupView(
                            requireContext(),
                            getString(R.string.base_fund_pwd_verify)
                        ) {
                            // The entered password is passed to viewModel.checkPwd in a coroutine;
                            // the popup stays open until the collector dismisses it.
                            lifecycleScope.launch { viewModel.checkPwd(it) }
                        }
                    }
                    XPopup.Builder(requireContext()).asCustom(verifyFundPwdPopupView).show()
                } else {
                    //开启验证码
                    if (mmkv().decodeInt("rechargeCodeEnable") == 1 && settingInfoBean != null) {
                        ActivityUtils.startActivity(Bundle().apply {
                            putString(
                                "string_key", if (TextUtils.isEmpty(settingInfoBean?.email)) {
                                    settingInfoBean?.phone
                                } else {
                                    settingInfoBean?.email
                                }
                            )
                            putSerializable("serializable_key", rechargePostBean)
                            putBoolean("boolean_key1", true)
                        }, WithDrawVerifiedActivity::class.java)
                    } else {
                        lifecycleScope.launch { viewModel.addFiatCurrency(rechargePostBean) }
                    }
                }
            }
        }
        // Before the channel loads, fiatChannelBean is null, so these taps do nothing.
        listOf(viewBinding.ivCustomer, viewBinding.tvCustomer).onClick {
            fiatChannelBean?.let {
                startBrowser(it.serviceUrl)
            }
        }
        listOf(viewBinding.ivTelegram, viewBinding.tvTelegram).onClick {
            fiatChannelBean?.let {
                startBrowser(it.tgUrl)
            }
        }
    }

    override fun initObservable() {
        // The first block fires the channel and account-info requests; the second collects the
        // channel result, and every later emission reruns initView.
        lifecycle.performOn {
            viewModel.getFiatCurrencyChannel()
            viewModel.getInfo()
        }
        lifecycle.performOn {
            viewModel.fiatChannelBeanFlow.collect {
                fiatChannelBean = it
                initView()
            }
        }
        lifecycleScope.launch {
            viewModel.imgBeanFlow.collect {
                // Sets the uploaded file reference and only then shows the preview, so submit can
                // enable only after an upload has returned.
                rechargePostBean.proofUrl = it.file
                viewBinding.ivPicFront.setImageBitmap(bitmap)
                setEnable()
            }
        }
        lifecycleScope.launch {
            viewModel.settingInfoBeanFlow.collect {
                settingInfoBean = it
            }
        }
        lifecycleScope.launch {
            // After the password is verified, submitPay applies the same verification-or-direct
            // rule as the non-password path.
            viewModel.checkPwdSuccess.collect {
                verifyFundPwdPopupView?.dismiss()
                submitPay()
            }
        }
        lifecycleScope.launch {
            viewModel.rechargeFlow.collect {
                // On success the dialog's leave action closes the deposit activity, opens the
                // record list, the recharge detail page and the channel URL in the browser, in
                // that order.
                CustomDialogFragment(
                    R.drawable.icon_dialog_success,
                    getString(R.string.sumbit_suc),
                    getString(R.string.base_recharge_success_tips),
                    getString(R.string.base_leave),
                    cancelAction = {
                        ActivityUtils.finishActivity(NewDepositActivity::class.java)
                        ActivityUtils.startActivity(TransactionRecordNewActivity::class.java)
                        goWebToRechargeOrWithdrawDetail(it.rechargeId.toString(), "rechargeDetail")
                        startBrowser(it.channelUrl)
                    }
                ).show(childFragmentManager, this@launch.toString())
            }
        }
    }

    /**
     * Runs on each channel emission and resets the selection to the first symbol, replacing any
     * symbol the user picked earlier.
     */
    private fun initView() {
        if (fiatChannelBean == null) {
            viewBinding.statusLayout.showEmpty()
        } else {
            viewBinding.statusLayout.showContent()
        }
        fiatChannelBean?.let {
            viewBinding.ivCustomer.loadImage(
                it.serviceUrlLogo,
                R.drawable.customer_charge
            )
            viewBinding.ivTelegram.loadImage(
                it.tgUrlLogo,
                R.drawable.telegram
            )

            // When the channel has no symbols, the previous selection and list are left unchanged.
            if (it.symbols.isNullOrEmpty().not()) {
                rechargeSymbolBean = it.symbols!![0]
                rechargePostBean.symbol = rechargeSymbolBean!!.symbol
                viewBinding.tvSymbol.text = rechargePostBean.symbol
                curryAdapter.mSelectContent = rechargePostBean.symbol
                setChargeMoney()

                // Refilled after the default is set; the dialog sees the new entries because it
                // shares this list.
                curryList.clear()
                curryList.addAll(it.symbols!!)
            }
        }
    }

    /**
     * Repeats the non-password branch of the submit click, for use once the password check
     * succeeds.
     */
    private fun submitPay() {
        //开启验证码
        if (mmkv().decodeInt("rechargeCodeEnable") == 1 && settingInfoBean != null) {
            ActivityUtils.startActivity(Bundle().apply {
                putString(
                    "string_key", if (TextUtils.isEmpty(settingInfoBean?.email)) {
                        settingInfoBean?.phone
                    } else {
                        settingInfoBean?.email
                    }
                )
                putSerializable("serializable_key", rechargePostBean)
                putBoolean("boolean_key1", true)
            }, WithDrawVerifiedActivity::class.java)
        } else {
            lifecycleScope.launch { viewModel.addFiatCurrency(rechargePostBean) }
        }
    }

    /**
     * Reads the field directly rather than rechargePostBean.amount. Example: empty input and
     * symbol "EUR" give a grey 14pt first line, then "0 EUR".
     */
    private fun setChargeMoney() {
        val let = viewBinding.etAmount.text.toString()
        val str = if (TextUtils.isEmpty(let)) {
            "0"
        } else {
            let
        }
        viewBinding.tvRechargeMoney.text = SpanUtils()
            .append(getString(R.string.base_recharge_money) + "\n")
            .setForegroundColor(resources.getColor(R.color.base_8F90A9))
            .setFontSize(AdaptScreenUtils.pt2Px(14f), false)
            .append(str + " " + rechargePostBean.symbol)
            .create()
    }

    /**
     * Gallery picker limited to one image. Luban skips files under 100 KB, and on a compression
     * error the callback gets null, so compressPath stays empty and the original realPath is
     * uploaded.
     */
    private fun selectImg() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setDefaultLanguage(2)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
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
                    // Only index 0 is read because at most one image can be selected.
                    val file = File(result[0].realPath)

                    // The preview is decoded from the original file, not the compressed copy that
                    // gets uploaded.
                    bitmap = ImageUtils.getBitmap(file)

                    // The upload result arrives through imgBeanFlow, not through this call.
                    lifecycleScope.launchWhenCreated {
                        viewModel.upImg(
                            if (TextUtils.isEmpty(result[0].compressPath)) {
                                result[0].realPath
                            } else {
                                result[0].compressPath
                            }
                        )
                    }

                    // Swaps the placeholder for the preview area right away, while the image
                    // itself appears only after the upload returns.
                    viewBinding.ivPicFront.visibility = View.VISIBLE
                    viewBinding.tvPicFront.visibility = View.GONE
                    viewBinding.constraintReplyFront.visibility = View.VISIBLE
                }

                override fun onCancel() {

                }

            })
    }

    /**
     * Called by the amount watcher and the upload collector, so either change rechecks it.
     * Example: "0.5" with a proofUrl enables submit, while "0", an empty field or a missing proof
     * disables it.
     */
    private fun setEnable() {
        val let = viewBinding.etAmount.text.toString()
        viewBinding.tvUp.isEnabled =
            TextUtils.isEmpty(let).not() && double_(let) > 0 &&
                    TextUtils.isEmpty(rechargePostBean.proofUrl).not()
    }
}
