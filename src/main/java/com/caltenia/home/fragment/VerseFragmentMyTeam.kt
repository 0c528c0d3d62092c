/*
 * Fills a team summary screen from one CaptainInfo: avatar, team name and id, member and
 * pending-approval counts, total award, and a button that opens online customer service. initData
 * does all the work, and initObservable is empty, so no view-model data is observed here.
 */
package com.caltenia.home.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.CaptainInfo
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.onClick2
import com.caltenia.base.util.online
import com.caltenia.home.databinding.FragmentVerseMyTeamBinding
import com.caltenia.home.viewmodel.MPVerseViewModel
import kotlinx.coroutines.launch

/**
 * Every value on this screen comes from the captainInfo passed in when the fragment is
 * constructed, kept in its arguments for a fragment created again.
 */
class VerseFragmentMyTeam() : BaseFragment<FragmentVerseMyTeamBinding, MPVerseViewModel>() {

    /**
     * The info goes into the arguments so that the no-argument constructor, used when the fragment
     * is created again, still finds it.
     */
    constructor(captainInfo: CaptainInfo) : this() {
        arguments = Bundle().apply { putSerializable("serializable_key", captainInfo) }
    }

    /**
     * This is read once, on first use. A fragment built without the captainInfo constructor has no
     * such argument, and the cast then throws.
     */
    private val captainInfo by lazy { arguments?.getSerializable("serializable_key") as CaptainInfo }



    override fun initObservable() {

    }

    override fun initData(view: View, savedInstanceState: Bundle?) {

        viewBinding.ivHead.loadImage(captainInfo.avatar)

        viewBinding.tvTeamName.text = String.format(getString(com.caltenia.base.R.string.pages_mpverse_team),captainInfo.name)
        Log.e("TAG", "captainInfo==== " + captainInfo.captainUid)
        viewBinding.tvTeamId.text = getString(com.caltenia.base.R.string.pages_mpverse_teamid)+captainInfo.captainUid

        viewBinding.tvValueTotalMember.text = captainInfo.userNum.toString()
        viewBinding.tvValueApprovals.text = captainInfo.pendingUserNum.toString()

        viewBinding.tvValueReward.text = "\u20ae ${captainInfo.totalAwardAmount}"


        // online runs in lifecycleScope, so it is cancelled when the fragment is destroyed.
        viewBinding.btnCustomer.onClick2 {
            //活动客服
            lifecycleScope.launch {
                online(true)
            }
        }

    }


}
