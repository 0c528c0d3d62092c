/*
 * Binds deposit channel rows. It marks the row equal to selectBean as selected and loads the
 * channel logo. It shows a bracketed rate type only for the channel ids listed in onBindView, and
 * replaces four channel names with display labels. Most of those ids come from the companion
 * constants; 132 to 137 are matched as literals.
 */
package com.caltenia.wallet.adapter

import android.text.TextUtils
import android.util.Log
import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.Channel
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.toGson
import com.caltenia.base.util.visible
import com.caltenia.wallet.databinding.ItemDepositChannelBinding

class NewDepositChannelAdapter : BindingAdapter<Channel, ItemDepositChannelBinding>() {

    /**
     * Selected channel, compared with equals, so a match depends on how Channel defines equality.
     * Null leaves every row unselected.
     */
    var selectBean: Channel? = null

    override fun onBindView(binding: ItemDepositChannelBinding, position: Int, item: Channel) {

        if (selectBean != null && selectBean!!.equals(item)) {
            binding.clIma.isSelected = true
            binding.ivSelect.visible()
        } else {
            binding.clIma.isSelected = false
            binding.ivSelect.gone()

        }


        binding.ivLogo.loadImage(item.logo)
        // Only these channels show their rate type, and only when one is set
        if ((item.channelId == UPASY || item.channelId == WALLETPAY1 || item.channelId == WALLETPAY2 || item.channelId  == WALLETPAY3 || item.channelId == UPASY_ERC20 || item.channelId == RCPAY || item.channelId == Usdpays1 || item.channelId == Usdpays2 ||item.channelId == USDPAYV2 || item.channelId == BNBUSDT || item.channelId == BNBUSDC || item.channelId == MPAY_TRC20 
            || item.channelId == 132 || item.channelId == 133 || item.channelId == 134 || item.channelId == 135 || item.channelId == 136 || item.channelId == 137
            || item.channelId == Polygon || item.channelId == VortaQpay  || item.channelId == (MPAY_ERC20) ||item.channelId == (USDC) ||item.channelId == (UPAYS))
            && !TextUtils.isEmpty(item.rateType)
        ) {
            binding.tvType.visible()
          // For example, a rateType of ABC is shown as (ABC).
          val   shownType = "(" + item.rateType + ")"
            binding.tvType.text = shownType
        } else {
            binding.tvType.gone()

            // Clearing the text as well as hiding it stops a reused row from carrying an earlier
            // channel's rate type.
            binding.tvType.text = ""
        }
        Log.e("NewDepositChannelAdapter", "onBindView: ${item.toGson()}", )

        // The first three names must match exactly. The last check ignores case, so upper-case
        // variants get the same label. Any other name is shown unchanged.
        binding.tvName.text =   when {
              item.name.equals("HibitWalletPay") ->   "Hibit"
            item.name.equals("HibitWalletPayV2")  ->  "Hibit-V2"
            item.name.equals("UsdpayV2")  -> "TPAY"
            item.name.equals("Upays",true)  -> "ZPAY"
              else -> item.name.toString()

        }
    }
    companion object{
        const val WALLETPAY1 = 96
        const val WALLETPAY2 = 95
        /**
         * WALLETPAY2 and WALLETPAY3 both hold 95, so checking either one matches the same channel.
         */
        const val WALLETPAY3 = 95
        const val UPASY =97
        const val UPASY_ERC20 =93
        const val UPASY_ETH =94
        const val Polygon =100
        const val TPAY =130
        const val USDC =102
        const val BTC =101
        const val UPAYS =103
        const val UPAYSV2 =110
        const val USDPAYV2 =111
        const val VortaQpay =55
        const val MPAY_ERC20 =52
        const val MPAY_TRC20 =51
        const val RCPAY =91
        const val Usdpays1 =56
        const val Usdpays2 =57
        const val BNBUSDT =112
        const val BNBUSDC =113

    }
}
