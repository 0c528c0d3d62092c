/*
 * Drives a screen for withdrawing through third-party channels: picking a coin fills the channel
 * grid and selects its first channel, and picking a channel reshapes the form and requests that
 * channel's volume, bank, pay-code, identify-type and account-type data. Requests go to the view
 * model in lifecycleScope coroutines, and their results come back through flows that
 * initObservable hands to collector objects, each given this fragment. The submit button either
 * forwards bank-style channels to WithDrawByBankActivity or runs amount, volume, balance and
 * password-reset checks before a fund-password popup or postWithdraw. volumeBean, balanceList and
 * settingInfoBean are the shared state those checks read.
 */
package com.caltenia.wallet.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.Channel
import com.caltenia.base.bean.NewDepositThirdWayBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.ThirdBankInfoBean
import com.caltenia.base.bean.newcoin.VolumeBean
import com.caltenia.base.enableChangeFundPasswdFreezeWithdraw
import com.caltenia.base.util.gone
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.toGson
import com.caltenia.base.util.visible
import com.caltenia.base.views.VerifyFundPwdPopupView
import com.caltenia.wallet.activity.WithDrawByBankActivity
import com.caltenia.wallet.activity.WithDrawVerifiedActivity
import com.caltenia.wallet.adapter.NewDepositChannelAdapter
import com.caltenia.wallet.adapter.NewDepositSelectCoinAdapter
import com.caltenia.wallet.databinding.WalletThirdWithdrawFragmentBinding
import com.caltenia.wallet.viewmodel.NewWithdrawThirdViewModel
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * 三方出金二级页
 */
class NewWithdrawThirdFragment : BaseFragment<WalletThirdWithdrawFragmentBinding, NewWithdrawThirdViewModel>() {

    /**
     * Lazy so the adapter is created on first use in initData; selectBean on each adapter is the
     * current coin or channel that the other methods read.
     */
    val selectCoinAdapter: NewDepositSelectCoinAdapter by lazy { NewDepositSelectCoinAdapter() }
    val selectChannelAdapter: NewDepositChannelAdapter by lazy { NewDepositChannelAdapter() }

    /**
     * Searched by symbol in selectCoin and setBalance; when empty, both lookups find nothing and
     * setBalance passes null to the view.
     */
    var balanceList: ArrayList<SymbolBean> = ArrayList()

    /**
     * Volume limits for the current symbol; while null, both volume checks in the submit handler
     * are skipped.
     */
    var volumeBean: VolumeBean? = null

    var newDeposit: ArrayList<NewDepositThirdWayBean> = ArrayList()

    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.recycler.adapter = selectCoinAdapter
        viewBinding.recyclerWay.layoutManager = GridLayoutManager(requireContext(), 3)
        viewBinding.recyclerWay.adapter = selectChannelAdapter

        selectCoinAdapter.setOnItemClickListener { adapter, view, position ->

            val getItem = selectCoinAdapter.getItem(position)
            selectCoin(getItem)
        }
        // The view reports a coin chosen inside it, and only the volume is reloaded for that
        // symbol, not the channel list.
        viewBinding.thirdWithdrawView.setBlockSelectCoin {
            getMyVolume(it)
        }
        viewBinding.tvUp.onClick(1200) {
            if (selectChannelAdapter.selectBean == null) {
                return@onClick
            }
            // These bank-style channels skip the amount, volume and password checks here and hand
            // the whole channel bean to WithDrawByBankActivity.
            if (selectChannelAdapter.selectBean?.channelId == WithDrawByBankActivity.CHANNEL_BANK || selectChannelAdapter.selectBean?.channelId == WithDrawByBankActivity.CHANNEL_LEPAY
                || selectChannelAdapter.selectBean?.channelId == WithDrawByBankActivity.CHANNEL_LIANLIANPAY
                || selectChannelAdapter.selectBean?.channelId == WithDrawByBankActivity.CHANNEL_BANK_ID
                || selectChannelAdapter.selectBean?.channelId == WithDrawByBankActivity.CHANNEL_BANK_IN
                || selectChannelAdapter.selectBean?.channelId == WithDrawByBankActivity.CHANNEL_BANK_VI
            ) {
                // Stamps the chosen coin onto the channel before it is passed on, so the next
                // screen sees it; with no coin selected it gets "USDT".
                selectChannelAdapter.selectBean?.rateType = selectCoinAdapter.selectBean?.nameType ?: "USDT"
                val obj = selectChannelAdapter.selectBean?.toGson()

                Log.e("TAG", "initData: $obj")
                ActivityUtils.startActivity(
                    Bundle().apply {
                        putSerializable(
                            "serializable_key",
                            selectChannelAdapter.selectBean as Serializable?
                        )
                    },
                    WithDrawByBankActivity::class.java
                )

            } else {
                // Every check below runs only after the view accepts the entered amount.
                if (viewBinding.thirdWithdrawView.checkAmount()) {
                    // Blocks the withdrawal while volume is still owed, unless withdrawFeeType is
                    // 4; for example withdrawVolume 50.0 shows the need-amount error with "50.0".
                    if ((volumeBean != null && volumeBean?.enableMyVolume == 1 && (volumeBean?.withdrawVolume
                            ?: 0.0) > 0) && (volumeBean?.withdrawFeeType != 4)
                    ) {
                        Log.e("TAG", "initData:base_need_aount 1111")
                        viewBinding.thirdWithdrawView.setError(
                            getString(
                                R.string.base_need_aount, volumeBean?.withdrawVolume.toString()
                            )
                        )
                        return@onClick
                    }
                    // With the withdrawable limit on, an amount of 120 against a
                    // withdrawableBalance of 100 shows the available-withdraw error and stops.
                    if ((volumeBean != null && volumeBean?.enableWithdrawableBalance == 1)) {
                        if (viewBinding.thirdWithdrawView.getAmount().toDouble() > (volumeBean?.withdrawableBalance
                                ?: 0.toDouble())
                        ) {
                            viewBinding.thirdWithdrawView.setError(
                                getString(
                                    R.string.base_avaiable_withdraw, volumeBean?.withdrawableBalance.toString()
                                )
                            )
                            return@onClick
                        }
                    }


                    // Withdrawal is frozen for 24 hours (86,400,000 ms) after a fund-password
                    // reset when the flag is on; if settingInfoBean is null both times fall back
                    // to 0, the difference is 0 and the freeze toast shows.
                    if (((settingInfoBean?.serverTime ?: 0L) - (settingInfoBean?.lastResetPwdTime ?: 0L) < 1000 * 60 * 60 * 24) && (enableChangeFundPasswdFreezeWithdraw)) {
                        ToastUtils.showShort(R.string.wallet_freezing_tips)
                        return@onClick
                    }
                    // The popup is built once and reused. A correct password closes it and reaches
                    // postWithdraw through checkPwdSuccess, and a wrong one shows its count in it
                    // through wrongFundCount.
                    if (mmkv().decodeInt("withdrawUsePwd") == 1) {
                        // Built once with a submit handler that holds this fragment, then shown
                        // again on later submits.
                        if (verifyFundPwdPopupView == null) {
                            verifyFundPwdPopupView = VerifyFundPwdPopupView(
                                requireContext(), getString(R.string.base_fund_pwd_verify), ThirdPwdSubmitHandler(this@NewWithdrawThirdFragment)
                            )
                        }
                        XPopup.Builder(requireContext())
                            .asCustom(verifyFundPwdPopupView).show()
                    } else {
                        postWithdraw()
                    }
                }
            }
        }
        selectChannelAdapter.setOnItemClickListener { adapter, view, position ->
            val item = selectChannelAdapter.getItem(position)
            selectChannel(item)
        }
        // The view reports whether its input is complete, which is the only thing that enables the
        // button for channels that show the form.
        viewBinding.thirdWithdrawView.setOnInputBlock {
            viewBinding.tvUp.isEnabled = it
        }
        viewBinding.thirdWithdrawView.setBlockOnClickCustom {
            lifecycleScope.launch {
                OnlineCoroutine().run()
            }
        }
    }

    /**
     * Each load runs in its own coroutine so they proceed independently; their results arrive
     * through the flows collected in initObservable.
     */
    override fun lazyData() {
        super.lazyData()
        lifecycleScope.launch {
            viewModel.getWithdrawWay()
        }
        lifecycleScope.launch {
            viewModel.findWalletSymbol()
        }
        lifecycleScope.launch {
            viewModel.getInfo()
        }
    }

    /**
     * A null item is ignored, so the current selection stays unchanged.
     */
    fun selectCoin(data: NewDepositThirdWayBean?) {
        if (data == null) {
            return
        }
        selectCoinAdapter.selectBean = data
        selectCoinAdapter.notifyDataSetChanged()
        // Channels of the new coin replace the grid, and the first one is selected so the form and
        // volume follow the coin at once.
        selectChannelAdapter.submitList(data.dtos)
        if (data.dtos?.isNotEmpty() == true) {
            selectChannel(data.dtos?.get(0))
        }
        setBalance(data)
        var hasUpdate = false
        lifecycleScope.launch {
            viewModel.getRate(data.nameType ?: "USDT")
        }


        // If balanceList has no entry for this coin and it has no channel, volume is requested for "USDT".
        balanceList.firstOrNull { it.symbol == data.nameType }?.let {
            hasUpdate = true
        }
        if (!hasUpdate && data.dtos.isNullOrEmpty()) {
            val item = balanceList.firstOrNull { it.symbol == "USDT" }
            getMyVolume(item?.symbol ?: "USDT")
        }

    }

    /**
     * Falls back to the USDT balance when the coin has no entry, and to null when neither is
     * listed.
     */
    fun setBalance(data: NewDepositThirdWayBean?) {
        val item = balanceList.firstOrNull { it.symbol == data?.nameType }
            ?: balanceList.firstOrNull { it.symbol == "USDT" }
        viewBinding.thirdWithdrawView.setBalance(item)
    }

    /**
     * Each collect suspends for as long as its flow is collected, so every flow gets its own
     * launch; a single coroutine would stop at the first collect.
     */
    override fun initObservable() {
        lifecycleScope.launch {
            viewModel.listThirdWithdrawBeanFlow.collect(StatusCollector(this@NewWithdrawThirdFragment))
        }
        lifecycleScope.launch {
            viewModel.walletSymbolBeanFlow.collect(BalanceCollector(this@NewWithdrawThirdFragment))
        }
        lifecycleScope.launch {
            // This collector also receives the launching coroutine scope, unlike the others.
            viewModel.channelPayBeanFlow.collect(SuccessCollector(this@NewWithdrawThirdFragment, this))
        }
        lifecycleScope.launch {
            viewModel.bankListFlow.collect(BankListCollector(this@NewWithdrawThirdFragment))
        }
        lifecycleScope.launch {
            viewModel.uzPayBankListFlow.collect {
                viewBinding.thirdWithdrawView.setUzPayBankList(it)
            }
        }
        lifecycleScope.launch {
            viewModel.payCodeListFlow.collect {
                viewBinding.thirdWithdrawView.setPayCodeList(it)
            }
        }
        lifecycleScope.launch {
            viewModel.identifyTypeFlow.collect(IdentifyTypeCollector(this@NewWithdrawThirdFragment))
        }
        lifecycleScope.launch {
            viewModel.accountTypeListFlow.collect(AccountTypeCollector(this@NewWithdrawThirdFragment))
        }

        lifecycleScope.launch {
            viewModel.wrongFundCount.collect(VerifyFundPwdCollector(this@NewWithdrawThirdFragment))
        }

        lifecycleScope.launch {
            viewModel.checkPwdSuccess.collect(WithdrawCollector(this@NewWithdrawThirdFragment))
        }
        lifecycleScope.launch {
            viewModel.settingInfoBeanFlow.collect(UserInfoCollector(this@NewWithdrawThirdFragment))
        }
        lifecycleScope.launch {
            viewModel.rateBeanFlow.collect(RateCollector(this@NewWithdrawThirdFragment))
        }
        lifecycleScope.launch {
            viewModel.volumeBeanFlow.collect(VolumeCollector(this@NewWithdrawThirdFragment))
        }
    }

    /**
     * Null until the first password-protected submit creates it.
     */
    var verifyFundPwdPopupView: VerifyFundPwdPopupView? = null
    private val uzpayPayType: ArrayList<ThirdBankInfoBean> by lazy(UzpayPayTypeProvider)

    private fun selectChannel(data: Channel?) {
        selectChannelAdapter.selectBean = data
        selectChannelAdapter.notifyDataSetChanged()
        viewBinding.thirdWithdrawView.setChannel(data, selectCoinAdapter.selectBean?.nameType ?: "")
        // An empty or null rateType falls back to "USDT": "" gives "USDT" and "EUR" gives "EUR".
        getMyVolume(if (data?.rateType.isNullOrEmpty()) "USDT" else data?.rateType ?: "USDT")


        when (data?.channelId) {
            // These channels hide the form and enable the button at once, so submitting goes
            // straight to the next step without an amount.
            98, 9, 10, 90, 88, 87 -> {
                viewBinding.thirdWithdrawView.gone()
                viewBinding.tvUp.text = getString(R.string.base_next)
                viewBinding.tvUp.isEnabled = true
            }

            else -> {
                viewBinding.thirdWithdrawView.visible()
                // Channels that show the form start with the button disabled until the input
                // callback enables it.
                viewBinding.tvUp.text = getString(R.string.base_submit)
                viewBinding.tvUp.isEnabled = false
            }
        }
        when (data?.channelId) {
            12, 13, 14, 18, 21, 27, 89, 28, 30, 31, 32, 33, 36, 37, 39, 40, 41, 42, 43, 44, 45, 46, 55, 121, 132, 133, 134, 135, 136, 137,

                -> {
                lifecycleScope.launch {
                    // The `!!` cannot fail here, because a null data gives a null channelId, which
                    // matches none of these integers.
                    viewModel.getThirdBankList(data!!.channelId)
                }
            }


        }
        lifecycleScope.launch {
            // With no channel selected, 0 is sent as the channel id.
            viewModel.getPayCodeList(data?.channelId ?: 0)
        }
        lifecycleScope.launch {
            // Both run in one coroutine, so the account-type request starts only after the
            // identify-type call returns.
            viewModel.getIdentifyType(data?.channelId ?: 0)
            viewModel.getAccountType(data?.channelId ?: 0)

        }
    }

    private fun getMyVolume(symbol: String) {
        // launchWhenCreated holds the request until the lifecycle is at least CREATED, so calls
        // made before then still run.
        lifecycleScope.launchWhenCreated {
            viewModel.getMyVolume(symbol)
        }
    }

    fun postWithdraw() {
        // With verification codes on and user settings loaded, the withdrawal continues on
        // WithDrawVerifiedActivity; otherwise it is posted straight from here.
        if (mmkv().decodeInt("withdrawCodeEnable") == 1 && settingInfoBean != null) {
            ActivityUtils.startActivity(
                Bundle().apply {
                    // The code target is the email, or the phone when the email is empty.
                    putString("string_key", if (TextUtils.isEmpty(settingInfoBean!!.email)) settingInfoBean!!.phone else settingInfoBean!!.email)
                    putSerializable("serializable_key2", viewBinding.thirdWithdrawView.getParms())
                }, WithDrawVerifiedActivity::class.java
            )
        } else {
            val parms = viewBinding.thirdWithdrawView.getParms()
            lifecycleScope.launch {
                viewModel.postWithdraw(parms)
            }
        }

    }

    /**
     * Read by the freeze check and postWithdraw; while it is null, postWithdraw skips the
     * verification screen.
     */
    var settingInfoBean: SettingInfoBean? = null
}
