/*
 * Attaches a fixed-height popup listing option periods, each row labelled with its issue number,
 * and passes the tapped row to the method callback before dismissing itself. The row whose issue
 * equals that of buyOptionPeriodBean gets a check mark and a highlighted background. Every other
 * row is reset, because rows are recycled. refreshStatus and refreshDatas change the selection or
 * the list from outside and redraw through binding, which is set only once onCreate has run.
 */
package com.caltenia.base.views

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.BuyOptionPeriodBean
import com.caltenia.base.databinding.BaseBankSelectBinding
import com.caltenia.base.databinding.BaseBankSelectItemBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

class OptionPopupView(
    var con: Context,
    var regionList: List<BuyOptionPeriodBean>,
    val method: (chooseBean: BuyOptionPeriodBean) -> Unit
) : AttachPopupView(con) {
    var binding: BaseBankSelectBinding? = null

    var buyOptionPeriodBean: BuyOptionPeriodBean? = null //当前选中项

    override fun getImplLayoutId(): Int {
        return R.layout.base_bank_select
    }

    override fun onCreate() {
        super.onCreate()
        binding = BaseBankSelectBinding.bind(popupImplView)
        val rvRegion = findViewById<RecyclerView>(R.id.rv)
        rvRegion.linear().setup {
            addType<BuyOptionPeriodBean> { R.layout.base_bank_select_item }
            onBind {
                run {
                    val bind: BaseBankSelectItemBinding =
                        getBinding<BaseBankSelectItemBinding>()
                    var regionBean: BuyOptionPeriodBean = getModel()
                    bind.tvTitle.text = con.getString(R.string.base_issue, "${regionBean.issue}")
                    // Compares by issue, so a different bean object with the same issue still
                    // shows as selected.
                    if (buyOptionPeriodBean != null && regionBean.issue == buyOptionPeriodBean!!.issue) {
                        bind.ivYes.visible()
                        bind.constraintRoot.background =
                            ContextCompat.getDrawable(context, R.color.base_f9fafb_1f2630)
                    } else {
                        bind.ivYes.gone()
                        bind.constraintRoot.background =
                            ContextCompat.getDrawable(context, R.color.base_fff_1b212a)
                    }
                }
            }

            // Only taps on the title text trigger the callback.
            onClick(R.id.tv_title) {
                method(getModel())
                dismiss()
            }

        }.setModels(regionList)
    }

    /**
     * 刷新状态
     */
    fun refreshStatus(chooseBean: BuyOptionPeriodBean?) {
        buyOptionPeriodBean = chooseBean
        // Before onCreate, binding is null, so only the selection is stored; it takes effect when
        // the rows are first bound.
        binding?.let {
            binding?.rv?.adapter?.notifyDataSetChanged()
        }
    }

    override fun getPopupHeight(): Int {
        return AdaptScreenUtils.pt2Px(240f)
    }

    fun refreshDatas(regionList: List<BuyOptionPeriodBean>) {
        this.regionList = regionList
        binding?.rv?.setModels(regionList)
        // The first entry becomes the selection, so the list needs at least one element.
        refreshStatus(regionList[0])
    }
}
