/*
 * Sends an order between Android components through a Parcel. Every field is required, so no
 * presence flags are written. The constructor reads the fields back in the order writeToParcel
 * writes them.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

data class Order(
    val id: String,
    val location_id: String,
    val line_items: List<LineItem>,
    val total_discount_money: Money,
    val total_money: Money,
    val total_tax_money: Money
) : Parcelable {
    /**
     * The !! throws if a string was stored as null, for example after a mismatched write.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        location_id = parcel.readString()!!,
        line_items = List(parcel.readInt()) { LineItem.CREATOR.createFromParcel(parcel) },
        total_discount_money = Money.CREATOR.createFromParcel(parcel),
        total_money = Money.CREATOR.createFromParcel(parcel),
        total_tax_money = Money.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(location_id)
        // The count goes first: three items write 3 and then three LineItem records, which List(3)
        // reads back.
        parcel.writeInt(line_items.size)
        line_items.forEach { it.writeToParcel(parcel, flags) }
        // The three Money values are read back in this order: discount, total, tax.
        total_discount_money.writeToParcel(parcel, flags)
        total_money.writeToParcel(parcel, flags)
        total_tax_money.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order = Order(parcel)
        override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
    }
}
