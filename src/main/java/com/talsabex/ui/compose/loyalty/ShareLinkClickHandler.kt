/*
 * Wraps a share-link callback as a zero-argument function that forwards each call to it.
 */
package com.talsabex.ui.compose.loyalty

import kotlin.jvm.internal.Lambda

internal class ShareLinkClickHandler(
    private val onShareLinkClick: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onShareLinkClick()
    }
}
