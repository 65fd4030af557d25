/*
 * Extends the open/close pair with a list of DeliveryWindow slots, and makes the whole thing
 * parcelable. The list is flattened as a count followed by each window's own fields, with no class
 * name or null marker per item, so the reader must consume exactly what writeToParcel produced.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class DeliveryDailyHours(
    val open: Date,
    val close: Date,
    val slots: List<DeliveryWindow>
): Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        mutableListOf<DeliveryWindow>().also {
            // The count that writeToParcel writes first tells the loop how many windows to read;
            // for example, a count of 3 reads three start/end/soldOut groups.
            val size = parcel.readInt()

            for (i in 0 until size) {
                // Calls DeliveryWindow's creator directly, which matches writeToParcel writing
                // each slot inline.
                it.add(DeliveryWindow.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(open)
        dest.writeSerializable(close)
        // The count must come before the slots because the constructor reads it first.
        dest.writeInt(slots.size)
        slots.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryDailyHours> {
        override fun createFromParcel(source: Parcel): DeliveryDailyHours {
            return DeliveryDailyHours(source)
        }

        override fun newArray(size: Int): Array<DeliveryDailyHours?> {
            return arrayOfNulls(size)
        }
    }
}
