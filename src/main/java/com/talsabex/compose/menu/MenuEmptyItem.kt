/*
 * Shows the empty-menu content inside a lazy list item, fading it in and out with the items passed
 * in.
 */
package com.talsabex.compose.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.talsabex.ui.main.menu.MenuListItem

class MenuEmptyListItem(private val items: List<MenuListItem>?) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Fades in the empty-menu content while there are no items
        AnimatedVisibility(
            visible = items.isNullOrEmpty(),
            enter = fadeIn(),
            exit = fadeOut(),
            content = { MenuEmptyItem() }
        )
    }
}
