package com.talsabex.ui.main.nutrition

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Renders the product at a given index as a NutritionItem, for use as a lazy-list item body.
 */
private class NutritionListItem(val products: List<Product>) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        NutritionItem(products[index])
    }
}
