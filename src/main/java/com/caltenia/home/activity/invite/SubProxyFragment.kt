/*
 * Lets the user apply for a sub-proxy with an invite code. While the user types, the submit button
 * stays enabled only if the trimmed code is non-empty. Tapping submit passes that trimmed code to
 * InviteViewModel.requestApplySubProxy. When applySubProxyUserData emits, the fragment opens
 * ProxyStatusActivity and finishes its host activity.
 */
package com.caltenia.home.activity.invite

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.util.onClick
import com.caltenia.home.activity.invite.viewmodel.InviteViewModel
import com.caltenia.home.databinding.FragmentSubProxyBinding

//申请下级代理
class SubProxyFragment : BaseFragment<FragmentSubProxyBinding, InviteViewModel>() {
    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.editInviteCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input, such as three spaces, trims to empty and disables submit.
                viewBinding.tvSubmit.isEnabled = viewBinding.editInviteCode.text.toString().trim().isNotEmpty()
            }

        })

        viewBinding.tvSubmit.onClick {
            viewModel.requestApplySubProxy(viewBinding.editInviteCode.text.toString().trim())
        }
    }

    override fun initObservable() {
        // Any emitted value triggers this navigation, whatever it contains. This fragment is
        // passed as the observer's owner.
        viewModel.applySubProxyUserData.observe(this) {
            ActivityUtils.startActivity(Intent(requireActivity(), ProxyStatusActivity::class.java))
            requireActivity().finish()
        }

    }

}
