/*
 * Renders the menu header row of a lazy list, titled with the view model's week title.
 */
package com.talsabex.compose.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.talsabex.ui.main.menu.MenuHeader
import com.talsabex.ui.main.menu.MenuViewModel

class MenuHeaderItem(
    private val viewModel: MenuViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        MenuHeader(title = viewModel.weekTitle)
    }
}
