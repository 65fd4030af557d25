/*
 * Keeps one shared row-scope composable: a Box with a light grey background that spans the full
 * available width and has no children.
 */
package app.orders.mybag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object RemovedItemUndoViewSingletons {
  val `lambda-1`: @Composable RowScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().background(Color.LightGray),)
  }
}
