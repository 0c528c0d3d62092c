/*
 * Supplies a lookup from withdrawal form field keys to the labels shown beside them. Most labels
 * come from the given Context's string resources, and a couple of codes use fixed text.
 */
package com.caltenia.base.views.wallet

import android.content.Context

import com.caltenia.base.R

import java.util.HashMap

class WithdrawTitleProvider(private val context: Context) : () -> HashMap<String, String> {

    /**
     * Each call resolves the strings anew and returns a separate mutable map, so labels follow the
     * context's current configuration and changes a caller makes don't carry into later calls.
     */
    override fun invoke(): HashMap<String, String> {
       // Several keys share one label: bankCode and vnpayBankid, the three branch-name keys, the
       // three payee-name keys, vnpayCardno with bankNo and accountNo, and payCode with payType.
       // The base_account format gets "WANB" for account and an empty argument for identifyNum.
       // hashMapOf already yields a HashMap, so the cast cannot fail.
       return hashMapOf(
            "bankCode" to context.getString(R.string.wallet_select_bank_card),
            "vnpayBankid" to context.getString(R.string.wallet_select_bank_card),
            "vnpayBranchname" to context.getString(R.string.wallet_branch_name),  //"支行名称"
            "vnpayCardname" to context.getString(R.string.wallet_payee_name),
            "vnpayCardno" to context.getString(R.string.wallet_withdraw_pay_number),
            "vnpayProvince" to context.getString(R.string.wallet_province),
           "vnpayCity" to context.getString(R.string.wallet_city),
           "bankNo" to context.getString(R.string.wallet_withdraw_pay_number),
            "symbol" to context.getString(R.string.base_network_type),
            "name" to context.getString(R.string.wallet_payee_name),
            "bankName" to context.getString(R.string.wallet_openBank),
            "bankBranch" to context.getString(R.string.wallet_branch_name),
            "account" to context.getString(R.string.base_account,"WANB"),
            "remarks" to context.getString(R.string.base_remark),
            "ifsc" to "IFSC",
            "email" to context.getString(R.string.wallet_email),
            "bankBranchName" to context.getString(R.string.wallet_branch_name),
            "bankBranchNo" to context.getString(R.string.wallet_branch_no),
            "bankAddress" to context.getString(R.string.wallet_address),
            "swiftCode" to "SwiftCode",
            "payCode" to context.getString(R.string.wallet_transaction_channels),
            "identifyType" to context.getString(R.string.pages_home_pay_idtype),
            "identifyNum" to context.getString(R.string.base_account,""),
            "accountType" to context.getString(R.string.pages_home_pay_accounttype),
            "accountNo" to context.getString(R.string.wallet_withdraw_pay_number),
            "accountName" to context.getString(R.string.wallet_payee_name),
            "payType" to context.getString(R.string.wallet_transaction_channels),
            "cardId" to context.getString(R.string.id),
        ) as HashMap<String, String>
    }
}
