/*
 * Holds the data of a GraphQL fragment describing one gift recipient, in the form Apollo Kotlin
 * uses for fragment data: immutable values, with nested classes for the sender, an optional
 * message and an optional gift. Message and Gift are polymorphic, so each carries __typename plus
 * one nullable field per possible concrete type. Callers check those fields instead of casting.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment
import com.pos.type.Currency
import com.pos.type.RecipientStatus

data class GiftRecipient(
  val recipientId: String,
  val userId: String?,
  val status: RecipientStatus,
  val name: String,
  val deliveryDate: String?,
  val phoneNumber: String?,
  val email: String?,
  val message: Message?,
  val sender: Sender?,
  val gift: Gift?
) : Fragment.Data {
  /**
   * A message is either text or video, so code reads whichever on-field is non-null and handles
   * the case where neither is set.
   */
  data class Message(
    val __typename: String,
    val onGiftTextMessage: OnGiftTextMessage?,
    val onGiftVideoMessage: OnGiftVideoMessage?
  )

  data class OnGiftTextMessage(
    val text: String
  )

  data class OnGiftVideoMessage(
    val videoUrl: String
  )

  data class Sender(
    val name: String?,
    val businessName: String?,
    val businessLogoUrl: String?
  )

  /**
   * Gift follows the same pattern as Message: its content is either a voucher or a sent digital
   * gift card.
   */
  data class Gift(
    val __typename: String,
    val onVoucher: OnVoucher?,
    val onSentDigitalGiftCard: OnSentDigitalGiftCard?
  )

  /**
   * Any Kotlin code that reads product gets a deprecation warning at compile time.
   */
  data class OnVoucher(
    val voucherId: String,
    val code: String,
    val name: String?,
    val description: String?,
    val redeemedAt: String?,
    val redeemedOnOrderId: String?,
    @property:Deprecated("No longer supported")
    val product: Product?
  )

  data class Product(
    val productId: String,
    val image: String?,
    val giftingImage: String?,
    val name: String?
  )

  /**
   * The amount is a bare Int, so it has meaning only together with currency.
   */
  data class OnSentDigitalGiftCard(
    val currency: Currency,
    val digitalGiftCard: DigitalGiftCard?,
    val sentDigitalGiftCardId: String,
    val amount: Int
  )

  data class DigitalGiftCard(
    val name: String?,
    val image: String?
  )
}
