/*
 * Holds a variation id, its item_id, a price and an optional sku. Both parcel methods use the same
 * order: id, item_id, price_money, then sku.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

data class Variation(val id: String, val item_id: String, val price_money: Money, val sku: String?) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<Variation> {
        /**
         * id and item_id must not be null in the parcel, or the !! throws; sku may be null.
         */
        override fun createFromParcel(parcel: Parcel) = Variation(
            parcel.readString()!!, parcel.readString()!!, Money.CREATOR.createFromParcel(parcel), parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Variation>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(item_id)
        price_money.writeToParcel(parcel, flags)
        parcel.writeString(sku)
    }
}
