/*
 * Shows a paged list of notices that can be filtered by announcement-type tabs. initView sets up
 * the list and the tab listener, and initData requests the types and the first page, then collects
 * two view-model flows: one builds the tabs with an "all" entry at index 0, the other passes each
 * loaded page to the adapter. Tab taps, pull-to-refresh and load-more all update the shared page
 * and typeId fields before calling getListData. A ReadEvent marks the matching items as read and
 * redraws them.
 */
package com.caltenia.home.activity.notice

import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.AnnouncementBean
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.base.eventbusBean.ReadEvent
import com.caltenia.base.util.EventObserver
import com.caltenia.base.util.complete
import com.caltenia.base.util.setPageData
import com.caltenia.base.util.toFriendTime
import com.caltenia.home.databinding.ActivityNoticeTabBinding
import com.caltenia.home.databinding.ItemMessageBinding
import com.caltenia.home.viewmodel.NoticeTabViewModel
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/home/NoticeListActivity")
class NoticeTabActivity : BaseActivity<ActivityNoticeTabBinding, NoticeTabViewModel>() {


    var adapter: BindingAdapter<NoticeItem, ItemMessageBinding>? = null

    /**
     * Null means no type filter, which is what the "all" tab at index 0 selects.
     */
    var typeId: Long? = null
    /**
     * Page sent with each request: reset to 1 on a tab change or refresh, and increased on
     * load-more. The list collector reads it again when results arrive.
     */
    var page: Int = 1
    /**
     * Tabs are added in this list's order with "all" at index 0, so tab index i maps to
     * annoumentTypes[i].
     */
    val annoumentTypes: MutableList<AnnouncementBean> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(EventObserver(this, lifecycle))
        setMyTitle(R.string.base_main_notice_title)
        initRecycleView()

        inittabLayout()
    }

    private fun inittabLayout() {
        viewBinding.tablayout.configTabLayoutConfig {
            setOnSelectIndexChange { fromIndex, selectIndexList, reselect, fromUser ->
                if (fromUser) {
                    //进行筛选
                    val index = selectIndexList.first()
                    page = 1
                    // Index 0 clears the filter. Any other index looks up its type, e.g. tab 2
                    // uses the second type returned by the server.
                    if (index == 0) {
                        typeId = null
                    } else {
                        typeId = annoumentTypes[index].id
                    }
                    // Launched on the lifecycle scope after a 200 ms delay, so the request is
                    // dropped if the activity is destroyed first.
                    lifecycleScope.launch {
                        delay(200)
                        getListData()
                    }
                }

            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Runs in its own coroutine so the collectors below start without waiting for this
            // call.
            viewModel.findAllType()
        }

        lifecycleScope.launch {
            viewModel.announcementTYpeListBeanFlow.collect {
                viewBinding.tablayout.removeAllViews()
                annoumentTypes.addAll(it)
                // Inserted after addAll, so the server types move to index 1 onward, matching the
                // tab indexes.
                annoumentTypes.add(0, AnnouncementBean(null, getString(R.string.base_all)))
                for (i in annoumentTypes) {
                    val tv = TextView(this@NoticeTabActivity)
                    tv.text = i.name
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(18f).toFloat())
                    viewBinding.tablayout.addView(tv)
                    // The cast relies on addView having already given the TextView
                    // DslTabLayout.LayoutParams.
                    val params = tv.layoutParams as DslTabLayout.LayoutParams
                    params.rightMargin = AdaptScreenUtils.pt2Px(24f)
                }

            }
        }

        lifecycleScope.launch {
            viewModel.announcementListBeanFlow.collect {
                // Uses the page value current when the result arrives to place the items.
                adapter?.setPageData(page, it)

                viewBinding.page.complete()

                // Load-more stays on only after a full page of 20 items; for example, a page of 13
                // marks the end.
                viewBinding.page.setEnableLoadMore(it.size == 20)
            }
        }
        // The first request uses page 1 and a null typeId, so it lists all notices.
        getListData()

    }


    private fun initRecycleView() {
        adapter = object : BindingAdapter<NoticeItem, ItemMessageBinding>() {
            override fun onBindView(binding: ItemMessageBinding, position: Int, item: NoticeItem) {
                binding.tvTitle.text = item.title
                binding.tvDetails.text = item.essay
                binding.tvTime.text = item.sendTime.toFriendTime()
                // isRead 0 gets the darker colour set. Any other value gets the lighter, read
                // style.
                if (item.isRead == 0) {
                    binding.tvTitle.setTextColor(ColorUtils.getColor(R.color.base_black))
                    binding.tvDetails.setTextColor(ColorUtils.getColor(R.color.base_8F90A9))
                    binding.tvTime.setTextColor(ColorUtils.getColor(R.color.base_a6a8c5))
                } else {
                    binding.tvTitle.setTextColor(ColorUtils.getColor(R.color.base_888b9d))
                    binding.tvDetails.setTextColor(ColorUtils.getColor(R.color.base_c7c7d4))
                    binding.tvTime.setTextColor(ColorUtils.getColor(R.color.base_d3d3e2))
                }
            }

        }
        viewBinding.rvMessage.layoutManager = LinearLayoutManager(this)

        adapter?.run {
            isEmptyViewEnable = true
            emptyView = BaseEmptyBinding.inflate(layoutInflater).root
            viewBinding.rvMessage.adapter = this
            setOnItemClickListener { a, v, p ->

                val bundle = Bundle()
                bundle.putBoolean("boolean_key1", true)
                // The tapped item is passed to the details screen as a Serializable, so NoticeItem
                // must implement Serializable or this cast throws.
                bundle.putSerializable("serializable_key", a.items[p] as Serializable)
                ActivityUtils.startActivity(bundle, NoticeDetailsActivity::class.java)
            }
        }
        viewBinding.page.onRefresh {
            this@NoticeTabActivity.page = 1
            getListData()
        }
        viewBinding.page.onLoadMore {
            // Requests the next page with the same typeId.
            page++
            getListData()
        }

    }

    internal fun getListData() {
        lifecycleScope.launch {
            // No value is returned. Results come back through announcementListBeanFlow, which
            // initData collects.
            viewModel.getAnnouncementList(page, typeId)
        }
    }

    /**
     * Delivered on the main thread so notifyItemChanged can update views. Every item whose id
     * matches is set to read and redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closed(bean: ReadEvent) {
        adapter?.run {
            items?.forEachIndexed { index, noticeItem ->
                if (noticeItem.id == bean.id) {
                    noticeItem.isRead = 1
                    notifyItemChanged(index)
                }
            }
        }

    }
}
