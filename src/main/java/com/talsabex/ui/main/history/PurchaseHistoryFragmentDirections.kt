/*
 * Builds the navigation action from the purchase history screen to the receipt screen and packs
 * the order id into a Bundle under "orderId". The constructor and action class are private, so
 * callers go through the companion factory.
 */
package com.talsabex.ui.main.history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsabex.R

class PurchaseHistoryFragmentDirections private constructor() {
    companion object {
        fun actionPurchaseHistoryFragmentToReceiptScreenFragment(orderId: String): NavDirections = ActionPurchaseHistoryFragmentToReceiptScreenFragment(orderId)
    }

    private data class ActionPurchaseHistoryFragmentToReceiptScreenFragment(
        val orderId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_purchaseHistoryFragment_to_receiptScreenFragment

        /**
         * A new Bundle is built on every read.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("orderId", orderId)
                return bundle
            }
    }
}
