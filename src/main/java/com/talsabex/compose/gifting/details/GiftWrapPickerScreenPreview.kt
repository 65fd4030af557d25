/*
 * Design-time preview of the gift wrap picker inside the app theme, backed by a newly constructed
 * view model and a close callback that does nothing.
 */
package com.talsabex.compose.gifting.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.theme.TalsabexTheme

@Preview
@Composable
internal fun GiftWrapPickerScreenThemedPreview() {
    TalsabexTheme {
        val viewModel = GiftingViewModel()
        GiftWrapPickerScreen(
            viewModel,
            closeSheet = {}
        )
    }
}
