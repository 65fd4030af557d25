/*
 * A navigation callback for previews that does nothing when it is invoked.
 */
package com.talsabex.compose.gifting.details

internal object PreviewNavigationHandler : () -> Unit {
    override fun invoke() = Unit
}
