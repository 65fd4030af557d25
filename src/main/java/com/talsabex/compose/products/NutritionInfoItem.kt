/*
 * Lazy-list item content that renders the allergy nutrition info button and forwards the captured
 * click callback unchanged.
 */
package com.talsabex.compose.products

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.talsabex.compose.nutrition.AllergyNutritionInfoButton

private class NutritionInfoItem(
    private val onNutritionInfoClick: () -> Unit
) {
    /**
     * Declared as an extension on LazyItemScope so an instance can be called as item content
     * inside a lazy list.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        AllergyNutritionInfoButton(
            onNutritionInfoClick = onNutritionInfoClick
        )
    }
}
