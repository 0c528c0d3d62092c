/*
 * Bundles a remark, a URL string and an integer from value, and makes the bundle Parcelable by
 * hand. writeToParcel writes the two strings and then the int. Creator reads them back in that
 * same order, and Android looks up the CREATOR field to rebuild instances.
 */
package com.caltenia.base.httputil

import android.os.Parcel
import android.os.Parcelable

data class JsonUrlBean(
    val remark: String,
    val enable_url: String,
    val from: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(remark)
        parcel.writeString(enable_url)
        parcel.writeInt(from)
    }

    class Creator : Parcelable.Creator<JsonUrlBean> {
        override fun newArray(size: Int): Array<JsonUrlBean?> {
            return arrayOfNulls(size)
        }

        /**
         * The reads must follow the write order in writeToParcel. Reordering either side would
         * swap remark and enable_url. A null string in the parcel throws here because of the !!
         * operator.
         */
        override fun createFromParcel(source: Parcel): JsonUrlBean {
            return JsonUrlBean(
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JsonUrlBean> = Creator()
    }
}
