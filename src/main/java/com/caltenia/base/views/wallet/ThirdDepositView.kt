/*
 * Shows a deposit screen for one payment channel inside a LinearLayout, and setData picks one of
 * two layouts from the channel id: an address layout with a QR code and a network picker, or a
 * form with an amount field, a converted field, preset amounts and a list of channel parameters.
 * The two amount fields convert into each other through rate. Each field's TextWatcher is attached
 * only while that field has focus, so a value written into the other field does not echo back.
 * Each edit re-runs isEnableInput and sends the result to block. setData should run before
 * setPayCodeList, which routes its list by the current channel, and getParms reads the final
 * values.
 */
package com.caltenia.base.views.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.XPopup
import com.caltenia.base.R
import com.caltenia.base.bean.Channel
import com.caltenia.base.bean.MoneyNumBean
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.bean.ThirdBankInfoBean
import com.caltenia.base.bean.Type
import com.caltenia.base.bean.UdunWithDrawBean
import com.caltenia.base.bean.WalletThirdParmsBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.databinding.ViewThirdWalletBinding
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.replaceItemDecoration
import com.caltenia.base.util.setBackOnError
import com.caltenia.base.util.setNumFilter
import com.caltenia.base.util.toGson
import com.caltenia.base.util.visible
import com.caltenia.base.views.SelectBotPopView
import com.caltenia.base.views.adapter.BankSelectTypeAdapter
import com.caltenia.base.views.adapter.BaseSelectAdapter

/**
 * The only constructor takes a non-null AttributeSet, so the view is built from layout XML rather
 * than in code.
 */
class ThirdDepositView(context: Context, attributes: AttributeSet) : LinearLayout(context, attributes) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout;
     * it is declared first so that it exists before init runs initView.
     */
    private val binding: ViewThirdWalletBinding = ViewThirdWalletBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Replaced by setData and only used as the currency label in the min/max error text.
     */
    private var currentSymbol: String? = "USDT"

    /**
     * 是否符合范围内
     */
    private var isRangeMaxAndMin = true


    /**
     * Channel ids for which setData hides the converted fiat field, leaving only the amount field.
     */
    val virtualCurrencyCde = listOf(91, 92, 93, 94, 95, 96, 97, 100, 101,
        102, 103, 45, 47, 49, 51, 52, 104, 105, 106, 107, 108, 109, 54, 55, 56, 57,
        111, 112, 113, 121, 130, 132, 133, 134, 135, 136, 137)

    /**
     * Set by setData; read by the amount watcher for depositMin/depositMax, by setPayCodeList for
     * routing, and by the click handlers to choose popups.
     */
    internal var currentChannel: Channel? = null

    internal var payCodeList: List<ThirdBankInfoBean>? = null
    private var bankList: List<ThirdBankInfoBean>? = null
    internal val uzpayPayType: ArrayList<ThirdBankInfoBean> by lazy {
        UzpayPayTypeFactory()
    }
    /**
     * Routing depends on currentChannel at call time: channel 35 refills uzpayPayType in place,
     * the five listed ids replace bankList, and every other channel, or no channel yet, replaces
     * payCodeList.
     */
    fun setPayCodeList(bankLists: List<ThirdBankInfoBean>) {
        if (currentChannel?.channelId == 35) {
            uzpayPayType.clear()
            uzpayPayType.addAll(bankLists)
            return
        }
        if (currentChannel?.channelId == 55 || currentChannel?.channelId == 121 ||currentChannel?.channelId == 132
            || currentChannel?.channelId == 133 || currentChannel?.channelId == 134
        ) {
            bankList = bankLists
        }else {
            payCodeList = bankLists
        }
    }

    /**
     * isAllPass starts true only for an empty item list; the loop makes it false at the first item
     * with empty inputContent. For items with contents "x" and "", the result is false whatever
     * the amount is.
     */
    internal fun isEnableInput(): Boolean {
        var isAllPass = adapter.items.isEmpty()
        for (item in adapter.items) {
            if (TextUtils.isEmpty(item.inputContent)) {
                isAllPass = false
                break
            }
            isAllPass = true
        }
        var amount = "0"
        // Text with no digit, such as "" or ".", is checked as "0", so isOverZero rejects it.
        if (binding.editAmount.text.toString().trim().any { it.isDigit() }) {
            amount = binding.editAmount.text.toString().trim()
        }

        return isAllPass && MathUtil.isOverZero(amount) && isRangeMaxAndMin
    }

    /**
     * Fiat value = amount / rate and amount = fiat * rate; with the default "1" both fields show
     * the same number until setRate is called.
     */
    private var rate="1"

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun initView(context: Context, attributes: AttributeSet) {
        // Only the focused field keeps its watcher, so when one watcher writes into the other
        // field, that field's watcher is not attached and no loop of updates starts.
        RxView.focusChanges(binding.editAmount).subscribe {
            if (it) {
                binding.editAmount.addTextChangedListener(usdtTextWatcher)
            } else {
                binding.editAmount.removeTextChangedListener(usdtTextWatcher)
            }
        }

        RxView.focusChanges(binding.getAmountView.editView).subscribe {
            if (it) {
                binding.getAmountView.editView.addTextChangedListener(fiatTextWatcher)
            } else {
                binding.getAmountView.editView.removeTextChangedListener(fiatTextWatcher)
            }
        }

        // Typing into the amount field unchecks every preset amount; the focus test keeps the
        // check when a preset click sets the text, because that click clears focus first.
        RxTextView.textChanges(binding.editAmount).subscribe {
            if (binding.editAmount.hasFocus()) {
                moneyNumAdapter.submitList(moneyNumAdapter.items.map { it.apply { isCheck = false } })
            }
        }

        binding.recycler.adapter = adapter

        // Only rows with inputType 2 react, and the row's parmsKey chooses which picker opens.
        adapter.addOnItemChildClickListener(R.id.rlCountent) { _, _, pos ->
            val item = adapter.getItem(pos)
            if (item?.inputType == 2) {
                if (item.parmsKey == "vnpayOrderType") {
                    // The popup is built on each tap, so its type list and item position follow
                    // the current channel.
                    selectPayTypePop = SelectBotPopView(context,  "",
                        list = currentChannel?.expand?.types ?: arrayListOf(),
                        adapter = selectTypeAdapter, callBack = TypeSelectCallback(this, pos))
                    selectPayTypePop?.showPop(context)
                }
                if (item.parmsKey == "vnpayDepositcardType") {
                    XPopup.Builder(context)
                        .asCustom(selectVnPayTypePop)
                        .show()
                }
                // Channel 35 shows the popup built from uzpayPayType; every other channel shows
                // the list from listWechatType.
                if (item.parmsKey == "payType") { //微信充值

                    XPopup.Builder(context)
                        .asCustom(
                            if (currentChannel?.channelId == 35){
                            selectUzPayPop}else{
                                selectWechatPayTypePop
                            }
                        )
                        .show()
                }
                if (item.parmsKey == "bankCode") {
                    selectBankPop.notifyData(bankList ?: arrayListOf())
                    XPopup.Builder(context)
                        .asCustom(selectBankPop)
                        .show()
                }
                if (item.parmsKey == "payCode") {
                    XPopup.Builder(context)
                        .asCustom(selectPayCodePop)
                    .show()
                }
            }
        }
    }

    /**
     * Clearing focus first detaches both watchers, so the later setText("") calls do not run the
     * conversion or the range check.
     */
    fun setData(channel: Channel?, symbol: String) {
        currentSymbol = symbol

        currentChannel = channel

        binding.editAmount.clearFocus()

        binding.getAmountView.editView.clearFocus()


        // These channel ids use the address layout instead of the amount form.
        if (channel?.channelId == 99 || channel?.channelId == 50 || channel?.channelId == 110
            || channel?.channelId == 111 || channel?.channelId == 130
            || channel?.channelId == 135 || channel?.channelId == 136
            || channel?.channelId == 137) {
            binding.llUdun.visible()

            binding.llNoUdun.gone()
            val symbos = channel.symbols
            if (symbos.isEmpty()) {
                return
            }
            if (symbos.isNotEmpty()) {
                // The first symbol is copied into a UdunWithDrawBean by a Gson round trip, which
                // fills fields with matching names; channelId and symbol are then set directly.
                val jsonReq = channel.symbols[0].toGson()
                val w = Gson().fromJson(jsonReq, UdunWithDrawBean::class.java)
                w.channelId = channel.channelId
                w.symbol = channel.symbols[0].symbol
                setAddress(w)
                // With one symbol there is nothing to pick; the picker's click listener reads
                // currentChannel when tapped, so it lists the symbols of the channel set last.
                if (channel.symbols.size == 1) {
                    binding.ivNetWorkMore.gone()

                } else {
                    binding.ivNetWorkMore.visible()
                    binding.ivNetWorkMore.onClick {
                        selectSymbolsTypePop.notifyData(currentChannel?.symbols?: arrayListOf())
                        selectSymbolsTypePop.showPop(context)
                    }
                }
                binding.ivCopy.onClick {
                    ClipboardUtils.copyText(binding.tvAddressValue1.text)
                    ToastUtils.showShort(R.string.base_success)
                }
            }
        } else {
            binding.llUdun.gone()
            binding.llNoUdun.visible()

            // Channel 1 uses its configured fields minus the three vnpayDepositcard ones.
            if (channel?.channelId == 1) {
                adapter.submitList(channel.walletThirdConfigBean?.filter {
                    it.parmsKey != "vnpayDepositcardCode"
                            && it.parmsKey != "vnpayDepositcardSerial"
                            && it.parmsKey != "vnpayDepositcardType"
                })
            } else if (channel?.channelId == 55 || channel?.channelId == 121 || channel?.channelId == 132) {
                // These channels get a single bankCode row with inputType 2, so tapping it opens
                // the bank picker filled from bankList.
                adapter.submitList(
                    listOf(
                        WalletThirdParmsBean(
                        2,
                        "bankCode")
                    ))
            }else {
                adapter.submitList(channel?.walletThirdConfigBean)
            }
            adapter.channelId = channel?.channelId ?: 0
            if (virtualCurrencyCde.contains(channel?.channelId)) {
                binding.getAmountView.findViewById<View>(R.id.root).isVisible = false
                binding.clTips.isVisible = true
            } else {
                binding.clTips.isVisible = true
                binding.getAmountView.findViewById<View>(R.id.root).isVisible = true
            }
            if (channel?.channelId == 2) {
                binding.tvTxtWopay.isVisible = true
            } else {
                binding.tvTxtWopay.isVisible = false
            }

            binding.editAmount.setText("")
            binding.getAmountView.editContent = ""

            // Symbols missing from symbolScaleHashMap are limited to 2 decimal places.
            val scale = UrlHandle.symbolScaleHashMap[symbol] ?: 2
            binding.editAmount.setNumFilter(scale)
            binding.tvContent.setText(symbol)

            val expand = channel?.expand

            // The preset grid shows only when showEnableFastPay is 1 and fastPayData is not empty.
            binding.rvNum.isVisible =
                channel?.showEnableFastPay == 1 && !TextUtils.isEmpty(channel.fastPayData)

            binding.rvNum.layoutManager =
                GridLayoutManager(context, 4)
            binding.rvNum.adapter = moneyNumAdapter
            replaceItemDecoration(binding.rvNum, GridSpacingItemDecoration(4, AdaptScreenUtils.pt2Px(16f), false))

            // Clearing focus removes the amount watcher, so it is added by hand while the preset
            // value is set, so that it still fills the fiat field and is range-checked.
            moneyNumAdapter.setOnItemClickListener { _, _, position ->
                moneyNumAdapter.items.forEachIndexed { i, moneyNumBean -> moneyNumBean.isCheck = i == position }
                binding.editAmount.clearFocus()
                binding.editAmount.addTextChangedListener(usdtTextWatcher)
                binding.editAmount.setText(MathUtil.exactScale(moneyNumAdapter.items[position].title, scale))
                binding.editAmount.removeTextChangedListener(usdtTextWatcher)
                moneyNumAdapter.notifyDataSetChanged()
                block?.invoke(isEnableInput())
            }
            if (!TextUtils.isEmpty(channel?.fastPayData)) {
                // fastPayData is comma-separated; "100,500,1000" gives three unchecked presets.
                moneyNumAdapter.submitList(channel?.fastPayData?.split(",")?.map { MoneyNumBean(it, false) })
            }
        }
    }

    /**
     * Converts the typed amount to the fiat field and checks it against the channel's limits; for
     * amount "700" and rate "7" the fiat field gets 100.
     */
    private val usdtTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val str = if (s.toString().none { it.isDigit() }) {
                "0"
            } else {
                s.toString()
            }
            val inputAmount = MathUtil.divide(str, rate, 2)
            // The fiat field is written only when its number differs, and a zero result is shown
            // as an empty field instead of 0.
            if (inputAmount.toDouble() != binding.getAmountView.editContent?.toDoubleOrNull()) {
                binding.getAmountView.editContent = if (MathUtil.isEqZero(inputAmount)) {
                    ""
                } else {
                    inputAmount.toString()
                }
            }
            // A limit of 0.0, set or missing, turns that bound off.
            val maxAmount = currentChannel?.depositMax ?: 0.0
            val minAmount = currentChannel?.depositMin ?: 0.0

            // With min 10 and max 1000, an input of 2000 shows the max error, 5 shows the min
            // error, and 0 shows no error, since isEnableInput rejects zero anyway.
            if (str.toDouble() > 0.0 && str.toDouble() > maxAmount && maxAmount != 0.0) {
                binding.rlCountent.setBackOnError(true)

                binding.tvError.visible()

                binding.tvError.text = context.getString(R.string.base_pledge_max) +
                        " ${MathUtil.roundByScaleSAndGlobal(maxAmount, 2)} $currentSymbol "
                isRangeMaxAndMin = false
            } else if (str.toDouble() > 0.0 && str.toDouble() < minAmount && minAmount != 0.0) {
                binding.rlCountent.setBackOnError(true)

                binding.tvError.visible()

                binding.tvError.text = context.getString(R.string.base_pledge_min) +
                        " ${MathUtil.roundByScaleSAndGlobal(minAmount, 2)} $currentSymbol "
                isRangeMaxAndMin = false
            } else {
                binding.rlCountent.setBackOnError(false)

                binding.tvError.gone()
                isRangeMaxAndMin = true
            }
            // Runs after isRangeMaxAndMin is updated, so the reported state includes this edit's
            // range result.
            block?.invoke(isEnableInput())
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Converts the fiat value back into the amount field; for fiat "100" and rate "7", the amount
     * field gets 700.
     */
    private val fiatTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val str = if (s.toString().none { it.isDigit() }) {
                "0"
            } else {
                s.toString()
            }
            val formatAmount = MathUtil.multiply(str, rate, 2)
           // As in the amount watcher, text is written only when the number changes, and zero
           // becomes an empty field.
           if (formatAmount.toDouble() != binding.editAmount.text.toString().toDoubleOrNull()) {
               binding.editAmount.setText(if (MathUtil.isEqZero(formatAmount)) {
                    ""
                } else {
                    formatAmount.toString()
                })
            }
            block?.invoke(isEnableInput())

            // Typing a fiat value unchecks the preset amounts, as typing in the amount field does.
            if (binding.getAmountView.editView.hasFocus()) {
                moneyNumAdapter.submitList(moneyNumAdapter.items.map { it.apply { isCheck = false } })

            }


        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Its callback re-checks the form whenever the adapter invokes it, so block also reflects
     * edits to the parameter rows.
     */
    internal val adapter: WalletThirdAdapter by lazy {
        WalletThirdAdapter {
            block?.invoke(isEnableInput())
        }
    }

    internal val listVnType: ArrayList<SelectedTypeBean> by lazy {
        VnTypeListProvider()
    }
    internal val selectVnAdapter: BaseSelectAdapter by lazy {
        SelectVnAdapterFactory()
    }

    /**
     * Rebuilt on each vnpayOrderType tap instead of being created lazily once.
     */
    private var selectPayTypePop: SelectBotPopView<Type, ItemSelectCoinBinding>? = null
    internal val selectTypeAdapter: BankSelectTypeAdapter by lazy {
       SelectTypeAdapterFactory()
    }

    private val moneyNumAdapter: MoneyNumAdapter by lazy {
        MoneyNumAdapterFactory()
    }
    /**
     * Set by creatUdun and invoked with the shown bean when the create link is tapped; while it is
     * null the tap does nothing.
     */
    private var uDunblock: ((udunWithDrawBean: UdunWithDrawBean) -> Unit?)? = null
    internal val selectWechatAdapter: BaseSelectAdapter by lazy {
        SelectWechatAdapterCreator()
    }

    /**
     * Each popup below is created on first use and reused afterwards.
     */
    private val selectVnPayTypePop: SelectBotPopView<SelectedTypeBean, ItemSelectCoinBinding> by lazy {
        SelectVnPayTypePopCreator(context, this)()
    }
    private val selectUzPayPop : SelectBotPopView<ThirdBankInfoBean, ItemSelectCoinBinding> by lazy {
        UzPayPopFactory(context, this)()
    }

    internal val listWechatType: ArrayList<SelectedTypeBean> by lazy { WechatTypeListProvider() }

    /**
     * The popup is built once; bankList is passed to it again each time the bank field is tapped.
     */
    private val selectBankPop: SelectBotPopView<ThirdBankInfoBean, ItemSelectCoinBinding> by lazy {
        SelectBotPopView(context, "",
            list = bankList ?: arrayListOf(), adapter = bankAdapter,
            BankSelectCallback(this)
        )
    }

    private val selectPayCodePop: SelectBotPopView<ThirdBankInfoBean, ItemSelectCoinBinding> by lazy {
        PayCodePopFactory(context, this)()

    }

    internal val uzPayTypeAdapter: SelectThirdBankAdapter by lazy {
        UzPayTypeAdapterFactory()
    }

    private val selectWechatPayTypePop: SelectBotPopView<SelectedTypeBean, ItemSelectCoinBinding> by lazy {
        SelectWechatPayTypePopCreator(context, this)()
    }

    internal val payCodeAdapter: SelectThirdBankAdapter by lazy {
        PayCodeAdapterFactory()
    }

    private val bankAdapter: SelectThirdBankAdapter by lazy {
        BankAdapterFactory()

    }


    /**
     * 获得钱包地址
     */
    @SuppressLint("SetTextI18n")
    fun setAddress(bean: UdunWithDrawBean) {
        // An address equal to the text "NULL" means no address exists yet, so the create link is
        // shown instead of the address, copy button, QR code and tips.
        bean.let {


            // 没有地址时显示创建入口
            if (TextUtils.equals(it.address, "NULL")) {
                binding.tvAddressValue1.text = ""
                binding.ivCopy.isVisible = false
                binding.tvCreate.isVisible = true
                binding.tvCreate.text = SpanUtils()
                    .append(context.getString(R.string.pages_udun_create)).setUnderline()
                    .create()
            } else {
                binding.tvAddressValue1.text = it.address
                binding.ivCopy.isVisible = true
                binding.tvCreate.isVisible = false
            }

            binding.ivCode.isVisible = (bean.address != "NULL")
            binding.addressTips.isVisible = (bean.address != "NULL")

            // The QR code is built from the address string even in the "NULL" case, where ivCode
            // is hidden.
            val bitmap =
                CodeUtils.createQRCode(bean.address, ConvertUtils.dp2px(150f))
            binding.ivCode.setImageBitmap(bitmap)

            // "TRON" must match exactly, "ETH" matches in any letter case, and any other symbol is
            // shown as it is.
            if (bean.symbol == "TRON") {
                binding.tvNetWorkValue.text = "USDT-TRC20"
            } else if (bean.symbol.equals("ETH", ignoreCase = true)) {
                binding.tvNetWorkValue.text = "ETH-ERC20"
            } else {
                binding.tvNetWorkValue.text = bean.symbol
            }
            // The listener is replaced on each call, so the create link always passes the bean
            // shown last.
            binding.tvCreate.onClick {
                uDunblock?.invoke(bean)

            }
        }
    }

    /**
     * Stores the new address on each channel symbol with the same symbol text and refreshes the
     * picker; it does not redraw the address on screen, which setAddress does.
     */
    fun updateUdunAddress(bean: UdunWithDrawBean) {
        currentChannel?.symbols?.forEach {
            if (TextUtils.equals(bean.symbol, it.symbol)) {
                it.address = bean.address
            }
        }
        selectSymbolsTypePop.notifyData(currentChannel?.symbols?: arrayListOf())
    }

    internal val udunSelectAdapter: SelectUdunDepositSymbolsAdapter by lazy {
        SelectUdunDepositSymbolsAdapter()
    }

    private val selectSymbolsTypePop: SelectBotPopView<UdunWithDrawBean, ItemSelectCoinBinding> by lazy {
        SymbolsPopFactory(context, this)()
    }


    /**
     * Only stores the callback; it should be set before the create link can be tapped.
     */
    fun creatUdun(block: ((udunWithDrawBean: UdunWithDrawBean) -> Unit)) {
        uDunblock = block
    }

    /**
     * Replaces bankList whatever the current channel is, unlike setPayCodeList.
     */
    fun setBankList(bankList: List<ThirdBankInfoBean>) {
        this.bankList = bankList
    }

    /**
     * The amount is written first, so a parameter row whose parmsKey is "amount" overwrites it,
     * and among rows with the same key the later row wins.
     */
    fun getParms(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["amount"] = binding.editAmount.text.toString().trim()
        adapter.items.forEach {
            map[it.parmsKey] = it.inputContent
        }
        return map
    }

    internal var block: ((Boolean) -> Unit)? = null
    fun setOnInputBlock(block: ((Boolean) -> Unit)) {
        this.block = block
    }

    /**
     * Only later edits use the new rate; values already in the two fields are not converted again.
     */
    fun setRate(rate:String){
        this.rate = rate

    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so keeping init last
     * means binding, rate and both watchers already exist when initView subscribes to focus
     * changes.
     */
    init {
        initView(context, attributes)
    }
}
