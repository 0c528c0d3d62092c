/*
 * Shows a row of text labels that switch the indicators drawn on a MarketKlineView and highlight
 * the current choice. Taps do nothing until setKlineView hands over the chart. That call wires MA
 * and BOLL to the main chart's draw type, and KDJ, MACD, RSI and WR to the child chart by index.
 * Each tap first resets its own group's labels to black and then colors the tapped label. So at
 * most one label per group is highlighted. The two groups are reset separately, so one main label
 * and one child label can be lit at the same time.
 */
package com.caltenia.market.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.github.jalvitra.klinechart.MarketKlineView
import com.github.jalvitra.klinechart.draw.Status
import com.caltenia.base.R
import com.caltenia.base.util.onClick2
import com.caltenia.market.databinding.MarketKlineTypeBinding

class KlineTypeView
@JvmOverloads
constructor(context: Context, attributes: AttributeSet) : LinearLayout(context, attributes) {
    // Inflating with attachToParent true makes the labels direct children of this layout, so the
    // view needs no addView call.
    private val binding = MarketKlineTypeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setKlineView(klineView: MarketKlineView) {
        binding.run {
            tvMa.onClick2 {
                klineView.changeMainDrawType(Status.MA)
                // The reset has to come before the new color is set, or it would paint the tapped
                // label black again.
                clearMainTextColor()
                tvMa.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.caltenia.base.R.color.base_f3ba2f
                    )
                )
            }
            tvBoll.onClick2 {
                klineView.changeMainDrawType(Status.BOLL)
                clearMainTextColor()
                tvBoll.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.caltenia.base.R.color.base_f3ba2f
                    )
                )
            }
            tvKdj.onClick2 {
                // The child draw index is set here for each label: MACD uses 0, KDJ uses 1, RSI
                // uses 2 and WR uses 3.
                klineView.setChildDraw(1)
                clearTextViewColor()
                tvKdj.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.caltenia.base.R.color.base_f3ba2f
                    )
                )
            }
            tvMacd.onClick2 {
                klineView.setChildDraw(0)
                clearTextViewColor()
                tvMacd.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.caltenia.base.R.color.base_f3ba2f
                    )
                )
            }
            tvRsi.onClick2 {
                klineView.setChildDraw(2)
                clearTextViewColor()
                tvRsi.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.caltenia.base.R.color.base_f3ba2f
                    )
                )
            }
            tvWr.onClick2 {
                klineView.setChildDraw(3)
                clearTextViewColor()
                tvWr.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.caltenia.base.R.color.base_f3ba2f
                    )
                )
            }
        }
    }

    // Resets only the child-chart labels, so the selected MA or BOLL label keeps its highlight.
    private fun clearTextViewColor() {
        binding.apply {
            tvKdj.setTextColor(ContextCompat.getColor(context, R.color.base_color_black))
            tvMacd.setTextColor(ContextCompat.getColor(context, R.color.base_color_black))
            tvRsi.setTextColor(ContextCompat.getColor(context, R.color.base_color_black))
            tvWr.setTextColor(ContextCompat.getColor(context, R.color.base_color_black))
        }
    }

    // Resets only the main-chart labels, so a child-chart selection is not affected.
    private fun clearMainTextColor() {
        binding.apply {
            tvMa.setTextColor(ContextCompat.getColor(context, R.color.base_color_black))
            tvBoll.setTextColor(ContextCompat.getColor(context, R.color.base_color_black))
        }
    }


}
