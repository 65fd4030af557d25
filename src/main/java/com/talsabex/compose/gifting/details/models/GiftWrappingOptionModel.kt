/*
 * Holds one gift wrapping choice with hand-written Parcelable support. writeToParcel writes id,
 * modifierId, price and name in that order, and CREATOR must read them back in exactly the same
 * order or the values land in the wrong fields.
 */
package com.talsabex.compose.gifting.details.models

import android.os.Parcel
import android.os.Parcelable

data class GiftWrappingOptionModel(
    val id: String,
    val modifierId: String,
    val price: Int,
    val name: String,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftWrappingOptionModel> = object : Parcelable.Creator<GiftWrappingOptionModel> {
            override fun createFromParcel(parcel: Parcel): GiftWrappingOptionModel {
                // Each string is forced non-null with !!, so a parcel holding a null string throws
                // here.
                return GiftWrappingOptionModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GiftWrappingOptionModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(modifierId)
        out.writeInt(price)
        out.writeString(name)
    }
}
