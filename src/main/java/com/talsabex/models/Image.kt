package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

/** A product's or menu item's picture (JSON "master_image"), written by its callers in Product and MenuItem. */
data class Image(val url: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel) = Image(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<Image>(size)
    }
}
