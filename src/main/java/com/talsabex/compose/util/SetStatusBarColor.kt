/*
 * Sets the status bar to the given color while shown, and restores the theme background when it
 * leaves composition.
 */
package com.talsabex.compose.util

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun SetStatusBarColor(backgroundColor: Color) {
    val originalBackgroundColor = MaterialTheme.colors.background
    val systemUiController = rememberSystemUiController()
    // The Unit key makes this run once, so later changes to backgroundColor are not applied.
    LaunchedEffect(key1 = Unit, block = {
        systemUiController.setStatusBarColor(backgroundColor, darkIcons = true)
    })
    // The Unit key keeps the first lambda, so the color restored is the background read at first
    // composition.
    DisposableEffect(key1 = Unit){
        onDispose {
            systemUiController.setStatusBarColor(originalBackgroundColor, darkIcons = true)
        }
    }
}
