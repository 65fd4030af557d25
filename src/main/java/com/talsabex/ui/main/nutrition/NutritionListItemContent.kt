package com.talsabex.ui.main.nutrition

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.sourcelabel.thenIf

/**
 * Draws the allergy warning header inside a lazy-list item. It passes products.isEmpty() together
 * with a fillMaxHeight modifier to thenIf, so the header's height depends on whether the list is
 * empty.
 */
private class NutritionListItemContent(val products: List<Product>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        NutritionInfo(
            Modifier.thenIf(products.isEmpty()) {
                Modifier.fillMaxHeight()
            }
        )
    }
}
