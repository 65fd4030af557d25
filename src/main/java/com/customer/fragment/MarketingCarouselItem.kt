/*
 * Holds one marketing carousel item as an Apollo GraphQL fragment result, with its text, colours,
 * timing, placement and optional image assets.
 */
package com.customer.fragment

import com.customer.type.AspectRatio
import com.customer.type.CustomerMarketingCarouselItemPlacement
import com.customer.type.CustomerMarketingCarouselItemType
import com.apollographql.apollo3.api.Fragment

/**
 * Colour, URL and end date fields are typed Any, so readers must check and cast them; only
 * carouselItemId, slug, duration, order, earlyAccessItem and endDate are non-null.
 */
data class MarketingCarouselItem(
    val carouselItemId: String,
    val actionEventName: String?,
    val actionTitle: String?,
    val actionTitleBackgroundColor: Any?,
    val actionTitleColor: Any?,
    val actionUrl: Any?,
    val backgroundColor: Any?,
    val description: String?,
    val descriptionColor: Any?,
    val duration: Int,
    val earlyAccessItem: Boolean,
    val order: Int,
    val endDate: Any,
    val title: String?,
    val titleColor: Any?,
    val finePrint: String?,
    val finePrintColor: Any?,
    val assets: List<Asset>?,
    val slug: String,
    val placement: CustomerMarketingCarouselItemPlacement?
) : Fragment.Data {
    /**
     * Pairs an asset type and aspect ratio with a non-null, untyped URL value.
     */
    data class Asset(
        val assetType: CustomerMarketingCarouselItemType,
        val aspectRatio: AspectRatio,
        val assetUrl: Any
    )
}
