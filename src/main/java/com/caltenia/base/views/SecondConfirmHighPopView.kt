/*
 * Lets the user review and edit a second-contract order before confirming it: direction, cycle,
 * amount and an optional balance ratio. Each choice is written straight into the passed
 * contractConfirmBean. The confirm button hands that bean to callback and closes the popup, but
 * only when money is not empty. The direction radio group drives setStatus for styling, the cycle
 * grid updates the shown return rate and the bean's cycle, and the ratio grid fills the amount
 * field, whose text changes flow back into money.
 */
package com.caltenia.base.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.AdaptScreenUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.R
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.bean.CycleData
import com.caltenia.base.bean.ScaleBean
import com.caltenia.base.bean.SecondHighConfirmBean
import com.caltenia.base.databinding.SecondConfirmHighPopBinding
import com.caltenia.base.util.Int
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.double_
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.views.adapter.GridSpaceItemDecoration
import com.caltenia.base.views.adapter.SecondCycleAdapter
import com.caltenia.base.views.adapter.SecondScaleAdapter

class SecondConfirmHighPopView(
    context: Context,
    val cycleBeanList: List<CycleData>,//周期时间
    val contractConfirmBean: SecondHighConfirmBean,
    val callback: ((SecondHighConfirmBean) -> Unit)
) : BaseCenterPopView(
    context,
    R.layout.second_confirm_high_pop
) {

    private val secondCycleAdapter: SecondCycleAdapter by lazy { SecondCycleAdapter() }
    private val secondScaleAdapter: SecondScaleAdapter by lazy { SecondScaleAdapter() }


    /**
     * Null until onCreate binds the layout, so setStatus and setPrice change nothing if they are
     * called earlier.
     */
    var binding: SecondConfirmHighPopBinding? = null
    override fun onCreate() {
        super.onCreate()
        binding = SecondConfirmHighPopBinding.bind(
            popupImplView
        )
        binding?.run {
            tvRate.text = context.getString(R.string.rate_return) + ":"
            tvCancel.onClick {
                dismiss()
            }
            rbBuy.text = getBuyTypeEnable(context)
            rbSale.text = getSellTypeEnable(context)
            tvSymbol.text = contractConfirmBean.symbol
            // Initial styling follows the bean's direction; a direction other than 1 or 0 leaves
            // both buttons in their layout state.
            setStatus(contractConfirmBean.direction)

            // Buy maps to direction 1 and sale to 0, the same codes setStatus uses.
            rb.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.rb_buy) {
                    setStatus(1)
                    contractConfirmBean.direction = 1
                } else if (checkedId == R.id.rb_sale) {
                    setStatus(0)
                    contractConfirmBean.direction = 0
                }
            }

            // Prefills the amount from the bean; the textChanges subscription further down keeps
            // money in step with later edits.
            etUsdt.setText(contractConfirmBean.money)

            tvConfirm.onClick {
                if (!TextUtils.isEmpty(contractConfirmBean.money)) {
                    callback.invoke(contractConfirmBean)
                    dismiss()
                }
            }


            //设置
            rvCycle.adapter = secondCycleAdapter
            rvCycle.layoutManager = GridLayoutManager(context, 5)
            rvCycle.addItemDecoration(
                GridSpaceItemDecoration(
                    5,
                    AdaptScreenUtils.pt2Px(10f),
                    AdaptScreenUtils.pt2Px(10f)
                )
            )
            // Marks only the cycle whose cycleTime equals the bean's cycle and shows its rate; if
            // none matches, tvRateValue keeps the text from the layout.
            cycleBeanList.forEach {
                it.isselect = contractConfirmBean.cycle == it.cycleTime

                if (it.cycleTime == contractConfirmBean.cycle) {
                    // Any comma in the formatted percentage is shown as a dot.
                    tvRateValue.text = MathUtil.percentage(it.cycleRate).replace(",", ".")
                }
            }
            secondCycleAdapter.submitList(cycleBeanList)

            // Matching is by cycleTime, so items sharing a cycleTime are selected together; the
            // shown rate and the bean's cycle follow the tapped item, and the whole grid is
            // redrawn.
            secondCycleAdapter.setOnItemClickListener { adapter, view, position ->
                adapter.items.forEach {
                    it.isselect =
                        it.cycleTime == adapter.items[position].cycleTime
                    if (it.cycleTime == adapter.items[position].cycleTime) {
                        tvRateValue.text = MathUtil.percentage(it.cycleRate).replace(",", ".")
                        contractConfirmBean.cycle = it.cycleTime
                    }
                }
                adapter.notifyDataSetChanged()
            }


            // 比例选择
            val ratioConfig = mmkv().decodeString("secondRatioConfig")
            // When switch 111 is off, or the ratio config is missing or empty, the ratio grid is
            // shown.
            val isShowRatio = if (getNoShowSwitch(111) && !ratioConfig.isNullOrEmpty()) {
                //开关开启且比例配置不为 0 时隐藏
                ratioConfig.Int() == 0
            } else {
                true
            }

            rvScale.visibility = if (isShowRatio) View.VISIBLE else View.GONE

            rvScale.layoutManager = GridLayoutManager(context, 5)
            rvScale.adapter = secondScaleAdapter
            rvScale.addItemDecoration(
                GridSpaceItemDecoration(
                    5,
                    AdaptScreenUtils.pt2Px(10f),
                    AdaptScreenUtils.pt2Px(10f)
                )
            )
            // Each comma-separated config entry becomes an unchecked ratio option, so "25,50,100"
            // gives three options; a null config yields a null list.
            val scaleList = ratioConfig?.split(",")?.map {
                ScaleBean(
                    it,
                    false
                )
            }

            secondScaleAdapter.submitList(scaleList)

            // Selecting a ratio sets the amount to balance times title/100, with 2 passed to
            // MathUtil.multiply. For example, title 50 with balance 200 passes "0.5" and fills in
            // about 100. That text change then reaches money through the subscription below.
            secondScaleAdapter.setOnItemClickListener { adapter, view, position ->
                adapter.items.forEach {
                    it.isCheck =
                        it.title == adapter.items[position].title
                    if (it.title == adapter.items[position].title) {
                        etUsdt.setText(
                            MathUtil.multiply(
                                contractConfirmBean.balance,
                                "${it.title.double_() / 100}",
                                2
                            )
                        )
                    }
                }

                adapter.notifyDataSetChanged()
            }

            tvBalanceValue.text = contractConfirmBean.balance
            setPrice(contractConfirmBean.price)

            // textChanges emits the field's current text as soon as it is subscribed, so money is
            // reset at once to what the field holds, and then updated on every typed or
            // ratio-filled change.
            RxTextView.textChanges(etUsdt).subscribe {
                contractConfirmBean.money = it.toString()
            }

            tvConfirm.onClick {
                if (!TextUtils.isEmpty(contractConfirmBean.money)) {
                    callback.invoke(contractConfirmBean)
                    dismiss()
                }
            }
        }
    }

    //根据选择切换ui
    fun setStatus(status: Int) {
        // Status 1 checks and fills the buy button while the sale button gets a border; status 0
        // does the reverse. The boolean passed to each KtUtils call is true for the buy button and
        // false for the sale button. Any other status changes nothing.
        when (status) {
            1 -> {
                binding?.apply {
                    rbSale.isChecked = false
                    rbSale.setBackgroundResource(KtUtils.getVariableBorder(false))
                    rbSale.setTextColor(KtUtils.getVariableColor(false))


                    rbBuy.isChecked = true
                    rbBuy.setTextColor(context.getColor(R.color.base_fff_fff))
                    rbBuy.setBackgroundResource(KtUtils.getVariablebg(true))
                }
            }
            0 -> {
                binding?.apply {
                    rbSale.isChecked = true
                    rbSale.setBackgroundResource(KtUtils.getVariablebg(false))
                    rbSale.setTextColor(context.getColor(R.color.base_fff_fff))


                    rbBuy.isChecked = false
                    rbBuy.setTextColor(KtUtils.getVariableColor(true))
                    rbBuy.setBackgroundResource(KtUtils.getVariableBorder(true))
                }
            }
        }
    }

    //显示价格
    fun setPrice(price: String) {
        // Shows the price text exactly as given, with no formatting.
        this.binding?.tvPrice. let { t->
            t?.text = price
        }
    }
}
