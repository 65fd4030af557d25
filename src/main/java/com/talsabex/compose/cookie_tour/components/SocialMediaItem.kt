/*
 * Plain data for one button: its name, icon reference and link.
 */
package com.talsabex.compose.cookie_tour.components

data class SocialMediaItem(
    val name: String,
    val icon: String,
    val link: String,
)
