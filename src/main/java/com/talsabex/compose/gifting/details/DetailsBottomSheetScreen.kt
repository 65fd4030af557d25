/*
 * Describes which bottom sheet the gifting details screen shows, as a closed set of Parcelable
 * cases that can be written to and restored from a Parcel. Four cases are singletons that write
 * one int marker and, on restore, read it back and return the same object. The message case
 * carries a GiftingRecipient and hands its Parcel contents to that type. In each case,
 * writeToParcel and CREATOR must handle the same values in the same order.
 */
package com.talsabex.compose.gifting.details

import android.os.Parcel
import android.os.Parcelable
import com.talsabex.compose.gifting.details.models.GiftingRecipient
import kotlinx.parcelize.parcelableCreator

sealed class DetailsBottomSheetScreen: Parcelable {
    /**
     * Singleton case: restoring it returns this same instance, so reference equality and when
     * branches still work after a Parcel round trip.
     */
    object FromContactSheet : DetailsBottomSheetScreen() {
        @JvmField
        val CREATOR: Parcelable.Creator<FromContactSheet> =
            object : Parcelable.Creator<FromContactSheet> {
                override fun createFromParcel(source: Parcel): FromContactSheet {
                    // Consume the marker written by writeToParcel
                    source.readInt()
                    return FromContactSheet
                }

                override fun newArray(size: Int): Array<FromContactSheet?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Exactly one int is written, to match the one readInt in createFromParcel; a mismatch
            // would shift every later value read from the same Parcel.
            dest.writeInt(1)
        }
    }

    data class MessageSheet(val giftRecipient: GiftingRecipient) : DetailsBottomSheetScreen() {
        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<MessageSheet> {
            override fun createFromParcel(source: Parcel): MessageSheet {
                // Rebuilds the recipient with GiftingRecipient's own CREATOR, reading exactly what
                // writeToParcel below wrote.
                return MessageSheet(parcelableCreator<GiftingRecipient>().createFromParcel(source))
            }

            override fun newArray(size: Int): Array<MessageSheet?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes only the recipient, with no marker, so the Parcel holds just what
            // GiftingRecipient writes for itself.
            giftRecipient.writeToParcel(dest, flags)
        }
    }

    /**
     * Same singleton pattern and one-int marker as FromContactSheet.
     */
    object ToRecipientsSheet : DetailsBottomSheetScreen() {
        @JvmField
        val CREATOR: Parcelable.Creator<ToRecipientsSheet> =
            object : Parcelable.Creator<ToRecipientsSheet> {
                override fun createFromParcel(source: Parcel): ToRecipientsSheet {
                    // Consume the marker written by writeToParcel
                    source.readInt()
                    return ToRecipientsSheet
                }

                override fun newArray(size: Int): Array<ToRecipientsSheet?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Same singleton pattern and one-int marker as FromContactSheet.
     */
    object SendDateSheet : DetailsBottomSheetScreen() {
        @JvmField
        val CREATOR: Parcelable.Creator<SendDateSheet> =
            object : Parcelable.Creator<SendDateSheet> {
                override fun createFromParcel(source: Parcel): SendDateSheet {
                    // Consume the marker written by writeToParcel
                    source.readInt()
                    return SendDateSheet
                }

                override fun newArray(size: Int): Array<SendDateSheet?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Same singleton pattern and one-int marker as FromContactSheet.
     */
    object GiftWrapSheet : DetailsBottomSheetScreen() {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftWrapSheet> =
            object : Parcelable.Creator<GiftWrapSheet> {
                override fun createFromParcel(source: Parcel): GiftWrapSheet {
                    // Consume the marker written by writeToParcel
                    source.readInt()
                    return GiftWrapSheet
                }

                override fun newArray(size: Int): Array<GiftWrapSheet?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
