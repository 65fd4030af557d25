/*
 * Outcomes of checking delivery, shipping or curbside pickup details, with Valid meaning no
 * problem.
 */
package com.talsabex.compose.orders

enum class ValidationResult {
    Valid,
    DeliveryNoSource,
    DeliveryAddressInvalid,
    DeliveryAddressOutOfBounds,
    DeliveryTimeInvalid,
    ShippingAddressInvalid,
    ShippingAddressUnavailable,
    NoCurbsidePickupTimes,
}
