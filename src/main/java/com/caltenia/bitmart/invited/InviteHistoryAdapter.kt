/*
 * Binds invite records to list rows, showing the uid, the award in dollars, a level label with a
 * valid or invalid suffix, and one metric chosen by rewardModel. rewardModel "1" selects the
 * deposit total; any other value selects the bet flow.
 */
package com.caltenia.bitmart.invited

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.InviteRecord
import com.caltenia.bitmart.databinding.ItemInviteListBinding
import java.math.BigDecimal

class InviteHistoryAdapter:BindingAdapter<InviteRecord,ItemInviteListBinding>() {

    /**
     * setModel only stores this value. Rows already bound keep their old metric until they are
     * bound again.
     */
    var rewardModel="1"

    override fun onBindView(
        binding: ItemInviteListBinding,
        position: Int,
        item: InviteRecord
    ) {
        binding.nickname.text=item.uid.toString()
        binding.commission.text="$"+formatDouble(item.inviteAward)




        // A null validUser counts as invalid, because only an explicit true selects the valid
        // label.
        val str=if(item.validUser==true) context.getString(R.string.page_invite_valid) else context.getString(R.string.page_invite_invalid)


        // Levels outside 1 to 3 produce an empty label, dropping the validity suffix as well.
        binding.level.text= when(item.inviteLevel){
            1->context.getString(R.string.page_invite_lv1)+"-"+str
            2->context.getString(R.string.page_invite_lv2)+"-"+str
            3->context.getString(R.string.page_invite_lv3)+"-"+str
            else->{
                ""
            }
        }

        if(rewardModel=="1") {
            binding.rebet.text =
                    context.getString(R.string.page_invite_depositamount) +": "+ formatDouble(item.usdtTotalRecharge)
        }else{
            binding.rebet.text =
                context.getString(R.string.page_invite_validrebets) +": "+formatDouble(item.betFlow)
        }

    }

    /**
     * Uses the plain string (no exponent) and, when it has a fraction, strips trailing zeros and a
     * bare dot, e.g. 12.0 gives "12", 100.0 gives "100", 2.5 stays "2.5".
     */
    fun formatDouble(value: Double): String {
        val valueStr = BigDecimal.valueOf(value).toPlainString()
        // The dot check stops zeros from being stripped off whole numbers. For example, 1.0E10
        // prints as "10000000000", which would otherwise shrink to "1".
        return if (valueStr.contains('.')) valueStr.replace(Regex("\\.?0+$"), "") else valueStr
    }

    fun setModel(rewardModels:String){
        rewardModel=rewardModels
    }



}
