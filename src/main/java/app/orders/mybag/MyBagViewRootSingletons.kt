/*
 * Keeps two shared composable lambdas that show string resources as Text.
 */
package app.orders.mybag

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.Typography

internal object MyBagViewRootSingletons {
  /**
   * Used inside a row and shows its text with the default style.
   */
  val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(
      stringResource(2132018169)
      )
  }
  /**
   * Takes its style from the app Typography for the current MaterialTheme.
   */
  val `lambda-2`: @Composable () -> Unit = {
      Text(
        stringResource(2132019116),
        style =
          Typography.getStyle(MaterialTheme).toTextStyle()
      )
  }
}
