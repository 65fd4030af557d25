/*
 * Packs and unpacks the three navigation arguments for the gift card selection screen. It converts
 * them to and from a Bundle and a SavedStateHandle using the keys "selectedGiftCard",
 * "editSelection" and "editSelectionId". The to* methods and the from* factories must agree on
 * these keys. The readers need all three keys to be present. Only selectedGiftCard must also be
 * non-null. The other two may hold null.
 */
package com.talsabex.ui.main.gifting

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GiftCardSelectionFragmentArgs(
        val selectedGiftCard: SelectedGiftCard,
        val editSelection: GiftCardSelection?,
        val editSelectionId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage type is chosen from the class's interfaces at run time. Parcelable is tested
        // first, so a type implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SelectedGiftCard::class.java)) {
            result.putParcelable("selectedGiftCard", this.selectedGiftCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedGiftCard::class.java)) {
            result.putSerializable("selectedGiftCard", this.selectedGiftCard as Serializable)
        } else {
            throw UnsupportedOperationException(SelectedGiftCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(GiftCardSelection::class.java)) {
            // The nullable cast lets a null editSelection be stored. The key is still written,
            // which matters because fromBundle throws if the key is absent.
            result.putParcelable("editSelection", this.editSelection as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GiftCardSelection::class.java)) {
            result.putSerializable("editSelection", this.editSelection as Serializable?)
        } else {
            throw UnsupportedOperationException(GiftCardSelection::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString with a null value still creates the key, so fromBundle's containsKey check
        // passes for a null id.
        result.putString("editSelectionId", this.editSelectionId)
        return result
    }

    /**
     * This mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectedGiftCard::class.java)) {
            result.set("selectedGiftCard", this.selectedGiftCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedGiftCard::class.java)) {
            result.set("selectedGiftCard", this.selectedGiftCard as Serializable)
        } else {
            throw UnsupportedOperationException(SelectedGiftCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(GiftCardSelection::class.java)) {
            result.set("editSelection", this.editSelection as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GiftCardSelection::class.java)) {
            result.set("editSelection", this.editSelection as Serializable?)
        } else {
            throw UnsupportedOperationException(GiftCardSelection::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("editSelectionId", this.editSelectionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardSelectionFragmentArgs {
            // The bundle needs this class's loader to unmarshal the app's own Parcelable types
            // stored under these keys.
            bundle.classLoader = GiftCardSelectionFragmentArgs::class.java.classLoader
            // selectedGiftCard must be present and non-null. If the key is missing, or maps to
            // null, this throws IllegalArgumentException.
            val __selectedGiftCard : SelectedGiftCard?
            if (bundle.containsKey("selectedGiftCard")) {
                if (Parcelable::class.java.isAssignableFrom(SelectedGiftCard::class.java) || Serializable::class.java.isAssignableFrom(SelectedGiftCard::class.java)) {
                    // Bundle.get returns an untyped value, so it is cast. A value of another type
                    // fails here with a ClassCastException.
                    __selectedGiftCard = bundle.get("selectedGiftCard") as SelectedGiftCard?
                } else {
                    throw UnsupportedOperationException(SelectedGiftCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedGiftCard == null) {
                    throw IllegalArgumentException("Argument \"selectedGiftCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedGiftCard\" is missing and does not have an android:defaultValue")
            }
            // This key must exist, but its value may be null. A bundle with "editSelection" mapped
            // to null yields args with editSelection == null. A bundle lacking the key throws.
            val __editSelection : GiftCardSelection?
            if (bundle.containsKey("editSelection")) {
                if (Parcelable::class.java.isAssignableFrom(GiftCardSelection::class.java) || Serializable::class.java.isAssignableFrom(GiftCardSelection::class.java)) {
                    __editSelection = bundle.get("editSelection") as GiftCardSelection?
                } else {
                    throw UnsupportedOperationException(GiftCardSelection::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editSelection\" is missing and does not have an android:defaultValue")
            }
            val __editSelectionId : String?
            if (bundle.containsKey("editSelectionId")) {
                // getString returns null both for a stored null and for a non-string value under
                // this key.
                __editSelectionId = bundle.getString("editSelectionId")
            } else {
                throw IllegalArgumentException("Required argument \"editSelectionId\" is missing and does not have an android:defaultValue")
            }
            return GiftCardSelectionFragmentArgs(__selectedGiftCard, __editSelection, __editSelectionId)
        }

        /**
         * The same presence and null rules as fromBundle apply. No class loader is set, because
         * the handle already holds live objects rather than marshalled data.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GiftCardSelectionFragmentArgs {
            val __selectedGiftCard : SelectedGiftCard?
            if (savedStateHandle.contains("selectedGiftCard")) {
                if (Parcelable::class.java.isAssignableFrom(SelectedGiftCard::class.java) || Serializable::class.java.isAssignableFrom(SelectedGiftCard::class.java)) {
                    // The type argument here is not checked at run time, so a wrongly typed stored
                    // value only surfaces later, where the field is used as SelectedGiftCard.
                    __selectedGiftCard = savedStateHandle.get<SelectedGiftCard?>("selectedGiftCard")
                } else {
                    throw UnsupportedOperationException(SelectedGiftCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedGiftCard == null) {
                    throw IllegalArgumentException("Argument \"selectedGiftCard\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedGiftCard\" is missing and does not have an android:defaultValue")
            }
            val __editSelection : GiftCardSelection?
            if (savedStateHandle.contains("editSelection")) {
                if (Parcelable::class.java.isAssignableFrom(GiftCardSelection::class.java) || Serializable::class.java.isAssignableFrom(GiftCardSelection::class.java)) {
                    // A stored null is accepted here, just as in fromBundle.
                    __editSelection = savedStateHandle.get<GiftCardSelection?>("editSelection")
                } else {
                    throw UnsupportedOperationException(GiftCardSelection::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editSelection\" is missing and does not have an android:defaultValue")
            }
            val __editSelectionId : String?
            if (savedStateHandle.contains("editSelectionId")) {
                __editSelectionId = savedStateHandle.get<String?>("editSelectionId")
            } else {
                throw IllegalArgumentException("Required argument \"editSelectionId\" is missing and does not have an android:defaultValue")
            }
            return GiftCardSelectionFragmentArgs(__selectedGiftCard, __editSelection, __editSelectionId)
        }
    }
}
