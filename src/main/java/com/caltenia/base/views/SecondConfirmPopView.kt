/*
 * Shows a centered confirmation popup where the user picks a trade direction and types an amount
 * on a built-in keypad. Every edit is written straight into the passed ContractConfirmBean.
 * onCreate binds the layout and wires up the keypad, the radio group and both buttons. setStatus
 * keeps the two radio buttons' checked state and styling in step with a direction value. Confirm
 * passes that same changed bean to callback and then dismisses. Cancel only dismisses, but any
 * edits already made to the bean stay.
 */
package com.caltenia.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.caltenia.base.R
import com.caltenia.base.bean.ContractConfirmBean
import com.caltenia.base.databinding.SecondConfirmPopBinding
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.onClick
import com.caltenia.base.views.adapter.SecondNumAdapter

@SuppressLint("ViewConstructor")
class SecondConfirmPopView(
    context: Context,
    val isShowNum: Boolean = true,
    val contractConfirmBean: ContractConfirmBean,
    val callback: (ContractConfirmBean) -> Unit
) :
    BaseCenterPopView(context, R.layout.second_confirm_pop) {
    /**
     * Stays null until onCreate binds popupImplView, so a setStatus call made before then changes
     * nothing because every access goes through ?.
     */
    var binding: SecondConfirmPopBinding? = null
    val adapter by lazy { SecondNumAdapter() }

    override fun onCreate() {
        super.onCreate()
        binding = SecondConfirmPopBinding.bind(popupImplView)
        binding?.apply {
            tvMoneyTitle.text =
                context.getString(R.string.wallet_buy) + "(" + context.getString(R.string.base_usdt) + ")"
            tvCancel.onClick {
                dismiss()
            }
            // Three columns turn the twelve keys below into four rows of three.
            rvNum.layoutManager = GridLayoutManager(context, 3)
            rvNum.adapter = adapter
            // Only the keypad is hidden, so the amount already in the bean is still shown and can
            // still be confirmed.
            rvNum.isVisible=isShowNum
            // Keypad layout: -1 is the decimal point, -2 is backspace
            adapter.submitList(
                listOf(
                    1, 2, 3,
                    4, 5, 6,
                    7, 8, 9,
                    -1, 0, -2
                )
            )
            adapter.setOnItemClickListener { adapter, _, i ->
                when (val item = (adapter.items[i] as Number).toInt()) {
                    -2 -> {
                        // dropLast(1) on an empty string returns an empty string, so backspace on
                        // an empty amount leaves it empty, and "12.5" becomes "12.".
                        val value = contractConfirmBean.money.dropLast(1)
                        contractConfirmBean.money = value
                        tvMoneyValue.text = value
                    }
                    -1 -> {
                        // Adds a point only when there is none yet and at least one digit exists,
                        // so "" stays "", "12" becomes "12." and "12." is unchanged.
                        if (!contractConfirmBean.money.contains(".") && !TextUtils.isEmpty(
                                contractConfirmBean.money
                            )
                        ) {
                            val value = contractConfirmBean.money + "."
                            contractConfirmBean.money = value
                            tvMoneyValue.text = value
                        }
                    }
                    else -> {
                        // The digit is appended as text, so "12." followed by 5 gives "12.5".
                        val value = contractConfirmBean.money + item
                        contractConfirmBean.money = value
                        tvMoneyValue.text = value
                    }
                }
            }
            rbBuy.text = context.getBuyTypeEnable()
            rbSale.text = context.getSellTypeEnable()

            tvSymbol.text = contractConfirmBean.symbol
            // Runs before the listener below is attached, so styling the initial direction does
            // not write back into the bean, and a value other than 0 or 1 leaves both buttons
            // unstyled.
            setStatus(contractConfirmBean.direction)
            // Maps rb_buy to direction 1 and rb_sale to direction 0, restyling the buttons first
            // and then storing the value in the bean.
            rb.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_buy -> {
                        setStatus(1)
                        contractConfirmBean.direction = 1
                    }
                    R.id.rb_sale -> {
                        setStatus(0)
                        contractConfirmBean.direction = 0
                    }
                    else -> {

                    }
                }
            }

            tvMoneyValue.text = contractConfirmBean.money
            tvConfirm.onClick {
                // Only emptiness is checked, so an amount such as "5." is also passed to callback.
                if (!TextUtils.isEmpty(contractConfirmBean.money)) {
                    callback?.invoke(contractConfirmBean)
                    dismiss()
                }
            }
        }
    }

    /**
     * 0 selects the sale button and 1 the buy button. The selected one gets the getVariablebg
     * background and base_fff_fff text, and the other gets the getVariableBorder background and
     * getVariableColor text. KtUtils receives true for buy and false for sale.
     */
    fun setStatus(status: Int) {
        when (status) {
            0 -> {
                binding?.rbSale?.isChecked=true
                binding?.rbSale?.setBackgroundResource(KtUtils.getVariablebg(false))
                binding?.rbSale?.setTextColor(context.getColor(R.color.base_fff_fff))
                binding?.rbBuy?.isChecked=false
                binding?.rbBuy?.setTextColor(
                    KtUtils.getVariableColor(true)
                )
                binding?.rbBuy?.setBackgroundResource(KtUtils.getVariableBorder(true))
            }
            1 -> {
                binding?.rbSale?.isChecked=false
                binding?.rbSale?.setBackgroundResource(KtUtils.getVariableBorder(false))
                binding?.rbSale?.setTextColor(KtUtils.getVariableColor(false))
                binding?.rbBuy?.isChecked=true
                binding?.rbBuy?.setTextColor(context.getColor(R.color.base_fff_fff))
                binding?.rbBuy?.setBackgroundResource(KtUtils.getVariablebg(true))
            }
            else -> {}
        }
    }

}
