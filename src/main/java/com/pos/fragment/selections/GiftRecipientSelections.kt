/*
 * Lists, as Apollo compiled selections, the fields a gift-recipient fragment reads: the
 * recipient's identity, status and contact fields, plus an optional message, sender and gift. Each
 * of these three nests its own sub-selection through .selections(). Message and gift are
 * polymorphic, so each requests __typename and a set of type-conditioned fragments, and only the
 * fragment whose type matches the returned __typename contributes fields. Sub-lists sit above the
 * lists that use them because object properties initialize in order.
 */
package com.pos.fragment.selections

import com.pos.type.Currency
import com.pos.type.DigitalGiftCard
import com.pos.type.GiftMessage
import com.pos.type.GiftSender
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Product
import com.pos.type.RecipientGift
import com.pos.type.RecipientStatus
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object GiftRecipientSelections {
  private val __onGiftTextMessage: List<CompiledSelection> = listOf(
      CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  /**
   * Only videoUrl is requested for a video message here, with no video key.
   */
  private val __onGiftVideoMessage: List<CompiledSelection> = listOf(
      CompiledField.Builder("videoUrl", GraphQLString.type.notNull()).build()
  )

  /**
   * Only text and video messages have fragments here, so any other message type yields just
   * __typename.
   */
  private val __message: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("GiftTextMessage", listOf("GiftTextMessage")).selections(__onGiftTextMessage).build(),
      CompiledFragment.Builder("GiftVideoMessage", listOf("GiftVideoMessage")).selections(__onGiftVideoMessage).build()
  )

  private val __sender: List<CompiledSelection> = listOf(
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("businessName", GraphQLString.type).build(),
      CompiledField.Builder("businessLogoUrl", GraphQLString.type).build()
  )

  private val __product: List<CompiledSelection> = listOf(
      CompiledField.Builder("productId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("image", GraphQLString.type).build(),
      CompiledField.Builder("giftingImage", GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build()
  )

  /**
   * Voucher branch of the gift. voucherId and code are required, the redemption fields are
   * nullable, and product nests its own selection from __product.
   */
  private val __onVoucher: List<CompiledSelection> = listOf(
      CompiledField.Builder("voucherId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("code", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("redeemedAt", GraphQLString.type).build(),
      CompiledField.Builder("redeemedOnOrderId", GraphQLString.type).build(),
      CompiledField.Builder("product", Product.type).selections(__product).build()
  )

  private val __digitalGiftCard: List<CompiledSelection> = listOf(
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("image", GraphQLString.type).build()
  )

  /**
   * Digital gift card branch. amount is a required integer paired with a required currency, and
   * the card's name and image come from an optional nested object.
   */
  private val __onSentDigitalGiftCard: List<CompiledSelection> = listOf(
      CompiledField.Builder("currency", Currency.type.notNull()).build(),
      CompiledField.Builder("digitalGiftCard", DigitalGiftCard.type).selections(__digitalGiftCard).build(),
      CompiledField.Builder("sentDigitalGiftCardId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  private val __gift: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Voucher", listOf("Voucher")).selections(__onVoucher).build(),
      CompiledFragment.Builder("SentDigitalGiftCard", listOf("SentDigitalGiftCard")).selections(__onSentDigitalGiftCard).build()
  )

  /**
   * Only recipientId, status and name are required. userId, delivery date, phone, email, message,
   * sender and gift may all be null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("recipientId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("userId", GraphQLID.type).build(),
      CompiledField.Builder("status", RecipientStatus.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("deliveryDate", GraphQLString.type).build(),
      CompiledField.Builder("phoneNumber", GraphQLString.type).build(),
      CompiledField.Builder("email", GraphQLString.type).build(),
      CompiledField.Builder("message", GiftMessage.type).selections(__message).build(),
      CompiledField.Builder("sender", GiftSender.type).selections(__sender).build(),
      CompiledField.Builder("gift", RecipientGift.type).selections(__gift).build()
  )
}
