/*
 * Sets the shared mode state to CONTACTS, whatever its current value.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.runtime.MutableState

internal class SwitchToContactsAction(
    private val mode: MutableState<GiftingAddContactsMode>
) : () -> Unit {
    override fun invoke() {
        mode.value = GiftingAddContactsMode.CONTACTS
    }
}
