/*
 * Lists three root screens, each paired with a fixed string value.
 */
package com.talsabex.compose.cookie_tour

enum class PriveFenRootScreenView(val value: String) {
    MainScreen("main_screen"),
    StoreScreen("store_screen"),
    EventScreen("event_screen"),
}
