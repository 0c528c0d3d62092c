/*
 * Keeps one RechargePostBean, built on first access and then shared.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.RechargePostBean

/**
 * 添加钱包请求体
 */
private val rechargePostBean: RechargePostBean by lazy {
    RechargePostBean()
}
