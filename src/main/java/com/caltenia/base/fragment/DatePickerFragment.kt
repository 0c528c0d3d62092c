/*
 * Shows a date picker dialog that opens on the current date and passes the chosen date to the
 * block given at construction. By default, block does nothing.
 */
package com.caltenia.base.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.icu.util.Calendar
import android.os.Bundle
import android.util.Log
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment

class DatePickerFragment(val block: (year: Int, month: Int, dayOfMonth: Int) -> Unit = { _, _, _ -> }) : DialogFragment(),
    DatePickerDialog.OnDateSetListener {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        return DatePickerDialog(requireContext(), this, year, month, day)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        Log.e("TAG", "onDateSet: $year - $month - $day")
        // DatePicker months run from 0 to 11, so one is added before calling block. For example,
        // picking March arrives here as month 2 and reaches block as 3. The year and day are
        // passed through unchanged.
        block(year, month + 1, day)
    }

}
