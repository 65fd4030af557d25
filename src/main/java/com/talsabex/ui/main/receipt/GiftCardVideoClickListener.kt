/*
 * Plays the given sent digital gift card's video in a bottom sheet shown over the receipt.
 */
package com.talsabex.ui.main.receipt

import android.view.View
import android.widget.LinearLayout
import com.talsabex.ui.main.gifting.GiftCardVideoFragment
import com.pos.fragment.SentDigitalGiftCard

class GiftCardVideoClickListener(
    private val clickedView: View,
    private val fragment: NewReceiptFragment,
    private val firstCard: SentDigitalGiftCard
) : View.OnClickListener {
    override fun onClick(view: View) {
        val view = clickedView as LinearLayout
        // If the card has no videoUrl, the elvis return leaves onClick early and no sheet is
        // shown.
        GiftCardVideoFragment.asBottomSheet(fragment.parentFragmentManager, firstCard.videoUrl ?: return)
    }
}
