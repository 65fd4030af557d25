/*
 * Holds a gift card design's id, image URL and display name.
 */
package com.talsabex.compose.gifting.details.models

data class GiftingGiftCardModel(
    val id: String,
    val imageURL: String,
    val name: String,
)
