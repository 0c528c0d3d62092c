/*
 * Shows system announcements as a tab bar with one page per announcement type. initData asks the
 * view model for all types, and initObservable collects the view model's type list flow. Each
 * emission rebuilds the tab views, the page fragments and the pager adapter from scratch, then
 * links the pager to the tab layout. Tabs and fragments are created in the same loop, so tab index
 * i always matches fragmentList index i.
 */
package com.caltenia.home.activity.notice

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.AnnouncementBean
import com.caltenia.base.util.ViewPager1Delegate
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.home.databinding.FragmentNoticePublicBinding
import com.caltenia.home.viewmodel.NoticeTabViewModel
import kotlinx.coroutines.launch

/**
 * 系统公告
 */

class NoticePublicFragment : BaseFragment<FragmentNoticePublicBinding, NoticeTabViewModel>() {


    /**
     * Types shown as tabs, with the added "all" entry at index 0; rebuilt on every emission.
     */
    private val annoumentTypes: MutableList<AnnouncementBean> = mutableListOf()
    val fragmentList = kotlin.collections.ArrayList<Fragment>()


    override fun initData(view: View, savedInstanceState: Bundle?) {
        getListData()


    }


    private fun getListData() {
        lifecycleScope.launch {
            // The result is not used here; tabs are built only from what
            // announcementTYpeListBeanFlow emits.
            viewModel.findAllType()
        }
    }

    // 请求公告成功
    override fun initObservable() {
        lifecycleScope.launch {
            viewModel.announcementTYpeListBeanFlow.collect {
                viewBinding.tablayout.removeAllViews()
                // Clearing all three first keeps a repeated emission from appending duplicate tabs
                // and pages on top of the old ones.
                fragmentList.clear()
                annoumentTypes.clear()

                annoumentTypes.addAll(it)
                // The prepended entry has no id, so its page is created with id 0 below.
                annoumentTypes.add(0, AnnouncementBean(name = getString(R.string.base_all)))
                annoumentTypes.forEach {
                    val textView = TextView(requireContext())
                    textView.text = it.name
                    // The size is already converted to pixels by pt2Px, so the unit must be PX or
                    // it would be scaled a second time.
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        AdaptScreenUtils.pt2Px(16f).toFloat()
                    )
                    viewBinding.tablayout.addView(textView)
                    // The cast works only after addView, because that is when the tab layout gives
                    // the text view its layout params.
                    val params = textView.layoutParams as DslTabLayout.LayoutParams
                    params.rightMargin = AdaptScreenUtils.pt2Px(16f)


                    val fragment = NoticeMessageFragment.newInstance(it.id ?: 0)
                    fragmentList.add(fragment)
                }

                viewBinding.viewPagerPublic.adapter =
                    ViewPagerFragmentAdapter(childFragmentManager).apply {
                        this.setFragmentList(fragmentList)
                    }

                ViewPager1Delegate.install(viewBinding.viewPagerPublic, viewBinding.tablayout)
            }
        }
    }
}
