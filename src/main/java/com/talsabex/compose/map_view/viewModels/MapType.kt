/*
 * Names three map kinds: store, mystery-cookie store and testing.
 */
package com.talsabex.compose.map_view.viewModels

enum class MapType {
    STORE,
    MYSTERY_COOKIE_STORE,
    TESTING
}
