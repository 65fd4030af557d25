/*
 * A suspend block that ignores its coroutine scope and passes the stored cart item, flag and
 * fulfillment choice to OrderManager.addDefaultOption.
 */
package app.cart2

import app.cart.CartItem
import app.cart.FulfillmentChoice
import app.cart.OrderManager
import kotlinx.coroutines.CoroutineScope

private class FilterUpdateAction(
    private val cartItem: CartItem,
    private val flag: Boolean,
    private val choice: FulfillmentChoice
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        OrderManager.addDefaultOption(cartItem, flag, choice)
    }
}
