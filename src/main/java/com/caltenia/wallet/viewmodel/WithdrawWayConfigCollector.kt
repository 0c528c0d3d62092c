/*
 * Collects the withdraw-way list, matches each channel entry by channelId against the
 * third_withdraw_parms.json asset, and builds the input-field list for each matched entry. It then
 * drops unmatched entries, drops ways left with no entries, and publishes the result to the view
 * model's listThirdWithdrawBeanFlow. Empty input or any exception publishes an empty list instead.
 * The asset is read and parsed again on every emission.
 */
package com.caltenia.wallet.viewmodel

import android.util.Log
import com.blankj.utilcode.util.ResourceUtils
import com.caltenia.base.bean.NewDepositThirdWayBean
import com.caltenia.base.bean.UdunWithDrawBean
import com.caltenia.base.bean.WalletThirdParmsBean
import com.caltenia.base.util.GsonManager
import com.caltenia.base.withdrawCodeEnable
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the view model only to push results into its listThirdWithdrawBeanFlow, and keeps no state
 * between emissions.
 */
internal class WithdrawWayConfigCollector<T>(
         private val viewModel: NewWithdrawThirdViewModel
) : FlowCollector<List<@kotlin.jvm.JvmSuppressWildcards NewDepositThirdWayBean>> {
    override suspend fun emit(value: List<NewDepositThirdWayBean>) {
        try {
            if (!value.isNullOrEmpty()) {

                val readAssets2String =
                    ResourceUtils.readAssets2String("third_withdraw_parms.json")
                val any =
                    GsonManager.getInstance().fromJson<List<Map<String, String>>>(
                        readAssets2String,
                        ThirdWithdrawParmsType().type
                    )
                // The outer it is a withdraw way and the inner it is one of its channel entries;
                // each entry gets its own parameter list and config lookup.
                value.forEach {
                    it.dtos?.forEach {
                        val walletThirdParmsBeans = mutableListOf<WalletThirdParmsBean>()
                        var configParms: Map<String, String>? = null
                        // The first config map whose channelId parses to the entry's channelId
                        // wins; a non-numeric channelId throws, and the catch below handles it.
                        for (map in any) {
                            if (map.containsKey("channelId")) {
                                if (it.channelId == map["channelId"]?.toInt()) {
                                    configParms = map
                                    break
                                }
                            }
                        }
                        // isConfig is set on every entry here, and the pruning step after the loop
                        // reads it.
                        it.isConfig = configParms != null
                        if (configParms != null) {
                            configParms.entries.forEach { itt ->
                                if (itt.key != "channelId" && itt.key != "amount") {
                                    val walletThirdParmsBean = WalletThirdParmsBean()
                                    walletThirdParmsBean.parmsKey = itt.key
                                    // For example, config {channelId "99", symbol, address,
                                    // amount} with a first symbol bean gives symbol as type 2,
                                    // filled from that bean's symbol, and address as type 3,
                                    // filled from its address; amount is skipped. Channel 83 turns
                                    // these selection keys into type 1 instead.
                                    if (itt.key == "bankCode" || itt.key == "vnpayBankid" || itt.key == "symbol" || itt.key == "payCode" || itt.key == "accountType" || itt.key == "identifyType" || itt.key == "payType") {
                                        walletThirdParmsBean.inputType = 2
                                        if (configParms["channelId"] == "99" || configParms["channelId"] == "50") {
                                            if (it.symbols.size > 0) {
                                                walletThirdParmsBean.inputContent =
                                                        (it.symbols[0] as UdunWithDrawBean).symbol
                                            }
                                        }
                                        if (configParms["channelId"] == "83") {
                                            walletThirdParmsBean.inputType = 1
                                        }
                                    }
                                    if (itt.key == "address" || itt.key == "walleturl") {
                                        walletThirdParmsBean.inputType = 3
                                        if (configParms["channelId"] == "99" || configParms["channelId"] == "50") {
                                            if (it.symbols.size > 0) {
                                                walletThirdParmsBean.inputContent =
                                                        (it.symbols[0] as UdunWithDrawBean).address
                                            }
                                        }
                                    }
                                    // swiftCode is always prefilled with a fixed value as type 5.
                                    if (itt.key == "swiftCode") {
                                        walletThirdParmsBean.inputType = 5
                                        walletThirdParmsBean.inputContent = "CITISGSLXXX"
                                    }
                                    // When withdrawCodeEnable is off, return@forEach leaves only
                                    // this entry's lambda, so the code field is skipped and later
                                    // keys are still processed.
                                    if (itt.key == "code") {
                                        walletThirdParmsBean.inputType = 4
                                        if (withdrawCodeEnable) walletThirdParmsBeans.add(
                                            walletThirdParmsBean
                                        )
                                        else return@forEach
                                    } else {
                                        walletThirdParmsBeans.add(walletThirdParmsBean)
                                    }
                                }
                            }
                        }
                        // A match whose only keys are channelId and amount keeps isConfig true but
                        // leaves walletThirdConfigBean unchanged.
                        if (walletThirdParmsBeans.isNotEmpty()) {
                            it.walletThirdConfigBean = walletThirdParmsBeans
                        }
                    }
                }
                // For example, ways A [5 configured, 7 not] and B [7] become A [5] and B []; the
                // next line drops B because it is now empty.
                value.forEach { it.dtos = it.dtos?.filter { it.isConfig }?.toMutableList() }
                val filter = value.filter { !it.dtos.isNullOrEmpty() }
                viewModel.listThirdWithdrawBeanFlow.emit(filter)
            } else {
                // Null or empty input publishes an empty list rather than nothing, so collectors
                // still receive a value.
                Log.e("TAG", "getWithdrawWay:isNullOrEmpty " + value)
                viewModel.listThirdWithdrawBeanFlow.emit(ArrayList())
            }
        } catch (e: Exception) {
            // Failures in the asset read, the JSON parse, the number parse or the symbol cast all
            // end here and publish an empty list.
            viewModel.listThirdWithdrawBeanFlow.emit(ArrayList())
            Log.e("TAG", "getWithdrawWay:Exception " + e.message)
        }
    }
}
