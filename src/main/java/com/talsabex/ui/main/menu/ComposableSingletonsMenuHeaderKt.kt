/*
 * Holds a reusable composable lambda that renders MenuHeader with a fixed week title.
 */
package com.talsabex.ui.main.menu

import androidx.compose.runtime.Composable

@Suppress("ClassName", "TestFunctionName")
object ComposableSingletonsMenuHeaderKt {
  internal val lambda1: @Composable () -> Unit = {
    MenuHeader(weekTitle = "Week of May 6-13")
  }
}
