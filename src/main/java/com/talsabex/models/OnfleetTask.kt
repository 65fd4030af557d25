/*
 * Sends a delivery task between Android components by writing it into a Parcel and rebuilding it
 * from the same field order. Plain strings are written directly. Nested objects, the recipient
 * list and the two timestamps are each preceded by an int flag, 0 for absent and 1 for present, so
 * null survives the round trip. The private constructor and writeToParcel must stay in exact step.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

data class OnfleetTask(
    val id: String?,
    val destination: Destination?,
    val notes: String?,
    val overrides: Overrides?,
    val shortId: String?,
    val trackingURL: String?,
    val recipients: List<Recipient>?,
    val recipientName: String?,
    val recipientPhone: String?,
    val completeBefore: Long?,
    val completeAfter: Long?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering or adding a field
     * on one side only would shift every later read.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        destination = if (parcel.readInt() == 0) null else Destination.CREATOR.createFromParcel(parcel),
        notes = parcel.readString(),
        overrides = if (parcel.readInt() == 0) null else Overrides.CREATOR.createFromParcel(parcel),
        shortId = parcel.readString(),
        trackingURL = parcel.readString(),
        recipients = if (parcel.readInt() == 0) null else List(parcel.readInt()) { Recipient.CREATOR.createFromParcel(parcel) },
        recipientName = parcel.readString(),
        recipientPhone = parcel.readString(),
        completeBefore = if (parcel.readInt() == 0) null else parcel.readLong(),
        completeAfter = if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (destination == null) { parcel.writeInt(0) } else { parcel.writeInt(1); destination.writeToParcel(parcel, flags) }
        parcel.writeString(notes)
        if (overrides == null) { parcel.writeInt(0) } else { parcel.writeInt(1); overrides.writeToParcel(parcel, flags) }
        parcel.writeString(shortId)
        parcel.writeString(trackingURL)
        // With two recipients this writes 1, 2, then each recipient's fields. A null list writes
        // only 0, and the reader then skips the size and the elements.
        if (recipients == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(recipients.size); recipients.forEach { it.writeToParcel(parcel, flags) } }
        parcel.writeString(recipientName)
        parcel.writeString(recipientPhone)
        // The flag comes before the long so that a missing deadline stays null instead of being
        // read back as 0L.
        if (completeBefore == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeLong(completeBefore) }
        if (completeAfter == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeLong(completeAfter) }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<OnfleetTask> {
        override fun createFromParcel(parcel: Parcel): OnfleetTask = OnfleetTask(parcel)
        override fun newArray(size: Int): Array<OnfleetTask?> = arrayOfNulls(size)
    }
}
