/*
 * Holds composable lambdas for the gift date day picker as single shared values. One adds an 80 dp
 * spacer as a lazy list item. Another builds a fresh GiftingViewModel and renders
 * GiftDateDayPickerScreen with a closeSheet that does nothing. A third wraps that in
 * TalsabexTheme.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.theme.TalsabexTheme

/**
 * Compose lambdas file for [GiftDateDayPickerScreenKt].
 *
 */
public object ComposableSingletonsGiftDateDayPickerScreenKt {
  public val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(80.dp))
  }

  /**
   * The view model is created in the body without being remembered, so every invocation starts
   * from new state.
   */
  public val lambda_2: @Composable () -> Unit = {
    val previewViewModel = GiftingViewModel()
    GiftDateDayPickerScreen(viewModel = previewViewModel, closeSheet = {  })
  }

  /**
   * Wraps lambda_2 in TalsabexTheme so the app theme applies.
   */
  public val lambda_3: @Composable () -> Unit = {
    TalsabexTheme {
      lambda_2()
    }
  }
}
