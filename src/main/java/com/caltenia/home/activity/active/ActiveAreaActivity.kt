/*
 * Shows a list of raffle activities and runs the chosen one as either a turntable dialog or a
 * nine-grid popup. Tapping an item's raffle button stores that item and asks the view model for
 * its rules. The rule collector then builds the matching lottery view, whose spin callback calls
 * playLottery only while the stored item's count is above zero. The result collector stops the
 * animation and, after a delay, shows LotteryResultDialog, whose callback reloads the list. ltTag2
 * is written by the rule collector and read by the result collector, so each result goes to the
 * kind of view that was last opened.
 */
package com.caltenia.home.activity.active

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.ActiveItemBean
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.loadImage
import com.caltenia.base.views.NineTurnPopupView
import com.caltenia.home.activity.dialog.LotteryPanDialog
import com.caltenia.home.activity.dialog.LotteryResultDialog
import com.caltenia.home.databinding.ActivityActiveAreaBinding
import com.caltenia.home.databinding.ItemActiveBinding
import com.caltenia.home.viewmodel.ActiveAreaViewModel
import kotlinx.coroutines.launch

class ActiveAreaActivity : BaseActivity<ActivityActiveAreaBinding, ActiveAreaViewModel>() {

    var adapter: BindingAdapter<ActiveItemBean, ItemActiveBinding>? = null
    /**
     * Set by the item click just before findRule runs. The rule collector reads its count to
     * decide whether spinning is allowed, and nothing here clears it after a draw.
     */
    var activeItemBean: ActiveItemBean? = null
    var nineTurnPopupView: NineTurnPopupView? = null
    var luckyPanDialog: LotteryPanDialog? = null

    // 1: turntable, 2: nine-grid lattice
    var ltTag2 = 1

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.base_activity_zone)
        initRecycleView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        getActiveList()
        viewBinding.ivBg.loadImage(KtUtils.getShowImgUrl(504))
        // Each flow gets its own coroutine, because collect suspends for as long as its flow keeps
        // emitting.
        lifecycleScope.launchWhenCreated {
            viewModel.activeListBeanFlow
                .collect {
                    adapter?.submitList(it)
                }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.gameRuleFlow.collect { data ->
                ltTag2 = data.ltTag2
                if (data.ltTag2 == 2) {
                    // The first lambda runs when the user starts the nine-grid spin. It requests a
                    // draw only if the selected item still has a count above zero; otherwise the
                    // tap does nothing.
                    nineTurnPopupView = NineTurnPopupView(this@ActiveAreaActivity, data.ltList, {
                        activeItemBean?.let {
                            if (it.count.toInt() > 0) {
                                lifecycleScope.launch {
                                    viewModel.playLottery(data.ltTag)
                                }
                            }
                        }

                    }, {

                    })
                    nineTurnPopupView?.let {
                        XPopup.Builder(this@ActiveAreaActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(it)
                            .show()
                    }
                } else if (data.ltTag2 == 1) {
                    // The flag is whether draws remain: a count of 3 gives true, while a missing
                    // item falls back to 0 and gives false.
                    luckyPanDialog = LotteryPanDialog(data.ltList, activeItemBean?.count?.toInt()?:0 > 0) {

                    }
                    activeItemBean?.let {
                        if (it.count.toInt() > 0) {
                            // The rolling callback is only attached when the count is positive, so
                            // the turntable has no draw handler when no draws remain.
                            luckyPanDialog?.setOnRolling {
                                lifecycleScope.launch {
                                    viewModel.playLottery(data.ltTag)
                                }
                            }

                        }

                    }
                    luckyPanDialog?.show(supportFragmentManager)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.gameResultFlow.collect { data ->
                when (ltTag2) {
                    1 -> {
                        if (luckyPanDialog != null) {
                            // Waits 2000 ms before stopping at data.index, then another 200 ms
                            // before showing the result and dismissing. Clearing the reference
                            // makes a later result with no open dialog fall through the null
                            // check.
                            viewBinding.root.postDelayed({
                                luckyPanDialog?.setStopRolling(data.index)
                                viewBinding.root.postDelayed({
                                    LotteryResultDialog(data, false) {
                                        getActiveList()
                                    }.show(this@ActiveAreaActivity.supportFragmentManager)
                                    luckyPanDialog?.dismiss()
                                    luckyPanDialog = null
                                }, 200)
                            }, 2000)
                        }
                    }
                    2 -> {
                        nineTurnPopupView?.let {
                            it.setResult(data.index)
                            // Leaves the nine-grid animation 5000 ms to reach the result before
                            // dismissing it and showing the result dialog.
                            it.postDelayed({
                                it.dismiss()
                                nineTurnPopupView = null

                                LotteryResultDialog(data, true) {
                                    getActiveList()
                                }.show(this@ActiveAreaActivity.supportFragmentManager)
                            }, 5000)
                        }
                    }
                }
            }
        }

    }

    private fun initRecycleView() {
        adapter = object : BindingAdapter<ActiveItemBean, ItemActiveBinding>() {
            override fun onBindView(binding: ItemActiveBinding, position: Int, item: ActiveItemBean) {
                // A type of 1 gets the turntable icon; any other value gets the lattice icon.
                binding.ivIcon.setImageResource(if (item.ltTag2.toInt() == 1) R.drawable.icon_turntable else R.drawable.icon_lattice)
                binding.tvTitle.text = SpanUtils().append(item.name.toString()).create()
                binding.tvNum.text = getString(R.string.base_raffle_times, item.count)

            }
        }
        viewBinding.rv.layoutManager = LinearLayoutManager(this)
        adapter?.let {
            it.isEmptyViewEnable = true
            it.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
            viewBinding.rv.adapter = it
            it.addOnItemChildClickListener(com.caltenia.home.R.id.tv_raffle) { _, _, position ->
                activeItemBean = it.items[position]
                findRule(it.items[position].ltTag.toInt())
            }
        }

    }

    private fun findRule(tag: Int) {
        lifecycleScope.launchWhenCreated {
            viewModel.findRule(tag)
        }
    }

    /**
     * Called once on start and again from each result dialog's callback, so counts are refreshed
     * after every draw.
     */
    fun getActiveList() {
        lifecycleScope.launchWhenCreated {
            viewModel.getActiveList()
        }
    }
}
