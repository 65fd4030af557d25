/*
 * Composition local holding a LocalAndroidNavigationHandler; reading it when no value has been
 * provided throws an error.
 */
package com.talsabex.compose.components

import androidx.compose.runtime.compositionLocalOf

val LocalAndroidNavigation = compositionLocalOf<LocalAndroidNavigationHandler> {
    error("No permissions found!")
}
