/*
 * Draws a region selector label inside a lazy list item and, when the label reports a direction,
 * animates the pager to a neighbouring page. The pager state and account list come from the
 * caller, so the label's page count and current page follow the same pager that other items use.
 */
package com.talsabex.compose.rewards.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsabex.compose.rewards.components.RegionSelectLabel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.pos.fragment.BrandAccounts

import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
internal class RegionSelectItem(
    private val pagerState: PagerState,
    private val accountList: State<List<BrandAccounts.Account>?>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The scope is remembered, so it lasts across recompositions and is cancelled when the
        // item leaves composition. animateScrollToPage is a suspend call and needs this scope.
        val coroutineScope = rememberCoroutineScope()

        RegionSelectLabel(
            modifier = Modifier
                .padding(top = 16.dp),
            count = accountList.value?.size ?: 1,
            currentPage = pagerState.currentPage
        ) { direction ->
            coroutineScope.launch {
                // The direction is added to the current page. For example, on page 2 a direction
                // of -1 animates to page 1.
                pagerState.animateScrollToPage(pagerState.currentPage + direction)
            }
        }
    }
}
