/*
 * Names the two catering cookie sizes, regular and mini.
 */
package com.talsabex.ui.main.catering

enum class CateringSize {
    REGULAR,
    MINI
}
