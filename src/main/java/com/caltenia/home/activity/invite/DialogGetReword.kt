/*
 * A bottom popup that shows an invite reward summary: the pending claim amount, total earnings,
 * the next claim date, a monthly claim tip and a claim button. onCreate binds the inflated layout
 * and fills it from the constructor's InviteOverview. updateView later redraws it from a newer
 * overview. setTotalEarning stores the total in totalEarningValue, so a value set before onCreate
 * is still shown once the popup is built, and both render paths reuse it. Tapping the claim button
 * only calls the callback it was given.
 */
package com.caltenia.home.activity.invite

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.bean.InviteOverview
import com.caltenia.base.util.MathUtil.roundByScaleSAndGlobal
import com.caltenia.base.util.onClick
import com.caltenia.home.databinding.DialogGetRewordBinding

class DialogGetReword(context: Context, val inviteOverview: InviteOverview, val callback: () -> Unit) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return com.caltenia.home.R.layout.dialog_get_reword
    }

    var binding: DialogGetRewordBinding? = null
    /**
     * Kept apart from the binding so that a total set before the popup is created is not lost;
     * both render paths read it from here.
     */
    var totalEarningValue:Double=0.00

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the layout from getImplLayoutId; until this line binding stays null, so
        // setTotalEarning and updateView change no views.
        binding = DialogGetRewordBinding.bind(popupImplView)
        binding?.let { bindings ->
            bindings.pendingClaim.text ="$"+ roundByScaleSAndGlobal(inviteOverview.unClaimAmount, 2)
            bindings.totalEarning.text ="$"+ roundByScaleSAndGlobal(totalEarningValue, 2)
            // nextClaimDate 显示逻辑
            val nextClaimDate = inviteOverview.nextClaimDate
            // A null or empty date hides both the date and its title, so the title never shows by
            // itself.
            if (nextClaimDate.isNullOrEmpty()) {
                bindings.nextClaimDate.visibility = View.GONE
                bindings.titleClaimDate.visibility = View.GONE
            } else {
                bindings.nextClaimDate.text = nextClaimDate
                bindings.nextClaimDate.visibility = View.VISIBLE
                bindings.titleClaimDate.visibility = View.VISIBLE
            }
            // monthlyClaimTip 显示逻辑
            val claimDate = inviteOverview.claimDate
            // An absent date only hides the tip; the text below is still formatted, with claimDate
            // passed as the argument.
            if (claimDate.isNullOrEmpty()) {
                bindings.monthlyClaimTip.visibility = View.GONE
            }
            bindings.monthlyClaimTip.text=String.format(context.getString(com.caltenia.base.R.string.pages_inviteaddon_bonus_monthlyclaimtip),claimDate)

            // pendingStatus 和 claimNow 显示逻辑
            bindings.claimNow.isEnabled = inviteOverview.canClaim == 1
            if (inviteOverview.canClaim == 1) {
                bindings.pendingStatus.text =context.getString(com.caltenia.base.R.string.pages_inviteaddon_bonus_available)
                bindings.claimNow.text = context.getString(com.caltenia.base.R.string.pages_inviteaddon_bonus_claimnow)
                bindings.pendingStatus.setTextColor(context.getColor(com.caltenia.base.R.color.invited_text_pending_green))
            } else {
                bindings.pendingStatus.text = context.getString(com.caltenia.base.R.string.pages_inviteaddon_bonus_temporarilyunavailable)
                bindings.claimNow.text = context.getString(com.caltenia.base.R.string.pages_inviteaddon_bonus_unavailable)
                bindings.pendingStatus.setTextColor(context.getColor(com.caltenia.base.R.color.invited_text_pending))
            }
            // sendModel decides visibility separately: unless it is 1 the button is gone, even
            // when claiming is allowed.
            bindings.claimNow.visibility = if(inviteOverview.sendModel==1)View.VISIBLE else View.GONE
            Log.e("TAG","setTotalEarning111: "+inviteOverview.sendModel)
            // The popup does not dismiss itself here; the callback's owner decides what follows a
            // claim.
            bindings.claimNow.onClick { callback() }
        }

    }

    @SuppressLint("SetTextI18n")
    fun setTotalEarning(totalEarnings:Double){
        totalEarningValue=totalEarnings
        Log.e("TAG","setTotalEarning222: "+totalEarningValue)
        binding?.totalEarning?.text="$"+roundByScaleSAndGlobal(totalEarningValue, 2)
    }

    /**
     * Mirrors onCreate for a new overview but keeps the current total; unlike onCreate, it also
     * makes the tip visible again when claimDate is present.
     */
    fun updateView(inviteOverviews:InviteOverview) {
        binding?.let { bindings ->
            bindings.pendingClaim.text ="$"+ roundByScaleSAndGlobal(inviteOverviews.unClaimAmount, 2)
            bindings.totalEarning.text ="$"+ roundByScaleSAndGlobal(totalEarningValue, 2)
            // nextClaimDate 显示逻辑
            val nextClaimDate = inviteOverviews.nextClaimDate
            if (nextClaimDate.isNullOrEmpty()) {
                bindings.nextClaimDate.visibility = View.GONE
                bindings.titleClaimDate.visibility = View.GONE
            } else {
                bindings.nextClaimDate.text = nextClaimDate
                bindings.nextClaimDate.visibility = View.VISIBLE
                bindings.titleClaimDate.visibility = View.VISIBLE
            }
            // monthlyClaimTip 显示逻辑
            val claimDate = inviteOverviews.claimDate
            if (claimDate.isNullOrEmpty()) {
                bindings.monthlyClaimTip.visibility = View.GONE
            } else {
                bindings.monthlyClaimTip.visibility = View.VISIBLE
            }
            bindings.monthlyClaimTip.text=String.format(context.getString(com.caltenia.base.R.string.pages_inviteaddon_bonus_monthlyclaimtip),claimDate)

            // pendingStatus 和 claimNow 显示逻辑
            bindings.claimNow.isEnabled = inviteOverviews.canClaim == 1
            if (inviteOverviews.canClaim == 1) {
                bindings.pendingStatus.text =context.getString(com.caltenia.base.R.string.pages_inviteaddon_bonus_available)
                bindings.claimNow.text = context.getString(com.caltenia.base.R.string.pages_inviteaddon_bonus_claimnow)
                bindings.pendingStatus.setTextColor(context.getColor(com.caltenia.base.R.color.invited_text_pending_green))
            } else {
                bindings.pendingStatus.text = context.getString(com.caltenia.base.R.string.pages_inviteaddon_bonus_temporarilyunavailable)
                bindings.claimNow.text = context.getString(com.caltenia.base.R.string.pages_inviteaddon_bonus_unavailable)
                bindings.pendingStatus.setTextColor(context.getColor(com.caltenia.base.R.color.invited_text_pending))
            }
            bindings.claimNow.visibility = if(inviteOverviews.sendModel==1)View.VISIBLE else View.GONE
            Log.e("TAG","setTotalEarning111: "+inviteOverviews.sendModel)
            bindings.claimNow.onClick { callback() }
        }
    }
}
