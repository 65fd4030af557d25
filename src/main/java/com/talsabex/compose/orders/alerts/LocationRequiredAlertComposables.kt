/*
 * Holds two reusable composable lambdas: button content that shows the location-share label
 * uppercased in white, and a dialog body that draws the strict location alert.
 */
package com.talsabex.compose.orders.alerts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import java.util.Locale

internal object LocationRequiredAlertComposables {

  /**
   * The RowScope receiver lets this lambda fill a row-based content slot, such as a Material
   * button's.
   */
  val buttonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.delivery_options_loc_share).uppercase(Locale.getDefault()),
      color = Color.White,
      style = MaterialTheme.typography.button,
    )
  }

  // Strict location alert with no-op actions
  val dialogContent: @Composable () -> Unit = {
      drawLocationAlert(
          AlertStyle.STRICT,
          {},
          {},
          {}
      )
  }
}
