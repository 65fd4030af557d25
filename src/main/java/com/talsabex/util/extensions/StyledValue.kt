package com.talsabex.util.extensions

import androidx.compose.ui.text.TextStyle

/**
 * Immutable pairing of an integer value with its TextStyle.
 */
class StyledValue(
    val resId: Int,
    val textStyle: TextStyle
)
