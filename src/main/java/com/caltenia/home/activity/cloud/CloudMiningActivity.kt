/*
 * Shows a cloud mining screen with links to profit, history and order screens, a hideable total
 * amount, yesterday's earnings and a paged list of plans that each open a purchase screen. All
 * content comes from the view model's cloudMiningMainBeanFlow, which initData collects to refill
 * hashMap, the amount, the order count, the earnings line and the list page. onResume and the
 * load-more callback only ask the view model for a page, so results arrive solely through that
 * flow. The popup opened from ivShow gets the same hashMap instance, so it shows whatever the
 * latest emission wrote.
 */
package com.caltenia.home.activity.cloud

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.loadState.LoadState
import com.google.gson.JsonParser
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.onClick
import com.caltenia.base.util.pwdState
import com.caltenia.base.util.setHelperLoadMore
import com.caltenia.base.util.setPageData
import com.caltenia.base.views.CloudEarnPopupView
import com.caltenia.home.activity.cloud.adapter.CloudListAdapter
import com.caltenia.home.databinding.ActivityCloudMiningBinding
import com.caltenia.home.viewmodel.CloudMiningViewModel
import java.io.Serializable
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/home/CloudMiningActivity")
class CloudMiningActivity :
    BaseActivity<ActivityCloudMiningBinding, CloudMiningViewModel>() {

    /**
     * Filled from yesterdayIncomeMap on each emission; entries are added or overwritten but never
     * removed, so keys from earlier emissions remain.
     */
    val hashMap = HashMap<String, String>()
    private val adapter: CloudListAdapter = CloudListAdapter()
    /**
     * Starts at 1 and is raised by load more; onResume requests whatever page it holds then, not
     * page 1.
     */
    var page: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.cloud_mining_title)
        viewBinding.ivProfit.onClick {
            ActivityUtils.startActivity(ProfitListActivity::class.java)
        }
        viewBinding.ivHistory.onClick {
            ActivityUtils.startActivity(TransactionHistroyActiviy::class.java)
        }

        viewBinding.tvOrderNum.onClick {
            ActivityUtils.startActivity(CloudingOrderActivity::class.java)
        }

        viewBinding.ivAssetsEye.isSelected = true
        viewBinding.ivAssetsEye.onClick {
            pwdState(viewBinding.tvAmountValue, viewBinding.ivAssetsEye)
        }

        viewBinding?.apply {
            rv.layoutManager = LinearLayoutManager(this@CloudMiningActivity)
            // The clicked item goes to PlanPurchaseActivity under "serializable_key", so items
            // must implement Serializable or the cast throws.
            adapter.addOnItemChildClickListener(com.caltenia.home.R.id.tv_purchase) { adapter, _, position ->
                val bundle = Bundle()
                bundle.putSerializable("serializable_key", adapter.getItem(position) as Serializable)
                ActivityUtils.startActivity(bundle, PlanPurchaseActivity::class.java)
            }

            adapter.setEmptyViewLayout(this@CloudMiningActivity, R.layout.base_empty)

            adapter.isEmptyViewEnable = true

            // page is raised before the request, and the new records reach the list through the
            // flow collected in initData.
            adapter.setHelperLoadMore {
                page++
                lifecycleScope.launchWhenCreated {
                    viewModel.cloudminingList(page)
                }
            }

            // If adapter.helper is null, the list is left without an adapter.
            rv.adapter = adapter.helper?.adapter
        }

        viewBinding.tvUnit.text = "(${getString(R.string.base_usdt)})"

        viewBinding.ivShow.onClick {

            // Anchored below ivShow and moved left by 72 pt converted to pixels.
            XPopup.Builder(this)
                .atView(viewBinding.ivShow)
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false)
                .offsetX(AdaptScreenUtils.pt2Px(-72f))
                .asCustom(CloudEarnPopupView(this, hashMap))
                .show()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.cloudMiningMainBeanFlow.collect {
                LogUtils.e(it.yesterdayIncomeMap)
                // yesterdayIncomeMap must parse as a JSON object whose values can be read as
                // strings; for example {"k":"1.5"} stores "1.5" under "k".
                JsonParser.parseString(it.yesterdayIncomeMap).asJsonObject.entrySet()
                    .forEach { entry ->
                        hashMap[entry.key] = entry.value.asString
                    }

                viewBinding.tvAmountValue.text = MathUtil.roundByScaleSAndGlobal(it.totalInput, 2)
                val tvOrderNumSpanStr = SpanUtils()
                    .append("${it.ordersCount} \n")
                    .setFontSize(AdaptScreenUtils.pt2Px(18f), false)
                    .setBold()
                    .setForegroundColor(resources.getColor(R.color.base_black))
                    .append(getString(R.string.mining_orders))
                    .create()
                viewBinding.tvOrderNum.text = tvOrderNumSpanStr

                val earnedSBuilder = StringBuilder()

                // Yesterday's USDT income, 0 when missing
                val earnedVlaue = hashMap[getString(R.string.base_usdt)]?.toDouble() ?: 0.0
                // The sign is written here and the magnitude comes from Math.abs below, so a
                // negative value shows one minus sign and zero shows none.
                if (earnedVlaue > 0) {
                    earnedSBuilder.append("+")
                } else if (earnedVlaue < 0) {
                    earnedSBuilder.append("-")
                }
                earnedSBuilder.append(MathUtil.roundByScaleSAndGlobal(Math.abs(earnedVlaue), 2))

                // An exact zero is drawn in base_black; any other value takes its colour from
                // KtUtils.getVariableColor, depending on whether it is positive.
                val earnedSValue = when (earnedVlaue) {
                    0.0 -> resources.getColor(R.color.base_black)

                    else -> KtUtils.getVariableColor(earnedVlaue > 0)
                }

                val earnedYesterdaySpanStr = SpanUtils()
                    .append("${earnedSBuilder}\n")
                    .setFontSize(AdaptScreenUtils.pt2Px(18f), false)
                    .setForegroundColor(earnedSValue)
                    .setBold()
                    .append(getString(R.string.base_earned_yesterday))
                    .create()
                viewBinding.tvEarnedYesterday.text = earnedYesterdaySpanStr

                // An empty records list sets the trailing state to NotLoading(true), which marks
                // the end of paging and stops further load-more calls.
                setPageData(adapter, page, it.page.records)
                adapter.helper?.trailingLoadState =
                    LoadState.NotLoading(it.page.records.isEmpty())
            }
        }

    }

    /**
     * Runs on every resume, including the first one after creation, so the first data request is
     * made here rather than in initData.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launchWhenCreated {
            viewModel.cloudminingList(page)
        }
    }
}
