/*
 * Builds the navigation action from the gift card catalog to the selection screen, packing its
 * three values into a Bundle under fixed keys. The companion factory is the only way to create it,
 * because both the outer and the action constructors are private. Each read of arguments builds a
 * new Bundle. It chooses Parcelable or Serializable storage for each declared type and throws
 * UnsupportedOperationException if a type is neither.
 */
package com.talsabex.ui.main.gifting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsabex.R
import java.io.Serializable

class GiftCardCatalogFragmentDirections private constructor() {
  private data class ActionGiftCardCatalogFragmentToGiftCardSelectionFragment(
    public val selectedGiftCard: SelectedGiftCard,
    public val editSelection: GiftCardSelection?,
    public val editSelectionId: String?
  ) : NavDirections {
    override public val actionId: Int = R.id.action_giftCardCatalogFragment_to_giftCardSelectionFragment

    override public val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime value, so every instance takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(SelectedGiftCard::class.java)) {
          result.putParcelable("selectedGiftCard", this.selectedGiftCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedGiftCard::class.java)) {
          result.putSerializable("selectedGiftCard", this.selectedGiftCard as Serializable)
        } else {
          throw UnsupportedOperationException(SelectedGiftCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(GiftCardSelection::class.java)) {
          // A null editSelection is stored as a null entry under its key rather than left out.
          result.putParcelable("editSelection", this.editSelection as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GiftCardSelection::class.java)) {
          result.putSerializable("editSelection", this.editSelection as Serializable?)
        } else {
          throw UnsupportedOperationException(GiftCardSelection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("editSelectionId", this.editSelectionId)
        return result
      }
  }

  public companion object {
    public fun actionGiftCardCatalogFragmentToGiftCardSelectionFragment(selectedGiftCard: SelectedGiftCard,
        editSelection: GiftCardSelection?, editSelectionId: String?): NavDirections =
        ActionGiftCardCatalogFragmentToGiftCardSelectionFragment(selectedGiftCard, editSelection,
        editSelectionId)
  }
}
