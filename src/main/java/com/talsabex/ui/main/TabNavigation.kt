/*
 * Pairs each of five tabs with an item ID, and Menu uses delivery_item.
 */
package com.talsabex.ui.main

import com.talsabex.R

enum class TabNavigation(val itemId: Int) {
    Menu(R.id.delivery_item),
    Order(R.id.order_item),
    Gifts(R.id.gifts_item),
    Wallet(R.id.wallet_item),
    Settings(R.id.settings_item)
}
