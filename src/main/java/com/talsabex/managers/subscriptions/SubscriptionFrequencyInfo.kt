/*
 * Tags a subscription discount as weekly or monthly and formats its rate into localized labels;
 * the rate is treated as a fraction and scaled by 100, so 0.15 is passed as 15.0.
 */
package com.talsabex.managers.subscriptions

import android.content.Context
import com.talsabex.R
import com.pos.fragment.SubscriptionData

sealed class SubscriptionFrequencyInfo(val discount: SubscriptionData.Discount) {

    class Weekly(discount: SubscriptionData.Discount) : SubscriptionFrequencyInfo(discount)
    class Monthly(discount: SubscriptionData.Discount) : SubscriptionFrequencyInfo(discount)

    fun getSubscribeAndSaveLabel(context: Context): String {
        return context.getString(R.string.subscribe_save_x_label, discount.rate * 100)
    }

    fun getSaveRateLabel(context: Context): String {
        return context.getString(R.string.save_percent, discount.rate * 100)
    }
}
