/*
 * Shows the user's invite code and link, with copy buttons, and fills them from the view model's
 * invite lookup. initData sets up the static text, click handlers and card visibility, then starts
 * viewModel.inviteFind() under the fragment lifecycle. initObservable collects inviteFindFlow and
 * writes each result into the code and link views. The copy buttons read those same views, so they
 * copy whatever the flow last wrote there.
 */
package com.caltenia.bitmart.invited

import android.os.Bundle
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.appTest
import com.caltenia.base.enableHiddenUidAndInviteCode
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.toGson
import com.caltenia.bitmart.databinding.FragmentInviteBinding

class InviteFragment(private val refreshOverViewTwo:()->Unit,
                     private val isInValid:Boolean,
                     private val invite:Boolean=false) :
    BaseFragment<FragmentInviteBinding,InviteViedModel>() {

    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.inviteRule.text=this.getString(R.string.page_invite_detail) +" >>"
        // The lookup runs through lifecycle.performOn, so its result reaches the views only
        // through the flow collected in initObservable.
        lifecycle.performOn {
            viewModel.inviteFind()
        }
        // Copies the link text as displayed. In test builds that text has already had its inviteId
        // query stripped.
        viewBinding.copyLink.onClick {
            viewModel.onMain {
                ClipboardUtils.copyText(viewBinding.inviteLink.text.toString())
                ToastUtils.showShort(R.string.base_success)
            }
        }

        viewBinding.copyCode.onClick {
            viewModel.onMain {
                ClipboardUtils.copyText(viewBinding.inviteCode.text.toString())
                ToastUtils.showShort(R.string.base_success)
            }
        }
        viewBinding.inviteCashRewards.text=SpanUtils().append(getString(R.string.page_invite_inviteeregisters)).create()
        viewBinding.getCashReward.text= SpanUtils().append(getString(R.string.page_invite_getcashrewardaftertasks)).create()
        // invite (hide detail) only affects the top card; link and code depend on isInValid (has a code).
        viewBinding.cardTop.setVisibility(if(invite)View.GONE else View.VISIBLE)

        // The rule link runs the callback the host passed in instead of navigating itself.
        viewBinding.inviteRule.onClick {
            refreshOverViewTwo()
        }
        if(isInValid) {
            viewBinding.cardLink.setVisibility(View.VISIBLE)
            // The code card is hidden only when both appTest and enableHiddenUidAndInviteCode are
            // true; in every other case it stays visible.
            viewBinding.cardCode.setVisibility(if (appTest && enableHiddenUidAndInviteCode) View.GONE else View.VISIBLE)
        }else{
            viewBinding.cardLink.setVisibility(View.GONE)
            viewBinding.cardCode.setVisibility(View.GONE)
        }

    }


    override fun initObservable() {
        lifecycle.performOn {
            viewModel.inviteFindFlow.collect {
                // The views are updated only when the serialized emission differs from this quoted
                // literal. Otherwise the event is just logged and the previous text stays on
                // screen.
                if(toGson(it)!="\"\"") {
                    viewBinding.inviteCode.text = it.inviteCode
                    if (appTest) {
                        // test builds show the link without the invite id query
                        var str=it.inviteLinkUrl
                        viewBinding.inviteLink.text = str.split("?inviteId")[0]
                    }else{
                        viewBinding.inviteLink.text = it.inviteLinkUrl
                    }
                }else{
                    Log.e("TAG", "initObservable: inviteLinkUrl.isNullOrEmpty()",)
                }
            }
        }
    }
}
