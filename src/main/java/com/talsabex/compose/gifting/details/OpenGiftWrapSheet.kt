/*
 * Wraps openSheet in a no-argument function that always opens the gift wrap sheet.
 */
package com.talsabex.compose.gifting.details

internal class OpenGiftWrapSheet(
    private val openSheet: (DetailsBottomSheetScreen) -> Unit
) :
    () -> Unit {
    override fun invoke() {
        openSheet(DetailsBottomSheetScreen.GiftWrapSheet)
    }
}
