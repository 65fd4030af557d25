package app.cart2

/**
 * What checking the order's fulfillment gave: the order screen reacts to each (CartViewModel.deliveryStatus,
 * NewOrderFragment's validation observer).
 */
enum class OrderValidationResult {
    Valid,
    DeliveryNoSource,
    DeliveryAddressOutOfBounds,
    DeliveryAddressInvalid,
    ShippingAddressInvalid,
    DeliveryTimeInvalid,
    NoCurbsidePickupTimes,
    ErrorRetrievingStoreData,
}
