/*
 * Shows a report screen with a vertical list fed by RecyclerReportAdapter and two date fields.
 * Each date field opens a DatePickerFragment in the child fragment manager and writes the picked
 * date back into its own text view. All the setup happens in initData, and nothing is read from
 * InviteViewModel.
 */
package com.caltenia.home.activity.invite

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltenia.base.BaseFragment
import com.caltenia.base.fragment.DatePickerFragment
import com.caltenia.base.util.onClick
import com.caltenia.home.activity.invite.adapter.RecyclerReportAdapter
import com.caltenia.home.activity.invite.viewmodel.InviteViewModel
import com.caltenia.home.databinding.FragmentInviteReportBinding

class InviteReportFragment : BaseFragment<FragmentInviteReportBinding, InviteViewModel>() {

    private val adapter = RecyclerReportAdapter()

    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.recyclerReport.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerReport.adapter = adapter
        // Submits 26 empty strings, so the adapter receives 26 items with no content.
        adapter.submitList(arrayListOf("","","","","","","","","","","","","",
            "","","","","", "","","","", "","","",""))


        viewBinding.tvStartTime.onClick {
            // Writes the date as year, month and day joined by hyphens, without zero padding.
            DatePickerFragment { year, month, day ->
                viewBinding.tvStartTime.text = "$year-$month-$day"
            }.show(childFragmentManager, "datePicker")
        }

        viewBinding.tvEndTime.onClick {
            DatePickerFragment { year, month, day ->
                viewBinding.tvEndTime.text = "$year-$month-$day"
            }.show(childFragmentManager, "datePicker")
        }
    }

    override fun initObservable() {

    }

}
