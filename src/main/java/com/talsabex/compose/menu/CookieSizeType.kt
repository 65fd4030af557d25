package com.talsabex.compose.menu

/**
 * Lists the two cookie sizes, MINI and LARGE.
 */
enum class CookieSizeType {
    MINI, LARGE
}
