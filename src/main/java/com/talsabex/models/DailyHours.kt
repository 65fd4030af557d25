/*
 * Pairs an opening and a closing time as Dates and makes the pair parcelable. Both Dates go
 * through Java serialization and are read back in the order they were written: open, then close.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class DailyHours(
    val open: Date,
    val close: Date
): Parcelable {
    /**
     * The casts throw if the value at this position of the parcel is not a Date.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(open)
        dest.writeSerializable(close)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android expects.
     */
    companion object CREATOR : Parcelable.Creator<DailyHours> {
        override fun createFromParcel(source: Parcel): DailyHours {
            return DailyHours(source)
        }

        override fun newArray(size: Int): Array<DailyHours?> {
            return arrayOfNulls(size)
        }
    }
}
