/*
 * Couples an optional id with an optional DestinationAddress and makes the pair parcelable. The
 * address is written after an int flag, 0 when it is absent and 1 when it is present, so the
 * reader knows whether to read address fields at all.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

data class Destination (
    val id: String?,
    val address: DestinationAddress?
): Parcelable {
    /**
     * Reads the flag first; only a nonzero flag leads to reading the nested address, which must
     * start at the same position where writeToParcel wrote it.
     */
    private constructor(parcel: Parcel): this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else DestinationAddress.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)

        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The address is written inline right after the flag, which matches the direct
            // createFromParcel call on the read side.
            address.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<Destination> {
            override fun createFromParcel(source: Parcel): Destination {
                return Destination(source)
            }

            override fun newArray(size: Int): Array<Destination?> {
                return arrayOfNulls(size)
            }
        }
    }
}
