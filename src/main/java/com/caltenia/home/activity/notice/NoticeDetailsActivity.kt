package com.caltenia.home.activity.notice

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.bean.RemoveMsgEvent
import com.caltenia.base.eventbusBean.ReadEvent
import com.caltenia.base.util.onClick
import com.caltenia.base.util.startBrowser
import com.caltenia.home.databinding.ActivityNoticeDetailsBinding
import com.caltenia.home.viewmodel.NoticeDetailsViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 公告/消息详情. Extras: boolean_key1 (true = announcement, false = message) and
 * serializable_key (the NoticeItem). Opening an unread item marks it read; a message can be deleted.
 */
class NoticeDetailsActivity : BaseActivity<ActivityNoticeDetailsBinding, NoticeDetailsViewModel>() {

    private val isAnnouncement by lazy { intent.getBooleanExtra("boolean_key1", true) }
    private val noticeItem by lazy { intent.getSerializableExtra("serializable_key") as? NoticeItem }

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.base_main_notice_title)
        val item = noticeItem ?: return
        viewBinding.tvTitle.text = item.title
        viewBinding.tvTime.text = TimeUtils.millis2String(item.sendTime)
        viewBinding.groupHtml.isVisible = item.content.isNotEmpty()
        viewBinding.webview.loadDataWithBaseURL(null, item.content, "text/html", "utf-8", null)
        viewBinding.tvMore.isVisible = item.contentUrl.isNotEmpty()
        viewBinding.tvMore.onClick { startBrowser(item.contentUrl) }
        if (!isAnnouncement) {
            setHeaderRightIcon(R.drawable.base_delete)
            setHeaderRightOnclick {
                lifecycleScope.launch { viewModel.removeNotice(listOf(item.id)) }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val item = noticeItem ?: return
        lifecycleScope.launch {
            viewModel.statusFlow.collect { EventBus.getDefault().post(ReadEvent(item.id)) }
        }
        lifecycleScope.launch {
            viewModel.removeFlow.collect {
                EventBus.getDefault().post(RemoveMsgEvent())
                finish()
            }
        }
        if (item.isRead == 0) {
            lifecycleScope.launch { viewModel.setRead(item.id, isAnnouncement) }
        }
    }
}
