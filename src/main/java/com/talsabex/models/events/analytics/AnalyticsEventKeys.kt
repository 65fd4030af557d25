/*
 * Collects string constants used as event parameter keys, so callers share one spelling per
 * attribute. As const vals in an object they are inlined where used, so changing a value changes
 * the key every caller sends.
 */
package com.talsabex.models.events.analytics

object AnalyticsEventKeys {
    const val OPTION_NAME = "optionName"
    const val OPTION_ID = "optionId"
    const val FLAVOR_ID = "flavorId"
    const val FLAVOR_NAME= "flavorName"
    const val PRODUCT_NAME = "productName"
    const val PRODUCT_ID = "productId"
    const val SEARCH_TERM = "searchTerm"
    const val TIME_OF_DAY = "timeOfDay"
    const val VENUE_NAME = "venueName"
    const val STORE_ID = "storeId"
    const val STORE_NAME = "storeName"
    const val TIP_TOTAL = "tipTotal"
    const val TIP_AMOUNT = "tipAmount"
    const val ORDER_TOTAL = "orderTotal"
    /**
     * The stored string does not follow the constant's name; callers must match this exact text,
     * trailing colon included.
     */
    const val ORDER_FROM = "where:"
    const val ORDER_ID = "orderId"
    const val CURRENCY = "currency"
    const val GIFT_CARD_AMOUNT = "giftCardAmount"
    const val GIFT_CARD_DESIGN_ID = "giftCardDesignId"
    const val DEEPLINK = "deeplink"
    const val ZIP_CODE = "zipCode"
    const val VOUCHER = "voucher"
    const val TOUR_ID = "tourId"
    const val MENU = "menu"
    const val TAB = "tab"
}
