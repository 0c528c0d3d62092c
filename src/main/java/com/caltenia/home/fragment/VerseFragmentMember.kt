/*
 * Shows a captain's members and pending join requests under two tabs, with a search box that
 * filters the visible list by uid. Picking a tab sets CURRENT_PAGE, clears the search and then
 * either re-shows the cached list or asks the view model for page 1 of up to 100 records. The
 * flows collected in initObservable fill memberList and pendingList and feed the two adapters,
 * which take turns on the one RecyclerView. A pass or reject first writes dealWithPending and
 * dealWithPendingAll, then calls getCaptionAudit, and the dealWithPending collector reads those
 * fields to choose between clearing everything and removing one row.
 */
package com.caltenia.home.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.CaptainInfo
import com.caltenia.base.bean.Members
import com.caltenia.base.bean.Pending
import com.caltenia.base.util.onClick2
import com.caltenia.base.util.performOn
import com.caltenia.base.util.toGson
import com.caltenia.home.adapter.MemberAdapter
import com.caltenia.home.adapter.PendingAdapter
import com.caltenia.home.databinding.FragmentVerseMemberBinding
import com.caltenia.home.viewmodel.MPVerseViewModel
import kotlinx.coroutines.launch

class VerseFragmentMember() : BaseFragment<FragmentVerseMemberBinding, MPVerseViewModel>() {

    /**
     * Stores the captain under "serializable_key", the same key the lazy captainInfo reads. A
     * fragment built with the no-arg constructor and no such argument cannot supply captainInfo,
     * so this constructor must be used before any tab fetch runs.
     */
    constructor(captainInfo: CaptainInfo) : this() {
        arguments = Bundle().apply { putSerializable("serializable_key", captainInfo) }
    }

    // Kept in the arguments, so a page the fragment manager creates again keeps its captain.
    private val captainInfo by lazy { arguments?.getSerializable("serializable_key") as CaptainInfo }


    /**
     * Set only from the tab callback. The search watcher treats any value other than 0 as the
     * pending page, including -1.
     */
    var CURRENT_PAGE = 0 // 表示当前展示的页面是 0是成员列表 1是待处理列表

    /**
     * A cache of fetched pending records. An empty list makes a tab switch fetch again, and the
     * audit collector removes from it or clears it.
     */
    var pendingList = mutableListOf<Pending>()
    /**
     * A cache of fetched members. The search filters this list, and a non-empty list lets a tab
     * switch skip the request.
     */
    var memberList = mutableListOf<Members>()
    /**
     * Both adapters live as long as the fragment and are swapped onto rvMember, so each keeps its
     * last submitted list across tab switches.
     */
    private val pendingAdapter by lazy { PendingAdapter() }
    private val memberAdapter by lazy { MemberAdapter() }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Filters the cache of the current page by uid substring. For example, the query "12"
            // over uids "3120" and "456" submits only "3120", with keyWord set to "12". keyWord is
            // written into the cached objects themselves, so only the empty-query branch puts it
            // back to "" on every item.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (CURRENT_PAGE == 0) { // 展示的是成员列表
                    Log.e("TAG", "CURRENT_PAGE: 00000000")
                    if (s!!.isEmpty()) {
                        memberList.forEach {
                            it.keyWord = ""
                        }
                        memberAdapter.submitList(memberList)
                    } else {
                        // A new list is built on each keystroke, so the cache itself is never
                        // shortened by a search.
                        val list = mutableListOf<Members>()

                        memberList.forEach {
                            if (it.uid.contains(s)) {
                                it.keyWord = s.toString()
                                list.add(it)
                            }
                        }

                        memberAdapter.submitList(list)
                    }

                } else {
                    Log.e("TAG", "CURRENT_PAGE: 1111111")

                    if (s!!.isEmpty()) {
                        pendingList.forEach {
                            it.keyWord = ""
                        }
                        pendingAdapter.submitList(pendingList)
                    } else {
                        val list = mutableListOf<Pending>()
                        pendingList.forEach {
                            val containsResult = it.uid.contains(s)
                            if (containsResult) {
                                it.keyWord = s.toString()
                                list.add(it)
                            }

                        }
                        pendingAdapter.submitList(list)
                    }


                }


            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // dsl定制TabLayout
        val dslTitle = viewBinding.dslTitle
        // Two tabs: index 0 is members and index 1 is pending, which matches the index checks in
        // the selection callback. Each text size is 16pt converted to px.
        mutableListOf(getString(R.string.pages_mpverse_members), getString(R.string.pages_mpverse_pending)).forEach {
            val view = TextView(requireContext())
            view.gravity = Gravity.CENTER
            view.text = it
            view.setBackgroundResource(R.drawable.bg_dsl_tab_unselect)
            view.setTextColor(requireContext().getColor(R.color.dsl_tv_color))
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(16f).toFloat())

            dslTitle.addView(view)

            // One listener is added per tab. Each one removes itself on the first global layout
            // and then gives only its own TextView a 185x35pt size with 3pt margins.
            dslTitle.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 移除监听器，避免多次触发
                    dslTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // 布局完成后，再设置 view 的布局参数
                    val layoutParams = DslTabLayout.LayoutParams(AdaptScreenUtils.pt2Px(185f), AdaptScreenUtils.pt2Px(35f))
                    layoutParams.gravity = Gravity.CENTER
                    layoutParams.topMargin = AdaptScreenUtils.pt2Px(3f)
                    layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(3f)
                    layoutParams.rightMargin = AdaptScreenUtils.pt2Px(3f)
                    layoutParams.leftMargin = AdaptScreenUtils.pt2Px(3f)
                    view.layoutParams = layoutParams
                }
            })

            // onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromClick: Boolean)
            viewBinding.dslTitle.configTabLayoutConfig {


                // This block runs once for each tab inside the loop. CURRENT_PAGE is assigned
                // before the search box is cleared, so the text change the clear triggers resets
                // keyWord on the newly selected list, not the old one.
                onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromClick ->
                    // 获取选中的 index
                    val selectedIndex: Int = selectIndexList.firstOrNull() ?: -1 // 取出列表中的第一个元素

                    // 遍历 dslTitle 的所有子 View，设置选中和未选中样式
                    for (i in 0 until viewBinding.dslTitle.childCount) {
                        // Every tab is restyled each time, so there is no need to track which tab
                        // was selected before.
                        val child = viewBinding.dslTitle.getChildAt(i)
                        if (child is TextView) {
                            if (i == selectedIndex) {
                                child.setBackgroundResource(R.drawable.bg_dsl_tab_selected)
                                child.setTextColor(requireContext().getColor(R.color.dsl_tv_color))
                            } else {
                                child.setBackgroundResource(R.drawable.bg_dsl_tab_unselect_2)
                                child.setTextColor(requireContext().getColor(R.color.white))
                            }
                        }
                    }

                    Log.e("TAG", "initData: selectedIndex = ${selectedIndex}")


                    viewBinding.llPending.visibility = if (selectedIndex == 1) {
                        VISIBLE
                    } else {
                        GONE
                    }
                    CURRENT_PAGE = selectedIndex

                    // 切换页面时清空输入框
                    viewBinding.etSearch.text.clear()

                    if (selectedIndex == 0) {
                        // An empty cache means nothing has been loaded yet. The request asks for
                        // page 1 with size 100, and the memberList collector later shows the
                        // records. Otherwise the cache is shown with no request.
                        if (memberList.isEmpty()) {
                            // 获取成员列表
                            lifecycleScope.launch {
                                viewModel.getCaptionMemberList(captainInfo.captainUid.toString(), 1, 100)
                            }
                        } else {
                            // 直接显示列表
                            viewBinding.root.visibility = GONE
                            viewBinding.rvMember.visibility = VISIBLE
                            viewBinding.rvMember.adapter = memberAdapter
                            memberAdapter.submitList(memberList)
                        }

                    } else {
                        // Same as the member branch, but it requests pending records and shows
                        // them through pendingAdapter.
                        if (pendingList.isEmpty()) {
                            // 获取申请列表

                            lifecycleScope.launch {
                                viewModel.getCaptionPendingList(captainInfo.captainUid.toString(), 1, 100)
                            }
                        } else {
                            // 直接显示列表
                            viewBinding.root.visibility = GONE
                            viewBinding.rvMember.visibility = VISIBLE
                            viewBinding.rvMember.adapter = pendingAdapter
                            pendingAdapter.submitList(pendingList)
                        }
                    }


                }
            }

        }


        // 注册待处理项的局部 UI 点击事件
        pendingAdapter.addOnItemChildClickListener(com.caltenia.home.R.id.iv_pass) { adapter, view, position ->
            Log.e("TAG", "pendingAdapter initData: ${adapter.getItem(position).toGson()}")
            // The item is recorded and the bulk flag cleared before the launch, so the audit
            // result removes just this row. The third argument is 1 here and 2 for reject.
            val item = adapter.getItem(position) as Pending
            dealWithPending = item
            dealWithPendingAll = false
            lifecycleScope.launch {
                viewModel.getCaptionAudit(item.uid, 0, 1)
            }
        }
        // Same steps as the pass icon, but the third argument is 2.
        pendingAdapter.addOnItemChildClickListener(com.caltenia.home.R.id.iv_reject) { adapter, view, position ->
            Log.e("TAG", "pendingAdapter initData: ${adapter.getItem(position).toGson()}")
            val item = adapter.getItem(position) as Pending

            dealWithPending = item
            dealWithPendingAll = false
            lifecycleScope.launch {
                viewModel.getCaptionAudit(item.uid, 0, 2)
            }
        }


        viewBinding.btnApproveAll.onClick2 {
            // While set, a successful result takes the all-processed branch instead of removing
            // a single item; a single pass or reject clears it. Here the uid is null and the
            // second argument is 1.
            dealWithPendingAll = true
            lifecycleScope.launch {
                viewModel.getCaptionAudit(null, 1, 1)
            }
        }
        // Mirrors approve all, with 2 as the third argument.
        viewBinding.btnRejectAll.onClick2 {
            dealWithPendingAll = true
            lifecycleScope.launch {
                viewModel.getCaptionAudit(null, 1, 2)
            }
        }


    }

    /**
     * Holds the last single item sent for audit. Nothing clears it after a result.
     */
    var dealWithPending: Pending? = null // 用来存储单个处理的item

    /**
     * Chooses which branch the audit collector takes on success.
     */
    var dealWithPendingAll = false

    /**
     * Starts three collectors: the audit result, the member page and the pending page.
     */
    override fun initObservable() {
        /**
         * 单个或者全部处理
         */
        lifecycleScope.launch {
            // Only a true value acts. A bulk result empties the cache and shows the empty state. A
            // single result removes the stored item by equality and submits a copy through toList,
            // so the adapter gets a different list object from the cache it is given elsewhere.
            viewModel.dealWithPending.collect {
                if (it) {
                    if (dealWithPendingAll) { // 处理全部
                        pendingList.clear()
                        viewBinding.root.visibility = VISIBLE
                        viewBinding.rvMember.visibility = GONE
                    } else {
                        // 处理单个
                        dealWithPending?.let { it1 ->
                            // 局部移除刷新展示
                            pendingList.remove(it1)
                            pendingAdapter.submitList(pendingList.toList())
                        }
                    }
                }
            }
        }

        lifecycle.performOn {
            viewModel.memberList.collect {
                Log.e("captionMemberList", "initObservable=== 987839: ${it.toGson()}")
                // The two checks are independent. If total is 0 but records is non-empty, the
                // second block runs last and the list is shown.
                if (it.total == 0) {
                    // 数量等于0 展示空布局
                    viewBinding.root.visibility = VISIBLE
                    viewBinding.rvMember.visibility = GONE
                }
                if (it.records.isNotEmpty()) {
                    viewBinding.root.visibility = GONE
                    viewBinding.rvMember.visibility = VISIBLE

                    viewBinding.rvMember.adapter = memberAdapter
                    // Each emission is appended to the cache, but only this batch goes to the
                    // adapter.
                    memberList.addAll(it.records)
                    memberAdapter.submitList(it.records)
                }

            }
        }
        // Mirrors the member collector for pending records, launched with lifecycleScope.launch
        // instead of performOn.
        lifecycleScope.launch {
            viewModel.pendingList.collect {
                Log.e("pendingList", "initObservable===: ${it.toGson()}")

                if (it.total == 0) {
                    // 数量等于0 展示空布局
                    viewBinding.root.visibility = VISIBLE
                    viewBinding.rvMember.visibility = GONE
                }

                if (it.records.isNotEmpty()) {
                    viewBinding.root.visibility = GONE
                    viewBinding.rvMember.visibility = VISIBLE
                    viewBinding.rvMember.adapter = pendingAdapter
                    pendingList.addAll(it.records)
                    pendingAdapter.submitList(it.records)
                }


            }
        }

    }

}
