/*
 * Shows a bottom popup that confirms a timed up/down order for one option symbol. The entered
 * amount is kept in localUsdt as text, and three things can change it: the percentage slider, the
 * debounced amount field and the confirm tap. setStatus runs after each change: it enables the
 * confirm button and copies the amount into the shared secondOrderPostBean. The cycle grid marks
 * one CycleData as selected. On confirm, that cycle's minimum and maximum are checked, then the
 * bean is passed to method and the popup closes. setUseAvailable can be called from outside to
 * refresh the price line.
 */
package com.caltenia.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ViewUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.bean.CycleData
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SecondOrderPostBean
import com.caltenia.base.databinding.BaseSecondConfirmOrderBinding
import com.caltenia.base.databinding.SelectOrderItemBinding
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.RemoveSpaces
import com.caltenia.base.util.init
import com.caltenia.base.util.limit
import com.caltenia.base.util.onClick
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
class SecondConfirmOrderPopupView(
    val con: Context,
    val isUp: Boolean,
    val balance: String,
    val optionBean: SecondOptionContractBean,
    val cycleList: List<CycleData>,
    val method: ((SecondOrderPostBean) -> Unit)
) : BottomPopupView(con) {
    var binding: BaseSecondConfirmOrderBinding? = null
    var localUsdt: String = "0.0"
    override fun getImplLayoutId(): Int = R.layout.base_second_confirm_order
    /**
     * One mutable request object, reused across the whole popup. Cycle clicks, setStatus and
     * confirm all write to it, and this same instance is handed to method.
     */
    val secondOrderPostBean = SecondOrderPostBean("", 30, 1, "0.0", "")

    override fun onCreate() {
        super.onCreate()
        // Clears flags left on the caller's list from an earlier showing, so that only the first
        // cycle starts selected. If the list is empty, nothing is selected and setStatus keeps
        // confirm disabled.
        cycleList.forEach {
            it.isselect = false
        }
        cycleList.firstOrNull()?.run {
            isselect = true
        }
        secondOrderPostBean.symbol = optionBean.symbol
        // Direction is 1 for up and 0 otherwise.
        secondOrderPostBean.direction = if (isUp) 1 else 0
        binding = BaseSecondConfirmOrderBinding.bind(popupImplView)
        binding?.run {
            tvCancel.setOnClickListener {
                dismiss()
            }
            indicatorSeekBar.init {
                // The amount is the slider percentage times the balance, rounded to 2 decimals.
                // For example, progress 25 with balance "200" gives "0.25" × 200 = 50.00. Setting
                // etAmount here also fires the debounced watcher, so setStatus runs again about
                // 500 ms later.
                localUsdt = MathUtil.multiply((it.progressFloat / 100).toString(), balance, 2)
                etAmount.setText(localUsdt)
                setStatus()
            }
            rv.grid(4).setup {
                addType<CycleData>(R.layout.select_order_item)
                onBind {
                    val dataBinding = getBinding<SelectOrderItemBinding>()
                    val model = getModel<CycleData>()
                    dataBinding.tvDate.text = model.cycleTime.toString() + "s"
                    dataBinding.tvPersent.text = MathUtil.percentage(model.cycleRate).replace(",", ".")

                    dataBinding.tvDate.isSelected = model.isselect
                    dataBinding.tvPersent.isSelected = model.isselect
                }
                // Marks as selected every model whose cycleTime matches the tapped one.
                // notifyDataSetChanged then redraws the selected state of tvDate and tvPersent.
                onClick(R.id.item) {
                    val model1 = getModel<CycleData>()
                    models?.forEach {
                        val item = it as CycleData
                        item.isselect = (item.cycleTime == model1.cycleTime)
                    }
                    secondOrderPostBean.cycleTime = model1.cycleTime
                    setStatus()
                    notifyDataSetChanged()
                }
            }.models = cycleList

            // The second line shows optionBean.open in grey at a smaller size, until
            // setUseAvailable replaces it.
            tvSymbol.text = SpanUtils()
                .append(optionBean.symbol+"\n")
                .append("\u200e${con.getString(R.string.base_current_price)}"+"\u200e:${optionBean.open}")
                .setForegroundColor(getResources().getColor(R.color.base_8F90A9))
                .setFontSize(AdaptScreenUtils.pt2Px(16f), false)
                .create()

            tvUse.text =
                "\u200e${con.getString(R.string.wallet_use)} \u200e${MathUtil.roundByScaleSAndGlobal(balance.toDouble(),2)}\u200e ${StringUtils.getString(R.string.base_usdt)}"

            if (isUp) {
                tvBuy.text = getBuyTypeEnable(context)
                tvBuy.setTextColor(KtUtils.getVariableColor(true))
            } else if (!isUp) {
                tvBuy.text = getSellTypeEnable(context)
                tvBuy.setTextColor(KtUtils.getVariableColor(false))
            }

            // After 500 ms without typing, the latest text becomes localUsdt, or "0.00" if the
            // field is empty. An amount above the balance only shows a toast; it does not disable
            // confirm.
            etAmount.limit()
            //输入防抖500毫秒
            RxTextView.textChanges(etAmount)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    localUsdt = if (TextUtils.isEmpty(it.toString())) "0.00" else it.toString()
                    if (RemoveSpaces(localUsdt).toDouble() > (balance.toDouble())) {
                        ToastUtils.showShort(R.string.base_insufficient_balance)
                    }
                    setStatus()
                }

            tvConfirm.onClick {
                // Reads the field directly instead of using localUsdt, so text typed within the
                // debounce window still counts.
                localUsdt = if (TextUtils.isEmpty(etAmount.text.toString())) "0.00" else etAmount.text.toString()
                secondOrderPostBean.amount = RemoveSpaces(localUsdt)
                // setStatus enables confirm only while some cycle is selected. The first selected
                // cycle supplies the limits.
                val data = cycleList.filter { it.isselect }[0]
                data?.run {
                    secondOrderPostBean.cycleTime = cycleTime
                    // A limit of 0.0 means no bound on that side. For example, minAmount 10 with
                    // amount 5 shows the minimum error and leaves the popup open.
                    if (RemoveSpaces(localUsdt).toDouble() < (minAmount) && minAmount != 0.0) {
                        tvError.setText("\u200e${con.getString(R.string.base_pledge_min)}\u200e ${minAmount} \u200e${con.getString(R.string.base_usdt)}")
                    } else if (RemoveSpaces(localUsdt).toDouble() > (maxAmount) && maxAmount != 0.0) {
                        tvError.setText("\u200e${con.getString(R.string.base_pledge_max)}\u200e ${maxAmount} \u200e${con.getString(R.string.base_usdt)}")
                    } else {
                        method.invoke(secondOrderPostBean)
                        dismiss()
                    }
                }


            }
            tvCancel.onClick {
                dismiss()
            }
            //弹出后500毫秒内禁止输入
            etAmount.isEnabled = false
            ViewUtils.runOnUiThreadDelayed({
                etAmount.isEnabled = true
            }, 500)

        }
    }

    /**
     * Confirm is enabled only when a cycle is selected and the parsed amount is nonzero. The
     * bean's amount is kept in step with localUsdt.
     */
    private fun setStatus() {
        val list = cycleList.filter { it.isselect }
        binding?.tvConfirm?.isEnabled = list.isNotEmpty() && RemoveSpaces(localUsdt).toDouble() != 0.0
        secondOrderPostBean.amount = RemoveSpaces(localUsdt)
    }


    /**
     * Rebuilds the symbol/price line with value rounded to 2 decimals. It is safe to call before
     * onCreate because binding is null-checked.
     */
    fun setUseAvailable(value: Double) {
        //刷新当前价格
        binding?.tvSymbol?.text =  SpanUtils()
            .append(optionBean.symbol+"\n")
            .append("\u200e${con.getString(R.string.base_current_price)}:\u200e${MathUtil.roundByScaleSAndGlobal(value,2)}")
            .setForegroundColor(getResources().getColor(R.color.base_8F90A9))
            .setFontSize(AdaptScreenUtils.pt2Px(16f), false)
            .create()
    }

}
