package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

/** A fee attached to a product (a product's `fees`); the request's copy is OrderRequest's Fee. */
data class Fee(val id: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<Fee> {
        override fun createFromParcel(parcel: Parcel) = Fee(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<Fee>(size)
    }
}
