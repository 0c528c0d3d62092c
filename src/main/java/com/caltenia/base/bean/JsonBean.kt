/*
 * Lets an is_enable flag, json_url and remark travel through Android Parcels, via the companion
 * CREATOR and writeToParcel.
 */
package com.caltenia.base.bean

import android.os.Parcel
import android.os.Parcelable

data class JsonBean(
    val is_enable:Int,
    val json_url:String,
    val remark:String):Parcelable{
    companion object CREATOR : Parcelable.Creator<JsonBean> {
        /**
         * Reads fields in writeToParcel's order, so both must change together.
         */
        override fun createFromParcel(parcel: Parcel) = JsonBean(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<JsonBean?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(is_enable)
        dest.writeString(json_url)
        dest.writeString(remark)
    }
}
