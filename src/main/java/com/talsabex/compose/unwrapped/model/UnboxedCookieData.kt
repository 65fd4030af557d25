/*
 * Holds one cookie's name, image strings, colour string, trademark text and rank, all read-only.
 */
package com.talsabex.compose.unwrapped.model

data class UnboxedCookieData(
    val name: String,
    val aerialImage: String,
    val newAerialImage: String,
    val backgroundColor: String,
    val trademarkText: String,
    val rank: Int
)
