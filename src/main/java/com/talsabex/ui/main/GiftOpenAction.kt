/*
 * A callback that asks the activity to open the gift for the recipient captured at construction.
 */
package com.talsabex.ui.main

import com.pos.fragment.GiftRecipient

internal class GiftOpenAction(
    private val activity: BaseMainActivity,
    private val recipient: GiftRecipient,
) : () -> Unit {
    override fun invoke() {
        activity.openGift(recipient)
    }
}
