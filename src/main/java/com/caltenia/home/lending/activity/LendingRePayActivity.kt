/*
 * Shows the repayment screen for one lending record passed in the launching Intent, using an
 * accompanying symbol list for display scales and balances. initView fills in the principal, total
 * repayment, interest and available balance, rounding each by the matched symbol's scale or 2 when
 * nothing matches, and sends the record id to the view model when submit is tapped. initData
 * collects the repay result, broadcasts RePaySuc over EventBus, shows a toast and closes the
 * screen.
 */
package com.caltenia.home.lending.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.LendingRecordListBean
import com.caltenia.base.bean.RePaySuc
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ActivityLendingRepayBinding
import com.caltenia.home.lending.viewmodel.LendingRepayViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class LendingRePayActivity : BaseActivity<ActivityLendingRepayBinding, LendingRepayViewModel>() {


    /**
     * The launching Intent must carry this record under "serializable_key", or the cast fails when
     * the record is first read.
     */
    val lendingRecordBean by lazy {
        intent.getSerializableExtra("serializable_key") as LendingRecordListBean
    }


    /**
     * Gives the scale and balance for each symbol.
     */
    private val list: ArrayList<SymbolBean> by lazy {
        intent?.getSerializableExtra("serializable_key1") as ArrayList<SymbolBean>
    }


    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(getString(R.string.lending_repay_title))
        viewBinding.tvSumbit.onClick {
            lifecycleScope.launch {
                viewModel.repayOrder(lendingRecordBean.id)
            }
        }

        // Kind 0 repays in the borrowed symbol, otherwise in USDT
        val scale = list.find {
            if (lendingRecordBean.kind == 0) it.symbol == lendingRecordBean.borrowSymbol else it.symbol == "USDT"
        }


        // The principal is rounded with the scale of the collateral coin when one is named.
        // Otherwise it uses the repayment symbol's scale.
        val scale2 = if (!lendingRecordBean.coinSymbol.isNullOrEmpty()) {
            list.find {
                it.symbol == lendingRecordBean.coinSymbol
            }
        } else {
            scale
        }

        viewBinding.edPrincipal.setText(
            MathUtil.roundByScaleSAndGlobal(lendingRecordBean.coinNum, scale2?.scale ?: 2)
        )

        // The principal row is hidden when coinNum is not above zero.
        if (MathUtil.isOverZero(lendingRecordBean.coinNum)) {
            viewBinding.groupPrincipal.visible()
        } else viewBinding.groupPrincipal.gone()

        // The total is borrowNum plus borrowInterest, added as BigDecimal before rounding. For
        // example, 100 plus 1.5 gives 101.5, rounded with the repayment scale.
        viewBinding.edRepayAmount.setText(
            MathUtil.roundByScaleSAndGlobal(
                BigDecimal(lendingRecordBean.borrowNum.toString()).add(
                    BigDecimal(
                        lendingRecordBean.borrowInterest
                    )
                ).toDouble(), scale?.scale ?: 2
            )
        )

        viewBinding.tvTotalAmountCoin.setText(lendingRecordBean.borrowSymbol)
        viewBinding.tvPrincipalAmountCoin.setText(lendingRecordBean.coinSymbol)
        viewBinding.tvInterest.setText(
            MathUtil.roundByScaleSAndGlobal(
                (lendingRecordBean.borrowInterest).toDouble(), scale?.scale ?: 2
            ) + lendingRecordBean.borrowSymbol
        )

        // The available balance is shown only when a repayment symbol was matched. It shows that
        // symbol's balance and scale.
        scale?.let {
            val symbol = "USDT"
            val assetSymbol = if (lendingRecordBean.kind == 0) {
                it.symbol
            } else symbol

            viewBinding.tvCanUseAsset.setText(
                MathUtil.roundByScaleSAndGlobal(it.balance, it.scale) + assetSymbol
            )
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.findWalletSymbol()
        }
        lifecycleScope.launch {
            viewModel.findWalletSymbol()
        }
        lifecycleScope.launch {
            // Each emission marks a finished repayment, so listeners are told before the screen
            // closes.
            viewModel.repayFlow.collect {
                EventBus.getDefault().post(RePaySuc())
                ToastUtils.showShort(getString(R.string.lending_repay_suc))
                finish()
            }

        }
        lifecycleScope.launch {
            viewModel.walletSymbolBeanFlow.collect {

            }
        }
    }


    private fun initGoLendingStatus() {
        val etAmountObservable = RxTextView.textChanges(viewBinding.edRepayAmount)
        val pwdObservable = RxTextView.textChanges(viewBinding.edPrincipal)
        // combineLatest emits only after both fields have reported their text. Submit stays
        // enabled only while neither field is empty.
        Observable.combineLatest(etAmountObservable, pwdObservable,
            BiFunction<CharSequence, CharSequence, Boolean> { t1, t2 ->
                val enabled =
                    !(t1.isNullOrEmpty() || t2.isNullOrEmpty())
                return@BiFunction enabled
            }).subscribe {
            viewBinding.tvSumbit.isEnabled = it
        }
    }
}
