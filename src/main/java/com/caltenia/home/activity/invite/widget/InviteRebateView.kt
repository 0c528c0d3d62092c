/*
 * A ConstraintLayout that inflates the rebate layout into itself when it is built. Its only
 * constructor takes an AttributeSet, which suits creation from XML.
 */
package com.caltenia.home.activity.invite.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltenia.home.databinding.ViewMainInviteRebateBinding

class InviteRebateView(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {

    /**
     * Passing this with attachToParent true makes the inflated views children of this layout.
     */
    private val binding =
        ViewMainInviteRebateBinding.inflate(LayoutInflater.from(context), this, true)

}
