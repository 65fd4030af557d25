/*
 * Names app screens as navigation routes, each one a lowercased enum name plus an optional query
 * template, and maps a route string back to its entry.
 */
package com.talsabex.util.extensions

enum class ScreenRoute(val argRoute: String? = null) {

    MORE,
    MORE_CHECK_GIFT_CARD_BALANCE,
    MORE_DIGITAL_GIFT_CARDS,
    SEND_DIGITAL_GIFT_CARD,
    MORE_NUTRITION_ALLERGY,
    MORE_STORE_LOCATIONS("?storeId={storeId}"),
    STORE_SCREEN,
    MORE_ACCOUNT_SETTINGS,
    ACCOUNT_SETTINGS_DELETE,
    ACCOUNT_SETTINGS_DELETE_REASON,
    ACCOUNT_SETTINGS_PREFERRED_STORE,
    ACCOUNT_SETTINGS_SAVED_ADDRESSES,
    ADDRESSES_ADD_EDIT,
    MORE_COOKIE_JOURNAL("?selectedPage={selectedPage}"),
    MORE_NOTIFICATIONS,
    MORE_ORDER_HISTORY,
    ORDER_HISTORY_RECEIPT,
    AUTH_SIGN_IN,
    AUTH_CODE_VERIFICATION,
    ADD_REDEEM_ITEM;

    val route: String
        get() = this.name.lowercase() + (argRoute ?: "")

    companion object {
        fun findByRoute(route: String?): ScreenRoute? {
            // Matching uses the full template, so a filled-in "more_store_locations?storeId=5"
            // returns null, and so does a null route.
            return ScreenRoute.entries.find { it.route == route }
        }
    }
}
