/*
 * Tells whether a gift card is sent as an individual or as a business, based on an existing
 * sender.
 */
package com.talsabex.ui.main.gifting

import androidx.compose.runtime.Stable

@Stable
sealed class GiftCardFromSelectionState {

    @Stable
    object Individual : GiftCardFromSelectionState()

    @Stable
    object Business : GiftCardFromSelectionState()

    companion object {

        fun from(initial: GiftCardFrom?): GiftCardFromSelectionState {
            // A null sender or null companyName gives Individual; any company name, even an empty
            // one, gives Business.
            if (initial?.companyName == null) return Individual

            return Business
        }
    }
}
