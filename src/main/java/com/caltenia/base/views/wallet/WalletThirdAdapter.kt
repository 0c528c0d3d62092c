/*
 * Binds each wallet form parameter to one reused row and picks the row's title and which of the
 * editor, the selected-value text, the right-hand icon and the coin label appear, based on the
 * item's parmsKey. Selection-style keys show item.selectContent, while free-text keys expose
 * editView, whose edits are written back into item.inputContent. A map keyed by binding keeps one
 * text-change subscription per row and replaces it on every rebind. Every text change also calls
 * block with the adapter.
 */
package com.caltenia.base.views.wallet

import android.text.InputType
import android.text.TextUtils
import android.util.Log
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.WalletThirdParmsBean
import com.caltenia.base.databinding.ItemWalletThirdInputBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.toGson
import com.caltenia.base.util.visible
import io.reactivex.disposables.Disposable

/**
 * block receives this adapter on every text change of any bound row, and also once per bind,
 * because textChanges emits the field's current text as soon as it is subscribed.
 */
class WalletThirdAdapter(val block: (WalletThirdAdapter) -> Unit) :
    BindingAdapter<WalletThirdParmsBean, ItemWalletThirdInputBinding>() {
    /**
     * Only the "bankCode" branch reads this: 15 or 20 gives the select-bank-card title, and any
     * other value, including the default 0, gives the deposit-channel title.
     */
    var channelId: Int = 0
    /**
     * Keyed by the row binding rather than by position, so a recycled row holds at most one live
     * subscription.
     */
    private val textDisposables = HashMap<ItemWalletThirdInputBinding, Disposable>()
    override fun onBindView(
        binding: ItemWalletThirdInputBinding,
        position: Int,
        item: WalletThirdParmsBean
    ) {
        // Clearing both texts first stops a recycled row from showing the previous item's values.
        binding.editView.setText("")
        binding.tvContent.text = ""
        // Reset on every bind because the else branch hides the title for unknown keys.
        binding.tvTitle.visible()
        Log.e("WalletThirdAdapter", "onBindView: ${item.parmsKey}")
        when (item.parmsKey) {
            "bankCode" -> {
                // For example, channelId 20 shows wallet_select_bank_card, while channelId 7 shows
                // base_seposit_channel.
                binding.tvTitle.text = if (channelId != 15 && channelId != 20) {
                    context.getString(R.string.base_seposit_channel)
                } else {
                    context.getString(R.string.wallet_select_bank_card)
                }
                binding.editView.gone()
                binding.tvContent.visible()
                binding.ivEditRight.visible()
                binding.tvCoin.gone()
            }
            "amount" -> {
                binding.tvTitle.text = context.getString(R.string.base_recharge_money)
                binding.tvCoin.text = item.coin
                binding.editView.visible()
                binding.tvContent.gone()
                binding.ivEditRight.gone()
                binding.tvCoin.visible()
            }
            "cardId" -> {
                binding.tvTitle.text = context.getString(R.string.id)
                binding.editView.visible()
                binding.tvContent.gone()
                binding.ivEditRight.gone()
                binding.tvCoin.gone()
            }
            "realname" -> {
                binding.tvTitle.text = context.getString(R.string.wallet_name_title)
                binding.editView.visible()
                binding.tvContent.gone()
                binding.ivEditRight.gone()
                binding.tvCoin.gone()
            }
            "payCode" -> {
                binding.tvTitle.text = context.getString(R.string.base_seposit_channel)
                binding.editView.gone()
                binding.tvContent.visible()
                binding.ivEditRight.visible()
                binding.tvCoin.gone()
                binding.tvContent.text = item.selectContent
            }
            "payType" -> {
                binding.tvTitle.text = context.getString(R.string.wallet_transaction_channels)
                binding.editView.gone()
                binding.tvContent.visible()
                binding.ivEditRight.visible()
                binding.tvCoin.gone()
            }
            "name" -> {
                binding.tvTitle.text = context.getString(R.string.wallet_bankName)
                binding.editView.visible()
                binding.tvContent.gone()
                binding.ivEditRight.gone()
                binding.tvCoin.gone()
            }
            "email" -> {
                binding.tvTitle.text = context.getString(R.string.wallet_email)
                binding.editView.visible()
                binding.tvContent.gone()
                binding.ivEditRight.gone()
                binding.tvCoin.gone()
            }
            "phone" -> {
                binding.tvTitle.text = context.getString(R.string.wallet_phone_number)
                binding.editView.visible()
                binding.tvContent.gone()
                binding.ivEditRight.gone()
                binding.tvCoin.gone()
            }
            "vnpayDepositcardSerial" -> {
                binding.tvTitle.text = context.getString(R.string.base_stored_pwd)
                binding.editView.visible()
                binding.tvContent.gone()
                binding.ivEditRight.gone()
                binding.tvCoin.gone()
            }
            "vnpayOrderType" -> {
                binding.tvTitle.text = context.getString(R.string.base_seposit_channel)
                binding.editView.gone()
                binding.tvContent.visible()
                binding.ivEditRight.visible()
                binding.tvCoin.gone()
                binding.tvContent.text = item.selectContent
            }
            "vnpayDepositcardCode" -> {
                binding.tvTitle.text = context.getString(R.string.base_stored_nymber)
                binding.editView.visible()
                binding.tvContent.gone()
                binding.ivEditRight.gone()
                binding.tvCoin.gone()
            }
            "vnpayDepositcardType" -> {
                binding.tvTitle.text = context.getString(R.string.base_stored_type)
                binding.editView.gone()
                binding.tvContent.visible()
                binding.ivEditRight.visible()
                binding.tvContent.text = item.selectContent
                binding.tvCoin.gone()
            }
            "remarks" -> {
                binding.tvTitle.text = context.getString(R.string.base_remark)
                binding.editView.visible()
                binding.tvContent.gone()
                binding.ivEditRight.gone()
                binding.tvCoin.gone()
            }
            else -> {
                binding.tvTitle.gone()
                binding.editView.gone()
                binding.tvContent.gone()
                binding.ivEditRight.gone()
                binding.tvCoin.gone()
            }
        }
        // input type 2 shows the selected value instead of free text
        if (item.inputType == 2) {
            // This runs after the key branch and overrides it, so a key such as "amount" with
            // inputType 2 shows both the editor and tvContent.
            binding.tvContent.text = item.selectContent
            binding.tvContent.visible()
        } else {
            // Any other inputType clears tvContent, including the selectContent set by the
            // "payCode", "vnpayOrderType" and "vnpayDepositcardType" branches, so those keep their
            // text only when inputType is 2.
            binding.tvContent.text = ""
        }
        // The previous subscription for this row is disposed first, so it stops writing into the
        // item that was bound before.
        textDisposables.remove(binding)?.dispose()
        textDisposables[binding] = RxTextView.textChanges(binding.editView).subscribe {
            // Only edits in the focused field are written back, so text set in code, such as the
            // clearing above, leaves inputContent unchanged.
            if (binding.editView.hasFocus()) {
                item.inputContent = it.toString()
            }
            // This runs whether or not the field has focus.
            block(this)
        }
        // "cardId" gets a numeric keyboard and every other key gets plain text, and this is reset
        // on each bind because rows are reused.
        if (TextUtils.equals(item.parmsKey, "cardId")) {
            binding.editView.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding.editView.inputType = InputType.TYPE_CLASS_TEXT
        }
    }
}
