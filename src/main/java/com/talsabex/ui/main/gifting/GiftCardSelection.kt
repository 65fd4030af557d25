/*
 * Carries a user's gift card choice: the card, amount, optional delivery time, sender, recipients
 * and optional message. It is Parcelable by hand rather than generated. writeToParcel and
 * CREATOR.createFromParcel must stay in step because each field is read back in the position where
 * it was written. Adding or reordering a field needs the same change in both.
 */
package com.talsabex.ui.main.gifting

import android.os.Parcel
import android.os.Parcelable
import com.talsabex.models.data.Money
import java.util.Calendar
import kotlinx.parcelize.parcelableCreator

data class GiftCardSelection(
        val selectedGiftCard: SelectedGiftCard,
        val amount: Money,
        val time: Calendar?,
        val from: GiftCardFrom,
        val to: List<GiftCardTo>,
        val message: GiftCardMessage?
) : Parcelable {

    // region Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        selectedGiftCard.writeToParcel(parcel, flags)
        amount.writeToParcel(parcel, flags)
        // writeSerializable accepts null, so an unset delivery time round-trips as null.
        parcel.writeSerializable(time)
        from.writeToParcel(parcel, flags)
        // The count goes first so the reader knows how many recipients follow. For an empty list
        // it writes 0 and no entries.
        parcel.writeInt(to.size)
        to.forEach { it.writeToParcel(parcel, flags) }
        // Unlike the other fields, this one is written with writeParcelable, which also encodes a
        // null message.
        parcel.writeParcelable(message, flags)
    }

    companion object CREATOR : Parcelable.Creator<GiftCardSelection> {
        override fun createFromParcel(parcel: Parcel): GiftCardSelection {
            val selectedGiftCard = parcelableCreator<SelectedGiftCard>().createFromParcel(parcel)
            val amount = parcelableCreator<Money>().createFromParcel(parcel)
            val time = parcel.readSerializable() as Calendar?
            val from = parcelableCreator<GiftCardFrom>().createFromParcel(parcel)
            val toLength = parcel.readInt()
            val to = arrayListOf<GiftCardTo>().also {
                (0 until toLength).forEach { i -> it.add(parcelableCreator<GiftCardTo>().createFromParcel(parcel)) }
            }
            val message = parcel.readParcelable<GiftCardMessage>(GiftCardSelection::class.java.classLoader)

            return GiftCardSelection(selectedGiftCard, amount, time, from, to, message)
        }

        override fun newArray(size: Int): Array<GiftCardSelection?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    // endregion
}
