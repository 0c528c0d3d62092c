/*
 * Shows a bottom sheet with a three-column grid of status options and reports the tapped option as
 * a status code string. The constructor's TAG chooses which of three lazily built option lists
 * fills the grid in onCreate, and also which rule turns the tapped position into a code. A tap
 * highlights the matching entry, redraws the grid and passes the code (null for the first entry)
 * to the PopupCallBack, then dismisses the sheet half a second later.
 */
package com.caltenia.base.views

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.OptionNumSelect
import com.caltenia.base.databinding.BaseRecordItemBinding
import com.caltenia.base.databinding.BaseWithdrawFifterBinding
import com.caltenia.base.util.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  Bottom popup for filtering records by status
 *
 */
class WithDrawFilterPopupView(
    val con: Context,
    val TAG: Int,
    val callBack: PopupCallBack
) : BottomPopupView(con) {
    /**
     * Stays null until onCreate binds it to the inflated layout, so the later non-null assertions
     * depend on that order.
     */
    var binding: BaseWithdrawFifterBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.base_withdraw_fifter
    }

    /**
     * In each list only entry 0 starts selected, and the trailing numbers give each entry's grid
     * position.
     */
    val dataRecodes0 by lazy {
        mutableListOf(
            OptionNumSelect(StringUtils.getString(R.string.base_all), true),//0
            OptionNumSelect(StringUtils.getString(R.string.base_failed), false),//1
            OptionNumSelect(StringUtils.getString(R.string.base_pending_payment), false),//2
            OptionNumSelect(StringUtils.getString(R.string.base_invalid), false),//3
            OptionNumSelect(StringUtils.getString(R.string.base_arrived), false)//4
        )
    }
    val dataRecodes1 by lazy {
        mutableListOf(
            OptionNumSelect(StringUtils.getString(R.string.base_all), true),//0
            OptionNumSelect(StringUtils.getString(R.string.base_processing), false),//1
            OptionNumSelect(StringUtils.getString(R.string.base_failed), false),//2
            OptionNumSelect(StringUtils.getString(R.string.base_tobe_withdraw), false),//3
            OptionNumSelect(StringUtils.getString(R.string.base_arrived), false),//4
            OptionNumSelect(StringUtils.getString(R.string.base_pending_get), false)//5
        )
    }
    val dataRecodes2 by lazy {
        mutableListOf(
            OptionNumSelect(StringUtils.getString(R.string.base_all), true),//0
            OptionNumSelect(StringUtils.getString(R.string.base_processing), false),//1
            OptionNumSelect(StringUtils.getString(R.string.base_failed), false),//2
            OptionNumSelect(StringUtils.getString(R.string.base_tobe_withdraw), false),//3
            OptionNumSelect(StringUtils.getString(R.string.base_invalid), false),//4
            OptionNumSelect(StringUtils.getString(R.string.base_arrived), false)//5

        )
    }
    /**
     * Holds the code from the latest tap; null stands for the first entry.
     */
    var status: String? = null
    override fun onCreate() {
        super.onCreate()
        binding = BaseWithdrawFifterBinding.bind(getPopupImplView())
        binding?.ivClose?.onClick {
            dismiss()
        }
        binding!!.rv.grid(3).setup {
            addType<OptionNumSelect>(R.layout.base_record_item)
            onBind {
                val binding = getBinding<BaseRecordItemBinding>()
                val model = getModel<OptionNumSelect>()
                binding.tvItem.text = model.num
                binding.tvItem.isSelected = model.isselect
            }
            onClick(R.id.tv_item) {
                val model = getModel<OptionNumSelect>()
                // Selection compares labels rather than positions, so every entry whose text
                // equals the tapped one is marked selected and all others are cleared.
                models?.forEach {
                    it as OptionNumSelect
                    it.isselect = it.num == model.num
                }
                notifyDataSetChanged()
                // A TAG other than 0, 1 or 2 leaves status as it was, and onCreate then loads no
                // list at all.
                when (TAG) {
                    0 -> {
                        // For TAG 0 the code equals the position, so position 3 gives "3".
                        status = if (layoutPosition == 0) {
                            null
                        } else {
                            layoutPosition.toString()
                        }
                    }

                    1 -> {
                        // For TAG 1, positions 1 to 3 shift down by one while 4 and 5 keep their
                        // own value: position 2 gives "1" and position 5 gives "5", so "3" is
                        // never produced.
                        status = when (layoutPosition) {
                            0 -> {
                                null
                            }

                            4, 5 -> {
                                layoutPosition.toString()
                            }

                            else -> {
                                (layoutPosition - 1).toString()//状态与index 差1
                            }
                        }


                    }

                    2 -> {
                        // For TAG 2 every non-zero position shifts down by one, so position 5
                        // gives "4".
                        status = if (layoutPosition == 0) {
                            null
                        } else {
                            (layoutPosition - 1).toString()
                        }
                    }
                }

                // The callback runs first, and the sheet stays open with the new highlight for 500
                // ms before dismiss runs.
                lifecycleScope.launch {
                    callBack.callback(status)
                    delay(500)
                    dismiss()
                }
            }

        }

        // Both spacing arguments are 16 pt converted to pixels by AdaptScreenUtils.
        binding!!.rv.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                AdaptScreenUtils.pt2Px(16f),
                AdaptScreenUtils.pt2Px(16f)
            )
        )

        when (TAG) {
            0 -> {
                binding!!.rv.setModels(dataRecodes0)
            }

            1 -> {
                binding!!.rv.setModels(dataRecodes1)
            }

            2 -> {
                binding!!.rv.setModels(dataRecodes2)
            }
        }

    }

    /**
     * Receives the code chosen in onCreate, or null when the first entry is tapped.
     */
    interface PopupCallBack {
        fun callback(status: String?)
    }

}
