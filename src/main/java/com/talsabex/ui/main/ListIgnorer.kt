/*
 * Shared no-op callback that accepts any list and ignores it.
 */
package com.talsabex.ui.main

internal object ListIgnorer : (List<*>) -> Unit {
    override fun invoke(cartItems: List<*>) = Unit
}
