/*
 * Builds the summary card for one customer order subscription. It collects per-product prices,
 * flavor choices, a pickup or delivery address, a next-order description, pause and order-today
 * flags, and formatted subtotals from the subscription data, then hands them all to
 * GenericOrderSummaryView. A caller can pass a flavor map or description override to show edited
 * state in place of the next scheduled event's own data. The edit callback is wrapped so it
 * receives a SubscriptionEditValues built from the flavor map and the next event's date.
 */
package com.talsabex.compose.product_line_item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.MutableLiveData
import com.talsabex.compose.subscriptions.SubscriptionError
import com.talsabex.compose.subscriptions.getError
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.util.OrderSubscriptionUtil
import com.talsabex.util.extensions.getFlavorMap
import com.talsabex.util.extensions.isInCurrentWeek
import com.talsabex.util.extensions.isToday
import com.talsabex.util.extensions.money
import com.talsabex.extensions.parseISO
import com.pos.fragment.CustomerOrderSubscription
import com.pos.type.OrderSubscriptionEventState
import com.pos.type.SourceType

@Composable
fun SubscriptionLineItemView(
    modifier: Modifier = Modifier,
    orderSubscription: CustomerOrderSubscription,
    flavorMapOverride: Map<Int, List<SelectedOption>>? = null,
    descriptionOverride: String? = null,
    editingSubscription: Boolean = false,
    showError: Boolean = false,
    onErrorClick: (SubscriptionError) -> Unit = {},
    hidePrice: Boolean = false,
    onOrderToday: (() -> Unit)? = null,
    onEditSubscription: (() -> Unit)? = null,
    onEdit: ((SubscriptionEditValues) -> Unit)? = null,
    footerContent: @Composable (() -> Unit)? = null
) {
    val context = LocalContext.current
    // Keyed by product id. If two line items share an id, the later price overwrites the earlier
    // one, and a null id is kept as its own key.
    val productCost = HashMap<String?, Int?>()
    orderSubscription.orderTotals?.orderTotalFragment?.lineItems?.forEach { lineItem ->
        productCost[lineItem?.product?.talsabexProduct?.productId] = lineItem?.price
    }
    val orderTotals = orderSubscription.orderTotals
    val subtotal = orderTotals?.orderTotalFragment?.subtotal
    val subtotalWithoutOrderLevelDiscounts = orderTotals?.orderTotalFragment?.subtotalWithoutOrderLevelDiscounts
    val eventWithUpcomingDate = orderSubscription.upcomingOrderEvents?.let {
        OrderSubscriptionUtil.nextScheduledEvent(it)
    }

    // The override wins when given. Otherwise flavors are read from the next scheduled event's
    // order items, and each entry is keyed by the item's position in the subscription's item list.
    val initialFlavorMap = flavorMapOverride ?: eventWithUpcomingDate?.orderSubscriptionEvent?.order?.totals?.orderTotalFragment?.items.getFlavorMap()
    val flavorMap: Map<Int, List<SelectedOption>?> = initialFlavorMap

    val items = orderSubscription.items.mapIndexed { index, item ->
        val flavors = flavorMap[index] ?: arrayListOf()
        val productLineItem = ProductLineItem.createLineItem(
            context, item, flavors, productCost,
            orderSubscription.orderTotals?.orderTotalFragment?.total?.currency, hidePrice
        )
        productLineItem
    }

    // Only delivery subscriptions show the customer's formatted address. Every other source type
    // falls back to the store address.
    val address = if (orderSubscription.sourceType == SourceType.DELIVERY) {
        orderSubscription.address?.formattedAddress
    } else {
        orderSubscription.store?.storeAddress
    }

    val description = descriptionOverride
        ?: OrderSubscriptionUtil.formatNextOrderDescription(
            eventWithUpcomingDate?.orderSubscriptionEvent,
            orderSubscription.sourceType,
            orderSubscription.schedule.subscriptionSchedule.timezone
        )

    // Paused markers
    val nextPausedEvent: CustomerOrderSubscription.ScheduledOrderEvent? = orderSubscription.scheduledOrderEvents.let {
        OrderSubscriptionUtil.nextPausedEvent(it)
    }
    // A pause is surfaced only when the next paused event falls in the current week. A missing
    // event or date counts as not paused.
    val pausedThisWeek = nextPausedEvent?.orderSubscriptionEvent?.eventDate?.parseISO()?.isInCurrentWeek() ?: false

    val nextOrderDate = eventWithUpcomingDate?.orderSubscriptionEvent?.eventDate?.parseISO()
    val overMaxSize = OrderSubscriptionUtil.getOrderTotals(orderSubscription)?.total?.let { total ->
        // Fallback limit when the source sets no maximum single order size
        val maxSize = orderSubscription.source?.maximumSingleOrderSize ?: 12000
        // For example, a total of 12500 on a source with no limit set exceeds 12000, which hides
        // the order-today action.
        total.amount > maxSize
    } ?: false
    // Order-today needs the subscription to allow it and the total to be within the size limit.
    // The next order must also not already be today, and a null next date counts as not today.
    val showOrderToday = (orderSubscription.canOrderToday == true) && !overMaxSize && (nextOrderDate?.isToday() != true);

    val eventState = eventWithUpcomingDate?.orderSubscriptionEvent?.state
    // Edit controls appear for a scheduled next event when not already editing, or whenever an
    // edit callback comes with a flavor override.
    val shouldShowEditControls = (eventState == OrderSubscriptionEventState.SCHEDULED && onEdit != null && !editingSubscription) || (onEdit != null && flavorMapOverride != null)

    val formattedSubtotal = subtotal?.let { it.amount.money(it.currency) }?.formattedAmount(context, false, true) ?: ""
    val fsubtotal = MutableLiveData(formattedSubtotal)

    // This amount is formatted with the subtotal's currency rather than its own. It stays null
    // when absent, whereas the subtotal falls back to an empty string.
    val formattedSubtotalWithoutOrderLevelDiscounts = subtotalWithoutOrderLevelDiscounts?.let { it.amount.money(subtotal?.currency) }?.formattedAmount(context, false, true)
    val fsubtotalWithoutOrderLevelDiscounts = MutableLiveData<String>(formattedSubtotalWithoutOrderLevelDiscounts)

    // The card is marked modified only outside editing, and only when the first item has flavor
    // selections.
    val isModified = !editingSubscription && (flavorMap[0]?.isNotEmpty() == true)
    val allLineItems = MutableLiveData<List<ProductLineItem>>(items)

    // An error is looked up only when the caller asks for it and an upcoming event exists.
    val requestedError = if (showError && eventWithUpcomingDate != null) {
        getError(eventWithUpcomingDate)
    } else null

    // When paused this week, pausedUntil carries the next order date. onEdit maps the view's item
    // index back to that item's flavors in the flavor map.
    GenericOrderSummaryView(
        modifier,
        orderSubscription.name,
        address,
        orderSubscription.sourceType,
        description,
        allLineItems,
        fsubtotal,
        fsubtotalWithoutOrderLevelDiscounts,
        false,
        isModified,
        eventWithUpcomingDate?.orderSubscriptionEvent?.orderUpdated ?: false,
        requestedError,
        onErrorClick,
        pausedUntil = if (pausedThisWeek) { nextOrderDate } else { null },
        onOrderToday = if (showOrderToday) onOrderToday else null,
        onEditSubscription = onEditSubscription,
        onEdit = if (!shouldShowEditControls) null else { lineItemId, lineItemIndex ->
            onEdit?.invoke(SubscriptionEditValues(lineItemId, flavorMap[lineItemIndex], lineItemIndex, eventWithUpcomingDate?.orderSubscriptionEvent?.eventDate))
        },
        footerContent = footerContent
    )
}
