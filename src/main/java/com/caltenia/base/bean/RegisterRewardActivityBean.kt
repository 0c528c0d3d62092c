/*
 * Holds reward activity settings and can be written to and rebuilt from an Android Parcel. The
 * secondary constructor and writeToParcel must stay in step.
 */
package com.caltenia.base.bean

import android.os.Parcel
import android.os.Parcelable

data class RegisterRewardActivityBean(
    val activityEnable: Int = 0,
    val ltEndTime: Long = 0,
    val ltName: String? = null,
    val ltStartTime: Long = 0,
    val reward: Float = 0f,
    val rewardValidDay: Int = 0
): Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them: Int, Long, String, Long, Float,
     * Int. Adding or reordering a field means changing both sides.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activityEnable)
        parcel.writeLong(ltEndTime)
        parcel.writeString(ltName)
        parcel.writeLong(ltStartTime)
        parcel.writeFloat(reward)
        parcel.writeInt(rewardValidDay)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances; newArray returns an
     * array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<RegisterRewardActivityBean> {
        override fun createFromParcel(parcel: Parcel): RegisterRewardActivityBean {
            return RegisterRewardActivityBean(parcel)
        }

        override fun newArray(size: Int): Array<RegisterRewardActivityBean?> {
            return arrayOfNulls(size)
        }
    }
}
