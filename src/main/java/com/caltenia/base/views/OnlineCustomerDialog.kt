/*
 * Shows a bottom-anchored dialog with a horizontal list of the online customer entries in
 * appViewModel whose enable flag is 1, and opens the tapped entry's url in a browser.
 * onCreateDialog inflates the binding first, then setDialogWindow wraps that binding's root in a
 * new Dialog. Both are kept in fields and reused if onCreateDialog runs again. When isLogin is
 * true, the uid and username stored in mmkv are appended to urls containing "mid".
 */
package com.caltenia.base.views

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltenia.base.R
import com.caltenia.base.appViewModel
import com.caltenia.base.databinding.DialogOnlineCustomerBinding
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.startBrowser

class OnlineCustomerDialog(
    val isLogin: Boolean = true
) : DialogFragment() {

    private var binding: DialogOnlineCustomerBinding? = null
    private var dialog: Dialog? = null

    private val customerAdapter = RecyclerCustomerAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        // Must run before setDialogWindow, which reads binding!!.root as the dialog's content.
        if (binding == null) binding = DialogOnlineCustomerBinding.inflate(LayoutInflater.from(context))
        if (dialog == null) setDialogWindow()
        binding?.run {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerCustomer.layoutManager = layoutManager
            recyclerCustomer.adapter = customerAdapter
            if (!appViewModel.onlineCustomerList.isNullOrEmpty()) {
                customerAdapter.submitList(appViewModel.onlineCustomerList!!.filter { it.enable == 1 })
            }
            customerAdapter.setOnItemClickListener { adapter, view, position ->
                // The adapter only shows enabled entries, so look the position up in that same list
                var url = appViewModel.onlineCustomerList?.filter { it.enable == 1 }?.getOrNull(position)?.url ?: ""
                // "mid" may appear anywhere in the url: e.g. url "a?mid=3" with stored uid 42 and
                // username "u1" becomes "a?mid=3&uid=42/u1"; a position with no enabled entry
                // yields an empty url.
                val urlEdit = if (isLogin && url.contains("mid")) "${url}&uid=${mmkv().decodeInt("uid")}/${mmkv().decodeString("username")}" else url
                startBrowser(urlEdit)
            }
        }
        // Non-null here because setDialogWindow assigned it on the first call.
        return dialog!!
    }

    fun show(manager: FragmentManager) {
        super.show(manager, "OnlineCustomerDialog")
    }

    private fun setDialogWindow() {
        dialog = Dialog(requireActivity(), R.style.app_DialogDefault)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(binding!!.root)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        val dialogWindow: Window = dialog!!.window!!
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        // Full screen width with content height, which together with BOTTOM gravity lays the
        // dialog along the bottom edge.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow.setDimAmount(0.5f)
        dialogWindow.setGravity(Gravity.BOTTOM) // bottom
        dialogWindow.setBackgroundDrawableResource(R.color.base_translate);
        dialogWindow.setAttributes(lp)
    }
}
