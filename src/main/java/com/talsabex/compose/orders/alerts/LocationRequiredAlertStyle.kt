/*
 * Groups the drawable and string resource ids for each variant of a location-required alert, so a
 * caller picks one constant and reads its four ids.
 */
package com.talsabex.compose.orders.alerts

import com.talsabex.R

/**
 * The constructor defaults equal STRICT's ids, so a new constant that omits an argument silently
 * takes STRICT's image or text.
 */
enum class LocationRequiredAlertStyle(
    val topImageId: Int = R.drawable.ic_curbside_and_location_services_icon,
    val titleTextId: Int = R.string.permission_rationale_location_store_pickup_required_title,
    val descriptionTextId: Int = R.string.permission_rationale_location_store_pickup_required_description,
    val dismissButtonTextId: Int = R.string.order_another_way
) {
    STRICT(
        topImageId = R.drawable.ic_curbside_and_location_services_icon,
        titleTextId = R.string.permission_rationale_location_store_pickup_required_title,
        descriptionTextId = R.string.permission_rationale_location_store_pickup_required_description,
        dismissButtonTextId = R.string.order_another_way
    ),
    /**
     * Differs from STRICT in all four ids, including a dismiss label of R.string.search_manually.
     */
    LENIENT(
        topImageId = R.drawable.ic_location_icon_large,
        titleTextId = R.string.find_a_location_near_you,
        descriptionTextId = R.string.enable_location_services_description,
        dismissButtonTextId = R.string.search_manually
    ),
    /**
     * Reuses STRICT's title and description but takes LENIENT's large icon and R.string.close for
     * dismissal.
     */
    RECEIPT(
        topImageId = R.drawable.ic_location_icon_large,
        titleTextId = R.string.permission_rationale_location_store_pickup_required_title,
        descriptionTextId = R.string.permission_rationale_location_store_pickup_required_description,
        dismissButtonTextId = R.string.close
    )
}
