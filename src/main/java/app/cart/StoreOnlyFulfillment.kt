package app.cart

import com.pos.fragment.StoreSource

/**
 * Minimal fulfillment used when we need source info
 * before a concrete delivery address or pickup location is chosen.
 */
class StoreOnlyFulfillment(
    source: StoreSource,
    label: String?,
) : FulfillmentChoice(storeSource = source, details = null, label = label)
