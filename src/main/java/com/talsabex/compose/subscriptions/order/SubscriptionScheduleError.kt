package com.talsabex.compose.subscriptions.order

import java.util.Date

/**
 * Only NotOpenYet carries data, the store's opening time.
 */
sealed class SubscriptionScheduleError {
    object NoSource: SubscriptionScheduleError()
    object GeneralError: SubscriptionScheduleError()
    /**
     *  @property openingDate: The date and time when the store will open
     */
    class NotOpenYet(val openingDate: Date): SubscriptionScheduleError()
}
