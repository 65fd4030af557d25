/*
 * Models a receipt that Gson fills from JSON, mapping the created_at and location_id keys, and
 * that can travel in a Parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, so the two change together.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Receipt(
    val id: String,
    val userId: String,
    @SerializedName("created_at") val createdAt: Date,
    @SerializedName("location_id") val locationId: String,
    val receipt: ReceiptDetails
) : Parcelable {

    /**
     * The non-null asserts throw if any of these strings comes back null.
     */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readSerializable() as Date,
        parcelIn.readString()!!,
        ReceiptDetails.CREATOR.createFromParcel(parcelIn)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userId)
        dest.writeSerializable(createdAt)
        dest.writeString(locationId)
        // The details go straight into the same parcel with no length or marker, so the
        // constructor reads them right after locationId.
        receipt.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Receipt> {
            override fun createFromParcel(parcel: Parcel): Receipt = Receipt(parcel)
            override fun newArray(size: Int): Array<Receipt?> = arrayOfNulls(size)
        }
    }
}
