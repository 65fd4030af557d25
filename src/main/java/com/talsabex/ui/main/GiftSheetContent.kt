/*
 * Holds a gift recipient and a message and shows them in the accept-gift screen, passing the
 * caller's close callback through unchanged.
 */
package com.talsabex.ui.main

import androidx.compose.runtime.Composable
import app.gifting.AcceptGiftScreen
import com.pos.fragment.GiftRecipient

internal class GiftSheetContent(
    private val recipient: GiftRecipient,
    private val message: String,
) {
    @Composable
    fun Content(onClose: () -> Unit) {
        AcceptGiftScreen(recipient = recipient, message = message, onClose = onClose)
    }
}
