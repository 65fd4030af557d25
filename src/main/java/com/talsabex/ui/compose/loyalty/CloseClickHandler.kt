/*
 * Wraps a close callback as a zero-argument function that forwards each call to it.
 */
package com.talsabex.ui.compose.loyalty

import kotlin.jvm.internal.Lambda

internal class CloseClickHandler(
    private val onClose: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClose()
    }
}
