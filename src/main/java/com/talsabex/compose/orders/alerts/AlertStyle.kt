/*
 * Supplies the image and string resources that LocationRequiredAlertView shows, in two variants.
 * The defaults match STRICT, so an omitted argument falls back to STRICT's resource.
 */
package com.talsabex.compose.orders.alerts

import com.talsabex.R
import com.talsabex.managers.UserManager

enum class AlertStyle(
    val topImageId: Int = R.drawable.img_location_noti,
    val titleTextId: Int = R.string.location_off,
    val descriptionTextId: Int = R.string.different_experience,
    val dismissButtonTextId: Int = R.string.maybe_later,
) {
    STRICT(
        topImageId = R.drawable.img_location_noti,
        titleTextId = R.string.location_off,
        descriptionTextId = R.string.different_experience,
        dismissButtonTextId = R.string.maybe_later
    ),
    LENIENT(
        topImageId = R.drawable.img_location_enable,
        titleTextId = R.string.allow_location_on_your_device,
        descriptionTextId = R.string.find_talsabex_near_you,
        dismissButtonTextId = if (UserManager.hasStoreContext()) R.string.keep_storeless else R.string.no_thanks,
    ),
}
