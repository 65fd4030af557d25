/*
 * Turns a response from a transaction row into a navigation call on the captured controller.
 */
package com.talsabex.compose.rewards.screens

import androidx.navigation.NavHostController
import com.talsabex.compose.rewards.components.TransactionItemResponse
import com.talsabex.util.extensions.toJson
import com.talsabex.util.extensions.urlEncode
import com.pos.fragment.Transaction

internal class TransactionResponseHandler(
    private val navController: NavHostController,
    private val item: Transaction
):(TransactionItemResponse) -> Unit{
    override fun invoke(p1: TransactionItemResponse) {
        when (p1){
            TransactionItemResponse.RECEIPT -> {
                // The route carries the transaction's orderId as a path segment.
                navController.navigate("receipt_screen/${item.orderId}")
            }
            TransactionItemResponse.GIFT_CARD -> {
                // The nested gift card object is serialized to JSON and URL-encoded so it fits in
                // one route segment. If any link in the chain is null, the template inserts the
                // text null.
                navController.navigate(
                    "gift_card_screen/${item.sentDigitalGiftCard?.sentDigitalGiftCard?.toJson()?.urlEncode()}"
                )
            }
            else -> {

            }
        }
    }
}
