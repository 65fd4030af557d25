/*
 * Wraps a dismiss callback; dismiss only invokes it.
 */
package com.talsabex.ui.compose.components

class LocalAndroidNavigationHandler(val dismissCallback: () -> Unit) {
    fun dismiss() {
        dismissCallback()
    }
}
