/*
 * For each emitted gift list, runs an authentication check that opens the first recipient's gift;
 * empty lists do nothing, and later recipients are not used.
 */
package com.talsabex.ui.main

import com.pos.fragment.GiftRecipient
import kotlinx.coroutines.flow.FlowCollector

internal class GiftListCollector(private val activity: BaseMainActivity) : FlowCollector<List<GiftRecipient>> {
    override suspend fun emit(value: List<GiftRecipient>) {
        value.firstOrNull()?.let {
            activity.authenticationCheck(activity, GiftOpenAction(activity, it))
        }
    }
}
