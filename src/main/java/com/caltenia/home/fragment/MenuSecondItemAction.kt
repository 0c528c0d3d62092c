/*
 * Runs the second menu entry's action, using its code to choose between withdrawing and lending
 * through KtUtils.goMenuAction. When the stored withdrawUsePwd flag equals 1, withdrawal waits for
 * the view model's password check and the fund password dialog. Otherwise it starts immediately.
 */
package com.caltenia.home.fragment

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.caltenia.base.bean.MenuDataBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.mmkv
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

class MenuSecondItemAction(
    private val menuList: List<MenuDataBean>,
    private val fragment: HomeNewFragment
) : Function0<Unit> {
    override fun invoke() {
        // menuList must hold at least two entries, or indexing it throws.
        KtUtils.goMenuAction(
            fragment.requireContext(),
            menuList[1].code,
            withdrawfun = {
                if (mmkv().decodeInt("withdrawUsePwd") == 1) {


                    fragment.lifecycleScope.launch {
                       // Any failure here is caught and shown to the user, and withdrawal then
                       // does not start.
                       fragment. runCatching {

                            // viewModel resolves through the fragment, which is the receiver of
                            // runCatching.
                            val responseData = viewModel.checkPwd()

                            KtUtils.verifyFundPwd(fragment.requireContext(),fragment. childFragmentManager, responseData) {

                                fragment.withDraw()
                            }

                        }.onFailure {
                            // Rethrowing cancellation keeps a cancelled launch from showing a
                            // toast.
                            if (it is CancellationException) throw it
                            Toast.makeText(fragment.requireContext(), it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
                        }

                    }


                } else {
                    fragment.withDraw()
                }
            },
            lendingfun = {
                fragment.   goLending()
            })
    }
}
