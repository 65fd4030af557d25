package app.pickup

import com.customer.fragment.PublicStoreInfo

/**
 * The navigation arguments of the pickup location screen (the order type selector's route): all optional.
 */
data class PickupArgs(
    val storeId: String? = null,
    val store: PublicStoreInfo? = null,
    val preselectedOrderDate: String? = null,
    val isCateringOrder: Boolean? = false,
    /** No route sets it, so the screen is never taken as opened from checkout. */
    val fromCheckout: Boolean = false,
)
