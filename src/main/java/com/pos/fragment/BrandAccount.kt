/*
 * Holds one brand account's identifiers, integer balance, currency and optional QR code link.
 */
package com.pos.fragment

import com.pos.type.Currency
import com.apollographql.apollo3.api.Fragment

data class BrandAccount(
  val accountId: String,
  val ownerId: String,
  val balance: Int,
  val currency: Currency,
  val qrCodeUrl: QrCodeUrl?
) : Fragment.Data {
  data class QrCodeUrl(
    val url: String
  )
}
