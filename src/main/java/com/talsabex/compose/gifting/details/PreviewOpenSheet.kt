/*
 * Accepts any requested bottom sheet and discards it, so previews get a sheet opener that does
 * nothing.
 */
package com.talsabex.compose.gifting.details

internal object PreviewOpenSheet : (DetailsBottomSheetScreen) -> Unit {
    override fun invoke(screen: DetailsBottomSheetScreen) = Unit
}
