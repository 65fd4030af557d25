/*
 * Holds a gift card fragment's data: a required id and code, plus optional account, attribution,
 * expiry, QR code link, sender and recipient ids.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class TalsabexGiftcard(
  val giftcardId: String,
  val code: String,
  val account: Account?,
  val attribution: String?,
  val expiresAt: String?,
  val qrCodeUrl: QrCodeUrl?,
  val senderId: String?,
  val recipientId: String?
) : Fragment.Data {
  data class Account(
    val __typename: String,
    val brandAccount: BrandAccount
  )

  data class QrCodeUrl(
    val url: String,
    val expiresAt: String
  )
}
