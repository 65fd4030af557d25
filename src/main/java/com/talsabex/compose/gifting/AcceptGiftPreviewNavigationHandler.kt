/*
 * A no-op Function0 callback; invoking it does nothing and returns Unit.
 */
package com.talsabex.compose.gifting

internal object AcceptGiftPreviewNavigationHandler : Function0<Unit> {
    override fun invoke() = Unit
}
