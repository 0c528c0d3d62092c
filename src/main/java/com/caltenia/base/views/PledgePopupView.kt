/*
 * Shows a bottom sheet where the user picks a pledge amount and a lock term from a grid of rates.
 * Both the seek bar and the debounced amount field write localUsdt, and tapping a grid item writes
 * localRate. After each change, setValue refreshes the summary rows and setStatus enables or
 * disables the confirm button. On confirm, the amount is checked against the chosen rate's minBuy
 * and maxBuy, where 0.0 means no limit. If it passes, the shared pledgeUpdata goes to the method
 * callback and the popup closes.
 */
package com.caltenia.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.PledgListBean
import com.caltenia.base.bean.PledgeUpData
import com.caltenia.base.bean.Rate
import com.caltenia.base.databinding.BasePledgePopviewBinding
import com.caltenia.base.databinding.BaseRecordItemBinding
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.RemoveSpaces
import com.caltenia.base.util.init
import com.caltenia.base.util.limit
import com.caltenia.base.util.onClick
import com.caltenia.base.util.spaceBehind
import com.caltenia.base.util.spaceForward
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
class PledgePopupView(
    val con: Context,
    val pledgListBean: PledgListBean,
    val balance: String,
    val method: (it: PledgeUpData) -> Unit
) :
    BottomPopupView(con) {


    /**
     * Bound in onCreate; setValue and setStatus use safe calls, so before binding they change
     * nothing.
     */
    var binding: BasePledgePopviewBinding? = null
    var localRate: Rate? = null
    /**
     * Starts at "0.0", so setStatus keeps the confirm button disabled until an amount above zero
     * is entered.
     */
    var localUsdt: String = "0.0"
    /**
     * Filled in over time: symbol in onCreate, day on grid tap, amount on confirm.
     */
    val pledgeUpdata: PledgeUpData = PledgeUpData("", 0, "")
    override fun getImplLayoutId(): Int {
        return R.layout.base_pledge_popview
    }

    override fun onCreate() {
        super.onCreate()
        binding = BasePledgePopviewBinding.bind(popupImplView)
        pledgeUpdata.symbol = pledgListBean.symbol
        binding?.apply {
            val scrollParams = scrollView.layoutParams
            // Caps the scroll area at 80% of the app screen height; on a 2000px screen that is
            // 1600px.
            scrollParams.height = (ScreenUtils.getAppScreenHeight() * 0.8).toInt()
            scrollView.layoutParams = scrollParams

            indicatorSeekBar.init {
                // Progress is a percentage, so 25 becomes "0.25" and is multiplied by balance with
                // scale 2.
                localUsdt =
                    MathUtil.multiply((it.progressFloat / 100).toString(), balance, 2)
                // Setting the field text also emits on the debounced text stream below, so the
                // values are recomputed again 500ms later.
                etUsdt.setText(localUsdt)
                setValue(localRate, RemoveSpaces(localUsdt))
                setStatus()
            }

            tvUse.text =
                "\u200E${con.getString(R.string.wallet_use)} ${"\u200E"}${balance} \u200E${
                    con.getString(R.string.base_usdt)
                }"
            tvLockTitle.text = con.getString(R.string.base_lock_num)
            tvRateTitle.text =
                "${"\u200E"}${con.getString(R.string.base_rate)}".spaceBehind() + "\u200E\n" + "${con.getString(R.string.base_lock_days)}\u200E".spaceBehind()
            tvPledgedayTitle.text = con.getString(R.string.base_starting_pledge)
            tvUnlockTitle.text = con.getString(R.string.base_esti_unlock_date)
            tvEstimateTitle.text = con.getString(R.string.base_estimated_income)
            rv.grid(4).setup {
                addType<Rate>(R.layout.base_record_item)
                onBind {
                    val b = getBinding<BaseRecordItemBinding>()
                    val model = getModel<Rate>()
                    b.tvItem.text = "${"\u200E"}${model.day}${
                        "\u200E"
                    }${context.getString(R.string.base_day)}"
                    b.tvItem.isSelected = model.isSelect


                }
                // Tapping an item marks as selected every rate whose day equals the tapped one and
                // clears the rest, then redraws the whole grid.
                onClick(R.id.tv_item) {
                    val model = getModel<Rate>()
                    models?.forEach {
                        val item = it as Rate
                        item.isSelect = item.day == model.day
                    }
                    notifyDataSetChanged()
                    localRate = model
                    setValue(localRate, RemoveSpaces(localUsdt))
                    setStatus()
                    // A null rate cannot occur here because it was just assigned, so the fallback
                    // 0 is never used.
                    pledgeUpdata.day = localRate?.day ?: 0
                }
            }.models = pledgListBean.rates
            binding?.rv?.addItemDecoration(
                GridSpaceItemDecoration(
                    4,
                    AdaptScreenUtils.pt2Px(16f),
                    AdaptScreenUtils.pt2Px(16f)
                )
            )

            binding?.etUsdt?.limit()
            //防抖，输入停止500毫秒后再计算
            RxTextView.textChanges(binding?.etUsdt!!)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text ->
                    localUsdt = if (TextUtils.isEmpty(text.toString())) "0.00" else text.toString()
                    setValue(localRate, RemoveSpaces(localUsdt))
                    // Exceeding the balance only shows a toast; the button state is still decided
                    // by setStatus alone.
                    if (RemoveSpaces(localUsdt).toDouble() > MathUtil.toDouble(balance)) {
                        ToastUtils.showShort(R.string.base_insufficient_balance)
                    }
                    setStatus()

                }

            binding?.tvUp?.onClick {
                // The amount is stored before validation, so a rejected attempt still leaves it in
                // pledgeUpdata.
                pledgeUpdata.amount = localUsdt
                // With no rate selected, the tap does nothing; setStatus keeps the button disabled
                // in that case anyway.
                localRate?.let {

                    // For example, with minBuy 100 an input of 50 shows the minimum message and
                    // returns without calling method.
                    if (RemoveSpaces(localUsdt).toDouble() < it.minBuy && it.minBuy != 0.0) {
                        tvError.text =
                            con.getString(R.string.base_pledge_min) + " ${"\u200E"}${it.minBuy} \u200E${
                                con.getString(R.string.base_usdt)
                            }"
                        return@onClick
                    }
                    if (RemoveSpaces(localUsdt).toDouble() > it.maxBuy && it.maxBuy != 0.0) {
                        tvError.text =
                            con.getString(R.string.base_pledge_max) + " ${"\u200E"}${it.maxBuy} \u200E${
                                con.getString(R.string.base_usdt)
                            }"
                        return@onClick
                    }
                    // The callback runs before dismiss, with symbol, day and amount all set.
                    method.invoke(pledgeUpdata)
                    dismiss()
                }

            }
            // The notice label is coloured, and the tip text that follows is appended after it.
            binding?.tvTips?.text =
                SpanUtils().append("${"\u200E"}${con.getString(R.string.base_pledge_notice)}  ${"\u200E"}")
                    .setForegroundColor(con.getColor(R.color.base_FF677B))
                    .append(con.getString(R.string.base_pledge_tips1))
                    .append(con.getString(R.string.base_pledge_tips1))
                    .create()
        }
        // Keeps the sheet in place when the soft keyboard opens, since the scroll area is already
        // height-limited.
        popupInfo.isMoveUpToKeyboard = false
    }

    /**
     * Builds the five summary rows, showing "--" wherever no rate is chosen. inputdata must parse
     * as a double, so callers strip spaces first. The unlock row is the current time plus rate.day
     * units of 24 hours, formatted to the hour with ":00" added. For example, day 30 gives the
     * date 30 days ahead at the current hour. The income row multiplies the input by rate.rate at
     * scale 2.
     */
    private fun setValue(rate: Rate?, inputdata: String) {
        val s1 = MathUtil.roundByScaleSAndGlobal(inputdata.toDouble(), 2).spaceForward() + " ${
            con.getString(
                R.string.base_usdt
            )
        }"
        val s2 = (if (rate == null) "--" else MathUtil.get2DecimalFractionWith(rate.rate)).spaceForward()
        val s3 =
            (if (rate == null) "--" else "${"\u200E"}${rate.day} \u200E${context.getString(R.string.base_days)}").spaceForward()
        val s4 =
            "L(${"\u200E" + con.getString(R.string.base_lock_time)})+1\u200E${con.getString(R.string.base_hour)}\u200E".spaceForward()
        val s5 =
            (if (rate == null) "--" else TimeUtils.getStringByNow(
                rate.day, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH"), 24 * 60 * 60 * 1000
            ) + ":00").spaceForward()
        val s6 =
            ("${"\u200E"}${if (rate == null || TextUtils.isEmpty(inputdata)) "--" else "${MathUtil.multiply(inputdata,rate.rate.toString(),2)} ${"\u200E"}${context.getString(R.string.base_usdt)}" }").spaceForward()
        binding?.apply {
            tvLockValue.text = s1
            tvRateValue.text = "${s2}\n${s3}"
            tvPledgedayValue.text = s4
            tvUnlockValue.text = s5
            tvEstimateValue.text = s6
        }


    }

    /**
     * Enabled only when a rate is chosen and the space-stripped amount is not zero.
     */
    private fun setStatus() {
        binding?.tvUp?.isEnabled =
            !(localRate == null || RemoveSpaces(localUsdt).toDouble() == 0.0)
    }
}
