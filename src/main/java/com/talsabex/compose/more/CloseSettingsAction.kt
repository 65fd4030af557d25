/*
 * Wraps a close callback as a function object that forwards every call to it.
 */
package com.talsabex.compose.more

private class CloseSettingsAction(
    private val animatedClose: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        animatedClose()
    }
}
