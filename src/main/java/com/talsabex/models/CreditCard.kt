/*
 * Links an id and location id to an optional customer and card, parceled as one object by handing
 * each present part to its own writeToParcel.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

data class CreditCard (
  val id: String,
  val locationId: String,
  val customer: Customer?,
  val card: Card?
) :Parcelable {

  // Nullable values are written as a 0/1 presence flag followed by the value
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(locationId)
    if (customer == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // Customer writes three strings with no flags of its own, so no extra presence marker
      // follows.
      customer.writeToParcel(out, flags)
    }
    if (card == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      card.writeToParcel(out, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CreditCard> {
    override fun createFromParcel(parcel: Parcel): CreditCard {
      // Reads must mirror the write order; a misread flag here would shift every later read.
      return CreditCard(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Customer.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Card.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<CreditCard?> {
      return arrayOfNulls(size)
    }
  }

}
