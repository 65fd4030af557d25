/*
 * Entry categories; filterList hides CREAM entries when creme is unavailable.
 */
package com.talsabex.ui.main.nutrition

enum class ProductType {
    COOKIE,
    MINIS,
    CREAM,
}
