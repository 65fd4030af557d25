/*
 * Singleton fragment callback that ignores the fragment it receives and does nothing.
 */
package com.talsabex.ui.main

import androidx.fragment.app.Fragment

internal object OpenGiftNoOpCallback : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {}
}
