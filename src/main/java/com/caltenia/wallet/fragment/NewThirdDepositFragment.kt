/*
 * Drives a deposit screen: it loads deposit ways from DepositViewModel, shows the coins in one
 * list and the selected coin's channels in a three-column grid, and fills a third-party deposit
 * form for the chosen channel. Selecting a coin selects its first channel. Selecting a channel
 * switches between a tips text for "Fiat" and the form for other coins, and requests the channel's
 * pay-code list, plus a bank list for some channels. Submitting either opens the channel URL for
 * Fiat or runs an optional fund-password check and then a verification screen or a direct deposit
 * post. Every result returns through view-model flows collected in initObservable.
 */
package com.caltenia.wallet.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.Channel
import com.caltenia.base.bean.NewDepositThirdWayBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.enableChangeFundPasswdFreezeWithdraw
import com.caltenia.base.rechargeUsePwd
import com.caltenia.base.util.gone
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.startBrowser
import com.caltenia.base.util.visible
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.SingleTipsDialogFragment
import com.caltenia.base.views.VerifyFundPwdPopupView
import com.caltenia.wallet.activity.TransactionRecordNewActivity
import com.caltenia.wallet.activity.WebActivity
import com.caltenia.wallet.activity.WithDrawVerifiedActivity
import com.caltenia.wallet.adapter.NewDepositChannelAdapter
import com.caltenia.wallet.adapter.NewDepositSelectCoinAdapter
import com.caltenia.wallet.databinding.WalletNewThirdDepositFragmentBinding
import com.caltenia.wallet.viewmodel.DepositViewModel
import kotlinx.coroutines.launch

class NewThirdDepositFragment : BaseFragment<WalletNewThirdDepositFragmentBinding, DepositViewModel>() {
    /**
     * Built on first use in showVerPwPop and reused afterwards; the wrongFundCount and
     * checkPwdSuccess collectors act on this same instance.
     */
    private var verifyFundPwdPopupView: VerifyFundPwdPopupView? = null
    /**
     * Filled by settingInfoBeanFlow after onVisibleFirst calls getInfo; while it is null,
     * submitPay skips the verification screen and posts directly.
     */
    var settingInfoBean: SettingInfoBean? = null
    private val selectCoinAdapter by lazy { NewDepositSelectCoinAdapter() }
    private val selectChannelAdapter by lazy { NewDepositChannelAdapter() }
    private var currentUrl = ""
    override fun initData(view: View, savedInstanceState: Bundle?) {

        viewBinding.recycler.adapter = selectCoinAdapter
        viewBinding.recyclerWay.layoutManager = GridLayoutManager(requireContext(), 3)
        viewBinding.recyclerWay.adapter = selectChannelAdapter

        // Clicking a coin row reruns the whole selectCoin sequence for that item.
        selectCoinAdapter.setOnItemClickListener { adapter, view, position ->
            selectCoin(selectCoinAdapter.getItem(position))
        }

        // The title gets its own colour (0 when there is no context) and a 16pt size, and the
        // three content paragraphs follow with blank lines between them; the text is shown only
        // for Fiat coins.
        viewBinding.tips.text = SpanUtils().append(context?.getString(R.string.pages_deposit_fiatway_tiptitle).toString()).setForegroundColor(context?.getColor(R.color.base_001450_828DB4) ?: 0).setFontSize(AdaptScreenUtils.pt2Px(16f), false)
            .append("\n\n").append(context?.getString(R.string.pages_deposit_fiatway_tipcontent1).toString()).append("\n\n").append(context?.getString(R.string.pages_deposit_fiatway_tipcontent2).toString())
            .append("\n\n").append(context?.getString(R.string.pages_deposit_fiatway_tipcontent3).toString()).create()
        // selectChannel sets the same visibility again from the selected coin's nameType, so both
        // branches end in the same state.
        selectChannelAdapter.setOnItemClickListener { adapter, view, position ->
            val channel = selectChannelAdapter.getItem(position)
            if (selectCoinAdapter.selectBean != null && selectCoinAdapter.selectBean?.nameType == "Fiat") {
                viewBinding.tips.visible()
                viewBinding.thirdDepositView.gone()
                selectChannel(channel)
            } else {
                viewBinding.tips.gone()
                viewBinding.thirdDepositView.visible()
                selectChannel(channel)
            }

        }


        // The form reports whether its input is complete; for Fiat the button stays enabled
        // regardless, because Fiat deposits open a URL instead of posting the form.
        viewBinding.thirdDepositView.setOnInputBlock {
            viewBinding.tvUp.isEnabled = it
            if (selectCoinAdapter.selectBean != null && selectCoinAdapter.selectBean?.nameType == "Fiat") {
                viewBinding.tvUp.isEnabled = true
            } else {
                viewBinding.tvUp.isEnabled = it
            }
        }

        // The form asks for an address; the result comes back through udunFlow into setAddress and
        // updateUdunAddress.
        viewBinding.thirdDepositView.creatUdun {
            lifecycleScope.launch {
                viewModel.getUdunAddress(it)
            }
        }
        // Fiat returns early after opening the selected channel's URL. Otherwise rechargeUsePwd
        // decides whether the password popup comes first, in which case submitPay runs later from
        // the checkPwdSuccess collector.
        viewBinding.tvUp.onClick(1_200) {
            if (selectCoinAdapter.selectBean != null && selectCoinAdapter.selectBean?.nameType == "Fiat") {//法币
                if (selectChannelAdapter.selectBean != null && selectChannelAdapter.selectBean!!.url?.isEmpty() != true) {
                    startBrowser(selectChannelAdapter.selectBean!!.url)
                }
                return@onClick
            }
            if (rechargeUsePwd) {
                showVerPwPop()
            } else {
                submitPay()
            }
        }

        // The first load of coins and channels; the list arrives through listThirdDepositBeanFlow.
        lifecycleScope.launch {
            viewModel.getDepositWay()
        }
    }

    /**
     * Takes the form's parameters and adds channelId, which is an empty string when no channel is
     * selected. With rechargeCodeEnable stored as 1 and settings loaded, the map goes to
     * WithDrawVerifiedActivity together with the email, or the phone when the email is empty.
     * Otherwise the deposit is posted here, and the result arrives through thirdDepositResultFlow.
     */
    internal fun submitPay() {
        val param = viewBinding.thirdDepositView.getParms()
        param["channelId"] = selectChannelAdapter.selectBean?.channelId?.toString() ?: ""
        if (mmkv().decodeInt("rechargeCodeEnable") == 1 && settingInfoBean != null) {
            val bundle = Bundle()
            bundle.putBoolean("boolean_key1", true)
            bundle.putString("string_key", if (TextUtils.isEmpty(settingInfoBean!!.email)) settingInfoBean!!.phone else settingInfoBean!!.email)
            bundle.putSerializable("serializable_key2", param)
            ActivityUtils.startActivity(bundle, WithDrawVerifiedActivity::class.java)
        } else {
            lifecycleScope.launch {
                viewModel.posyDeposit(param)
            }
        }
    }

    /**
     * The callback sends the entered password to checkPwd; every call shows the same popup
     * instance through a new XPopup builder.
     */
    private fun showVerPwPop() {
        if (verifyFundPwdPopupView == null) {
            verifyFundPwdPopupView = VerifyFundPwdPopupView(requireContext(), getString(R.string.base_fund_pwd_verify)) {
                lifecycleScope.launch {
                    viewModel.checkPwd(it)
                }
            }
        }
        XPopup.Builder(requireContext()).asCustom(verifyFundPwdPopupView).show()
    }

    /**
     * The amount view is hidden for USDT, but a channel chosen below can override that. For
     * example, a USDT coin whose first channel has id 20 shows the view again, because 20 is
     * outside 104..109.
     */
    internal fun selectCoin(data: NewDepositThirdWayBean?) {
        viewBinding.thirdDepositView.findViewById<View>(R.id.getAmountView).visibility = if(data?.nameType == "USDT") View.GONE else View.VISIBLE
        // The coin is stored before selectChannel runs, so selectChannel reads the new coin's
        // nameType.
        selectCoinAdapter.selectBean = data
        selectCoinAdapter.notifyDataSetChanged()
        selectChannelAdapter.submitList(data?.dtos)
        // When dtos is null or empty, nothing is selected here and selectChannelAdapter.selectBean
        // keeps its earlier value.
        if (data?.dtos != null && data.dtos?.size != 0) {
            selectChannel(data.dtos?.get(0))
        }
        lifecycleScope.launch {
            // A null coin or nameType falls back to "USDT"; the rate comes back through
            // rateBeanFlow.
            viewModel.getRate(data?.nameType ?: "USDT")
        }
    }

    /**
     * Loads the settings that settingInfoBeanFlow stores in settingInfoBean.
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()
        lifecycleScope.launch {
            viewModel.getInfo()
        }
    }

    override fun initObservable() {
        lifecycleScope.launch {
            // A non-empty list shows the content and selects its first coin; a null or empty list,
            // or an exception while handling it, shows the empty state.
            viewModel.listThirdDepositBeanFlow.collect {
                try {
                    if (it != null && it.size > 0) {
                        viewBinding.statusLayout.showContent()
                        selectCoinAdapter.submitList(it)
                        selectCoin(it[0])
                    } else {
                        viewBinding.statusLayout.showEmpty()
                    }
                } catch (e: Exception) {
                    viewBinding.statusLayout.showEmpty()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.rateBeanFlow.collect {
                viewBinding.thirdDepositView.setRate(it.toString())
            }
        }
        lifecycleScope.launch {
            // Null results are ignored. The leave action finishes the activity, opens the record
            // screen and a WebActivity with the recharge id, then opens the channel URL.
            viewModel.thirdDepositResultFlow.collect {
                if (it == null) return@collect
                CustomDialogFragment(icon = R.drawable.icon_dialog_success, title = getString(R.string.sumbit_suc), content = getString(R.string.base_recharge_success_tips),
                        cancelTitle = getString(R.string.base_leave), cancelAction = {
                    activity?.finish()
                    val bundle = Bundle()
                    bundle.putString("string_key", "rechargeDetail")
                    bundle.putString("string_key3", it.rechargeId.toString())
                    ActivityUtils.startActivity(TransactionRecordNewActivity::class.java)
                    ActivityUtils.startActivity(bundle, WebActivity::class.java)

                    startBrowser(it.channelUrl)
                }).show(childFragmentManager, this@launch.toString())
            }
        }
        lifecycleScope.launch {
            viewModel.bankListFlow.collect {
                viewBinding.thirdDepositView.setBankList(it)
            }
        }
        lifecycleScope.launch {
            viewModel.wrongFundCount.collect {
                // Only a count of exactly 5 with freezing enabled shows the freeze dialog, whose
                // action finishes the activity; any other count goes to the password popup.
                if (it.wrongFundPwdCount == 5 && enableChangeFundPasswdFreezeWithdraw) {
                    SingleTipsDialogFragment(getString(R.string.wallet_freezing_mechanism), getString(R.string.base_freez_tips), getString(R.string.base_understand), {
                        activity?.finish()
                    }).show(childFragmentManager, this@launch.toString())
                } else {
                    verifyFundPwdPopupView?.setError(it.wrongFundPwdCount)
                }
            }
        }
        lifecycleScope.launch {
            // Each successful check closes the popup and submits, which completes the path started
            // by showVerPwPop.
            viewModel.checkPwdSuccess.collect {
                verifyFundPwdPopupView?.dismiss()
                submitPay()
            }
        }
        lifecycleScope.launch {
            viewModel.settingInfoBeanFlow.collect {
                settingInfoBean = it
            }
        }
        lifecycleScope.launch {
            viewModel.payCodeListFlow.collect {
                viewBinding.thirdDepositView.setPayCodeList(it)
                Log.e("TAG", "setPayCodeList: $it")
            }
        }
        lifecycleScope.launch {
            viewModel.udunFlow.collect {
                viewBinding.thirdDepositView.setAddress(it)
                viewBinding.thirdDepositView.updateUdunAddress(it)
            }
        }
    }

    /**
     * Marks the channel, refreshes the grid and loads the channel into the form together with the
     * coin's nameType, which defaults to "USDT".
     */
    private fun selectChannel(data: Channel?) {
        selectChannelAdapter.selectBean = data
        selectChannelAdapter.notifyDataSetChanged()
        viewBinding.thirdDepositView.setData(data, selectCoinAdapter.selectBean?.nameType ?: "USDT")
        // Channel ids 104 to 109 hide the amount view. This runs after selectCoin, so it replaces
        // the USDT-based setting made there.
        viewBinding.thirdDepositView.findViewById<View>(R.id.getAmountView).visibility = if(data != null && data.channelId in 104..109) View.GONE else View.VISIBLE
        if (selectCoinAdapter.selectBean != null && selectCoinAdapter.selectBean?.nameType == "Fiat") {
            viewBinding.tvUp.isEnabled = true
            viewBinding.thirdDepositView.gone()
            viewBinding.tips.visible()
            Log.e("selectCoin selectChannel====", "selectChannel: ${333333}")
        } else {
            viewBinding.thirdDepositView.visible()
            viewBinding.tips.gone()
            // For non-Fiat coins the button starts disabled until the form's input callback
            // enables it.
            viewBinding.tvUp.isEnabled = false
        }
        // Channels 15, 30 and 20 each trigger their own bank-list request, and each result reaches
        // the form through bankListFlow.
        if (data?.channelId == 15) {
            lifecycleScope.launch {
                viewModel.getLLPayBank()
            }
        }
        if (data?.channelId == 30) {
            lifecycleScope.launch {
                viewModel.getOKDPayBank()
            }
        }
        if (data?.channelId == 20) {
            lifecycleScope.launch {
                viewModel.getChaowanPayBank()
            }
        }
        // The pay-code list is requested for every selection, including a null channel id.
        lifecycleScope.launch {
            viewModel.getPayCodeList(data?.channelId)
        }
    }
}
