/*
 * Holds the reduced product fragment data: a required productId plus an optional name and optional
 * image variants.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class TalsabexSlimProduct(
    val productId: String,
    val image: String?,
    val dynamicImage: String?,
    val giftingImage: String?,
    val name: String?
) : Fragment.Data
