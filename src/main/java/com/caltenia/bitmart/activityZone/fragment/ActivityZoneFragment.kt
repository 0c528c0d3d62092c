/*
 * Shows the activity zone task list for one tab tag, loads it through the view model and turns
 * each task's status button into either a jump to that task's page or a reward claim. Zone data
 * and verification status arrive on two separate flows, both cached in fields, and either one
 * rebuilds the adapter with the latest pair of values. Any emission on the status flow reloads the
 * data for the same tag. The click listener belongs to the adapter instance built at that moment,
 * so each rebuild gets its own listener, footer and list.
 */
package com.caltenia.bitmart.activityZone.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.ActivityZoneBean
import com.caltenia.base.bean.VerifiledBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.addFoot
import com.caltenia.base.util.performOn
import com.caltenia.bitmart.R
import com.caltenia.bitmart.activityZone.ActivityZoneViewModel
import com.caltenia.bitmart.activityZone.adapter.ActivityFootDailyAdapter
import com.caltenia.bitmart.activityZone.adapter.ActivityFootNewAdapter
import com.caltenia.bitmart.activityZone.adapter.ActivityZoneAdapter
import com.caltenia.bitmart.databinding.FragmentZoneBinding
import com.caltenia.home.activity.MenuMoreActivity

class ActivityZoneFragment() :
    BaseFragment<FragmentZoneBinding, ActivityZoneViewModel>() {

    /**
     * Puts the tag into the arguments; a fragment made through the no-argument constructor reads
     * tag 0.
     */
    constructor(tag: Int) : this() {
        arguments = Bundle().apply { putInt("int_key", tag) }
    }

    // Kept in the arguments, so a page the fragment manager creates again keeps its tag.
    private val tag by lazy { arguments?.getInt("int_key", 0) ?: 0 }

    var activityZoneBean: ActivityZoneBean? = null
    private var adapter: ActivityZoneAdapter? = null
    var verifiledBean: VerifiledBean? = null

    override fun initData(view: View, savedInstanceState: Bundle?) {
        getData()
    }

    override fun initObservable() {
        lifecycle.performOn {
            viewModel.activityZoneFlow.collect {
                activityZoneBean = it
                // The adapter is rebuilt on every emission and reads verifiledBean at that moment;
                // a later verification result rebuilds it again below.
                adapter = ActivityZoneAdapter(
                    tag, activityZoneBean?.activityEffective ?: 0,
                    verifiledBean?.rnAudit ?: 0
                )
                initAdapter()
            }
        }
        lifecycle.performOn {
            viewModel.verifiledBeanFlow.collect {
                verifiledBean = it
                // If verification arrives before zone data, it is only stored here, and the zone
                // collector uses it when the zone data comes in.
                if (activityZoneBean != null) {
                    adapter = ActivityZoneAdapter(
                        tag, activityZoneBean?.activityEffective ?: 0,
                        verifiledBean?.rnAudit ?: 0
                    )
                    initAdapter()
                }
            }
        }
        lifecycle.performOn {
            // The emitted value is ignored, so every status event triggers a fresh load for this
            // tag.
            viewModel.statusBeanFlow.collect {
                getData()
            }
        }
    }

    private fun getData() {
        lifecycle.performOn {
            viewModel.getData(tag)
        }
    }

    private fun initAdapter() {
        // The local copy lets the click listener keep using this adapter instance even after a
        // later emission replaces the field.
        val adapter = adapter ?: return
        adapter.setEmptyViewLayout(requireContext(), com.caltenia.base.R.layout.base_empty)
        adapter.isEmptyViewEnable = true
        adapter.addOnItemChildClickListener(R.id.tv_status) { baseAdapter, _, position ->
            val bean = baseAdapter.items[position]
            // The jump branch needs the target unmet and the activity effective, and excludes only
            // the case tag 1, verifiedStatus 1, target 0. For example, tag 1, target 4 and
            // progress 2 of 5 opens menu 4.
            if (bean.gettedTargetAmount < bean.targetAmount && activityZoneBean?.activityEffective == 1 &&
                (adapter.verifiedStatus != 1 || adapter.tag != 1 || bean.target != 0)
            ) {
                val setList = mutableListOf(2, 4, 5)
                val monthSetList = mutableListOf(1, 2, 3)
                // Because && binds tighter than ||, this reads as tag 1 with target 2, 4 or 5, or
                // tag 2 with target 1, 2 or 3. Only those targets also close MenuMoreActivity.
                if (adapter.tag == 1 && setList.contains(bean.target) ||
                    adapter.tag == 2 && monthSetList.contains(bean.target)
                ) {
                    ActivityUtils.finishActivity(MenuMoreActivity::class.java)
                }
                activity?.finish()
                KtUtils.goActiveMenu(requireContext(), adapter.tag, bean.target)
                return@addOnItemChildClickListener
            }
            val zoneBean = activityZoneBean
            // A reward is claimed only when the target is reached, gettedRewardAmount is still
            // 0, the activity is effective and the item is not under review.
            if (bean.gettedTargetAmount < bean.targetAmount || bean.gettedRewardAmount != 0 || zoneBean == null ||
                zoneBean.activityEffective == 0 ||
                (adapter.verifiedStatus == 1 && adapter.tag == 1 && bean.target == 0)
            ) {
                return@addOnItemChildClickListener
            }
            lifecycle.performOn {
                viewModel.getRewardActivityZone(
                    zoneBean.activityZoneId, bean.index
                )
            }
        }
        // A null list leaves the adapter empty, and the base_empty layout shows then.
        adapter.submitList(activityZoneBean?.activityZoneList)

        // Tag 1 gets the new-user footer, and every other tag gets the daily footer.
        adapter.addFoot(if (adapter.tag == 1) ActivityFootNewAdapter() else ActivityFootDailyAdapter())

        // The recycler view gets the helper's adapter, which carries the footer, not the bare list
        // adapter.
        viewBinding.rv.adapter = adapter.helper?.adapter

    }

}
