/*
 * Card details mapped from snake_case JSON by Gson and passed between Android components as a
 * Parcelable; the billing address is nested through CardAddress's own parcel methods.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Card (
  @SerializedName("id") val id: String,
  @SerializedName("last_4") val last4: String,
  @SerializedName("card_brand") val cardBrand: String?,
  @SerializedName("exp_month") val expMonth: Int?,
  @SerializedName("billing_address") val billingAddress: CardAddress?,
  @SerializedName("exp_year") val expYear: Int?
) :Parcelable {

  // Nullable values are written as a 0/1 presence flag followed by the value
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(last4)
    out.writeString(cardBrand)
    if (expMonth == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(expMonth)
    }
    if (billingAddress == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The nested address is written inline, so its two strings sit between this flag and the
      // expYear flag.
      billingAddress.writeToParcel(out, flags)
    }
    if (expYear == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(expYear)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Card> {
    override fun createFromParcel(parcel: Parcel): Card {
      // Kotlin evaluates arguments left to right, so reads follow the exact write order; e.g. a
      // card with no expiry month reads flag 0 and moves straight on to the address flag.
      return Card(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else CardAddress.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt())
    }

    override fun newArray(size: Int): Array<Card?> {
      return arrayOfNulls(size)
    }
  }

}
