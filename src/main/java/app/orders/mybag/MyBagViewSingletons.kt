/*
 * Keeps shared lazy-list item content for the bag: an empty-bag view, and a divider that animates
 * with its item through animateItem.
 */
package app.orders.mybag

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object MyBagViewSingletons {
  val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    EmptyBagView()
  }
  val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
      Divider(
        Modifier.animateItem())
  }
}
