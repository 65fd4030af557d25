package com.talsabex.compose.map_view

import androidx.compose.runtime.MutableState

/**
 * Function type used to mutate the [isNutritionVisible] mutable state value.
 */
private class MapStoreScreenNutritionToggle(
    private val isNutritionVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Flips the flag, so composables reading this state recompose.
        isNutritionVisible.value = !isNutritionVisible.value
    }
}
