/*
 * Lists the tabs of the flavor map, each with a title string resource, an optional description
 * resource and a toggle flag.
 */
package com.talsabex.compose.local_flavors.local_flavors_tab_v2.flavor_map_v2

import com.talsabex.R

enum class FlavorMapTab(
    val resourceString: Int,
    val description: Int? = null,
    val toggle: Boolean = false
) {
    TODAY(R.string.flavor_map_tab_today, null, true),
    HOMETOWN_PICKS(R.string.hometown_picks, R.string.tap_on_any_city_to_discover_and_order, false),
    TESTING(R.string.testing, R.string.today_s_testing_flavors, false)
}
