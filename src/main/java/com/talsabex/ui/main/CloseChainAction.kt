/*
 * A single callback that runs the optional first action, if present, and then the second.
 */
package com.talsabex.ui.main

internal class CloseChainAction(
    private val first: (() -> Unit)?,
    private val second: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        first?.invoke()
        second.invoke()
    }
}
