/*
 * Bottom popup that asks the user to confirm a transfer between two symbols. onCreate binds the
 * layout and wires the close icon to dismiss and the confirm button to callBack.callback()
 * followed by dismiss. When transferFee is enabled it computes a fee line, and it fills both
 * symbols, icons, amounts, the path and an estimated rate from confirmTransferBean. Fee type 0
 * multiplies fromValue by feeScale and caps the result at feeScaleMax. Fee type 1 picks a ladder
 * step through findStep and applies that step's scale as a percentage. removeTrailingZeros tidies
 * the fee before the from symbol is appended.
 */
package com.caltenia.base.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.ConfirmTransferBean
import com.caltenia.base.bean.LadderFee
import com.caltenia.base.bean.TransferFee
import com.caltenia.base.databinding.BaseTransferPopViewBinding
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.MathUtil

class TransferPopupView(var con: Context,var transferFee: TransferFee? = null, var confirmTransferBean: ConfirmTransferBean, var callBack: PopupCallBack) : BottomPopupView(con) {
    interface PopupCallBack {
        fun callback()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.base_transfer_pop_view
    }

    override fun onCreate() {
        super.onCreate()
        val bing = BaseTransferPopViewBinding.bind(popupImplView)
        bing.ivClose.setOnClickListener {
            dismiss()
        }

        bing.tvUp.setOnClickListener {
            // The callback fires before dismiss, while the popup is still showing.
            callBack.callback()
            dismiss()
        }

        transferFee?.let {
            // The whole fee group is hidden unless enable == 1.
            bing.groupFee.visibility = if(it.enable == 1) View.VISIBLE else View.GONE
            if(it.enable == 1){
                val value: String = when(transferFee?.feeType) {
                    0 -> {//0-按比例
                        val fee = MathUtil.multiply(confirmTransferBean.fromValue, transferFee?.feeScale, 6)
                        // The cap applies only when feeScaleMax is positive. Example: fromValue
                        // 1000 and feeScale 0.002 give 2, which shows as 1.5 if feeScaleMax is 1.5
                        // and stays 2 if feeScaleMax is 0.
                        if (fee.toDouble() > transferFee?.feeScaleMax!!.toDouble() && transferFee?.feeScaleMax!!.toDouble() > 0){
                            transferFee?.feeScaleMax!!
                        }else {
                            fee
                        }
                    }

                    1 -> {//1-阶梯
                        // Example: steps at 100 and 500 with an amount of 300 pick the 500 step,
                        // and an amount of 800 matches no step, so the last one (500) is used. A
                        // scale of "0.5" becomes 0.005, giving a fee of 1.5 on 300.
                        val ladderFees = findStep(confirmTransferBean.fromValue.toDouble(),transferFee!!.ladderFees!!)
                        // An empty ladder gives a null step and so a zero fee.
                        val scaleFee = ladderFees?.scale ?: "0"
                        val feeScale = scaleFee.toDouble()/100
                        MathUtil.multiply(confirmTransferBean.fromValue,feeScale.toString(),6)
                    }

                    else -> {
                        ""
                    }
                }
                // For an unknown feeType the value is "", which removeTrailingZeros returns
                // unchanged, so only the symbol shows.
                bing.tvFeeValue.text = removeTrailingZeros(value)+confirmTransferBean.fromSymbol
            }
        }


        confirmTransferBean?.let {
            GlideUtil.load(bing.ivIcon,UrlHandle.pictureUrl+it.fromlogo)
            bing.tvSymbolFrom.text = it.fromSymbol
            bing.etFrom.setText(it.fromValue)

            GlideUtil.load(bing.ivIconTo,UrlHandle.pictureUrl+it.tologo)
            bing.tvSymbolTo.text = it.toSymbol
            bing.etTo.setText(it.tovalue)

            bing.tvPathValue.text = it.fromSymbol + " > " +it.toSymbol

            // When the target is USDT the rate is shown as from to USDT; otherwise it is inverted
            // through MathUtil.divide("1", rate, scale) and shown as USDT to the target symbol.
            if(TextUtils.equals(it.toSymbol,StringUtils.getString(R.string.base_usdt))){
                bing.tvEstimateValue.text =  "1 " + it.fromSymbol+ "≈"+ MathUtil.strAddComma(it.rate)+ " " +StringUtils.getString(R.string.base_usdt)
            }else{
                bing.tvEstimateValue.text =  "1 " + StringUtils.getString(R.string.base_usdt)+ "≈" +  MathUtil.divide("1", it.rate,it.scale)+ " " + it.toSymbol
            }
        }
    }

    // 辅助函数：去掉末尾的0并避免科学计数法，无法解析时保留原始字符串
    fun removeTrailingZeros(amountStr: String): String {
        return try {
            // Non-numeric input such as "" throws NumberFormatException and falls to the catch
            // branch.
            val bigDecimal = amountStr.toBigDecimal()
            // "1.500000" becomes "1.5", and toPlainString keeps "100" from becoming "1E+2".
            bigDecimal.stripTrailingZeros().toPlainString()
        } catch (e: NumberFormatException) {
            amountStr
        }
    }

    /**
     * 查找首个不小于 amount 的步骤，若不存在则返回最后一个步骤
     * @param amount 目标金额
     * @param steps 步骤列表
     * @return 匹配的步骤或 null
     */
    fun findStep(amount: Double, steps: List<LadderFee>): LadderFee? {
        // 按金额 amount 排序确保有序性
        val sortedSteps = steps.sortedBy { it.amount.toDoubleOrNull() ?: 0.0 }

        // 1. 尝试查找首个 >= amount 的步骤
        val target = sortedSteps.firstOrNull { it.amount.toDoubleOrNull()?.let { min -> min >= amount } == true }

        // 2. 若找不到则返回最后一个步骤
        return target ?: sortedSteps.lastOrNull()
    }

}
