/*
 * Describes who a gift is from: a required name, optional business details and a local image Uri,
 * with hand-written Parcelable support. writeToParcel and CREATOR must keep the same order: four
 * strings, then the Uri as a nested Parcelable.
 */
package com.talsabex.compose.gifting.details.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class GiftingFrom(
    val name: String,
    val businessName: String? = null,
    val businessImageKey: String? = null,
    val businessImageURL: String? = null,
    val localImageUri: Uri? = null,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftingFrom> = object : Parcelable.Creator<GiftingFrom> {
            // Only name is forced non-null; the business strings may come back null, as their
            // types allow.
            override fun createFromParcel(parcel: Parcel): GiftingFrom =
                GiftingFrom(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(GiftingFrom::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<GiftingFrom?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(businessName)
        out.writeString(businessImageKey)
        out.writeString(businessImageURL)
        out.writeParcelable(localImageUri, flags)
    }
}
