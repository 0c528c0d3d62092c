/*
 * Groups withdrawal values for one coin into a single immutable holder: fee settings for two
 * parallel sets of fields, volumes, a balance, integer flags and two lists of LadderFees, with no
 * logic of its own.
 */
package com.caltenia.base.bean.newcoin

import java.util.ArrayList

/**
 * Equality, hashCode, copy and toString are generated from all eighteen constructor properties.
 * The two ArrayList fields can still have their contents changed even though the properties are
 * val.
 */
data class VolumeBean(
    val enableMyVolume: Int,
    val symbolPrice: Double,
    val threeWithdrawFeeFix: Double,
    val threeWithdrawFeeScale: Double,
    val threeWithdrawFeeScaleMax: Double,
    val threeWithdrawFeeType: Int,
    val withdrawFeeFix: Double,
    val withdrawFeeScale: Double,
    val withdrawFeeScaleMax: Double,
    val withdrawFeeType: Int,
    val withdrawVolume: Double,
    val enableWithdrawableBalance: Int,
    val withdrawableBalance: Double,
    val withdrawEnableType: Int,
    val withdrawFeeScaleVolume: Double,
    val threeWithdrawFeeScaleVolume: Double,
    val withdrawLadderFees: ArrayList<LadderFees>,
    val threeWithdrawLadderFees: ArrayList<LadderFees>
)
