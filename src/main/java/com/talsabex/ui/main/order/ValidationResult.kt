/*
 * Outcomes of checking an order; Valid passes and each other value names a failed check.
 */
package com.talsabex.ui.main.order

enum class ValidationResult {
  Valid,
  DeliveryNoSource,
  DeliveryAddressInvalid,
  DeliveryAddressOutOfBounds,
  DeliveryTimeInvalid,
  ShippingAddressInvalid,
  NoCurbsidePickupTimes
}
