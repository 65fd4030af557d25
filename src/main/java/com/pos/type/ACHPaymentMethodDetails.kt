/*
 * Holds the store identifier used as ACH payment method details.
 */
package com.pos.type

public data class ACHPaymentMethodDetails(
  public val storeId: String,
) {
}
