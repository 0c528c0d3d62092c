/*
 * Opens the leverage dialog, seeded with the fragment's symbol and the view model's current up and
 * down multiples, and applies the chosen pair on confirm. The arrow on tvMultipleUp points up
 * while the dialog is open. Both the confirm and the dismiss callbacks turn it back down, so it is
 * reset however the dialog closes.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.base.R
import com.caltenia.base.util.setDrawableRight
import com.caltenia.bitmart.databinding.AppFragmentPerpetualsBinding
import com.caltenia.bitmart.perpetuals.widget.DialogPerpetualMultiple

internal class PerpetualsFragmentMultipleClick(
    private val binding: AppFragmentPerpetualsBinding,
    private val fragment: PerpetualsFragment
) : Function0<Unit> {
    override fun invoke() {
        binding.tvMultipleUp.setDrawableRight(R.drawable.icon_spot_arrow_up)
        DialogPerpetualMultiple()
            .setMultiple(fragment.symbolBean)
            .setCurrentUpMultiple(fragment.viewModel.upMultiple)
            .setCurrentDownMultiple(fragment.viewModel.downMultiple)
            .setOnConfirmClick { leverageUp, leverageDown ->
                binding.tvMultipleUp.setDrawableRight(R.drawable.icon_spot_arrow_down)
                fragment.viewModel.upMultiple = leverageUp
                fragment.viewModel.downMultiple = leverageDown
                // After choiceMultiple runs, the slider goes back to 0 and the quantity is
                // cleared, so any amount is entered again under the new leverage.
                fragment.choiceMultiple()
                fragment.viewBinding.indicatorSeekBar.setProgress(0f)
                fragment.viewBinding.etNum.setText("")
            }
            .setOnDismissClick { binding.tvMultipleUp.setDrawableRight(R.drawable.icon_spot_arrow_down) }
            .show(fragment.childFragmentManager)
    }
}
