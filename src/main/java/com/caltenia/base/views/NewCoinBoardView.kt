/*
 * A board view shows one new-coin listing: its logo, its pair name, its price and two columns of
 * label/value rows. setBoardData stores the bean in mData and fills the header. It then calls
 * initRightBoard, which picks the row labels and values from calStatus. After that,
 * referenceBalance can push live prices; it recomputes the change against the on-sale price. If
 * referenceBalance runs before any data is set, only the price is updated, using scale 2.
 */
package com.caltenia.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltenia.base.R
import com.caltenia.base.bean.newcoin.NewCoinSymbolBean
import com.caltenia.base.databinding.BaseNewCoinBoardViewBinding
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.getFormatTime
import com.caltenia.base.util.getScaleFormat
import com.caltenia.base.util.loadImage

class NewCoinBoardView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet

) : ConstraintLayout(context, attributes) {

    /**
     * attachToRoot is true, so the inflated layout becomes this view's children and the binding's
     * views are live at once.
     */
    private val binding = BaseNewCoinBoardViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Stays null until setBoardData receives a non-null bean, and both private rendering and live
     * updates read it.
     */
    private var mData: NewCoinSymbolBean? = null

    fun setBoardData(data: NewCoinSymbolBean?) {
        // A null bean keeps the previous data and views untouched.
        if (data == null) return
        mData = data
        binding.run {
            ivLogo.loadImage(data.logo)
            tvName.text = "${data.symbol}/USDT"
            tvBalance.text = data.currentPrice.getFormatBalance(data.scale)
        }
        initRightBoard()
    }

    private fun initRightBoard() {
        mData ?: return
        with(binding) {
            // change of the current price relative to the on-sale price
            val rate = (mData!!.currentPrice.toDouble() - mData!!.onSalePrice.toDouble()) / mData!!.onSalePrice.toDouble()
            // The first right row shows the off-sale time in every status.
            tvRight1.text = context.getString(R.string.base_new_coin_remove)
            tvRight1Value.text = getFormatTime(mData!!.offSaleTime)

            // Status 1 shows the minimum hold days instead of a change. Statuses 2, 3 and 5 fill
            // identical rows, while 4 shows the order start time in place of the last order time.
            // Any other status leaves those rows as they were.
            when(mData!!.calStatus) {
                1 -> {
                    tvLeft1.text = context.getString(R.string.base_new_coin_order_start)
                    tvLeft1Value.text = getFormatTime(mData!!.onSaleTime)
                    tvLeft2.text = context.getString(R.string.base_new_coin_last_order)
                    tvLeft2Value.text = mData!!.getLastOrderTime()
                    tvRight2.text = context.getString(R.string.base_new_coin_order_lock)
                    tvRight2Value.text = "${mData!!.minHoldDay} ${context.getString(R.string.base_day)}"
                }
                2, 3 -> {
                    tvLeft1.text = context.getString(R.string.base_new_coin_last_order)
                    tvLeft1Value.text = mData!!.getLastOrderTime()
                    tvLeft2.text = "\u200E${context.getString(R.string.base_new_coin_start_sale)}\u200E(USDT)"
                    tvLeft2Value.text = mData!!.onSalePrice.getFormatBalance()
                    tvRight2.text = context.getString(R.string.base_new_coin_board_total_chg)
                    tvRight2Value.text = rate.getScaleFormat()
                    tvRight2Value.setTextColor(KtUtils.getVariableColor(rate >= 0))
                }
                4 -> {
                    tvLeft1.text = context.getString(R.string.base_new_coin_order_start)
                    tvLeft1Value.text = getFormatTime(mData!!.onSaleTime)
                    tvLeft2.text = "\u200E${context.getString(R.string.base_new_coin_start_sale)}\u200E(USDT)"
                    tvLeft2Value.text = mData!!.onSalePrice.getFormatBalance()
                    tvRight2.text = context.getString(R.string.base_new_coin_board_total_chg)
                    tvRight2Value.text = rate.getScaleFormat()
                    tvRight2Value.setTextColor(KtUtils.getVariableColor(rate >= 0))
                }
                5 -> {
                    tvLeft1.text = context.getString(R.string.base_new_coin_last_order)
                    tvLeft1Value.text = mData!!.getLastOrderTime()
                    tvLeft2.text = "\u200E${context.getString(R.string.base_new_coin_start_sale)}\u200E(USDT)"
                    tvLeft2Value.text = mData!!.onSalePrice.getFormatBalance()
                    tvRight2.text = context.getString(R.string.base_new_coin_board_total_chg)
                    tvRight2Value.text = rate.getScaleFormat()
                    tvRight2Value.setTextColor(KtUtils.getVariableColor(rate >= 0))
                }
            }
        }
    }

    fun referenceBalance(balance: String, chg: Double) {
        // The price is updated even without data, falling back to two decimals when no scale is
        // known.
        binding.tvBalance.text = balance.getFormatBalance(mData?.scale ?: 2)
        mData ?: return
        binding.run {
            tvChg.text = chg.getScaleFormat()
            // A change of exactly zero gets the neutral base_black color instead of the up/down
            // color.
            tvChg.setTextColor(if (chg == 0.0) context.resources.getColor(R.color.base_black) else KtUtils.getVariableColor(chg >= 0))
            when(mData!!.calStatus) {
                // Status 1 is excluded because its second right row holds lock days. For example,
                // balance "0.9" with on-sale 1.0 gives -0.1.
                2, 3, 4, 5 -> {
                    val rate = (balance.toDouble() - mData!!.onSalePrice.toDouble()) / mData!!.onSalePrice.toDouble()
                    tvRight2Value.text = rate.getScaleFormat()
                    tvRight2Value.setTextColor(KtUtils.getVariableColor(rate >= 0))
                }
            }
        }
    }
}
