/*
 * Callback that forwards each invocation to the fragment's requestLocation.
 */
package com.talsabex.ui.main.receipt

internal class RequestLocationAction(private val fragment: NewReceiptFragment) : () -> Unit {
    override fun invoke() { fragment.requestLocation() }
}
