/*
 * A closed set of states for a payment account lookup: loading, loaded with an amount to use,
 * empty, or failed with a message.
 */
package com.talsabex.ui.main.order.payment

import com.pos.fragment.TalsabexAccount

sealed class TalsabexAccountViewState {
    object Loading: TalsabexAccountViewState()


    data class Data(
        val account: TalsabexAccount,
        val amountToUse: Int,
    ) : TalsabexAccountViewState()

    object Empty : TalsabexAccountViewState()

    data class Error(
        val error: String,
    ): TalsabexAccountViewState()
}
