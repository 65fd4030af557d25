package com.talsabex.compose.cookie_tour

import com.talsabex.compose.cookie_tour.components.SocialMediaItem

/**
 * Same data as PriveFenEvent, plus the social media items.
 */
data class PriveFenEventDetails (
    val image: String,
    val details: PriveFenItem.TourDateDetails,
    val socials: List<SocialMediaItem>,
    val storesInfo: PriveFenItem.TourDateStoresInfo,
    val stores: List<PriveFenItem.TourDateStore>,
    val link: String
)
