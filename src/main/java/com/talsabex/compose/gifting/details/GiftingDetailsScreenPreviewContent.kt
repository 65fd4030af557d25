/*
 * Wraps GiftingDetailsScreen as a parameterless composable, creating a new GiftingViewModel each
 * time invoke composes, forwarding the given sheet opener and passing a checkout that does
 * nothing.
 */
package com.talsabex.compose.gifting.details

import androidx.compose.runtime.Composable

import com.talsabex.compose.gifting.GiftingViewModel

internal class GiftingDetailsScreenPreviewContent(
    private val openSheet: (DetailsBottomSheetScreen) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        GiftingDetailsScreen(
            viewModel = GiftingViewModel(),
            openSheet = openSheet,
            checkout = PreviewNoOpAction,
        )
    }
}
