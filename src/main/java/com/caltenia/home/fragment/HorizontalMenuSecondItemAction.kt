/*
 * Click action for the second menu entry, which hands that entry's code to KtUtils.goMenuAction
 * with a withdraw and a lending callback. When the stored withdrawUsePwd flag is 1, withdraw first
 * gets password data from the view model. It passes that data to KtUtils.verifyFundPwd, whose
 * callback starts the withdrawal. Otherwise the withdrawal starts at once.
 */
package com.caltenia.home.fragment

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.caltenia.base.bean.MenuDataBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.mmkv
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

class HorizontalMenuSecondItemAction(
    private val menuList: List<MenuDataBean>,
    private val fragment: HomeNewFragment
) : Function0<Unit> {
    override fun invoke() {
        // menuList[1] throws unless at least two entries exist; its code picks withdraw or
        // credit.
        KtUtils.goMenuAction(
            fragment.requireContext(),
            menuList[1].code,
            withdrawfun = {
                if (mmkv().decodeInt("withdrawUsePwd") == 1) {


                    // Launched on the fragment's lifecycleScope, so the password check is
                    // cancelled when that lifecycle is destroyed.
                    fragment.lifecycleScope.launch {
                       fragment.runCatching {

                            val responseData =fragment. viewModel.checkPwd()

                            KtUtils.verifyFundPwd(fragment.requireContext(),fragment. childFragmentManager, responseData) {

                                // Called only from the verifyFundPwd callback; errors before it
                                // are caught by runCatching and shown to the user.
                                fragment.withDraw()
                            }

                        }.onFailure {
                            // Cancellation is rethrown so that runCatching does not turn a
                            // cancelled coroutine into an error toast.
                            if (it is CancellationException) throw it
                            Toast.makeText(fragment.requireContext(), it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
                        }

                    }


                } else {
                    fragment.withDraw()
                }
            },
            lendingfun = {
                fragment.goLending()
            })
    }
}
