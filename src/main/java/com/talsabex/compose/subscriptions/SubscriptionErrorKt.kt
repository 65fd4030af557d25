/*
 * Maps an upcoming order event to the error the subscription screens show. The state is checked
 * first. Blocked metadata is then preferred over failure metadata, and one reason of each kind has
 * a message. The top-level function repeats the extension under its own JVM name.
 */
@file:JvmName("SubscriptionErrorKt")

package com.talsabex.compose.subscriptions

import com.talsabex.R
import com.pos.fragment.CustomerOrderSubscription
import com.pos.type.OrderSubscriptionEventBlockedReason
import com.pos.type.OrderSubscriptionEventFailureType
import com.pos.type.OrderSubscriptionEventState

// Only failed or blocked events carry an error; other states map to none.
fun CustomerOrderSubscription.UpcomingOrderEvent?.getError(): SubscriptionError? {
    // A null receiver or event gives a null state, which is not in the list, so null input returns
    // null here.
    if (this?.orderSubscriptionEvent?.state !in listOf(OrderSubscriptionEventState.FAILED, OrderSubscriptionEventState.BLOCKED)) {
        return null
    }
    // When both kinds of metadata are present, only the blocked reason is examined, even if it has
    // no mapping.
    return if (this?.orderSubscriptionEvent?.blockedMetadata != null) {
        when (this.orderSubscriptionEvent?.blockedMetadata?.reason) {
            OrderSubscriptionEventBlockedReason.STORE_CLOSED_DURING_FULFILLMENT -> {
                SubscriptionError.OrderSubscriptionEventBlockedReason(
                    this.orderSubscriptionEvent?.blockedMetadata?.reason!!,
                    R.string.subscription_error_unable_to_fulfill,
                    this.orderSubscriptionEvent?.orderSubscriptionEventId
                )
            }

            else -> {
                // Any other blocked reason gives no error rather than a general one.
                null
            }
        }
    } else if (this?.orderSubscriptionEvent?.failureMetadata != null) {
        when (this.orderSubscriptionEvent?.failureMetadata?.type) {
            OrderSubscriptionEventFailureType.CREATING_PAYMENT_INTENT -> {
                SubscriptionError.OrderSubscriptionEventFailureType(
                    this.orderSubscriptionEvent?.failureMetadata?.type!!,
                    R.string.subscription_error_processing_payment,
                    this.orderSubscriptionEvent?.orderSubscriptionEventId
                )
            }
            else -> {
                null
            }
        }
    } else {
        null
    }
}

/**
 * A fixed event id that names no real event; getError never returns this value.
 */
val SUBSCRIPTION_PAYMENT_ERROR = SubscriptionError.OrderSubscriptionGeneralError(
    R.string.subscription_error_payment_method,
    "missing_payment_method"
)

/** [getError] in the form the summary views call it, with the event as the argument. */
@JvmName("getErrorOf") fun getError(event: CustomerOrderSubscription.UpcomingOrderEvent?): SubscriptionError? = event.getError()
