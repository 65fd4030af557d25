/*
 * Holds one marketing carousel entry as an immutable value: shared CarouselItem fields plus text,
 * action, asset and color strings, with fine print optional.
 */
package app.menu.carousel

import android.graphics.drawable.Drawable

import com.customer.type.CustomerMarketingCarouselItemType

/**
 * Generated equality includes assetDrawable, compared by instance, so wrappers holding distinct
 * drawables are unequal.
 */
data class MarketingCarouselItemWrapper(
    override val slug: String,
    override val carouselItemId: String,
    override val duration: Int,

    val type: CustomerMarketingCarouselItemType,
    val title: String,
    val description: String,
    val actionTitle: String,
    val actionEventName: String,
    val actionUrl: String,

    val assetDrawable: Drawable?,
    val assetUrl: String,

    val titleColor: String,
    val descriptionColor: String,
    val actionTitleColor: String,
    val actionTitleBackgroundColor: String,

    val finePrint: String?,
    val finePrintColor: String?
) : CarouselItem
