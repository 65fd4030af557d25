/*
 * Holds a location id and hand-writes it into and out of an Android Parcel, so writing and reading
 * must keep the same field order.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

data class SquareStore(
    val locationId: String,
) : Parcelable {
    // Parcelable implementation
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(locationId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SquareStore> =
            object : Parcelable.Creator<SquareStore> {
                // Reading the id as non-null holds because writeToParcel writes the non-null
                // locationId.
                override fun createFromParcel(parcel: Parcel): SquareStore =
                    SquareStore(
                        parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<SquareStore?> = arrayOfNulls(size)
            }
    }
}
