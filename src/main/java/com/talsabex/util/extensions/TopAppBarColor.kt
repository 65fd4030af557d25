package com.talsabex.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.destinations.ArgsDestination

/**
 * The top bar color a destination asks for: the same color as its status bar (white on sign-in,
 * the brand pink elsewhere).
 */
@Composable
fun ArgsDestination<*>?.topAppBarColor(): Color = Color(statusBarColor())
