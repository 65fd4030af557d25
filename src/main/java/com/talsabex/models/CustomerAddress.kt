/*
 * Holds a customer's delivery address and contact details as nine nullable strings, and lets
 * Android pass it between components through a Parcel. writeToParcel writes the fields in
 * declaration order, and the private Parcel constructor reads them back in that same order, so the
 * two must always be changed together.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

data class CustomerAddress(
    val googlePlaceId: String?,
    val addressId: String?,
    val userId: String?,
    val primary: String?,
    val secondary: String?,
    val customerName: String?,
    val phoneNumber: String?,
    val aparmentNumber: String?,
    val specialInstructions: String?
): Parcelable {
    /**
     * Reads by position: each readString fills the next constructor parameter, so a reordered
     * write without a matching read would silently swap fields rather than fail.
     */
    private constructor(parcel: Parcel): this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {

    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(googlePlaceId)
        dest.writeString(addressId)
        dest.writeString(userId)
        dest.writeString(primary)
        dest.writeString(secondary)
        dest.writeString(customerName)
        dest.writeString(phoneNumber)
        dest.writeString(aparmentNumber)
        dest.writeString(specialInstructions)
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<CustomerAddress> {
            override fun createFromParcel(source: Parcel): CustomerAddress {
                return CustomerAddress(source)
            }

            override fun newArray(size: Int): Array<CustomerAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
