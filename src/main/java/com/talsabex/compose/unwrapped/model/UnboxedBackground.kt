/*
 * Pairs an optional background with an optional colour; only the colour can be reassigned.
 */
package com.talsabex.compose.unwrapped.model

data class UnboxedBackground(
    val background: Int?,
    var backgroundColor: Int?
)
