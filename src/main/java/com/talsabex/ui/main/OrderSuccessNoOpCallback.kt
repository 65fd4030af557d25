/*
 * Singleton Boolean callback that ignores the success flag and does nothing.
 */
package com.talsabex.ui.main

internal object OrderSuccessNoOpCallback : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {}
}
