package com.caltenia.base.views

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.caltenia.base.R

/**
 * Notice that the platform is under maintenance; OK closes it.
 */
class MaintainDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.base_maintain_title)
            .setMessage(R.string.base_maintain_content)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
