/*
 * Checks a password against three rules (8 to 20 characters, at least one digit, at least one
 * ASCII letter) and shows each rule's outcome as an icon and a text color in one of three rows of
 * an inflated layout. Callers pass each new input to setPasswordChange, which redraws the rows and
 * stores the combined outcome that getPasswordResult returns. setDefaultStatus puts every row back
 * to a neutral gray look without touching that stored outcome.
 */
package com.caltenia.registerlogin.activity.newAuth2version.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.caltenia.base.R
import com.caltenia.registerlogin.databinding.ViewPasswordTipBinding

/**
 *
 * 该类的功能描述：密码要求提示
 */
class PasswordTipView : ConstraintLayout {

    private val binding: ViewPasswordTipBinding

    /**
     * Used with matchEntire, so the whole input must be 8 to 20 characters long; a 7-character or
     * a 21-character input fails.
     */
    private var regularLengthString = "^.{8,20}"
    /**
     * Wrapped in .* so matchEntire succeeds when one ASCII letter appears anywhere; '.' does not
     * match a line break, so input containing one fails this rule and the digit rule.
     */
    private var regularLetterString = ".*[a-zA-Z].*"
    private var regularNumberString = ".*\\d.*"

    /**
     * Stays false until setPasswordChange first runs; only that method changes it.
     */
    private var result = false

    /**
     * Only the XML-inflation constructor exists; the layout is attached to this view, so its rows
     * become direct children.
     */
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = ViewPasswordTipBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 密码输入发生变化时，重新验证
     *
     */

    fun setPasswordChange(passwordStr: String) {
        val lengthResult = regularLengthString.toRegex().matchEntire(passwordStr) != null
        val numberResult = regularNumberString.toRegex().matchEntire(passwordStr) != null
        val letterResult = regularLetterString.toRegex().matchEntire(passwordStr) != null
        // Example: "abc12345" passes all three rules, so result is true; "abcdefgh" fails the
        // digit rule, so result is false and only row two turns red.
        result = lengthResult && numberResult && letterResult

        // Rows map in order: row one is length, row two is digit, row three is letter.
        setTip1(lengthResult)
        setTip2(numberResult)
        setTip3(letterResult)
    }

    private fun setTip1(boolean: Boolean) {
        if (boolean) {
            binding.ivTip1.setImageResource(R.drawable.ic_tip_correct)
            binding.tvTip1.setTextColor(ContextCompat.getColor(context,R.color.base_black))
        } else {
            binding.ivTip1.setImageResource(R.drawable.ic_tip_uncorrect)
            binding.tvTip1.setTextColor(ContextCompat.getColor(context,R.color.base_FF677B))
        }
    }

    private fun setTip2(boolean: Boolean) {
        if (boolean) {
            binding.ivTip2.setImageResource(R.drawable.ic_tip_correct)
            binding.tvTip2.setTextColor(ContextCompat.getColor(context,R.color.base_black))
        } else {
            binding.ivTip2.setImageResource(R.drawable.ic_tip_uncorrect)
            binding.tvTip2.setTextColor(ContextCompat.getColor(context,R.color.base_FF677B))
        }
    }

    private fun setTip3(boolean: Boolean) {
        if (boolean) {
            binding.ivTip3.setImageResource(R.drawable.ic_tip_correct)
            binding.tvTip3.setTextColor(ContextCompat.getColor(context,R.color.base_black))
        } else {
            binding.ivTip3.setImageResource(R.drawable.ic_tip_uncorrect)
            binding.tvTip3.setTextColor(ContextCompat.getColor(context,R.color.base_FF677B))
        }
    }

    fun getPasswordResult(): Boolean = result

    /**
     * Changes only the look; result keeps whatever the last setPasswordChange call stored.
     */
    fun setDefaultStatus() {
        binding.tvTip1.setTextColor(ContextCompat.getColor(context,R.color.base_8F90A9))
        binding.tvTip2.setTextColor(ContextCompat.getColor(context,R.color.base_8F90A9))
        binding.tvTip3.setTextColor(ContextCompat.getColor(context,R.color.base_8F90A9))

        binding.ivTip1.setImageResource(R.drawable.ic_tip_correct_gray)
        binding.ivTip2.setImageResource(R.drawable.ic_tip_correct_gray)
        binding.ivTip3.setImageResource(R.drawable.ic_tip_correct_gray)
    }
}
