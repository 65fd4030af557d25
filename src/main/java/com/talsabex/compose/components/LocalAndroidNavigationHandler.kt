/*
 * Holds a dismiss callback that callers run by calling dismiss().
 */
package com.talsabex.compose.components

class LocalAndroidNavigationHandler(val dismissCallback: () -> Unit) {
    fun dismiss() {
        dismissCallback()
    }
}
