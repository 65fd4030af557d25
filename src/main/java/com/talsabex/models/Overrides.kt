/*
 * Holds an optional recipient name and notes, and lets Android flatten them into a Parcel and
 * rebuild them through the CREATOR companion.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

data class Overrides(
    val recipientName: String?,
    val recipientNotes: String?
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them, name then notes; swapping
     * either side would swap the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recipientName)
        parcel.writeString(recipientNotes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Overrides> {
        override fun createFromParcel(parcel: Parcel): Overrides {
            return Overrides(parcel)
        }

        override fun newArray(size: Int): Array<Overrides?> {
            return arrayOfNulls(size)
        }
    }
}
