/*
 * Shows the user's bound bank card, taken from a settings bean passed in the intent, and lets the
 * user bind a card after a fund-password check or remove the card. initView reads the intent,
 * wires the adapter, its empty view and the delete popup, and registers with EventBus. initData
 * seeds the list and starts coroutines that collect the view model's results for removal,
 * wrong-password counts and password success. EventBus subscribers keep the list in step with
 * cards bound or removed from other screens. The registration in initView is matched by the
 * unregister in onDestroy.
 */
package com.caltenia.wallet.activity.bank

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.BankInfoBean
import com.caltenia.base.bean.RemoveBankEvent
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.enableBindBankCardCode
import com.caltenia.base.enableChangeFundPasswdFreezeWithdraw
import com.caltenia.base.util.onClick
import com.caltenia.base.views.DeletePopupView
import com.caltenia.base.views.SingleTipsDialogFragment
import com.caltenia.base.views.VerifyFundPwdPopupView
import com.caltenia.wallet.activity.BindBankActivity
import com.caltenia.wallet.activity.CheckCodeActivity
import com.caltenia.wallet.activity.bank.adapter.RecyclerBankListAdapter
import com.caltenia.wallet.databinding.WalletBankListActivityBinding
import com.caltenia.wallet.databinding.WalletEmptyBankViewBinding
import com.caltenia.wallet.viewmodel.BindBankViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BankListActivity : BaseActivity<WalletBankListActivityBinding, BindBankViewModel>() {

    /**
     * Built on first use in showVerPwPop and reused afterwards. The collectors in initData reach
     * it through safe calls, so they do nothing before the popup has been opened once.
     */
    var verifyFundPwdPopupView: VerifyFundPwdPopupView? = null

    val mAdapter = RecyclerBankListAdapter()
    var info: SettingInfoBean? = null
    /**
     * Reads the intent extra only on first access and defaults to 0 when it is absent.
     */
    private val channelIdDelegate = lazy {
        intent.getIntExtra("int_key", 0)
    }
    private val channelId by channelIdDelegate
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        setMyTitle(getString(R.string.wallet_bankTitle))
        // info must be set here, because initData reads it and goDeletBank dereferences it with
        // !!.
        info = intent.getSerializableExtra("serializable_key") as SettingInfoBean
        mAdapter.isEmptyViewEnable = true
        val emptyViewBinding =
            WalletEmptyBankViewBinding.inflate(layoutInflater)
        mAdapter.emptyView = emptyViewBinding.root
        // While the list is empty, this button is the only way to start binding, and it goes
        // through the fund-password check first.
        emptyViewBinding.root.findViewById<View>(com.caltenia.wallet.R.id.tvGo).onClick {
            showVerPwPop()
        }
        viewBinding.recyclerBank.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerBank.adapter = mAdapter
        // The delete popup is built once and shown again on later clicks. Confirming it calls
        // goDeletBank.
        mAdapter.addOnItemChildClickListener(com.caltenia.wallet.R.id.ivDelet) { _, _, _ ->
            if (deletePopupView == null) {
                deletePopupView = DeletePopupView(this, getString(R.string.wallet_bankRemoveLabel), {
                    goDeletBank()
                })
            }
            XPopup.Builder(this).dismissOnTouchOutside(true)
                .asCustom(deletePopupView).show()
        }
    }

    private var deletePopupView: DeletePopupView? = null
    fun goDeletBank() {
        // When code verification is enabled, removal is handed to CheckCodeActivity with the
        // email, or with the phone if the email is empty. For example, an email of "" sends the
        // phone instead. Otherwise the removal call is made directly with two empty strings.
        if (enableBindBankCardCode) {
            val bundle = Bundle()
            bundle.putString(
                "string_key",
                if (TextUtils.isEmpty(info!!.email)) info!!.phone else info!!.email
            )
            bundle.putInt("string_key1", CheckCodeActivity.CHECK_TYPE_REMOVE_BANK)
            bundle.putSerializable("serializable_key", info)
            ActivityUtils.startActivity(bundle, CheckCodeActivity::class.java)
        } else {
            lifecycleScope.launch {
                viewModel.removeBank("", "")
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The list holds at most one card. A null bankNumber means no card, so the empty view is
        // shown.
        if (info?.bankNumber == null) {
            mAdapter.submitList(ArrayList())
        } else {
            mAdapter.submitList(
                arrayListOf(
                    BankInfoBean(
                        info?.bankNumber ?: "",
                        info?.bankName ?: "",
                        info?.bankUsername ?: "",
                    )
                )
            )
        }

        lifecycleScope.launch {
            viewModel.removeBankSuccess.collect {
                ToastUtils.showShort(R.string.wallet_bankRemoveSuccess)
                mAdapter.submitList(ArrayList())
                // Other screens learn of the removal through this event. This activity also
                // receives it and clears the list again, which leaves it unchanged.
                EventBus.getDefault().post(RemoveBankEvent())
            }
        }
        lifecycleScope.launch {
            viewModel.wrongFundCount.collect {
                // Only a count of exactly 5, with the freeze flag on, shows the freeze dialog, and
                // acknowledging it closes this screen. Any other count, such as 3, is passed to
                // the popup's error display.
                if (it.wrongFundPwdCount == 5 && enableChangeFundPasswdFreezeWithdraw) {
                    SingleTipsDialogFragment(
                        (getString(R.string.wallet_freezing_mechanism)),
                        (getString(R.string.base_freez_tips)),
                        (getString(R.string.base_understand)),
                        {
                            finish()
                        }).show(
                        supportFragmentManager,
                        this@BankListActivity.toString()
                    )
                } else {
                    verifyFundPwdPopupView?.setError(it.wrongFundPwdCount)
                }
            }
        }
        lifecycleScope.launch {
            // After a successful check, the popup is closed and binding opens with the current
            // bean and the channel id.
            viewModel.checkPwdSuccess.collect {
                verifyFundPwdPopupView?.dismiss()
                val bundle = Bundle()
                bundle.putSerializable("serializable_key", info)
                bundle.putInt("int_key", channelId)
                ActivityUtils.startActivity(bundle, BindBankActivity::class.java)
            }
        }
    }

    private fun showVerPwPop() {
        if (verifyFundPwdPopupView == null) {
            verifyFundPwdPopupView = VerifyFundPwdPopupView(
                this,
                getString(R.string.base_fund_pwd_verify), {
                    lifecycleScope.launch {
                        viewModel.checkPwd(it)
                    }
                }
            )
        }
        XPopup.Builder(this).asCustom(verifyFundPwdPopupView).show()
    }

    /**
     * Copies the new card into info, so a later removal sends the current data, and shows the card
     * as the only entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bindBank(bean: BankInfoBean) {
        info?.bankNumber = bean.bankNum
        info?.bankName = bean.bankName
        info?.bankUsername = bean.bankUsername
        mAdapter.submitList(arrayListOf(bean))
    }

    /**
     * Clears the list whenever any sender posts a removal event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeBank(bean: RemoveBankEvent) {
        mAdapter.submitList(ArrayList())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
