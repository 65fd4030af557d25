/*
 * Holds an optional card whose fingerprint, last4, brand and expiration month and year may each be
 * null.
 */
package com.pos.fragment

import com.pos.type.StripeCardBrand
import com.apollographql.apollo3.api.Fragment

data class ClientCard(
  val card: Card?
) : Fragment.Data {
  public data class Card(
    val fingerprint: String?,
    val last4: String?,
    val brand: StripeCardBrand?,
    val expirationMonth: Int?,
    val expirationYear: Int?
  )
}
