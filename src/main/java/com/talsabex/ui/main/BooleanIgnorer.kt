/*
 * Shared no-op callback that ignores the Boolean value it receives.
 */
package com.talsabex.ui.main

internal object BooleanIgnorer : (Boolean) -> Unit {
    override fun invoke(hasRegularOrder: Boolean) = Unit
}
