/*
 * Shows a success dialog each time the flow emits. The emitted value is ignored, so any type T
 * works. The message joins the typed borrow amount with the lending symbol. The dialog's
 * cancelAction first finishes the host activity, then opens LendingRecordActivity and passes
 * fragment.list and collateralList in a Bundle.
 */
package com.caltenia.home.lending.fragment

import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.R
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.home.lending.activity.LendingRecordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import android.os.Bundle
import java.io.Serializable

class SuccessDialogCollector<T>(private val fragment: LendingDigitalCurFragment, private val lifecycleScope: CoroutineScope) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Both lists are cast to Serializable when cancelAction runs, and the cast throws if
        // either one isn't Serializable. The show tag comes from the scope's toString().
        CustomDialogFragment(
            R.drawable.icon_dialog_success, fragment.getString(
                R.string.lending_suc
            ),
            fragment.getString(
                R.string.lending_check_order_tips,
                "${fragment.viewBinding.edLendingAmount.text}${fragment.lendingSymbolBean?.symbol}"
            ),
            fragment.getString(
                R.string.lending_check_order
            ),
            "",
            cancelAction = {
                fragment.activity?.finish()
                val bundle = Bundle()
                bundle.putSerializable("serializable_key1", fragment.list as Serializable)
                bundle.putSerializable("serializable_key2", fragment.collateralList as Serializable)
                ActivityUtils.startActivity(bundle, LendingRecordActivity::class.java)
            }
        ).show(fragment.childFragmentManager, lifecycleScope.toString())
    }
}
