/*
 * Shows a header row for one contract: the display symbol, an optional balance, the change text
 * coloured by direction, and a favourite icon. setBaseData fills all of these from a
 * SecondOptionContractBean, calling formatData on the bean before reading it. setChg refreshes
 * only the change text and its colour, and setFavorite refreshes only the icon. The click hooks
 * forward taps on the icons and the symbol text to caller lambdas. Two setters switch the more and
 * explain icons between VISIBLE and GONE, and the favourite icon shows as selected only while
 * isLogin() also holds.
 */
package com.caltenia.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltenia.base.R
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.databinding.SymbolTopViewBinding
import com.caltenia.base.enableStockSymbolAddUSDT
import com.caltenia.base.symbolShowMode
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.onClick

class SymbolTopView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet,
) : ConstraintLayout(context, attributes) {
    /**
     * Passing this as the parent attaches the inflated children directly under this
     * ConstraintLayout.
     */
    private val binding: SymbolTopViewBinding = SymbolTopViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * 设置标的基本数据
     */
    fun setBaseData(symbolbean: SecondOptionContractBean?, isShowPrice: Boolean = true) {
        // A null bean leaves every view unchanged.
        symbolbean?.let {
            // formatData runs before formatChg is read, here and in setChg.
            it.formatData()
            val symbol = it.symbol ?: ""

            // Example with enableStockSymbolAddUSDT true: "ABC" becomes "ABC/USDT" when
            // symbolShowMode is true, otherwise "ABC/USD"; "ABCUSDT" skips to the else branch.
            val symbolDis = if (enableStockSymbolAddUSDT && !symbol.endsWith("USDT")) {
                //不以USDT结尾时追加结算单位
                if (symbolShowMode) "$symbol/USDT"//股票以USDT单位结算增加USDT
                else "$symbol/USD"//股票以USDT单位结算增加USD
            } else {
                // "ABCUSDT" stays as it is when symbolShowMode is true and becomes "ABCUSD"
                // otherwise; a null symbol gives an empty string.
                if (symbolShowMode) {
                    symbol
                } else {
                    //替换USDT为USD
                    symbol.replace("USDT", "USD")
                }
            }


            // The balance goes on a second line, passed through MathUtil.strAddComma.
            binding.tvSymbol.text = if (isShowPrice)
                symbolDis + "\n" + MathUtil.strAddComma(it.symbolBalance)
            else
                symbolDis

            // The leading space pads the text, and commas become dots, so "1,25%" shows as
            // "1.25%".
            binding.tvChg.text = " ${it.formatChg.replace(",", ".")}"
            // A change of exactly 0.0 is drawn in base_black; otherwise the colour comes from
            // KtUtils.getVariableColor, chosen by isChgUp == 1.
            binding.tvChg.setTextColor(
                if (it.chg == 0.0) context.resources.getColor(R.color.base_black) else {
                    //颜色加载
                    KtUtils.getVariableColor(it.isChgUp == 1)
                })
            binding.ivCollect.setImageResource(if (it.isFavorite == 1 && isLogin()) R.drawable.base_contract_selected else R.drawable.base_contract_unselect)
        }
    }

    fun setFavorite(isFavorite: Boolean) {
        //收藏处理
        binding.ivCollect.setImageResource(if (isFavorite && isLogin()) R.drawable.base_contract_selected else R.drawable.base_contract_unselect)
    }

    /**
     * 设置涨幅
     */
    fun setChg(symbolbean: SecondOptionContractBean?) {
        symbolbean?.let {
            it.formatData()
            binding.tvChg.text = " ${it.formatChg.replace(",", ".")}"
            binding.tvChg.setTextColor(
                if (it.chg == 0.0) context.resources.getColor(R.color.base_black) else {
                    //颜色加载
                    KtUtils.getVariableColor(it.isChgUp == 1)
                })
        }
    }

    /**
     * 添加点击收藏监听
     */
    fun onClickFavorite(callBack: () -> Unit) {
        binding.ivCollect.onClick { callBack() }
    }

    /**
     * 添加点击详情监听
     */
    fun onClickDetails(callBack: () -> Unit) {
        binding.ivSymbolDetails.onClick { callBack() }
    }

    /**
     * 更多的点击监听
     */
    fun onClickMoreDetails(callBack: () -> Unit) {
        binding.ivMore.onClick { callBack() }
    }

    /**
     * 解释按钮的点击监听
     */
    fun onClickExplain(callBack: () -> Unit) {
        binding.ivExplain.onClick { callBack() }
    }

    /**
     * 标的图标和名称的点击监听
     */
    fun onCLickSymbol(callBack: () -> Unit) {
        // The icon and the symbol text both run the same callback.
        binding.ivSymbolIcon.onClick { callBack() }
        binding.tvSymbol.onClick { callBack() }
    }

    /**
     * With no argument the icon is shown.
     */
    fun setMoreVisable(isShow: Boolean = true) {
        binding.ivMore.visibility = if (isShow) VISIBLE else GONE
    }

    fun setExplainVisable(isShow: Boolean = true) {
        binding.ivExplain.visibility = if (isShow) VISIBLE else GONE
    }
}
