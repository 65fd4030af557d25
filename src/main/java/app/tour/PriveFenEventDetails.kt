package app.tour

import app.privefen.SocialMediaItem

/**
 * Same as PriveFenEvent plus the tour's social media links.
 */
data class PriveFenEventDetails(
    val image: String,
    val details: TourItem.TourDateDetails,
    val socials: List<SocialMediaItem>,
    val storesInfo: TourItem.WeekInfo,
    val stores: List<TourItem.StoreEvent>,
    val link: String,
)
