/*
 * Shows a paged list of notices, choosing the source by the id given to newInstance: -1 loads the
 * user's messages, and any other id loads announcements, with 0 sent as no filter. Each load asks
 * the view model for the current page. Both of the view model's flows pass their data to
 * setPageData with that same page counter, so the counter must match the page just requested.
 * EventBus events mark rows read or, for the message list, reload it from page one. The fragment
 * registers with EventBus in initData and unregisters in onDestroyView.
 */
package com.caltenia.home.activity.notice

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.bean.RemoveMsgEvent
import com.caltenia.base.eventbusBean.ReadEvent
import com.caltenia.base.util.setHelperLoadMore
import com.caltenia.base.util.setPageData
import com.caltenia.home.activity.notice.adapter.NoticeMsgAdapter
import com.caltenia.home.databinding.FragmentNoticeMessageBinding
import com.caltenia.home.viewmodel.NoticeMainViewModel
import java.io.Serializable
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 传入id 获取消息
 */
class NoticeMessageFragment :
    BaseFragment<FragmentNoticeMessageBinding, NoticeMainViewModel>() {

    companion object {
        fun newInstance(id: Long = -1): NoticeMessageFragment {
            val fragment = NoticeMessageFragment()
            val bundle = Bundle()
            bundle.putLong("int_key", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    var page = 1
    /**
     * This is null only when arguments are missing, and every check treats null like an
     * announcement id.
     */
    private val typeId by lazy {
        arguments?.getLong("int_key", -1)
    }

    internal val adapter by lazy { NoticeMsgAdapter() }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        // The page is incremented before fetching, so the collector hands setPageData the page
        // that was just requested.
        adapter.setHelperLoadMore {
            page += 1
            getListData()
        }
        adapter.setEmptyViewLayout(requireContext(), com.caltenia.base.R.layout.base_empty)
        adapter.isEmptyViewEnable = true
        viewBinding.recycler.adapter = adapter.helper?.adapter
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            val bundle = Bundle()
            bundle.putSerializable("serializable_key", baseAdapter.items[position] as Serializable)
            // This is true for announcement lists (any id but -1, or no arguments) and false for
            // the message list.
            bundle.putBoolean("boolean_key1", typeId == null || typeId != -1L)
            ActivityUtils.startActivity(bundle, NoticeDetailsActivity::class.java)
        }
        getListData()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initObservable() {
        lifecycleScope.launch {
            viewModel.noticeListBeanFlow.collect { data ->
                setPageData(adapter, page, data)
            }
        }
        lifecycleScope.launch {
            viewModel.announcementListBeanFlow.collect { data ->
                setPageData(adapter, page, data)
            }
        }
    }

    private fun getListData() {
        lifecycleScope.launch {
            if (typeId == null || typeId != -1L) {
                Log.e("TAG", "getAnnouncementList: $typeId")
                // For example, id 0 is sent as null, id 5 is sent as 5, and a null id stays null.
                viewModel.getAnnouncementList(page,
                    if (typeId == null || typeId != 0L) typeId else null
                )
            } else {
                Log.e("TAG", "getMessageList: $typeId")
                viewModel.getMessageList(page)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closed(bean: ReadEvent){
        // Every item whose id matches is marked read and only its row is redrawn, so an unknown id
        // changes nothing.
        adapter.items.forEachIndexed { index, noticeItem ->
            if (noticeItem.id == bean.id){
                noticeItem.isRead = 1
                adapter.notifyItemChanged(index)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun remove(event: RemoveMsgEvent) {
        // Only the message list (-1) reloads after a removal, restarting at page one.
        if (typeId != null && typeId == -1L) {
            page = 1
            getListData()
        }
    }

    fun getItemData(): List<NoticeItem> {
        return adapter.items
    }

    fun removeItem() {
        // The list is cleared at once so old rows don't stay visible while page one is fetched
        // again.
        adapter.submitList(emptyList())
        page = 1
        getListData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

}
