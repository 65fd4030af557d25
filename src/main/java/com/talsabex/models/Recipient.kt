/*
 * Holds a recipient's optional name and phone and moves them through a Parcel as two strings.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

data class Recipient(val name: String?, val phone: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(phone)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Recipient> {
            override fun createFromParcel(parcel: Parcel): Recipient {
                // Reads name then phone, matching the write order; a null written for either comes
                // back as null.
                return Recipient(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Recipient?> {
                return arrayOfNulls(size)
            }
        }
    }
}
