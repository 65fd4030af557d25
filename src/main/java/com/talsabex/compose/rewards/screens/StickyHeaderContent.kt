/*
 * Composable header for a lazy list that shows or hides animated content depending on a shared
 * boolean state. The column scope and state are captured at construction time.
 */
package com.talsabex.compose.rewards.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class StickyHeaderContent(
    private val column:ColumnScope,
    private val displayTransactions:MutableState<Boolean>
):@Composable LazyItemScope.() -> Unit{
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Reading displayTransactions.value here ties recomposition to that state, so flipping it
        // animates the header content in or out within the captured column.
        column.AnimatedVisibility(
            visible = displayTransactions.value,
            content = ComposableSingletonsRewardsScreenKt.lambda2
        )
    }
}
