/*
 * Wraps the closeSheet callback so invoking the object calls it.
 */
package com.talsabex.compose.gifting.details.views

internal class CloseSheetAction(
    private val closeSheet: () -> Unit
) : () -> Unit {
    override fun invoke() = closeSheet()
}
