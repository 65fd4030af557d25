/*
 * Picks the localized serving-method label for this week's cooky.
 */
package com.talsabex.util.extensions

import android.content.Context
import com.talsabex.R
import com.customer.HomeScreen
import com.customer.type.ServingMethod

public fun getServingMethodText(cooky: HomeScreen.ThisWeeksCooky?, context: Context): String {
    return cooky
        ?.servingMethodInfo
        ?.run {
            // WARM is checked before CHILLED, so a cooky offering both gets the warm label. A null
            // cooky, null info or neither method gives an empty string.
            when {
                contains(ServingMethod.WARM) -> context.getString(R.string.warm_options)
                contains(ServingMethod.CHILLED) -> context.getString(R.string.chilled_options)
                else -> ""
            }
        }.orEmpty()
}
