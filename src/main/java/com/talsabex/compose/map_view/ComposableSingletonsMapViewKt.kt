/*
 * Holds one shared composable lambda, run inside an AnimatedVisibility scope, that draws a
 * full-width indeterminate linear progress bar.
 */
package com.talsabex.compose.map_view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMapViewKt {
  @JvmField
  val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = { LinearProgressIndicator(modifier
      = Modifier.fillMaxWidth()) }
}
