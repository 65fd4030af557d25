/*
 * Builds the receipt summary for one client order and passes it to GenericOrderSummaryView. The
 * order's source type picks where the title, address and subtitle come from. Delivery and shipping
 * read the fulfillment block, while carry-out, pickup, in-store and drive-thru read the store, and
 * kiosk takes its title from the terminal. Each line item's modifiers are flattened into option
 * lists keyed by modifier id and turned into ProductLineItem objects, and totals are formatted in
 * the order total's currency. A null order gives a null title and address, an empty subtitle and
 * no line items.
 */
package com.talsabex.compose.product_line_item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData

import com.talsabex.R
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.util.OrderSubscriptionUtil
import com.talsabex.util.extensions.friendlyDayTimeFormat
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.parseISO
import com.talsabex.util.extensions.timeFormat
import com.pos.fragment.ClientOrder
import com.pos.fragment.TalsabexOption
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.SourceType

import java.util.Date
import java.util.TimeZone

@Composable
fun OrderReceiptLineItemView(
    modifier: Modifier = Modifier,
    clientOrder: ClientOrder?,
    forceCloseBox: Boolean = false,
    footerContent: (@Composable () -> Unit)? = null
) {
    val context = LocalContext.current

    // Kiosk orders get an empty address rather than null, while source types not listed here give
    // null.
    val address = when (clientOrder?.sourceType) {
        SourceType.DELIVERY -> {
            clientOrder?.fulfillment?.delivery?.address?.formattedAddress
        }

        SourceType.CARRY_OUT, SourceType.PICKUP, SourceType.INSTORE, SourceType.DRIVETHRU -> {
            clientOrder?.store?.storeAddress
        }

        SourceType.SHIPPING -> {
            clientOrder?.fulfillment?.shipping?.address?.formattedAddress
        }
        SourceType.KIOSK -> {
            ""
        }
        else -> null
    }

    val title = when (clientOrder?.sourceType) {
        SourceType.DELIVERY -> {
            clientOrder?.fulfillment?.delivery?.name
        }

        SourceType.CARRY_OUT, SourceType.PICKUP, SourceType.INSTORE, SourceType.DRIVETHRU -> {
            clientOrder?.store?.storeName
        }

        SourceType.SHIPPING -> {
            clientOrder?.fulfillment?.shipping?.name
        }

        SourceType.KIOSK -> {
            clientOrder?.fulfillment?.terminal?.name
        }

        else -> null
    }

    val subtitle = when (clientOrder?.sourceType) {
        SourceType.DELIVERY -> {
            if (clientOrder?.fulfillment?.delivery != null) {
                val endTime =
                    clientOrder?.fulfillment?.delivery?.deliveryWindowEnd?.parseISO()
                val startTime =
                    clientOrder?.fulfillment?.delivery?.deliveryWindowStart?.parseISO()
                // Both window ends must be present and parse to non-null dates, otherwise the
                // delivery subtitle is an empty string.
                if (startTime != null && endTime != null) {
                    // The window is built only so formattedDay can render the day part; the time
                    // part of the subtitle comes from the end time alone.
                    val deliveryWindow =
                        TimeWindow(
                            startTime,
                            endTime,
                            true,
                            null,
                            null,
                            false,
                            TimeZone.getDefault(),
                        )

                    var timeFormatString = endTime.timeFormat()
                    // Example: if the window ends later today and the status is not DELIVERED, the
                    // end time is wrapped in receipt_estimated_delivery; once the end has passed
                    // or the order is delivered, the bare time is used. Either way the result
                    // becomes day + " @ " + time inside receipt_delivery_time.
                    if (endTime >= Date() && clientOrder?.fulfillmentStatus != OrderFulfillmentStatus.DELIVERED) {
                        timeFormatString =
                            context.getString(R.string.receipt_estimated_delivery, timeFormatString)
                    }

                    stringResource(
                        R.string.receipt_delivery_time,
                        deliveryWindow.formattedDay(context) + " @ " + timeFormatString
                    )
                } else {
                    ""
                }
            } else {
                ""
            }
        }

        SourceType.CARRY_OUT, SourceType.PICKUP, SourceType.INSTORE, SourceType.DRIVETHRU -> {
            // A missing or unparsed pickupAt falls back to the current time, so these source types
            // always show a pickup time.
            val pickupAt = clientOrder?.fulfillment?.pickup?.pickupAt?.parseISO() ?: Date()
            stringResource(R.string.receipt_pickup_time, pickupAt.friendlyDayTimeFormat())
        }

        SourceType.SHIPPING -> {
            ""
        }
        SourceType.KIOSK -> {
            ""
        }
        else -> ""
    }

    val productLineItems = ArrayList<ProductLineItem>()
    val currency = clientOrder?.totals?.orderTotalFragment?.total?.currency
    // A null or empty line item list leaves productLineItems empty, and the summary gets an empty
    // list.
    clientOrder?.totals?.orderTotalFragment?.lineItems?.let { lineItems ->
        if (!lineItems.isEmpty()) {
            for (item in lineItems) {
                val modifierSelectedItems = HashMap<String, List<SelectedOption>>()
                item.modifiers?.let { modifiers ->
                    // Loop over the outside modifiers
                    for (modifier in modifiers) {
                        val selectedOptions = ArrayList<SelectedOption>()
                        modifier.selectedOptions?.let { modifierSelectedOptions ->
                            // Loop over the innerly selected items
                            for (option in modifierSelectedOptions) {
                                // Account for the option quantity
                                for (i in 0 until option.selectedOptionsFragment.quantity) {
                                    selectedOptions.add(
                                        SelectedOption(
                                            TalsabexOption(
                                                option.selectedOptionsFragment.optionId,
                                                null,
                                                null,
                                                null,
                                                option.selectedOptionsFragment.optionName,
                                                option.selectedOptionsFragment.image,
                                                option.selectedOptionsFragment.price,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                            ),
                                            1
                                        )
                                    )
                                }
                            }
                        }
                        // Because the map is keyed by modifierId, a repeated id replaces the
                        // earlier list. A modifier whose selectedOptions is null still gets an
                        // empty list.
                        modifierSelectedItems[modifier.modifierId] = selectedOptions
                    }
                }
                // The subscription flag passed here is true whenever the order has a
                // subscriptionId.
                productLineItems.add(
                    ProductLineItem.createLineItem(
                        context,
                        item,
                        modifierSelectedItems,
                        currency,
                        clientOrder.subscriptionId != null
                    )
                )
            }
        }
    }

    // This is the subtotal before order-level discounts, and it feeds the discounts slot below.
    val subTotal = if (clientOrder?.subscriptionId != null) {
        clientOrder.totals?.orderTotalFragment?.subtotalWithoutOrderLevelDiscounts?.amount
    } else {
        clientOrder?.totals?.orderTotalFragment?.subtotalWithoutOrderLevelDiscounts?.amount
    }

    // With forceCloseBox the subscription schedule is shown in place of the pickup time
    val pickupTimeString = if (forceCloseBox) {
        val schedule =
            clientOrder?.orderSubscriptionMetadata?.schedule?.subscriptionSchedule
        // If there is no schedule, or the formatter returns null, the subtitle is empty.
        if (schedule != null) {
            OrderSubscriptionUtil.formattedStringAlternate(
                schedule,
                context,
                clientOrder?.sourceType
            ) ?: ""
        } else {
            ""
        }
    } else {
        subtitle
    }

    // Each value is wrapped in a new MutableLiveData on every recomposition. The subtotal slot is
    // filled only for subscription orders, from the plain subtotal. All amounts are formatted with
    // forced decimals, and the subscription subtotal is hidden when forceCloseBox is set.
    GenericOrderSummaryView(
        modifier = modifier,
        title = title,
        address = address,
        sourceType = clientOrder?.sourceType,
        subtitle = pickupTimeString,
        lineItems = MutableLiveData(productLineItems.toMutableList()),
        subtotal = if (clientOrder?.subscriptionId != null) MutableLiveData(
            clientOrder.totals?.orderTotalFragment?.subtotal?.amount?.money(
                currency
            )
                ?.formattedAmount(context, forceDecimals = true)
        ) else null,
        discounts = MutableLiveData(
            subTotal?.money(currency)?.formattedAmount(context, forceDecimals = true)
        ),
        editable = true,
        showSubscriptionSubtotal = !forceCloseBox,
        footerContent = footerContent
    )
}
