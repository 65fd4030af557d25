/*
 * A sealed hierarchy of subscription errors. Each case holds a string resource for its message and
 * an optional event id, and the two event cases also keep the server enum value that caused them.
 */
package com.talsabex.compose.subscriptions

import androidx.annotation.StringRes

sealed class SubscriptionError(
    @StringRes val errorResourceId: Int,
    val eventId: String?,
) {
    /**
     * Used where the error comes from no event metadata, as in the missing payment method
     * constant.
     */
    class OrderSubscriptionGeneralError(
        errorResourceId: Int,
        eventId: String?
    ) : SubscriptionError(errorResourceId, eventId)

    class OrderSubscriptionEventBlockedReason(
        val error: com.pos.type.OrderSubscriptionEventBlockedReason,
        errorResourceId: Int,
        eventId: String?
    ) : SubscriptionError(errorResourceId, eventId)

    class OrderSubscriptionEventFailureType(
        val error: com.pos.type.OrderSubscriptionEventFailureType,
        errorResourceId: Int,
        eventId: String?
    ) : SubscriptionError(errorResourceId, eventId)

}
