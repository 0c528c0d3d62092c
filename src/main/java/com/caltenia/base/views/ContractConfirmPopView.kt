/*
 * Shows a centered popup summarizing a contract order from a ContractConfirmBean: symbol, optional
 * order number, amount and a direction label. The layout id is passed to BaseCenterPopView, and
 * onCreate binds the inflated view and fills every row from the bean. Cancel only dismisses.
 * Confirm invokes callback first and then dismisses, so the callback runs while the popup is still
 * showing.
 */
package com.caltenia.base.views

import android.content.Context
import android.text.TextUtils
import androidx.core.view.isVisible
import com.caltenia.base.R
import com.caltenia.base.bean.ContractConfirmBean
import com.caltenia.base.databinding.ContractConfirmViewBinding
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getBuyTypeOptionEnable
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.getSellTypeOptionEnable
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.onClick

class ContractConfirmPopView(context: Context,val contractConfirmBean: ContractConfirmBean,val callback:()->Unit): BaseCenterPopView(context,R.layout.contract_confirm_view) {
    var binding:ContractConfirmViewBinding?=null
    override fun onCreate() {
        super.onCreate()
        binding= ContractConfirmViewBinding.bind(popupImplView).apply {
            tvSymbol.text=contractConfirmBean.symbol
            // A null or empty orderNum hides the row, and a null value is passed on as an empty
            // string.
            orderNum.isVisible=!TextUtils.isEmpty(contractConfirmBean.orderNum)
            orderNum.setContent(contractConfirmBean.orderNum?:"")
            // The left label of the amount row joins two string resources, the second wrapped in
            // parentheses.
            orderMoney.setLeft("${context.getString(R.string.wallet_buy)}(${context.getString(R.string.base_usdt)})")
            orderMoney.setContent(contractConfirmBean.money)
            // isSecond picks between the plain and the option label helpers, and direction picks
            // sell (0) or buy (1) within that group. For example, isSecond = 1 and direction = 0
            // gives getSellTypeOptionEnable. Any other value of either field leaves the label
            // empty.
            orderDirction.setContent(when(contractConfirmBean.isSecond){
                0->{
                    when(contractConfirmBean.direction){
                        0->{
                            getSellTypeEnable(context)
                        }
                        1->{
                            getBuyTypeEnable(context)
                        }
                        else->{
                            ""
                        }
                    }
                }
                1->{
                    when(contractConfirmBean.direction){
                        0->{
                            getSellTypeOptionEnable(context)
                        }
                        1->{
                            getBuyTypeOptionEnable(context)
                        }
                        else->{
                            ""
                        }
                    }
                }
                else->{""}
            })
            // The color depends only on whether direction equals 1, so a direction of 0 and any
            // unmatched value get the same color.
            orderDirction.setContentColor(KtUtils.getVariableColor(contractConfirmBean.direction==1))
            tvCancel.onClick {
                dismiss()
            }
            tvConfirm.onClick {
                // Because the callback runs before dismiss, anything the callback does happens
                // while the popup is still open.
                callback.invoke()
                dismiss()
            }
        }
    }
}
