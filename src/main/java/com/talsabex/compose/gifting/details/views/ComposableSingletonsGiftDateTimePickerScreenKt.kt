package com.talsabex.compose.gifting.details.views

import androidx.compose.runtime.Composable
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.theme.TalsabexTheme

/**
 * Compose lambdas file for [GiftDateTimePickerScreenKt].
 *
 */
public object ComposableSingletonsGiftDateTimePickerScreenKt {
  /**
   * Makes a new GiftingViewModel each time it composes; onAdvance does nothing.
   */
  public val lambda_1: @Composable () -> Unit = {
    val previewViewModel = GiftingViewModel()
    GiftDateTimePickerScreen(viewModel = previewViewModel, closeSheet = {  })
  }

  /**
   * Runs lambda_1 inside TalsabexTheme so the app theme applies.
   */
  public val lambda_2: @Composable () -> Unit = {
    TalsabexTheme {
      lambda_1()
    }
  }
}
