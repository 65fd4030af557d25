/*
 * Groups payment method lists by kind. Each list defaults to Optional.Absent, so it is left out,
 * while Present(null) sends an explicit null.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

public data class AllPaymentMethodsInput(
  public val cash: Optional<List<PaymentMethod>?> = Optional.Absent,
  public val card: Optional<List<PaymentMethod>?> = Optional.Absent,
  public val accounts: Optional<List<PaymentMethod>?> = Optional.Absent,
  public val invoice: Optional<List<PaymentMethod>?> = Optional.Absent,
  public val ach: Optional<List<PaymentMethod>?> = Optional.Absent,
  public val `external`: Optional<List<PaymentMethod>?> = Optional.Absent,
) {
}
