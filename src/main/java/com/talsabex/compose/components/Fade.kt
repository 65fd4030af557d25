/*
 * Fades content in when on turns true and out when it turns false, using AnimatedVisibility.
 */
package com.talsabex.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

@Composable
fun Fade(
  on: Boolean,
  content: @Composable () -> Unit
) {
  AnimatedVisibility(
    visible = on,
    enter = fadeIn(),
    exit = fadeOut(),
    content = { content() }
  )
}
