/*
 * Customer contact record read from JSON by Gson and parceled as three strings in a fixed order:
 * id, email, phone number.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Customer (
  @SerializedName("id") val id: String,
  @SerializedName("email_address") val email: String?,
  @SerializedName("phone_number") val phoneNumber: String?
) :Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Email and phone need no presence flag because Parcel.writeString accepts null and readString
    // returns it back.
    out.writeString(id)
    out.writeString(email)
    out.writeString(phoneNumber)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Customer> {
    override fun createFromParcel(parcel: Parcel): Customer {
      return Customer(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString())
    }

    override fun newArray(size: Int): Array<Customer?> {
      return arrayOfNulls(size)
    }
  }
}
