/*
 * Shows the header board for one trading symbol: name, balance, change, high, low and turnover,
 * plus a favorite toggle. setBoardData stores the symbol in mSymbol and fills the views. The
 * listeners from setOnCollectClick read mSymbol only when tapped, so the two calls can come in
 * either order. Tapping the name posts a ShowLeftDrawerEvent through EventBus, and favorite taps
 * go to MarketSymbolViewModel. Tapping the logo finishes the host activity.
 */
package com.caltenia.market.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltenia.base.R
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.enableStockSymbolAddUSDT
import com.caltenia.base.eventbusBean.ShowLeftDrawerEvent
import com.caltenia.base.symbolShowMode
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.onClick
import com.caltenia.market.databinding.MarketSymbolBoardBinding
import com.caltenia.market.viewmodel.MarketSymbolViewModel
import org.greenrobot.eventbus.EventBus

class SymbolBoardView
@JvmOverloads
constructor(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {
    private var mSymbol: SecondOptionContractBean? = null
    // The two-argument inflate adds the layout's views directly to this view.
    private val binding = MarketSymbolBoardBinding.inflate(LayoutInflater.from(context), this)

    init {
        initView()
    }

    private fun initView() {
    }

    fun setBoardData(symbol: SecondOptionContractBean?) {
        // A null symbol leaves the previous mSymbol and the displayed values unchanged.
        if (null == symbol) return
        mSymbol = symbol
        binding.run {
            // formatData runs before formatChg and formatTurnOver are read below.
            symbol.formatData()
            // The context must be an Activity; any other context makes this cast throw when the
            // logo is tapped.
            ivLogo.onClick {
                (context as Activity).finish()
            }
            // Suppose enableStockSymbolAddUSDT is true and the symbol is "ABC". It shows
            // "ABC/USDT" when symbolShowMode is true and "ABC/USD" when it is false. "BTCUSDT"
            // takes the else branch and shows "BTCUSDT" or "BTCUSD".
            tvSymbol.text = if (enableStockSymbolAddUSDT && !symbol.symbol.endsWith("USDT")) {
                if (symbolShowMode) {
                    "${symbol.symbol}/USDT"
                } else {
                    "${symbol.symbol}/USD"
                }
            } else {
                if (symbolShowMode) {
                    symbol.symbol.toString()
                } else {
                    symbol.symbol.toString().replace("USDT", "USD")
                }
            }
            tvBalance.text = MathUtil.strAddComma(symbol.symbolBalance)
            // Commas in the formatted change become dots and a leading space is kept, so "+1,25%"
            // is shown as " +1.25%".
            tvChg.text = " ${symbol.formatChg.replace(",", ".")}"
            // An exact zero change is shown in black. Any other value gets the color that KtUtils
            // picks from whether isChgUp equals 1.
            tvChg.setTextColor(
                if (symbol.chg == 0.0) context.resources.getColor(R.color.base_black)
                else KtUtils.getVariableColor(symbol.isChgUp == 1)
            )
            tvHigh.text = MathUtil.stripZeros(symbol.high.toString())
            tvLow.text = MathUtil.stripZeros(symbol.low.toString())
            tvDay.text = MathUtil.strAddComma(symbol.formatTurnOver)
            // When logged out, the icon always shows unselected. When logged in, an isFavorite
            // value other than 0 or 1 leaves the icon as it was.
            if (isLogin()) {
                when (symbol.isFavorite) {
                    0 -> {
                        ivHeaderCollect.setImageResource(R.drawable.base_contract_unselect)
                    }
                    1 -> {
                        ivHeaderCollect.setImageResource(R.drawable.base_contract_selected)
                    }
                }
            } else {
                ivHeaderCollect.setImageResource(R.drawable.base_contract_unselect)
            }
        }
    }

    fun setOnCollectClick(viewModel: MarketSymbolViewModel, type: String?) {
        binding.apply {
            //切换币对
            tvSymbol.onClick {
                // type is compared with the enum names. A null or unknown type posts no event.
                when (type) {
                    SymbolType.OPTIONS.name -> {
                        EventBus.getDefault().post(
                            ShowLeftDrawerEvent(
                                true,
                                SymbolType.OPTIONS
                            )
                        )
                    }
                    SymbolType.PERPETUAL.name -> {
                        EventBus.getDefault().post(
                            ShowLeftDrawerEvent(
                                true,
                                SymbolType.PERPETUAL
                            )
                        )
                    }
                    SymbolType.SPOT.name -> {
                        EventBus.getDefault().post(
                            ShowLeftDrawerEvent(
                                true,
                                SymbolType.SPOT
                            )
                        )
                    }
                    SymbolType.SECOND.name -> {
                        EventBus.getDefault().post(
                            ShowLeftDrawerEvent(
                                true,
                                SymbolType.SECOND
                            )
                        )
                    }
                }
            }
            ivHeaderCollect.setOnClickListener {
                // A null mSymbol makes this tap do nothing. This listener does not change
                // isFavorite, so repeated taps keep making the same add or cancel call until
                // setBoardData supplies a symbol with an updated value.
                when (mSymbol?.isFavorite) {
                    0 -> {
                        viewModel.addCollection(mSymbol, type)
                        binding.ivHeaderCollect.setImageResource(R.drawable.base_contract_selected)
                    }
                    1 -> {
                        viewModel.cancelCollection(mSymbol, type)
                        ivHeaderCollect.setImageResource(R.drawable.base_contract_unselect)
                    }
                }
            }
        }
    }
}
