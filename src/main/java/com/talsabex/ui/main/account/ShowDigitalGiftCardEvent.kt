/*
 * Carries a sent digital gift card as the payload of a display event.
 */
package com.talsabex.ui.main.account

import com.pos.fragment.SentDigitalGiftCard

data class ShowDigitalGiftCardEvent(
    val sentDigitalGiftCard: SentDigitalGiftCard
)
