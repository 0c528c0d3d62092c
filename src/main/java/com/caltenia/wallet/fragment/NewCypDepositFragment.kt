/*
 * Runs a crypto deposit screen. The user picks a coin, then one of its network channels, and sees
 * that channel's deposit address as text and as a QR code. The user then types or taps an amount,
 * uploads a proof image and submits. Every choice is written into one shared RechargePostBean, and
 * setStatus enables submit only when symbol, address, amount and proofUrl are all non-empty.
 * Picking a coin runs setSymbolData, which selects the coin's first channel, and both a coin pick
 * and a network pick end in setChannelAmounts, which resets the amount and its rules. Submitting
 * goes through a fund-password check, a verification-code screen or straight to addWallet.
 */
package com.caltenia.wallet.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.Dto
import com.caltenia.base.bean.MoneyNumBean
import com.caltenia.base.bean.NewRechgeBean
import com.caltenia.base.bean.RechargePostBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.rechargeUsePwd
import com.caltenia.base.util.GlideEngine
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.NumberValueFilter
import com.caltenia.base.util.gone
import com.caltenia.base.util.maxLenth
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.replaceItemDecoration
import com.caltenia.base.util.setBackOnError
import com.caltenia.base.util.visible
import com.caltenia.base.views.AdressPopupView
import com.caltenia.base.views.SelectBotPopView
import com.caltenia.base.views.SymbolPopupView
import com.caltenia.base.views.VerifyFundPwdPopupView
import com.caltenia.base.views.wallet.MoneyNumAdapter
import com.caltenia.base.views.wallet.SelectNetWorkAdapter
import com.caltenia.wallet.activity.WithDrawVerifiedActivity
import com.caltenia.wallet.adapter.NewDepositSymbolAdapter
import com.caltenia.wallet.databinding.WalletNewCypDepositFragmentBinding
import com.caltenia.wallet.viewmodel.RechargeViewModel
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Several members are internal or public, and the collectors created in initData are each handed
 * this fragment instance.
 */
class NewCypDepositFragment : BaseFragment<WalletNewCypDepositFragmentBinding, RechargeViewModel>() {

    /**
     * The horizontal coin row; its selectBean holds the highlighted coin and is set together with
     * symbolBean on a click.
     */
    internal val selectCoinAdapter by lazy { NewDepositSymbolAdapter() }
    /**
     * One adapter is shared by every network popup built in initView; mSelectContent holds the
     * highlighted network symbol.
     */
    internal val selectNetWorkAdapter by lazy { SelectNetWorkAdapter() }
    /**
     * The quick-amount grid; each item carries an isCheck flag that marks the tapped amount.
     */
    private val moneyNumAdapter by lazy { MoneyNumAdapter() }

    /**
     * Null until settingInfoBeanFlow emits; while it is null, submit skips the verification-code
     * screen and calls addWallet directly.
     */
    var settingInfoBean: SettingInfoBean? = null
    /**
     * Rebuilt on every tap of the network field, so it always lists the current coin's channels.
     */
    private var selectNetWorkPop: SelectBotPopView<Dto, ItemSelectCoinBinding>? = null

    /**
     * The selected coin. While it is null, saving the QR code does nothing and the network popup
     * gets an empty list.
     */
    var symbolBean: NewRechgeBean? = null
    /**
     * Built only when a channel's address holds commas. If a later channel has one address, the
     * old popup is kept but its opener is hidden.
     */
    var addressPopupView: AdressPopupView? = null
    /**
     * The selected network entry; its limits, scale, fast-pay amounts and hint drive the amount
     * input, and setSymbolData sets it to the coin's first entry.
     */
    var selectChannelBean: Dto? = null
    var symbolPopupView: SymbolPopupView? = null
    /**
     * Created on the first password-guarded submit and reused after that.
     */
    var verifyFundPwdPopupView: VerifyFundPwdPopupView? = null
    val symbolBeanList: MutableList<NewRechgeBean> = ArrayList()
    /**
     * One request object, changed in place by the text watcher and by coin, network and address
     * picks; this same instance is serialized into the code-screen bundle.
     */
    val rechargePostBean by lazy { RechargePostBean() }


    /**
     * initView runs first so adapters and listeners exist. Each flow then gets its own coroutine,
     * because collect suspends for as long as its flow runs.
     */
    override fun initData(view: View, savedInstanceState: Bundle?) {
        initView()
        lifecycleScope.launch {
            viewModel.imgBeanFlow.collect(ProofUrlCollector(this@NewCypDepositFragment))
        }
        lifecycleScope.launch {
            viewModel.listNewRechgeBeanFlow.collect(CoinListCollector(this@NewCypDepositFragment))
        }
        lifecycleScope.launch {
            viewModel.rechargeFlow.collect(RechargeResultCollector(this@NewCypDepositFragment, this))
        }
        lifecycleScope.launch {
            // The fund password was accepted, so the recharge is submitted (or, with
            // rechargeCodeEnable, goes to the code screen) here rather than in the password callback.
            viewModel.checkPwdSuccess.collect(FundPwdVerifiedCollector(this@NewCypDepositFragment))
        }
        lifecycleScope.launch {
            // A wrong password shows its count in the popup. The request is not sent.
            viewModel.wrongFundCount.collect(CheckPwdResultCollector(this@NewCypDepositFragment, this))
        }
        lifecycleScope.launch {
            // Each emission replaces the stored settings, so the code screen always uses the
            // latest email and phone.
            viewModel.settingInfoBeanFlow.collect {
                settingInfoBean = it
            }
        }
    }

    private fun initView() {
        // Coins scroll in a single horizontal row.
        viewBinding.recyclerCoin.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding.recyclerCoin.adapter = selectCoinAdapter

        // The two warnings are each shown on their own line, prefixed with a dot.
        viewBinding.tvRechargeTips.text = "·${getString(R.string.base_recharge_warn1)}\n·${getString(R.string.base_recharge_warn2)}"


        // A coin tap stores the coin in symbolBean and in the adapter's selectBean, then rebuilds
        // the network, address and amount state for that coin.
        selectCoinAdapter.setOnItemClickListener { _, _, position ->
            val string = selectCoinAdapter.getItem(position)
            symbolBean = string
            selectCoinAdapter.selectBean = string

            // A full refresh is needed so the previous coin loses its highlight as well.
            selectCoinAdapter.notifyDataSetChanged()
            setSymbolData()
        }
        // SpanUtils colours only the span appended last, so the star alone takes base_down.
        viewBinding.tvSymbol.text = SpanUtils()
            .append(getString(R.string.wallet_symbol_type))
            .append(getString(R.string.wallet_star_symbol))
            .setForegroundColor(resources.getColor(R.color.base_down))
            .create()
        // The title is black and each of the two bullet lines is grey, all at 14pt.
        viewBinding.tvPicTitle.text = SpanUtils()
            .append(getString(R.string.base_up_pic_recharge))
            .setFontSize(AdaptScreenUtils.pt2Px(14F.toFloat()), false)
            .setForegroundColor(resources.getColor(R.color.base_black))
            .append("\n• ${getString(R.string.base_recharge1)}")
            .setFontSize(AdaptScreenUtils.pt2Px(14F.toFloat()), false)
            .setForegroundColor(resources.getColor(R.color.base_8F90A9))
            .append("\n• ${getString(R.string.base_recharge2)}")
            .setFontSize(AdaptScreenUtils.pt2Px(14F.toFloat()), false)
            .setForegroundColor(resources.getColor(R.color.base_8F90A9))
            .create()


        // 复制地址
        viewBinding.ivCopy.setOnClickListener {
            // This copies the shown text, which every address branch keeps equal to
            // rechargePostBean.address.
            ClipboardUtils.copyText(viewBinding.tvAddressValue1.text)
            ToastUtils.showShort(R.string.base_success)
        }


        //保存二维码
        viewBinding.tvSave.setOnClickListener {
            // The QR code is rebuilt at 150dp from the stored address and saved to the album as a
            // JPEG.
            if (symbolBean != null) {
                Log.e("TAG", "setAddress777: ${rechargePostBean.address}")
                ImageUtils.save2Album(CodeUtils.createQRCode(rechargePostBean.address, ConvertUtils.dp2px(150F)), Bitmap.CompressFormat.JPEG)
                ToastUtils.showShort(R.string.base_save_success)
            }
        }


        viewBinding.tvSymbolValue.setOnClickListener {
            if (symbolPopupView != null) {
                // The symbol popup opens only once it has been set.
                XPopup.Builder(requireContext()).asCustom(symbolPopupView).show()
            }
        }

        // Both calls run in one coroutine, so the coin list is requested only after getInfo
        // returns.
        lifecycleScope.launch {
            viewModel.getInfo()
            viewModel.findAllRechgeListNew()
        }
        viewBinding.tvPicFront.setOnClickListener {
            selectImg()
        }
        // After a proof is picked, tapping the preview area opens the picker again to replace it.
        viewBinding.constraintReplyFront.onClick { selectImg() }


        viewBinding.etMoney.hint = (getString(R.string.base_input_charge)).maxLenth(34)
        // RxTextView emits the current text on subscribe, so amount is synced and setStatus runs
        // once at start.
        val observable = RxTextView.textChanges(viewBinding.etMoney)
        observable.subscribe {
            rechargePostBean.amount = it.toString()
            // Any edit clears a limit error that is showing, along with the error background.
            if (viewBinding.tvError.visibility == View.VISIBLE) {
                viewBinding.tvError.gone()
                viewBinding.etMoney.setBackOnError(false)
            }
            setStatus()
            // Only typing, which needs focus, unchecks the quick amounts; a quick-amount tap
            // clears focus first, so its own setText keeps the check.
            if (viewBinding.etMoney.hasFocus()) {
                val list = moneyNumAdapter.items.map {
                    it.isCheck = false
                    it
                }
                moneyNumAdapter.submitList(list)
            }
        }
        // Checks the amount against the channel limits, then verifies before recharging
        viewBinding.tvUp.onClick(1200) {
            // Submit is enabled only with a non-empty amount, which is parsed here. With
            // maxRecharge 5000 and an amount of 6000, the error shows the limit rounded to the
            // channel scale and nothing is sent. A maxRecharge of 0 means there is no upper limit.
            if (viewBinding.etMoney.text.toString().toDouble() > (selectChannelBean?.maxRecharge ?: 0.0)) {
                if (selectChannelBean?.maxRecharge != 0.0) {
                    viewBinding.etMoney.setBackOnError(true)
                    viewBinding.tvError.visible()
                    viewBinding.tvError.text =
                        "${getString(R.string.base_pledge_max)} ${MathUtil.roundByScaleSAndGlobal(selectChannelBean?.maxRecharge ?: 0.0, selectChannelBean?.scale ?: 2)} ${selectChannelBean?.symbol}"
                    return@onClick
                }
            }
            // The lower bound works the same way. A minRecharge of 0 skips the check, and with a
            // minimum of 10 an amount of 5 is stopped here.
            if (viewBinding.etMoney.text.toString().toDouble() < (selectChannelBean?.minRecharge ?: 0.0)) {
                if (selectChannelBean?.minRecharge != 0.0) {
                    viewBinding.etMoney.setBackOnError(true)
                    viewBinding.tvError.visible()
                    viewBinding.tvError.text = "${getString(R.string.base_pledge_min)} ${MathUtil.roundByScaleSAndGlobal(selectChannelBean?.minRecharge ?: 0.0, selectChannelBean?.scale ?: 2)} ${selectChannelBean?.symbol} "
                    return@onClick
                }
            }
            // With the rechargeUsePwd switch on, submission waits for the fund password. Otherwise
            // it goes to the code screen or is sent directly.
            if (rechargeUsePwd) {
                if (verifyFundPwdPopupView == null) {
                    // The callback forwards only a non-null password to checkPwd. The outcome
                    // comes back through checkPwdSuccess or wrongFundCount, which initData
                    // collects.
                    verifyFundPwdPopupView = VerifyFundPwdPopupView(requireContext(),getString(R.string.base_fund_pwd_verify)) { string ->
                        lifecycleScope.launch {
                            if (string != null) {
                                viewModel.checkPwd(string)
                            }
                        }
                    }
                }
                XPopup.Builder(requireContext()).asCustom(verifyFundPwdPopupView).show()
            } else{

                // The code screen opens only when the stored rechargeCodeEnable value is exactly 1
                // and the settings have arrived.
                if (mmkv().decodeInt("rechargeCodeEnable") ==1 &&settingInfoBean!=null){
                    val bundle = Bundle().apply {
                        // The code goes to the email, or to the phone when the email is empty.
                        putString("string_key",if (TextUtils.isEmpty(settingInfoBean!!.email)) settingInfoBean!!.phone else settingInfoBean!!.email)
                        putSerializable("serializable_key", rechargePostBean)
                        putBoolean("boolean_key1",true)
                    }
                    ActivityUtils.startActivity(bundle, WithDrawVerifiedActivity::class.java)
                }else{
                    lifecycleScope.launch {
                        viewModel.addWallet(rechargePostBean)
                    }
                }


            }
        }
        viewBinding.ivAddressMore.onClick {
            if (addressPopupView != null) {
                XPopup.Builder(requireContext()).asCustom(addressPopupView).show()
            }
        }
        viewBinding.tvNetWorkValue.onClick{

            // The list comes from the current coin's dtos, or is empty before any coin is chosen.
            selectNetWorkPop = SelectBotPopView(
                requireContext(),
                getString(R.string.base_network_type),
                symbolBean?.dtos ?: arrayListOf(),
                selectNetWorkAdapter
            ) { bean ->

                viewBinding.tvNetWorkValue.text = bean.symbol
                selectChannelBean = bean

                selectNetWorkAdapter.mSelectContent = bean.symbol ?: ""

                // An address such as "A,B" shows "A", makes the more icon visible and offers both
                // A and B in the popup. A single address hides the icon.
                viewBinding.ivAddressMore.visibility = if (bean.address.contains(",")) View.VISIBLE else View.GONE
                if (bean.address.contains(",")) {
                    viewBinding.tvAddressValue1.text = bean.address.split(",")[0]
                    rechargePostBean.address = bean.address.split(",")[0]
                    // Picking from the popup updates the stored address, the text and the QR code
                    // together, so all three stay in step.
                    addressPopupView = AdressPopupView(requireContext(),getString(R.string.base_select_address), bean.address.split(",")) {
                        rechargePostBean.address = it
                        viewBinding.tvAddressValue1.text = it
                        Log.e("TAG", "setAddress5555: ${rechargePostBean.address}")

                        val bitmap = CodeUtils.createQRCode(it, ConvertUtils.dp2px(150F))
                        viewBinding.ivCode.setImageBitmap(bitmap)
                    }
                } else {
                    viewBinding.tvAddressValue1.text = bean.address
                    rechargePostBean.address = bean.address
                }
                Log.e("TAG", "setAddress44444: ${rechargePostBean.address}")
                // The QR code is regenerated from the stored address, so it matches whichever
                // branch ran above.
                val bitmap = CodeUtils.createQRCode(rechargePostBean.address, ConvertUtils.dp2px(150F))
                viewBinding.ivCode.setImageBitmap(bitmap)

                // A new network resets the amount and applies the new channel's precision, quick
                // amounts and hint.
                setChannelAmounts()

                selectNetWorkPop?.dismiss()
            }
            selectNetWorkPop?.showPop(requireContext())
        }
    }

    /**
     * Requires selectChannelBean to be set; setChannelAmounts calls this only after a channel is
     * chosen. Assigning filters replaces every earlier filter on the field with one
     * NumberValueFilter built from the channel's scale.
     */
    private fun setAccuracy(){
        viewBinding.etMoney.filters =
            arrayOf<InputFilter>(NumberValueFilter().setDigits(selectChannelBean!!.scale))
    }


    /**
     * Does nothing when no coin is selected, and indexes dtos[0], so the coin needs at least one
     * network. The network row shows only when there are two or more.
     */
    internal fun setSymbolData(){
        symbolBean?.let {
            viewBinding.groupNetWork.visibility = if(it.dtos.size > 1) View.VISIBLE else View.GONE
            selectChannelBean = it.dtos[0]
            viewBinding.tvNetWorkValue.text = it.dtos[0].symbol
            selectNetWorkAdapter.mSelectContent = it.dtos[0].symbol ?: ""
            selectNetWorkAdapter.notifyDataSetChanged()
            viewBinding.tvUnit.text = it.symbolType
            rechargePostBean.symbol = it.symbolType
            viewBinding.ivAddressMore.visibility = if (it.dtos.isNotEmpty()) View.VISIBLE else View.GONE
            viewBinding.ivAddressMore.visibility = if (it.dtos[0].address.contains(",")) View.VISIBLE else View.GONE

            if (it.dtos[0].address.contains(",")) {
                viewBinding.tvAddressValue1.text = it.dtos[0].address.split(",")[0]
                rechargePostBean.address = it.dtos[0].address.split(",")[0]
                addressPopupView = AdressPopupView(requireContext(),getString(R.string.base_select_address), it.dtos[0].address.split(",")) {
                    rechargePostBean.address = it
                    viewBinding.tvAddressValue1.text = it
                    Log.e("TAG", "setAddress5555: ${rechargePostBean.address}")

                    val bitmap = CodeUtils.createQRCode(it, ConvertUtils.dp2px(150F))
                    viewBinding.ivCode.setImageBitmap(bitmap)
                }
            } else {
                rechargePostBean.address = it.dtos[0].address
                viewBinding.tvAddressValue1.text = it.dtos[0].address
            }
            Log.e("TAG", "setAddress44444: ${rechargePostBean.address}")
            val bitmap = CodeUtils.createQRCode(rechargePostBean.address, ConvertUtils.dp2px(150F))
            viewBinding.ivCode.setImageBitmap(bitmap)
            // The layout manager, adapter and decoration are reinstalled on each coin pick.
            // replaceItemDecoration keeps a single 4-column decoration with 16pt spacing.
            viewBinding.rvNum.layoutManager = GridLayoutManager(context, 4)
            viewBinding.rvNum.adapter = moneyNumAdapter
            replaceItemDecoration(viewBinding.rvNum,
                GridSpacingItemDecoration(
                    4,
                    AdaptScreenUtils.pt2Px(16f),
                    false
                )
            )
            // Exactly one quick amount is checked: the tapped one.
            moneyNumAdapter.setOnItemClickListener { _, _, position ->
                moneyNumAdapter.items.forEachIndexed { index, _ ->
                    moneyNumAdapter.items[index].isCheck = index == position
                }
                viewBinding.etMoney.clearFocus()
                // The chosen amount is formatted to the channel scale, with 2 as the default,
                // before it fills the field and so reaches the text watcher.
                viewBinding.etMoney.setText(MathUtil.exactScale(moneyNumAdapter.items[position].title, selectChannelBean?.scale ?: 2))
                moneyNumAdapter.notifyDataSetChanged()
            }
            setChannelAmounts()
        }
    }

    /**
     * Applies the selected channel's amount rules: clears the amount, sets its precision, and
     * shows the channel's quick amounts and hint. Used for a new coin and for a new network.
     */
    private fun setChannelAmounts() {
        // Clearing the amount fires the text watcher. That empties amount and disables submit,
        // so an old amount is never sent for a new coin or network.
        viewBinding.etMoney.setText("")

        setAccuracy()
        // Quick amounts show only when showEnableFastPay is 1 and fastPayData is non-empty.
        val isEnableFast = selectChannelBean != null && selectChannelBean!!.showEnableFastPay == 1 && !TextUtils.isEmpty(selectChannelBean!!.fastPayData)
        viewBinding.rvNum.visibility = if (isEnableFast) View.VISIBLE else View.GONE
        if (!TextUtils.isEmpty(selectChannelBean?.fastPayData)) {

            // Data such as "100,500,1000" becomes three unchecked items. When the data is empty,
            // the old list is left in place but the grid stays hidden.
            val list = selectChannelBean?.fastPayData ?.split(",")?.map {
                val bean = MoneyNumBean(it, false)
                bean
            }
            moneyNumAdapter.submitList(list)
        }

        // The hint row is hidden when the channel has no rechargeHint.
        viewBinding.tvWarn.visibility = if (TextUtils.isEmpty(selectChannelBean?.rechargeHint)) View.GONE else View.VISIBLE
        viewBinding.tvWarn.text = selectChannelBean?.rechargeHint
    }

    /**
     * Because clearing the amount empties it, a coin or network change always disables submit
     * until a new amount is entered.
     */
    internal fun setStatus() {
        viewBinding.tvUp.isEnabled =
            !TextUtils.isEmpty(rechargePostBean.symbol) && !TextUtils.isEmpty(rechargePostBean.address) && !TextUtils.isEmpty(
            rechargePostBean.amount
            ) && !TextUtils.isEmpty(rechargePostBean.proofUrl)
    }
    /**
     * Opens a single-image picker and compresses the pick, shows it, and uploads it through upImg.
     */
    private fun selectImg() {
        PictureSelector.create(this@NewCypDepositFragment)
            .openGallery(SelectMimeType.ofImage())
            .setDefaultLanguage(2)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(source: String?, compressFile: File?) {
                        call?.onCallback(source, compressFile?.absolutePath)
                    }

                    override fun onError(source: String?, e: Throwable?) {
                        // On a compression error, a null path is reported, so onResult falls back
                        // to realPath.
                        call?.onCallback(source, null)
                    }
                }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    ImageUtils.getBitmap(File(result[0].realPath))
                    // The compressed file is uploaded when one exists; otherwise the original file
                    // is uploaded.
                    val absolutePath = if (!TextUtils.isEmpty(result[0].compressPath)) {
                        result[0].compressPath

                    } else {
                        result[0].realPath

                    }
                    // The upload waits until the fragment is at least CREATED.
                    lifecycleScope.launchWhenCreated {
                        viewModel.upImg(absolutePath)
                    }

                    viewBinding.ivPicFront.visibility = View.VISIBLE
                    viewBinding.tvPicFront.visibility = View.GONE
                    // The preview is always decoded from the original file, not from the
                    // compressed copy.
                    val file = File(result[0].realPath)
                    viewBinding.ivPicFront.setImageBitmap(
                        FileInputStream(
                            file
                        ).use { BitmapFactory.decodeStream(it) }
                    )
                    viewBinding.constraintReplyFront.visibility = View.VISIBLE
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * All flow collection happens in initData, so nothing is registered here.
     */
    override fun initObservable() {

    }
}
