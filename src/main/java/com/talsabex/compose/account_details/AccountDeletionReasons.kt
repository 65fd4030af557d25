/*
 * Maps each account deletion reason to a string resource id, so the reason can be shown or sent as
 * localized text.
 */
package com.talsabex.compose.account_details

import com.talsabex.R

/**
 * Entry names must match the server reason's raw value, because the names are looked up by
 * valueOf.
 */
enum class AccountDeletionReasons(val description: Int) {
    NEED_A_BREAK(R.string.need_a_break),
    TOO_MANY_FOOD_APPS(R.string.too_many_food_apps),
    NO_LONGER_INTERESTED(R.string.no_longer_interested),
    TRYING_TO_EAT_LESS_COOKIES(R.string.trying_to_eat_less_cookies),
    DEVELOPED_FOOD_ALLERGY(R.string.developed_food_allergy),
    NO_STORES_NEAR_ME(R.string.no_stores_near_me),
    PHONE_HAS_CHANGED(R.string.phone_has_changed),
    OTHER(R.string.other),
    UNKNOWN(R.string.unknown)
}
