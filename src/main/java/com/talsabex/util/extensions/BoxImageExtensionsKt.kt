/*
 * Extension getters that return, from a list of box images, the URL of the first image of one
 * ProductBoxImageType: base, closed, background, sleeve or lid.
 */
package com.talsabex.util.extensions

import com.pos.fragment.TalsabexBoxImage
import com.pos.type.ProductBoxImageType

/**
 * The first image of the type wins, so later duplicates are ignored. A missing type, or a url that
 * is not a String, gives null instead of throwing, because of the safe cast.
 */
internal fun List<TalsabexBoxImage>.getBaseImageUrl(): String? =
    firstOrNull { it.type == ProductBoxImageType.BASE }?.url as? String

internal fun List<TalsabexBoxImage>.getClosedImageUrl(): String? =
    firstOrNull { it.type == ProductBoxImageType.CLOSED }?.url as? String

internal fun List<TalsabexBoxImage>.getBackgroundImageUrl(): String? =
    firstOrNull { it.type == ProductBoxImageType.BACKGROUND }?.url as? String

internal fun List<TalsabexBoxImage>.getSleeveImageUrl(): String? =
    firstOrNull { it.type == ProductBoxImageType.SLEEVE }?.url as? String

internal fun List<TalsabexBoxImage>.getLidImageUrl(): String? =
    firstOrNull { it.type == ProductBoxImageType.LID }?.url as? String
