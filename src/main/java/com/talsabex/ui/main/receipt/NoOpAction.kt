/*
 * Parameterless action whose invoke does nothing at all.
 */
package com.talsabex.ui.main.receipt

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
