/*
 * Shows a button that cycles a depth display mode among three values, stores the chosen mode and
 * redraws its icon to match. notifyDeep reads the current mode through capSwitchType and picks one
 * of two icon sets based on the order layout. It then uses isRedUp to choose the icon within that
 * set, sets takeDeepNum, and hands the mode to the blocking callback. Because init runs notifyDeep
 * before any callback can be set, a caller wanting the starting mode must call notifyDeep after
 * setDeepSwitchBlock.
 */
package com.caltenia.base.views.trade

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltenia.base.R
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.capSwitchType
import com.caltenia.base.databinding.ViewDeepSelectBinding
import com.caltenia.base.isRedUp
import com.caltenia.base.getOrderLayout
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick

class DeepSelectView (
    context: Context,
    attributes: AttributeSet
): ConstraintLayout(context, attributes){
    /**
     * Inflated with attachToRoot true, so the layout's views become direct children of this
     * ConstraintLayout.
     */
    private val binding: ViewDeepSelectBinding = ViewDeepSelectBinding.inflate(LayoutInflater.from(context),
        this, true
    )

    /**
     * Row count for the mode: 5 in default, 10 in buy or sell; only notifyDeep changes it.
     */
    var takeDeepNum = 5

    /**
     * Null until set, so the notifyDeep call made during init reaches no listener.
     */
    var blocking : ((showType: Int) -> Unit)? = null
    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding.ivCapSwitch.onClick {
            // A value outside the three modes matches no branch and is written back unchanged.
            var switch = capSwitchType

            // Cycle default -> buy -> sell -> default
            when(switch){
                SHOW_DEEP_DEFAULT -> switch = SHOW_DEEP_BUY
                SHOW_DEEP_BUY ->  switch = SHOW_DEEP_SELL
                SHOW_DEEP_SELL -> switch = SHOW_DEEP_DEFAULT
            }
            // The mode is saved before notifyDeep, which reads it again through capSwitchType
            // instead of taking this local value.
            mmkv().encode("CAP_SPOT_LAYOUT", switch)
            notifyDeep()
        }
        notifyDeep()
    }

    fun notifyDeep(){
        val switch = capSwitchType
        // Within each layout, isRedUp swaps the buy and sell icons (deep2/deep3 here, deep5/deep6
        // below) and picks a different default icon.
        if (getOrderLayout() == "ORDER_LEFT"){
            when(switch){
                SHOW_DEEP_DEFAULT -> {
                    binding.ivCapSwitch.setBackgroundResource(
                        if (isRedUp) R.drawable.icon_spot_deep7 else R.drawable.icon_spot_deep1)
                    takeDeepNum = 5
                }
                SHOW_DEEP_BUY -> {
                    binding.ivCapSwitch.setBackgroundResource(
                        if (isRedUp) R.drawable.icon_spot_deep3 else R.drawable.icon_spot_deep2)
                    takeDeepNum = 10
                }
                SHOW_DEEP_SELL ->  {
                    binding.ivCapSwitch.setBackgroundResource(
                        if (isRedUp) R.drawable.icon_spot_deep2 else R.drawable.icon_spot_deep3)
                    takeDeepNum = 10
                }
            }
        }else{
            when(switch){
                SHOW_DEEP_DEFAULT -> {
                    binding.ivCapSwitch.setBackgroundResource(
                        if (isRedUp) R.drawable.icon_spot_deep8 else R.drawable.icon_spot_deep4)
                    takeDeepNum = 5
                }
                SHOW_DEEP_BUY -> {
                    binding.ivCapSwitch.setBackgroundResource(
                        if (isRedUp) R.drawable.icon_spot_deep6 else R.drawable.icon_spot_deep5)
                    takeDeepNum = 10
                }
                SHOW_DEEP_SELL ->  {
                    binding.ivCapSwitch.setBackgroundResource(
                        if (isRedUp) R.drawable.icon_spot_deep5 else R.drawable.icon_spot_deep6)
                    takeDeepNum = 10
                }
            }
        }
        // Also runs when the mode matched no branch; the icon and takeDeepNum then keep their
        // previous values.
        blocking?.invoke(switch)
    }

    fun setSymblo(symbo: SecondOptionContractBean?){
        // A null bean leaves the label unchanged.
        symbo?.let {
            binding.tvCap.text = MathUtil.getMinScale(symbo.scale)
        }
    }

    fun setDeepSwitchBlock(block:(showType:Int)->Unit ){
        blocking = block
    }

    /**
     * Mode values that are stored and passed to the callback.
     */
    companion object {
        const val SHOW_DEEP_DEFAULT = 0
        const val SHOW_DEEP_BUY = 1
        const val SHOW_DEEP_SELL = 2
    }
}
