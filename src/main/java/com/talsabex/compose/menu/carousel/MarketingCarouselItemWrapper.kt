/*
 * Groups one marketing carousel item's type, texts, colors, action details, duration and asset (an
 * optional drawable plus a URL) into a single immutable value.
 */
package com.talsabex.compose.menu.carousel

import android.graphics.drawable.Drawable
import com.customer.type.CustomerMarketingCarouselItemType

/**
 * As a data class, its equals, hashCode and copy cover all thirteen properties, so two items match
 * only when every field matches, including assetDrawable.
 */
data class MarketingCarouselItemWrapper(
    val type: CustomerMarketingCarouselItemType,
    val title: String,
    val description: String,
    val actionTitle: String,
    val actionEventName: String,
    val actionUrl: String,
    val assetDrawable: Drawable?,
    val duration: Int,
    val assetUrl: String,
    val titleColor: String,
    val descriptionColor: String,
    val actionTitleColor: String,
    val actionTitleBackgroundColor: String
)
