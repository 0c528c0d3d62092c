/*
 * Lets the user buy an amount of a cloud mining plan passed in through the intent. initView shows
 * the plan's figures and reprices on every change to the amount field through setPay, which fills
 * in the cost lines and the total. setEnable then turns the purchase button on or off from the
 * total, the balance, the available amount and the agreement checkbox. initData asks the view
 * model for the config and the balance, then collects its flows. Config becomes a grid of preset
 * amounts that fill the field, balance updates banlance, and a purchase status shows a dialog that
 * closes the screen.
 */
package com.caltenia.home.activity.cloud

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.CloudMiningBean
import com.caltenia.base.bean.CloudNumSelect
import com.caltenia.base.databinding.BaseRecordItemBinding
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.onClick
import com.caltenia.base.util.spaceBehind
import com.caltenia.base.util.spaceForward
import com.caltenia.base.views.CloudSuccessDialogFragment
import com.caltenia.base.views.GridSpaceItemDecoration
import com.caltenia.home.databinding.ActivityPlanPurchaseBinding
import com.caltenia.home.viewmodel.CloudMiningViewModel

class PlanPurchaseActivity :
    BaseActivity<ActivityPlanPurchaseBinding, CloudMiningViewModel>() {
    /**
     * Assigned at the start of initView, before the first setPay call, because every price
     * calculation reads it.
     */
    lateinit var cloudMiningBean: CloudMiningBean
    /**
     * Holds the preset amount last tapped in the grid.
     */
    var localCloudNum: CloudNumSelect?=null
    /**
     * The available balance, 0.0 until balanceBeanFlow emits, so until then any non-zero total
     * counts as more than the balance.
     */
    var banlance=0.0
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.plan_purchase)
        // The key must match the one the sender used; a missing extra makes this cast throw,
        // because the type is non-null.
        cloudMiningBean = intent.getSerializableExtra("serializable_key") as CloudMiningBean
        viewBinding.apply {
            tvTitle.text = baseContext.getString(R.string.hash_rate_cost).spaceForward() + "\n" +
                    baseContext.getString(R.string.electricity_fee).spaceForward() + "\n" +
                    baseContext.getString(R.string.management_fee).spaceForward()
            tvDetailTitle.text = baseContext.getString(R.string.estimated_working_days).spaceBehind() + "\n" +
                    baseContext.getString(R.string.earned_crypto).spaceBehind() + "\n" +
                    baseContext.getString(R.string.estimated_mining_earnings).spaceBehind()

            tvAgreementValue.text = baseContext.getString(R.string.cloud_buy_tips) + "\n" +
                    baseContext.getString(R.string.cloud_buy_tips1)

            // Only the appended agreement text carries the click span, which opens the agreement
            // page through an ARouter route.
            tvAgreeProtocol.text = SpanUtils()
                .append(baseContext.getString(R.string.i_agree_the))
                .append(" " + baseContext.getString(R.string.user_purchase_agreement))
                .setClickSpan(resources.getColor(R.color.base_term_2),false){
                    ARouter.getInstance().build("/wallet/WebActivity")
                        .withString("string_key", "protocol")
                        .withString("string_key2","cim")
                        .navigation()
                }
                .create()
            // Without LinkMovementMethod the click span would not receive taps.
            tvAgreeProtocol.movementMethod = LinkMovementMethod.getInstance()

            tvAvailablePower.text = baseContext.getString(R.string.wallet_use) +" "+ cloudMiningBean.currentCount.toString() +" "+getString(R.string.cloud_unit_by_s)
            tvBuyPower.text = baseContext.getString(R.string.cloud_purchased) + ": " + cloudMiningBean.buyedCount.toString() +" "+getString(R.string.cloud_unit_by_s)
            tvTimeValue.text = "${TimeUtils.millis2String(cloudMiningBean.startTime, "yyyy-MM-dd")}\n~${TimeUtils.millis2String(cloudMiningBean.endTime, "yyyy-MM-dd")}"

            // With an empty amount the breakdown is priced for one unit and the total stays blank.
            setPay("")
            // RxBinding's textChanges also emits the current text on subscribe, so setPay runs
            // once more here and again on every edit.
            RxTextView.textChanges(etNum).subscribe { setPay(if(TextUtils.isEmpty(it)) "" else it.toString()) }
            // Ticking or unticking the agreement only re-checks the button state.
            RxCompoundButton.checkedChanges(checkbox).subscribe { setEnable() }
            tvPurchase.onClick {
                lifecycleScope.launchWhenCreated {
                    // Sends the field text as the amount; the result comes back through
                    // statusBeanFlow in initData.
                    viewModel.cloudminingBuy(cloudMiningBean.id,etNum.text.toString())
                }
            }
        }
    }
    /**
     * Each fee is first a per-unit cost for the whole plan: daily rate times days at two decimals.
     * Example: computingPowerPrice 0.5 and 30 days give 15.00 per unit, so 3 units give 45.00.
     */
    private fun setPay(power:String){
        // an empty input is priced as one unit
        val count = if(TextUtils.isEmpty(power)) "1" else power
        val computingPrice =  MathUtil.multiply(cloudMiningBean.computingPowerPrice.toString(),cloudMiningBean.days.toString(),2)
        val powerPrice =  MathUtil.multiply(cloudMiningBean.chargeFee.toString(),cloudMiningBean.days.toString(),2)
        val managementFee =  MathUtil.multiply(cloudMiningBean.managementFee.toString(),cloudMiningBean.days.toString(),2)
        // Estimated earnings use the coin's scale from symbolScaleHashMap, or 8 decimals if the
        // symbol has none.
        val future =  MathUtil.multiply(cloudMiningBean.futureIncome.toString(),cloudMiningBean.days.toString(), UrlHandle.symbolScaleHashMap.get(cloudMiningBean.symbol)?:8)
        // Plans with state 2 are priced without the booking discount.
        if (cloudMiningBean.state==2){
           val computingPrice2= MathUtil.multiply(count,computingPrice,2)
            val powerPrice2 =  MathUtil.multiply(count,powerPrice,2)
            val managementFee2 =  MathUtil.multiply(count,managementFee,2)
            viewBinding.apply {
                tvValue.text = computingPrice2.spaceForward()+" "+getString(R.string.base_usdt) + "\n" +
                        powerPrice2.spaceForward()+" "+getString(R.string.base_usdt) + "\n" +
                        managementFee2.spaceForward() +" "+ getString(R.string.base_usdt)
                tvPayValue.text =if(TextUtils.isEmpty(power)) "" else MathUtil.add(
                    MathUtil.add(
                        computingPrice2,
                        powerPrice2
                    ), managementFee2
                )
            }
        }else{
            //计算折扣之后在值
            val computingPrice2= MathUtil.multiply(
                MathUtil.subtract("1",cloudMiningBean.bookingDiscountRate.toString()),
                MathUtil.multiply(count,computingPrice,2),2
            )
            // Electricity is not discounted, while hash rate and management fees are. Example:
            // rate 0.2 turns 45.00 into 45.00 × 0.8 = 36.00.
            val powerPrice2 =  MathUtil.multiply(count,powerPrice,2)
            val managementFee2 =  MathUtil.multiply(
                MathUtil.subtract("1",cloudMiningBean.bookingDiscountRate.toString()),
                MathUtil.multiply(count,managementFee,2),2)

            viewBinding.apply {
                tvValue.text = computingPrice2.spaceForward()+" "+getString(R.string.base_usdt) + "\n" +
                        powerPrice2.spaceForward()+" "+getString(R.string.base_usdt) + "\n" +
                        managementFee2.spaceForward() +" "+ getString(R.string.base_usdt)
                tvPayValue.text =if(TextUtils.isEmpty(power)) "" else MathUtil.add(
                    MathUtil.add(
                        computingPrice2,
                        powerPrice2
                    ), managementFee2
                )
            }
        }

        // Earnings scale with the same count, so an empty field shows earnings for one unit.
        val payFuture = MathUtil.multiply(future,count,UrlHandle.symbolScaleHashMap.get(cloudMiningBean.symbol)?:8)
        viewBinding.apply {
            tvDetailValue.text = "${cloudMiningBean.days.toString().spaceForward()} ${getString(R.string.base_day)}\n" +
                    "${cloudMiningBean.symbol.spaceForward()}\n" +
                    "${payFuture.toString().spaceForward()}  ${cloudMiningBean.symbol}"
            val payValue =if(TextUtils.isEmpty(tvPayValue.text)) "0" else tvPayValue.text.toString()
            //对算力控制
            if(count.toDouble()>cloudMiningBean.currentCount){
                ToastUtils.showShort(R.string.order_exceeds_available_quantity)
            }else if(payValue.toDouble()>banlance){
                ToastUtils.showShort(R.string.base_insufficient_balance)
            }
        }
        setEnable()
    }
    /**
     * The button is enabled only when 0 < total ≤ banlance, 0 < amount ≤ currentCount and the box
     * is ticked. Example: balance 100, total 36, amount 3, currentCount 10 and ticked gives
     * enabled; an empty field reads as 0 and disables it.
     */
    private fun setEnable(){
        val pay = if(TextUtils.isEmpty(viewBinding.tvPayValue.text)) 0.0 else viewBinding.tvPayValue.text.toString().toDouble()
        val power = if(TextUtils.isEmpty(viewBinding.etNum.text)) 0.0 else viewBinding.etNum.text.toString().toDouble()

        viewBinding.tvPurchase.isEnabled = pay>0.0&&pay<=banlance&&power>0&&power<=cloudMiningBean.currentCount&&viewBinding.checkbox.isChecked
    }
    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launchWhenCreated {
            // These only start the requests; their results arrive through the flows collected
            // below.
            viewModel.cloudminingInfo()
            viewModel.getBalance()
        }

        // collect suspends its coroutine, so each flow gets its own launch and no collector waits
        // behind another.
        lifecycleScope.launchWhenCreated {
            viewModel.cloudConfigFlow.collect {
                val list = mutableListOf<CloudNumSelect>()
                // The config string is split on "_" into preset amounts, for example "1_5_10"
                // gives three unselected items.
                it.cloudminingConfig.split("_").forEach { t ->
                    list.add(CloudNumSelect(t, false))
                }
                viewBinding.rv.grid(4).setup {
                    addType<CloudNumSelect>(R.layout.base_record_item)
                    onBind {
                        getBinding<BaseRecordItemBinding>().apply {
                            val model = getModel<CloudNumSelect>()
                            // left-to-right mark before the number
                            tvItem.text = "\u200e" + model.computing
                            tvItem.isSelected = model.isSelect
                        }
                    }
                    // Selection is matched by value, so only items whose computing equals the
                    // tapped one stay selected.
                    onClick(R.id.tv_item){
                        val model = getModel<CloudNumSelect>()
                        models?.forEach {
                            it as CloudNumSelect
                            it.isSelect = it.computing == model.computing
                        }
                        notifyDataSetChanged()

                        localCloudNum = model
                        // Setting the field text fires textChanges, so tapping a preset also
                        // reprices through setPay.
                        this@PlanPurchaseActivity.viewBinding.etNum.setText(model.computing)
                    }
                }.models =list
                viewBinding.apply {
                    // Spacing of 16pt is converted to pixels for both gaps of the 4-column grid.
                    rv.addItemDecoration(GridSpaceItemDecoration(4,AdaptScreenUtils.pt2Px(16f), AdaptScreenUtils.pt2Px(16f)))
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.balanceBeanFlow.collect {
                // The balance arrives as text, and it is parsed here so setPay and setEnable can
                // compare against it.
                banlance = it.toDouble()
                viewBinding.tvUse.text = getString(R.string.wallet_use) + " " +
                        MathUtil.roundByScaleSAndGlobal(it.toDouble(), 2) + " " + getString(
                    R.string.base_usdt
                )
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.statusBeanFlow.collect {
                // The confirm callback finishes the activity; the dialog is tagged with the
                // activity's toString.
                CloudSuccessDialogFragment(
                    getString(R.string.purchase_successfully),
                    getString(R.string.history_records),
                    getString(R.string.base_confirm),
                    {
                        finish()
                    }
                ).show(supportFragmentManager, this.toString())
            }
        }

    }
}
