/*
 * Builds the order summary for a subscription being created. The fulfillment source on the view
 * model picks the location shown: the user's address for delivery, or the store for carry-out. The
 * cart LiveData is mapped into line items and into two formatted subtotals, and the schedule into
 * description text. All of it goes to GenericOrderSummaryView with deletion on and checks off.
 * SubscriptionCart is read as shared state for the address, store, currency and store source.
 */
package com.talsabex.compose.product_line_item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.talsabex.ui.main.subscriptions.create.SubscriptionCartViewModel
import com.talsabex.util.OrderSubscriptionUtil
import com.talsabex.util.extensions.money
import com.pos.type.SourceType

@Composable
fun NewSubscriptionLineItemView(
    modifier: Modifier = Modifier,
    subscriptionCartViewModel: SubscriptionCartViewModel,
    onRemove: (id: String) -> Unit,
    onEditSubscription: (() -> Unit)? = null,
    onEdit: ((id: String, index: Int) -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
) {
    val context = LocalContext.current

    val source = subscriptionCartViewModel.source
    val fulfillmentMethod = source?.type

    var deliveryAddress: String? = null
    var mainTextDeliveryLocation: String? = null

    // Any other source type, or no source at all, leaves both the name and the address null.
    when (fulfillmentMethod) {
        SourceType.DELIVERY -> {
            deliveryAddress = SubscriptionCart.userAddress?.formattedAddress
            mainTextDeliveryLocation = SubscriptionCart.userAddress?.name
        }
        SourceType.CARRY_OUT -> {
            deliveryAddress = SubscriptionCart.store?.address
            mainTextDeliveryLocation = SubscriptionCart.store?.name
        }
        else -> {}
    }

    // Each cart emission rebuilds the whole line-item list, priced in SubscriptionCart's currency.
    val products: LiveData<List<ProductLineItem>> = subscriptionCartViewModel.cartData.map { cartItems ->
        cartItems.map { ProductLineItem.createLineItem(context, it, SubscriptionCart.currency) }
            .toMutableList()
    }

    val totalFormatted = subscriptionCartViewModel.clientSubscriptionTotals.map { clientSubscriptionTotals ->
        // A failed pricing leaves no totals: the subtotal shows a dash.
        clientSubscriptionTotals?.subtotal?.amount
            ?.money(SubscriptionCart.currency)
            ?.formattedAmount(context) ?: "-"
    }
    // This type comes from SubscriptionCart.storeSource, not from the view model source that chose
    // the location above.
    val storeSourceType = SubscriptionCart.storeSource?.type
    // With no schedule the description is null.
    val deliveryText = subscriptionCartViewModel.subscriptionSchedule?.let {
        OrderSubscriptionUtil.formattedStringAlternate(
            schedule = it,
            context = context,
            sourceType = storeSourceType
        )
    }

    // This is re-derived from subtotal() on every cartData emission.
    val newSubscriptionTotalDue2 =
        subscriptionCartViewModel.cartData.map { _ ->
            subscriptionCartViewModel.subtotal()
                .money(SubscriptionCart.currency)
                .formattedAmount(context)
        }

    // The priced totals feed subscriptionSubtotalLiveData, while the cart-derived subtotal feeds
    // originalSubtotalLiveData. The mapped LiveData objects are created anew on every
    // recomposition of this function.
    GenericOrderSummaryView(
        modifier = modifier,
        addressName = mainTextDeliveryLocation,
        address = deliveryAddress,
        sourceType = storeSourceType,
        description = deliveryText,
        reviewItemListLiveData = products,
        subscriptionSubtotalLiveData = totalFormatted,
        originalSubtotalLiveData = newSubscriptionTotalDue2,
        allowProductDeletion = true,
        showCheck = false,
        onEditSubscription = onEditSubscription,
        onRemove = onRemove,
        onEdit = onEdit,
        footerContent = footerContent,
    )
}
