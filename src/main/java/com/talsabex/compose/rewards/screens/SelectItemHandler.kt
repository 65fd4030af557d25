/*
 * Click callback that stores the chosen loyalty item in a shared state holder, replacing any
 * earlier selection.
 */
package com.talsabex.compose.rewards.screens

import androidx.compose.runtime.MutableState
import com.talsabex.models.data.LoyaltyItem

internal class SelectItemHandler(
    private val selectedItem: MutableState<LoyaltyItem?>
): (LoyaltyItem) -> Unit{
    override fun invoke(p1: LoyaltyItem) {
        selectedItem.value = p1
    }
}
