/*
 * Card billing address, read from JSON by Gson and parceled as two strings, postal code then
 * country.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardAddress (
  @SerializedName("postal_code")val postalCode: String,
  val country:String?
):Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(postalCode)
    out.writeString(country)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CardAddress> {
    override fun createFromParcel(parcel: Parcel): CardAddress {
      // Reads back in write order; postal code is non-null, so !! fails if a null was written
      // there.
      return CardAddress(
        parcel.readString()!!,
        parcel.readString())
    }

    override fun newArray(size: Int): Array<CardAddress?> {
      return arrayOfNulls(size)
    }
  }

}
