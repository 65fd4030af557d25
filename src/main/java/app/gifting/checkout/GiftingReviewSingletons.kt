/*
 * Keeps shared composable lambdas that are created once: a Grey10 divider padded 10dp at the top
 * for lazy list items, and an empty one.
 */
package app.gifting.checkout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.Grey10

internal object GiftingReviewSingletons {
  val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    Divider(
      Modifier.padding(top = 10.dp),
      Color.Grey10,
    )
  }
  /**
   * Has an empty body, so it draws nothing wherever a composable slot must be filled.
   */
  val `lambda-2`: @Composable () -> Unit = {  }
}
