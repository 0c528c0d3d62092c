/*
 * Shows a trader's avatar, nickname, introduction and follow icon, and lets the introduction fold
 * to three lines or unfold in full. setTraderInfo writes the full introduction, then
 * initDetailsInfoText waits for layout, measures the lines and, when there are more than three,
 * stores a shortened scaleText ending in "..." and shows the toggle icon. The ivMore click handler
 * then swaps between detailText and scaleText. These two strings are the state the click handler
 * and the measuring step share, so setTraderInfo must run before the toggle does anything useful.
 */
package com.caltenia.home.activity.followbet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltenia.base.R
import com.caltenia.base.bean.TraderDetailsInfoBean
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadRoundImage
import com.caltenia.base.util.onClick2
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ViewFollowBetInfoBinding

class FollowBetInfoView(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {

    private val binding: ViewFollowBetInfoBinding =
        ViewFollowBetInfoBinding.inflate(LayoutInflater.from(context), this, true)

    var scaleText = ""
    var detailText = ""

    init {
        binding.ivMore.onClick2 {
            // A maxLines of 3 marks the collapsed state set by initDetailsInfoText; any other
            // value counts as expanded, so the next click collapses.
            if (binding.tvDetails.maxLines == 3) {
                binding.tvDetails.text = detailText
                // 99 lines works as "unlimited" for the expanded introduction.
                binding.tvDetails.maxLines = 99
                binding.ivMore.setImageResource(R.drawable.ic_follow_bet_more_top)
            } else {
                binding.tvDetails.text = scaleText
                binding.tvDetails.maxLines = 3
                binding.ivMore.setImageResource(R.drawable.ic_follow_bet_more)
            }
        }
    }

    fun setTraderInfo(traderInfo: TraderDetailsInfoBean?) {
        // A null bean leaves every field as it was.
        traderInfo ?: return
        detailText = traderInfo.introduction ?: ""
        // The full text is shown first so the TextView lays out every line before
        // initDetailsInfoText measures it.
        binding.tvDetails.text = detailText
        binding.tvSymbol.text = traderInfo.nickname
        binding.ivAvatar.loadRoundImage(traderInfo.avatar)
        refFollowStatus(traderInfo.isFollowed ?: false)
        // 异步设置内容折叠
        initDetailsInfoText()
    }

    fun hiddenInfo() {
        binding.tvDetails.gone()
        binding.ivMore.gone()
        binding.tvSymbol.gone()
        binding.viewInfoLine.gone()
        binding.ivCollect.gone()
    }

    fun hiddenCollect() {
        binding.ivCollect.gone()
    }

    fun setOnFollowClick(block: () -> Unit) {
        binding.ivCollect.onClick2 {
            block()
        }
    }

    fun refFollowStatus(isFollow: Boolean) {
        if (isFollow) {
            binding.ivCollect.setImageResource(R.drawable.base_contract_selected)
        } else {
            binding.ivCollect.setImageResource(R.drawable.ic_follow_collect_normal)
        }
    }

    private fun initDetailsInfoText() {
        // The 200 ms delay gives the TextView time to lay out, so lineCount and layout hold values
        // for the new text.
        binding.root.postDelayed({
            if (binding.tvDetails.lineCount > 3) {
                var line1 = ""
                for (index in 0 until 3) {
                    // 计算指定行的行尾字符的位置
                    val end = binding.tvDetails.layout.getLineEnd(index)
                    val start = binding.tvDetails.layout.getLineStart(index)
                    // The offsets come from the layout of the text on screen, which is still
                    // detailText at this point, so they index detailText directly.
                    val text: String = detailText.substring(start, end)
                    line1 += text
                }
                //超出文本截取比较省略号多的字符数
                val s = line1.substring(0, (line1.length - 5).coerceAtLeast(0))
                scaleText = "$s..."
                binding.tvDetails.text = scaleText
                // 设置 TextView 最大行数
                binding.tvDetails.maxLines = 3
                binding.ivMore.visible()
            } else {
                // For three lines or fewer, the collapsed text equals the full text and no toggle
                // is shown.
                this.scaleText = detailText
                binding.ivMore.gone()
            }
        }, 200)
    }

}
