/*
 * Pairs an order with an optional task and flattens both into one Parcel: the order first, then an
 * int flag, then the task only when one exists.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

data class ReceiptDetails(val order: Order, val task: OnfleetTask?) : Parcelable {
    /**
     * Reading must mirror writeToParcel step for step, or the task would start reading the order's
     * bytes.
     */
    constructor(parcel: Parcel) : this(
        Order.CREATOR.createFromParcel(parcel),
        // a leading 0 marks an absent task
        if (parcel.readInt() == 0) null else OnfleetTask.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        order.writeToParcel(parcel, flags)
        // Writing 1 before the task tells the constructor a task follows; any nonzero flag is read
        // as present.
        when (task) {
            null -> parcel.writeInt(0)
            else -> parcel.writeInt(1)
                .also { task.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReceiptDetails> {
            override fun createFromParcel(parcel: Parcel): ReceiptDetails {
                return ReceiptDetails(parcel)
            }

            override fun newArray(size: Int): Array<ReceiptDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
