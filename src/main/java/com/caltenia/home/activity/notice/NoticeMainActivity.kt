/*
 * Shows a notice screen whose ViewPager holds NoticeMessageFragment pages, with an announcement
 * page ahead of the message page only when noticeSwitch is set. The header delete icon opens a
 * confirm dialog that asks the view model to remove the message fragment's current items by id.
 * initData collects the view model's status flow and calls removeItem on the message fragment for
 * each emission. The delete icon is hidden while the announcement page is showing.
 */
package com.caltenia.home.activity.notice

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.caltenia.base.BaseActivity
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.noticeSwitch
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.util.ViewPager1Delegate
import com.caltenia.base.views.ConFirmDialogFragment
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.home.databinding.ActivityNoticeMainBinding
import com.caltenia.home.databinding.ItemMessageBinding
import com.caltenia.home.viewmodel.NoticeMainViewModel
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/home/notice/main")
class NoticeMainActivity : BaseActivity<ActivityNoticeMainBinding, NoticeMainViewModel>() {
    /**
     * Built lazily, so when noticeSwitch is off this fragment is never created.
     */
    private val publicFragment by lazy { NoticeMessageFragment.newInstance(0) }
    internal val msgFragment by lazy { NoticeMessageFragment.newInstance(-1) }
    var adapter: BindingAdapter<NoticeItem, ItemMessageBinding>? = null

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.viewPager.run {
            setMyTitle(R.string.base_main_notice_title)
            setHeaderRightIcon(R.drawable.base_delete)
            setHeaderRightOnclick {
                ConFirmDialogFragment(
                    getString(R.string.base_main_clear_title),
                    getString(R.string.base_main_irreversible),
                    getString(R.string.base_main_clear_all),
                    getString(R.string.base_main_keep),
                    { msgFragment.let {
                        // Null or empty item data sends no removal request.
                        it.getItemData()?.let{
                            if (it.isNotEmpty()) {
                                lifecycleScope.launch {
                                    Log.e("TAG", "initView: ", )
                                    viewModel.removeNotice(it.map { it.id })
                                }
                            }
                        }
                    } }
                ).show(supportFragmentManager, this@NoticeMainActivity.toString())
            }
            val adapter = ViewPagerFragmentAdapter(supportFragmentManager)
            // With noticeSwitch on, position 0 is the announcement page and 1 the messages;
            // otherwise messages sit alone at 0.
            adapter.setFragmentList(if (noticeSwitch) arrayListOf(publicFragment, msgFragment) else arrayListOf(msgFragment))
            // Inside run, this is the ViewPager, so this sets the pager's adapter, not the
            // activity's adapter field.
            this.adapter = adapter
        }
        viewBinding.tvAnnouncement.visibility = if (noticeSwitch) View.VISIBLE else View.GONE
        ViewPager1Delegate.install(
            viewBinding.viewPager,
            viewBinding.tabMsg
        )
        // The page-selected callback does not fire for the first page shown, so the icon is hidden
        // here for the initial announcement page.
        if (noticeSwitch) {
            hideRightIcon()
        }
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // For example, with noticeSwitch on, position 0 hides the icon and 1 shows it;
                // with it off, position 0 shows it.
                if (position == 0 && noticeSwitch) {
                    hideRightIcon()
                } else {
                    showRightIcon()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Any emitted value triggers removeItem; collect keeps running for the lifecycle
            // scope.
            viewModel.statusFlow.collect {
                msgFragment.removeItem()
            }
        }
    }
}
