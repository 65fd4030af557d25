package com.talsabex.ui.main.menu

import app.menu.HomeViewModel

/**
 * Puts the banner whose cookie id is slugOrItemId first. A null id or no match leaves the banners as
 * they are.
 */
internal fun HomeViewModel.selectBanner(slugOrItemId: String?) {
    slugOrItemId ?: return
    val banners = getBanners().value ?: return
    val selected = banners.firstOrNull { it?.cookieId == slugOrItemId } ?: return
    getBanners().value = listOf(selected) + banners.filter { it !== selected }
}
