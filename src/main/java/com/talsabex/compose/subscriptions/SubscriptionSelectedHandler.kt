/*
 * Reacts to a chosen SourceType and can be called directly as a function: it hides the bottom
 * sheet, then opens the subscription deep link.
 */
package com.talsabex.compose.subscriptions

import android.content.Context
import androidx.compose.material.ModalBottomSheetValue
import com.talsabex.managers.DeepLink
import com.talsabex.ui.main.MainActivity
import com.pos.type.SourceType

internal class SubscriptionSelectedHandler(
        private val updateModal: (ModalBottomSheetValue) -> Unit,
        private val context: Context
) : (SourceType) -> Unit {

    /**
     * The context must be a MainActivity, otherwise the cast throws.
     */
    override fun invoke(sourceType: SourceType) {
        updateModal(ModalBottomSheetValue.Hidden)
        (context as MainActivity).executeDeeplink(DeepLink.Subscription(sourceType))
    }
}
