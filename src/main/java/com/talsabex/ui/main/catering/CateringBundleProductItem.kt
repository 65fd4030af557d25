/*
 * Holds one catering bundle product with its display text, an optional image, three flags and the
 * currency to show it in.
 */
package com.talsabex.ui.main.catering

import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency

/**
 * As a data class, equality and copy cover all eight fields.
 */
data class CateringBundleProductItem(
    val title: String,
    val product: TalsabexProductWrapper,
    val subtitle: String,
    val image: String?,
    val isPrefill: Boolean,
    val showAllergyNutrition: Boolean,
    val isAdvancedOrder: Boolean,
    val currency: Currency
)
