package com.pos.fragment

import s4.Fragment

/**
 * Only productId is required; the other four fields may be null.
 */
data class TalsabexSlimProduct(
    val productId: String,
    val image: String?,
    val dynamicImage: String?,
    val giftingImage: String?,
    val name: String?
) : Fragment.Data
