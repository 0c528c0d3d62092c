/*
 * Shows the detail screen for one asset: its balance and frozen amount, a row of record-type tabs,
 * a paged list of record entries, and deposit, withdraw and transfer buttons. initView reads the
 * SymbolBean from the intent, fills the header, builds the tab row (a longer title list when the
 * symbol is USDT) and wires the buttons. initData sends the first page request and starts
 * collectors that copy view-model flows into the list or into fields. One shared page counter
 * drives every transFindPage call: refresh and tab clicks reset it to 1, and load-more raises it.
 * Withdraw either runs VerifyFundPwdTask or goes through withDraw, which chains
 * checkVetifyRealToWithdraw, jundgeAddress and WithdrawRouteAction.
 */
package com.caltenia.wallet.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.WithDrawDetailBean
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.checkVetifyRealToWithdraw
import com.caltenia.base.util.gone
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.pwdState
import com.caltenia.base.util.toGson
import com.caltenia.base.util.visible
import com.caltenia.base.views.SymbolBindPopupView
import com.caltenia.base.views.SymbolPopupView
import com.caltenia.wallet.databinding.WalletSymbolDetailActivityBinding
import com.caltenia.wallet.databinding.WalletSymbolRecordItemBinding
import com.caltenia.wallet.viewmodel.SymbolDetailViewModel
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class SymbolDetailActivity : BaseActivity<WalletSymbolDetailActivityBinding, SymbolDetailViewModel>() {

    /**
     * Set once in initView from the intent. Its symbol picks the tab set and scopes every
     * transFindPage request.
     */
    var symbolData: SymbolBean? = null
    var type: Array<String>? = null
    /**
     * The 1-based page index sent to transFindPage. Refresh and tab clicks set it back to 1 and
     * load-more adds one, so after a refresh and two load-mores the next request asks for page 3.
     * hideSkeleton also receives this value.
     */
    var page: Int = 1
    val symbolBeanList: MutableList<SymbolBean> = mutableListOf()
    var symbolBindPopupView: SymbolBindPopupView? = null
    var symbolPopupView: SymbolPopupView? = null
    var addressBeans : List<AddressBean>? = null
    private var infoData:SettingInfoBean? = null
    companion object {
        const val TAG_OPEN = -1
        const val TAG_CANLE = 0
        const val TAG_CLOSE = 1
        const val TAG_ADD_MARGIN = 2

        const val TAG_DEDUCTION_CAPITAL = 3

        const val TAG_ALL = -99

        const val TAG_DEDUCTION_FEE = -9
    }

    /**
     * Tab titles for non-USDT symbols. Because the list is lazy, getNoShowSwitch is checked once,
     * on first access. Titles whose switch is false are left out, so a tab's index shifts with the
     * switches instead of staying fixed.
     */
    val titlesRecode: List<String> by lazy {
        mutableListOf<String>().apply {
            add(getString(R.string.base_all))
            add(getString(R.string.wallet_stored_value))
            add(getString(R.string.base_withdraw))
            if (getNoShowSwitch(11)){
                add(getString(R.string.wallet_flash_transfer))
            }
            if (getNoShowSwitch(7)){
                add(getString(R.string.cloud_mining_title))
            }
            add(getString(R.string.base_rewards))
            if (getNoShowSwitch(8)){
                add(getString(R.string.lending_tab))
            }
            add(getString(R.string.base_vip_reword))
        }
    }

    /**
     * This is mutable so initView can drop the bonus title after the list is built and before the
     * tab row reads it.
     */
    val titlesRecodeUsdt: MutableList<String> by lazy {
        mutableListOf<String>().apply {
            add(getString(R.string.base_all))
            add(getString(R.string.wallet_stored_value))
            add(getString(R.string.base_withdraw))
            add(getString(R.string.pages_aicustody_title))
            if (getNoShowSwitch(10)){
                add(getString(R.string.spot_goods))
            }
            if (getNoShowSwitch(2)){
                add(getString(R.string.base_contract))
            }
            if (getNoShowSwitch(3)){
                add(getString(R.string.base_options_contract))
            }
            if (getNoShowSwitch(9)){
                add(getString(R.string.base_perpetuals))
            }
            if (getNoShowSwitch(16)){
                add(getString(R.string.pages_copy_trading))
            }
            if (getNoShowSwitch(11)){
                add(getString(R.string.wallet_flash_transfer))
            }
            if (getNoShowSwitch(7)){
                add(getString(R.string.cloud_mining_title))
            }
            if (getNoShowSwitch(8)){
                add(getString(R.string.lending_tab))
            }
            if (getNoShowSwitch(4)){
                add(getString(R.string.base_mortgage))
            }
            if (getNoShowSwitch(5)){
                add(getString(R.string.base_home_menu_coin))
            }
            if (getNoShowSwitch(12)){
                add(getString(R.string.base_invitationfriends))
            }
            add(getString(R.string.base_rewards))
            add(getString(R.string.base_vip_reword))
            add(getString(R.string.base_bonus))
            if (getNoShowSwitch(20)){
                add(getString(R.string.pages_Lottery))
            }
            add(getString(R.string.base_others))
        }
    }

    private val enableLending :Boolean by lazy {  mmkv().decodeInt("enableLending" )==1 }
    private val enableTick :Boolean by lazy {  mmkv().decodeInt("enableTick" )==1 }
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // The launching intent must carry a SymbolBean under serializable_key. The non-null cast
        // throws if the extra is missing, so every caller has to supply it.
        symbolData = intent.getSerializableExtra("serializable_key") as SymbolBean
        Log.e("TAG", "initView symbolData66666: ${symbolData.toGson()}")
        symbolData?.apply {
            setMyTitle(symbol)
            viewBinding.tvAssetsValue.text = MathUtil.roundByScaleSAndGlobal(balance, scale)
            // The frozen line shows only for a strictly positive amount; zero or a negative value
            // hides it.
            if (freezeBalance > 0) {
                viewBinding.tvFreezeBalance.visibility = View.VISIBLE
                viewBinding.tvFreezeBalance.text = getString(R.string.pages_wallet_currency_freezing) + MathUtil.roundByScaleSAndGlobal(freezeBalance, scale)
            }else{
                viewBinding.tvFreezeBalance.visibility = View.GONE
            }


            // The symbol is compared with a localized string resource, so the USDT layout appears
            // only when the two match exactly.
            if (symbol == getString(R.string.base_usdt)) {


                viewBinding.magicIndicatorRecordType.layoutParams.apply {
                    width=AdaptScreenUtils.pt2Px(380f)
                    viewBinding.magicIndicatorRecordType.layoutParams = this
                }

                // The title is removed by value and only when enableBonus decodes to 0. If that
                // string is absent, remove does nothing. This runs before
                // initMagicIndicatorRecodeType, so the tab count and labels agree.
                if (mmkv().decodeInt("enableBonus")==0){
                    titlesRecodeUsdt.remove(this@SymbolDetailActivity.getString(R.string.base_bonus))
                }

                initMagicIndicatorRecodeType(titlesRecodeUsdt)
                viewBinding.tvRate.visibility = View.GONE
                viewBinding.tvCash.visibility = View.VISIBLE
                lifecycleScope.launch {
                    viewModel.findAllRechgeList(symbol)
                }
            } else {
                viewBinding.magicIndicatorRecordType.layoutParams.apply {
                    width=AdaptScreenUtils.pt2Px(380f)
                    viewBinding.magicIndicatorRecordType.layoutParams = this
                }
                initMagicIndicatorRecodeType(titlesRecode)
                // The approximate value is balance times usdtRate, with 2 passed as the scale to
                // MathUtil.multiply, followed by the USDT label.
                viewBinding.tvRate.text ="≈ "+ MathUtil.multiply(balance.toString() ,usdtRate.toString() ,2) + " "+getString(R.string.base_usdt)
            }
        }
        // The eye starts selected. After each pwdState toggle, the tip follows the icon's selected
        // state: visible when selected, hidden otherwise.
        viewBinding.ivAssetsEye.setSelected(true)
        viewBinding.ivAssetsEye.setOnClickListener {
            pwdState(viewBinding.tvAssetsValue, viewBinding.ivAssetsEye)
            if (viewBinding.ivAssetsEye.isSelected()){
                viewBinding.tvUsdtTip.visible()
            }else{
                viewBinding.tvUsdtTip.gone()
            }
        }


        viewBinding.tvMore.onClick {
            val bundle = Bundle()
            // The same bean is forwarded under the same key, so the record screen gets the symbol
            // this screen was opened with.
            bundle.putSerializable("serializable_key", symbolData)
            ActivityUtils.startActivity(bundle, TransactionRecordNewActivity::class.java)
        }


        viewBinding.tvStored.setSelected(true)
        viewBinding.tvStored.onClick {

            // OpenDepositAction runs only inside the jundgeAddress callback. Deposit, withdraw and
            // transfer pass the codes 0, 1 and 3 respectively.
            KtUtils.jundgeAddress(this, 0){

                OpenDepositAction()
            }

        }



        viewBinding.tvCash.onClick {
            Log.e("withDrawNewActivity", "initView: 111111·11")
            // When withdrawUsePwd decodes to 1, VerifyFundPwdTask runs in a coroutine instead of
            // withDraw. Any other value calls withDraw directly.
            if (mmkv().decodeInt("withdrawUsePwd")==1){
                lifecycleScope.launch{
                    VerifyFundPwdTask(this@SymbolDetailActivity).run()
                }

            }else{
              withDraw()
            }
        }
        viewBinding.tvTransfer.onClick {
            KtUtils.jundgeAddress(this, 3){

                // A new OpenTransferAction is built for each click and invoked right away.
                OpenTransferAction(this@SymbolDetailActivity)()
            }
        }
        initRecycleView()

    }


    override fun initData(savedInstanceState: Bundle?) {
        // The first page request starts before the collectors below are launched. The collectors
        // run in separate coroutines tied to the activity lifecycle.
        getData()
        lifecycleScope.launch {
            viewModel.getAddressList()
            viewModel.getInfo()
        }

        lifecycleScope.launch {
            viewModel.emptyFlow.collect {
                // An empty result hides the skeleton and switches the refresh layout to its empty
                // state.
                hideSkeleton(page)
                viewBinding.page.showEmpty()
            }
        }


        lifecycleScope.launch {
            viewModel.withDrawDetailBeanFlow.collect {
                hideSkeleton(page)
                // Each emitted batch goes to the refresh layout's addData after the skeleton is
                // hidden.
                viewBinding.page.addData(it)
            }
        }
        lifecycleScope.launch {
            viewModel.listBeanFlow.collect {
                // The list is replaced wholesale on each emission, never merged.
                symbolBeanList.clear()
                symbolBeanList.addAll(it)
            }
        }


        lifecycleScope.launch {

            viewModel.addressListFlow.collect {
                addressBeans = it
            }

        }

        lifecycleScope.launch {

            viewModel.settingInfoBeanFlow.collect {
                // infoData stays null until this flow emits. withDraw passes whatever value is
                // current at click time.
                infoData =it
            }


        }
    }

    private fun initMagicIndicatorRecodeType(titles: List<String>) {
        val mFragmentContainerHelper = FragmentContainerHelper()
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count is read from the list passed in, so the USDT bonus removal must happen
            // before this is attached.
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = titles[index]
                // A click selects the tab through the helper, resets paging to 1 and reloads.
                // Nothing in this handler changes type.
                titleView.setOnClickListener {
                    mFragmentContainerHelper.handlePageSelected(index)
                    page = 1
                    getData()
                }
                return titleView
            }

            // Returning null means no indicator is drawn under the selected tab.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        viewBinding.magicIndicatorRecordType.navigator = commonNavigator
        mFragmentContainerHelper.attachMagicIndicator(viewBinding.magicIndicatorRecordType)
    }

    fun getData() {
        lifecycleScope.launch {
            // The page goes out as a string. symbolData is read null-safely and type is passed as
            // it currently stands.
            viewModel.transFindPage(page.toString(),symbolData?.symbol,type)
        }
    }

    private fun initRecycleView() {
        val adapter = viewBinding.rv.linear().setup {
            addType<WithDrawDetailBean>(com.caltenia.wallet.R.layout.wallet_symbol_record_item)
            onBind(SymbolRecordBind(this@SymbolDetailActivity))
        }




        // The skeleton covers the list from setup until a hideSkeleton call from the empty or data
        // collectors.
        skeleton = KtUtils.skeletonBind(viewBinding.rv, com.caltenia.wallet.R.layout.wallet_money_item_skeleon)
            .adapter(adapter)
            .show()

        viewBinding.page.onRefresh {
            page = 1
            getData()
        }
        viewBinding.page.onLoadMore {
            page++
            getData()
        }
    }

    /**
     * Each step runs only inside the previous step's callback: checkVetifyRealToWithdraw with the
     * loaded settings, then jundgeAddress with code 1, then WithdrawRouteAction.
     */
    fun withDraw(){
        checkVetifyRealToWithdraw(this,infoData){
            KtUtils.jundgeAddress(this, 1){


                   WithdrawRouteAction(this@SymbolDetailActivity)()


            }
        }
    }

}
