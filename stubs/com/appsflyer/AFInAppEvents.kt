// Stand-in for the event and parameter names of AppsFlyer's SDK (com.appsflyer:af-android-sdk, see AppsFlyerLib.kt):
// those the app logs.
package com.appsflyer

object AFInAppEventType {
    const val ADD_TO_CART = "af_add_to_cart"
    const val INITIATED_CHECKOUT = "af_initiated_checkout"
    const val PURCHASE = "af_purchase"
    const val SEARCH = "af_search"
}

object AFInAppEventParameterName {
    const val PRICE = "af_price"
    const val REVENUE = "af_revenue"
    const val ORDER_ID = "af_order_id"
    const val CURRENCY = "af_currency"
    const val SEARCH_STRING = "af_search_string"
}
