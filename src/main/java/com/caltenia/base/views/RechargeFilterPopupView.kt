/*
 * A bottom popup that collects a symbol and one of four record statuses, and hands both to
 * callBack only when confirm is tapped. Tapping the symbol label just runs selectAction, so the
 * caller must pass the picked symbol back through setSymbol. Status chips in a three-column grid
 * track the tapped position as a status code. Close and cancel only dismiss, and the last choices
 * stay in symbolLocal and status.
 */
package com.caltenia.base.views

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.OptionNumSelect
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.databinding.BaseRechargeFifterBinding
import com.caltenia.base.databinding.BaseRecordItemBinding
import com.caltenia.base.util.onClick

class RechargeFilterPopupView(
    val con: Context,
    val selectAction: (() -> Unit)? = null,
    val callBack: PopupCallBack,
) :
    BottomPopupView(con) {

    /**
     * Null until onCreate binds the inflated layout, so every access goes through safe calls.
     */
    var binding: BaseRechargeFifterBinding? = null

    interface PopupCallBack {
        fun callback(symbol: SymbolBean?, status: String?)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.base_recharge_fifter
    }

    /**
     * The current choices, passed to callBack as they are on confirm; both start null.
     */
    var symbolLocal: SymbolBean? = null
    var status: String? = null

    /**
     * Built on first use, with the first entry preselected to match status starting null; the
     * order must match the position cases below.
     */
    val dataRecodes0 by lazy {
        mutableListOf(
            OptionNumSelect(StringUtils.getString(R.string.base_all), true),
            OptionNumSelect(StringUtils.getString(R.string.base_processing), false),
            OptionNumSelect(StringUtils.getString(R.string.base_failed), false),
            OptionNumSelect(StringUtils.getString(R.string.base_arrived), false)
        )
    }


    override fun onCreate() {
        super.onCreate()
        binding = BaseRechargeFifterBinding.bind(popupImplView)
        binding?.apply {
            ivClose.onClick {
                dismiss()
            }
            tvCancel.onClick {
                dismiss()
            }
            tvSelectSymbol.onClick {
                selectAction?.invoke()
            }

            rv.grid(3).setup {
                addType<OptionNumSelect>(R.layout.base_record_item)
                onBind {
                    val binding = this.getBinding<BaseRecordItemBinding>()
                    val model = getModel<OptionNumSelect>()
                    binding.tvItem.text = model.num
                    binding.tvItem.isSelected = model.isselect
                }
                onClick(R.id.tv_item) {
                    val model = getModel<OptionNumSelect>()
                    // Selection is decided by comparing labels, so each chip whose text equals the
                    // tapped one is marked and the rest are cleared.
                    models?.forEach {
                        (it as OptionNumSelect).isselect =
                            TextUtils.equals((it as OptionNumSelect).num, model.num)
                    }
                    // Redraws every chip, because more than the tapped one may have changed state.
                    notifyDataSetChanged()
                    // Map the selected item position to the status code used by the filter
                    when (layoutPosition) {
                        // For example, tapping the third chip (position 2) stores "1", while
                        // position 0 stores null, the same as the fallback branch.
                        0 -> {
                            status = null
                        }

                        1 -> {
                            status = "0"
                        }

                        2 -> {
                            status = "1"
                        }

                        3 -> {
                            status = "4"
                        }

                        else -> {
                            status = null
                        }
                    }

                }
            }.models = dataRecodes0
            // The span count of 3 matches grid(3), with 16pt gaps converted to pixels.
            binding?.rv?.addItemDecoration(
                GridSpaceItemDecoration(
                    getSpanCount = 3,
                    leftRight = AdaptScreenUtils.pt2Px(16f),
                    topBottom = AdaptScreenUtils.pt2Px(16f)
                )
            )

            tvConfirm.onClick {
                dismiss()
                callBack.callback(symbolLocal, status)
            }
        }
    }

    /**
     * Before onCreate the binding is null, so only symbolLocal is stored and the label is not
     * updated.
     */
    fun setSymbol(symbol: SymbolBean) {
        binding?.tvSelectSymbol?.text = symbol.symbol
        symbolLocal = symbol
    }

}
