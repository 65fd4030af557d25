package com.talsabex.ui.main.order.cart

import com.talsabex.managers.CustomerDataManager

/** The vehicle description stored with the customer's most recent pickup, if any. */
fun CustomerDataManager.getRecentPickupDescription(): String? = vehicleInfo.value?.description
