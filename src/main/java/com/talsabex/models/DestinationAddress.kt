/*
 * Carries a possibly partial delivery address made of seven nullable text fields and lets it pass
 * between Android components as a Parcel. The write and read sides must use the same field order,
 * because a parcel stores values by position and not by name.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

data class DestinationAddress(
  val city: String?,
  val apartment: String?,
  val country: String?,
  val number: String?,
  val postalCode: String?,
  val state: String?,
  val street: String?): Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(city)
    dest.writeString(apartment)
    dest.writeString(country)
    dest.writeString(number)
    dest.writeString(postalCode)
    dest.writeString(state)
    dest.writeString(street)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<DestinationAddress> {
      // Reads the seven strings in the order they were written: city, apartment, country, number,
      // postalCode, state, street.
      override fun createFromParcel(source: Parcel) =
        DestinationAddress(source.readString(), source.readString(),
          source.readString(), source.readString(), source.readString(),
          source.readString(), source.readString())

      override fun newArray(size: Int): Array<DestinationAddress?> = arrayOfNulls(size)
    }
  }
}
