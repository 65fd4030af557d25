/*
 * Represents a delivery time slot with a start, an end and a sold-out flag, and turns it into
 * display text. formatted picks one of three labels: an "ASAP" label while the current time falls
 * within the slot, a day-and-start label for slots away from today, or a plain start-to-end range.
 * The Parcel constructor and writeToParcel handle the same three fields in the same order.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

import com.talsabex.extensions.format
import com.talsabex.extensions.isBetween
import com.talsabex.extensions.isToday
import com.talsabex.extensions.isTomorrow

import java.util.Date

data class DeliveryWindow(
    val start: Date,
    val end: Date,
    val soldOut: Boolean = false
): Parcelable {
    /**
     * Only the start is checked, so a slot that starts today counts as not later even if it ends
     * on another day.
     */
    fun isLaterThanToday(): Boolean {
        return !start.isToday()
    }

    fun formatted(withDay: Boolean = true): String {
        var s = start.format("h:mm a")
        var b = end.format("h:mm a")

        // A time of exactly 12:00 AM is shown as "midnight"; for example, 12:00 AM to 2:00 AM
        // becomes "midnight - 2:00 AM".
        if (start.format("h:mm a") == "12:00 AM") {
            s = "midnight"
        }

        if (b == "12:00 AM") {
            b = "midnight"
        }

        // This check runs before the day logic, so a slot in progress shows "ASAP - end" whatever
        // the value of withDay.
        if (Date().isBetween(start, end)) {
            return "ASAP - $b"
        }

        // When neither the start nor the end is today and withDay is true, only the start is
        // shown, after the day label, for example "tomorrow, 9:00 AM" or "Mar, 5, 9:00 AM".
        if (!start.isToday() && !end.isToday() && withDay) {
            var day = start.format("MMM, d")

            if (start.isToday()) {
                day = "today"
            }

            if (start.isTomorrow()) {
                day = "tomorrow"
            }

            return "$day, $s"
        }

        // Used for slots that touch today, or when withDay is false, for example "9:00 AM - 11:00
        // AM".
        return "$s - $b"
    }

    private constructor(parcel: Parcel): this(
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(start)
        dest.writeSerializable(end)
        // The Boolean is stored as 1 or 0; the constructor treats any nonzero value as true.
        dest.writeInt(if (soldOut) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryWindow> {
        override fun createFromParcel(parcel: Parcel): DeliveryWindow {
            return DeliveryWindow(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryWindow?> {
            return arrayOfNulls(size)
        }
    }
}
