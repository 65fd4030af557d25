/*
 * Reading this local with no handler provided throws IllegalStateException.
 */
package com.talsabex.ui.compose.components

import androidx.compose.runtime.compositionLocalOf

val LocalAndroidNavigation = compositionLocalOf<LocalAndroidNavigationHandler> { throw IllegalStateException("No permissions found!") }
