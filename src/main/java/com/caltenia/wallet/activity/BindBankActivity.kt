/*
 * Collects a bank card number, bank name and holder name, then either hands them to a
 * verification-code screen or binds the card directly through the view model, depending on
 * enableBindBankCardCode. initView builds the list of code-delivery contacts from the
 * SettingInfoBean extra, wires a bottom popup for picking one, and starts initStatus so submit
 * enables only when the fields are filled. initData listens to bindBankSuccess and, on each
 * emission, posts the entered card on EventBus, optionally opens BankListActivity, then finishes.
 */
package com.caltenia.wallet.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.BankInfoBean
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.databinding.BaseSendCodeWayItemBinding
import com.caltenia.base.enableBindBankCardCode
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.visible
import com.caltenia.base.views.SelectBotPopView
import com.caltenia.wallet.adapter.SelectContactAdapter
import com.caltenia.wallet.databinding.WalletBindBankActivityBinding
import com.caltenia.wallet.viewmodel.BindBankViewModel
import com.caltenia.wallet.activity.bank.BankListActivity
import io.reactivex.Observable
import io.reactivex.functions.Function4
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BindBankActivity : BaseActivity<WalletBindBankActivityBinding, BindBankViewModel>() {

    /**
     * Type tags for contact entries; at submit, only SELECT_PHONE picks the phone as the account,
     * and any other type or a null selectBean falls back to the email.
     */
    private val SELECT_PHONE = 1
    private val SELECT_EMAIL = 2

    /**
     * Read from boolean_key1; when true, a direct bind opens BankListActivity on success, and the
     * flag is also forwarded to CheckCodeActivity.
     */
    var isFromWith: Boolean = false
    /**
     * Read lazily from int_key, defaulting to 0; it decides whether the IFSC field is shown and
     * whether an ifsc entry is sent.
     */
    val channelId: Int by lazy {
        intent.getIntExtra("int_key", 0)
    }
    var infoData: SettingInfoBean? = null
    /**
     * Filled once in initView, email first then phone, and shared by reference with the popup.
     */
    private val list = ArrayList<SelectedTypeBean>()
    private val selectContactAdapter by lazy {
        SelectContactAdapter()
    }
    var selectBean: SelectedTypeBean? = null
    /**
     * Built on first click; the callback stores the chosen entry in selectBean and shows its text,
     * and a null choice leaves selectBean null and the field content null.
     */
    private val selectContactPopView by lazy {
        SelectBotPopView<SelectedTypeBean, BaseSendCodeWayItemBinding>(
            this,
            getString(R.string.wallet_codeType),
            list,
            selectContactAdapter
        ) {
            selectBean = it
            viewBinding.xfEditViewCodeWay.editContent = it?.content
        }
    }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.wallet_bankBindTitle)
        // Runs before the code-way field's text and visibility are set, so the first enable check
        // sees the field as it is then; later checks happen only when one of the four texts
        // changes.
        initStatus()
        // The extra must be present, since the non-null cast throws otherwise.
        infoData = intent.getSerializableExtra("serializable_key") as SettingInfoBean
        isFromWith = intent.getBooleanExtra("boolean_key1", false)

        viewBinding.run {

            // IFSC is shown only for the two bank channel ids; for any other id it stays hidden
            // and is never required.
            xfEditViewIFSCBank.visibility =
                if (channelId == WithDrawByBankActivity.CHANNEL_BANK_ID || channelId == WithDrawByBankActivity.CHANNEL_BANK_IN_PAY) View.VISIBLE else View.GONE

            infoData?.run {
                if (!email.isNullOrEmpty()) {
                    list.add(SelectedTypeBean(email ?: "", SELECT_EMAIL))
                }
                if (!phone.isNullOrEmpty()) {
                    // The shown text includes the area code, e.g. areaCode 91 and phone 98765 give
                    // "+91 98765", but submit sends only the raw phone.
                    list.add(SelectedTypeBean("+$areaCode ${phone ?: ""}", SELECT_PHONE))
                }
            }

            if (list.isEmpty()) {
                xfEditViewCodeWay.gone()
            } else {
                xfEditViewCodeWay.visible()
                xfEditViewCodeWay.editContent = list[0].content
                selectBean = list[0]
                // With a single contact the choice is fixed, so the field is editable only when
                // both email and phone exist.
                xfEditViewCodeWay.setEditEnable(list.size > 1)
            }
            xfEditViewCodeWay.setEditRightIcon(R.drawable.icon_arrow_down)

            // This overrides the list-based visibility above: when the flag is false the field is
            // hidden even if contacts exist, which also removes it from the submit check.
            if (enableBindBankCardCode) {
                viewBinding.xfEditViewCodeWay.visible()
            } else {
                viewBinding.xfEditViewCodeWay.gone()
            }

            // The arrow icon flips up while the popup shows and back down on dismiss.
            viewBinding.xfEditViewCodeWay.onClick {
                XPopup.Builder(this@BindBankActivity)
                    .dismissOnTouchOutside(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            viewBinding.xfEditViewCodeWay.setEditRightIcon(R.drawable.icon_arrow_up)
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            viewBinding.xfEditViewCodeWay.setEditRightIcon(R.drawable.icon_arrow_down)
                        }
                    })
                    .asCustom(selectContactPopView).show()
            }


            tvSubmit.onClick {

                // The code path only opens CheckCodeActivity with the entered data and
                // CHECK_TYPE_BIND_BANK; this screen stays open and the bind happens elsewhere.
                if (enableBindBankCardCode) {
                    val bundle = Bundle()
                    bundle.putSerializable("serializable_key", infoData)
                    // Picks the raw phone or email to receive the code, matching the selected
                    // contact's type.
                    val account = if (selectBean?.type == SELECT_PHONE) {
                        infoData?.phone
                    } else infoData?.email
                    bundle.putSerializable(
                        "serializable_key1",
                        BankInfoBean(
                            xfEditViewCardNo.editContent.orEmpty(),
                            xfEditViewOpenBank.editContent.orEmpty(),
                            xfEditViewName.editContent.orEmpty()
                        )
                    )
                    bundle.putString("string_key", account)
                    bundle.putInt("int_key", CheckCodeActivity.CHECK_TYPE_BIND_BANK)
                    bundle.putInt("int_key2", channelId)
                    // IFSC is always passed, as an empty string when the field is hidden or blank.
                    bundle.putString("string_key2", xfEditViewIFSCBank.editContent.orEmpty())
                    bundle.putBoolean("boolean_key1", isFromWith)
                    ActivityUtils.startActivity(bundle, CheckCodeActivity::class.java)
                } else {
                    // The direct path sends the three fields plus an extras map to the view model;
                    // success comes back through bindBankSuccess in initData.
                    lifecycleScope.launch {
                        val map = HashMap<String, String>()
                        // ifsc is included only for the same channels that show the IFSC field.
                        if (channelId == WithDrawByBankActivity.CHANNEL_BANK_ID || channelId == WithDrawByBankActivity.CHANNEL_BANK_IN_PAY) {
                            map["ifsc"] = xfEditViewIFSCBank.editContent.orEmpty()
                        }
                        map["channelId"] = this@BindBankActivity.channelId.toString()
                        val bankNumber = xfEditViewCardNo.editContent.orEmpty()
                        val bankName = xfEditViewOpenBank.editContent.orEmpty()
                        val bankUsername = xfEditViewName.editContent.orEmpty()
                        viewModel.bindBank(bankNumber, bankName, bankUsername, expand = map)
                    }
                }
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Each emission shows a toast, posts the card, and finishes, so the block runs at most
            // once in practice.
            viewModel.bindBankSuccess.collect {
                ToastUtils.showShort(R.string.base_bind_success)
                // The posted bean is built from the fields' current text, not from a server
                // response.
                EventBus.getDefault().post(
                    BankInfoBean(
                        viewBinding.xfEditViewCardNo.editContent.orEmpty(),
                        viewBinding.xfEditViewOpenBank.editContent.orEmpty(),
                        viewBinding.xfEditViewName.editContent.orEmpty()
                    )
                )
                if (isFromWith) {
                    // Writes the new card into infoData so BankListActivity receives the updated
                    // bank fields.
                    infoData?.run {
                        bankName = viewBinding.xfEditViewOpenBank.editContent.orEmpty()
                        bankNumber = viewBinding.xfEditViewCardNo.editContent.orEmpty()
                        bankUsername = viewBinding.xfEditViewName.editContent.orEmpty()
                    }
                    val bundle = Bundle()
                    bundle.putSerializable("serializable_key", infoData)
                    ActivityUtils.startActivity(bundle, BankListActivity::class.java)
                }
                // Finishes after BankListActivity is started, so back navigation skips this form.
                finish()
            }
        }
    }


    // Submit is enabled once all required fields (and the code way, when shown) are filled
    @SuppressLint("CheckResult")
    private fun initStatus() {
        val mName = RxTextView.textChanges(viewBinding.xfEditViewName.editView)
        val mBankNumber = RxTextView.textChanges(viewBinding.xfEditViewCardNo.editView)
        val mBankName = RxTextView.textChanges(viewBinding.xfEditViewOpenBank.editView)
        val mSendCode = RxTextView.textChanges(viewBinding.xfEditViewCodeWay.editView)
        // combineLatest waits until all four text streams have emitted, then re-checks on every
        // change; the code-way text is required only while that field is not GONE.
        Observable.combineLatest(
            mName,
            mBankNumber,
            mBankName,
            mSendCode,
            Function4 { t1: CharSequence, t2: CharSequence, t3: CharSequence, t4: CharSequence ->
                return@Function4 t1.isNotEmpty()
                        && t2.isNotEmpty()
                        && t3.isNotEmpty()
                        && (viewBinding.xfEditViewCodeWay.visibility == View.GONE || t4.isNotEmpty())
            }).subscribe { t ->
            viewBinding.tvSubmit.isEnabled = t
        }
    }


}
