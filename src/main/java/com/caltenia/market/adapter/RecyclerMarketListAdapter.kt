/*
 * Binds one market symbol row: logo, display symbol, balance, change text and color, and favorite
 * icon. Three private flags, set through setters, decide whether the logo and favorite icon are
 * shown and whether compact drawer sizing is used. The flags are read at bind time, so a change
 * appears only on rows that are bound again.
 */
package com.caltenia.market.adapter

import android.util.TypedValue
import androidx.core.view.isVisible
import com.blankj.utilcode.util.AdaptScreenUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.enableStockSymbolAddUSDT
import com.caltenia.base.symbolShowMode
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.visible
import com.caltenia.market.databinding.MarketItemSymbolBinding

class RecyclerMarketListAdapter: BindingAdapter<SecondOptionContractBean, MarketItemSymbolBinding>() {

    /**
     * True selects 14pt text with a 70pt change column; false selects 16pt text with a 100pt
     * column.
     */
    private var isDrawer = false
    private var isShowCollect = false
    private var isShowImage = true

    fun setShowCollect(flag: Boolean?) {
        // A null argument leaves the current setting unchanged.
        if (flag == null) return

        isShowCollect = flag
    }

    override fun onBindView(binding: MarketItemSymbolBinding, position: Int, item: SecondOptionContractBean) {

        binding.ivLogo.loadImage(item.logo)
        if (enableStockSymbolAddUSDT) {
            // Example: with the global flag on, "AAPL" becomes "AAPL/USDT" when symbolShowMode is
            // true and "AAPL/USD" otherwise.
            if (!item.symbol.endsWith("USDT")) {
                binding.tvSymbol.text = if(symbolShowMode) item.symbol + "/USDT" else item.symbol + "/USD"
            } else {
                // replace changes every occurrence of "USDT", not only the suffix.
                binding.tvSymbol.text =  if(symbolShowMode) "${item.symbol}" else "${item.symbol}".replace("USDT", "USD")
            }
        }else {
            binding.tvSymbol.text =  if(symbolShowMode) "${item.symbol}" else "${item.symbol}".replace("USDT", "USD")
        }

        binding.tvSymbolVolume.text = MathUtil.strAddComma(item.symbolBalance)
        // A halted symbol (isTrade 0) shows the halt string whatever chg is; both other branches
        // show formatChg.
        binding.tvChg.text = if (item.isTrade == 0) {
            context.getString(R.string.pages_home_market_halt)
        } else if (item.chg > 0) {
            "${item.formatChg}"
        }else {
            item.formatChg
        }
        // Black is used when the change is exactly zero or trading is halted; otherwise the color
        // follows the sign of chg.
        binding.tvChg.setTextColor(if (item.chg == 0.0 || item.isTrade == 0) context.getColor(R.color.base_black) else KtUtils.getVariableColor(item.chg > 0))
        if (isShowImage) binding.ivLogo.visible() else binding.ivLogo.gone()
        if (isDrawer) {
            // Sizes are converted from pt to px, so the unit given is COMPLEX_UNIT_PX.
            binding.tvSymbolVolume.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14f).toFloat())
            binding.tvChg.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14f).toFloat())
            val layoutParams = binding.tvChg.layoutParams
            layoutParams.width = AdaptScreenUtils.pt2Px(70f)
            // The params are assigned back so the view picks up the new width.
            binding.tvChg.layoutParams = layoutParams
        } else {
            binding.tvSymbolVolume.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(16f).toFloat())
            binding.tvChg.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(16f).toFloat())
            val layoutParams = binding.tvChg.layoutParams
            layoutParams.width = AdaptScreenUtils.pt2Px(100f)
            binding.tvChg.layoutParams = layoutParams
        }

        // Only the value 1 counts as favorite; any other value shows the unselected icon.
        if(item.isFavorite == 1) {
            binding.ivFavorite.setImageResource(R.drawable.base_contract_selected)
        }else {
            binding.ivFavorite.setImageResource(R.drawable.base_contract_unselect)
        }

        if (isShowCollect) binding.ivFavorite.visible() else binding.ivFavorite.gone()

        // The divider is hidden on the last row based on itemCount at bind time, so after items
        // are appended the old last row lacks a divider until it is bound again.
        binding.lineBot.isVisible = position != itemCount - 1
    }

    fun setIsDrawer(isDrawer: Boolean) {
        this.isDrawer = isDrawer
    }

    fun setIsShowImage(isShowImage: Boolean) {
        this.isShowImage = isShowImage
    }
}
