/*
 * Spells out the full selection for a voucher: identity and code, expiry, an expiring QR code URL,
 * redemption state and requirements. It also covers the voucher's value as a rate or a money
 * amount, eligible products, metadata, a gift recipient and modifiers to include. Nested objects
 * get their own private sub-lists. Products and the recipient reuse TalsabexSlimProductSelections
 * and GiftRecipientSelections through inline fragments keyed on __typename. No root field takes
 * arguments, so cached voucher fields are keyed by name alone.
 */
package com.pos.fragment.selections

import com.pos.type.Currency
import com.pos.type.ExpiringUrl
import com.pos.type.GraphQLFloat
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Money
import com.pos.type.OrderItemModifier
import com.pos.type.OrderItemModifierOption
import com.pos.type.Product
import com.pos.type.Recipient
import com.pos.type.SourceType
import com.pos.type.VoucherMetadata
import com.pos.type.VoucherRedemptionRequirement
import com.pos.type.VoucherRedemptionRequirementMetadata
import com.pos.type.VoucherRedemptionRequirementType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object TalsabexVoucherSelections {
  /**
   * ExpiringUrl carries both the URL and its expiresAt, and the field as a whole is nullable, so a
   * voucher may have no QR code.
   */
  private val __qrCodeUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder("expiresAt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * minSubtotal and maxSubtotal select the same currency and amount fields but each has its own
   * list. A change to one bound's fields does not carry over to the other.
   */
  private val __minSubtotal: List<CompiledSelection> = listOf(
    CompiledField.Builder("currency", Currency.type.notNull()).build(),
    CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  private val __maxSubtotal: List<CompiledSelection> = listOf(
    CompiledField.Builder("currency", Currency.type.notNull()).build(),
    CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Every field here is nullable, so a requirement's metadata may supply any subset of productId
   * and the two subtotal bounds.
   */
  private val __onVoucherRedemptionRequirementMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("productId", GraphQLString.type).build(),
    CompiledField.Builder("minSubtotal", Money.type).selections(__minSubtotal).build(),
    CompiledField.Builder("maxSubtotal", Money.type).selections(__maxSubtotal).build()
  )

  /**
   * The metadata object is read through an inline fragment on
   * VoucherRedemptionRequirementMetadata, which applies when __typename matches that name.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    InlineFragment.Builder("VoucherRedemptionRequirementMetadata", listOf("VoucherRedemptionRequirementMetadata")).selections(__onVoucherRedemptionRequirementMetadata).build()
  )

  /**
   * Each requirement has a required type and optional metadata, and the list that holds the
   * requirements is itself nullable.
   */
  private val __redemptionRequirements: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", VoucherRedemptionRequirementType.type.notNull()).build(),
    CompiledField.Builder("metadata", VoucherRedemptionRequirementMetadata.type).selections(__metadata).build()
  )

  /**
   * Selection for the voucher's Money value; it lists the same two fields as the subtotal lists,
   * in the opposite order.
   */
  private val __amount2: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("currency", Currency.type.notNull()).build()
  )

  /**
   * Product fields come from TalsabexSlimProductSelections.__root, so a change there also changes
   * what each voucher product carries.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    InlineFragment.Builder("Product", listOf("Product")).selections(TalsabexSlimProductSelections.__root).build()
  )

  /**
   * Optional contact and order details attached to the voucher; every field is a nullable string.
   */
  private val __metadata1: List<CompiledSelection> = listOf(
    CompiledField.Builder("customerEmail", GraphQLString.type).build(),
    CompiledField.Builder("customerPhone", GraphQLString.type).build(),
    CompiledField.Builder("customerName", GraphQLString.type).build(),
    CompiledField.Builder("crewMemberName", GraphQLString.type).build(),
    CompiledField.Builder("orderId", GraphQLString.type).build()
  )

  /**
   * Recipient fields come from GiftRecipientSelections and apply only when __typename is
   * Recipient.
   */
  private val __recipient: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    InlineFragment.Builder("Recipient", listOf("Recipient")).selections(GiftRecipientSelections.__root).build()
  )

  /**
   * Each option names a required modifier option ID and an optional quantity.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder("modifierOptionId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("quantity", GraphQLInt.type).build()
  )

  /**
   * A modifier to include carries its ID and a non-null list of non-null options. The outer
   * modifiersToInclude list and its entries are both nullable.
   */
  private val __modifiersToInclude: List<CompiledSelection> = listOf(
    CompiledField.Builder("modifierId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("options", OrderItemModifierOption.type.notNull().list().notNull()).selections(__options).build()
  )

  /**
   * Only voucherId, code and expiresAt are non-null at the root; everything else, including rate
   * and amount, may be null. Lists such as productIds, applicableSourceTypes and
   * applicableStoreIds may be null as a whole but hold only non-null entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("voucherId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("code", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("expiresAt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("qrCodeUrl", ExpiringUrl.type).selections(__qrCodeUrl).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("attribution", GraphQLString.type).build(),
    CompiledField.Builder("userId", GraphQLString.type).build(),
    CompiledField.Builder("redeemedAt", GraphQLString.type).build(),
    CompiledField.Builder("redeemedOnOrderId", GraphQLString.type).build(),
    CompiledField.Builder("redemptionRequirements", VoucherRedemptionRequirement.type.notNull().list()).selections(__redemptionRequirements).build(),
    CompiledField.Builder("rate", GraphQLFloat.type).build(),
    CompiledField.Builder("amount", Money.type).selections(__amount2).build(),
    CompiledField.Builder("exclusiveProductId", GraphQLString.type).build(),
    CompiledField.Builder("productId", GraphQLString.type).build(),
    CompiledField.Builder("productIds", GraphQLString.type.notNull().list()).build(),
    CompiledField.Builder("products", Product.type.notNull().list()).selections(__products).build(),
    CompiledField.Builder("metadata", VoucherMetadata.type).selections(__metadata1).build(),
    CompiledField.Builder("recipientId", GraphQLString.type).build(),
    CompiledField.Builder("recipient", Recipient.type).selections(__recipient).build(),
    CompiledField.Builder("modifiersToInclude", OrderItemModifier.type.list()).selections(__modifiersToInclude).build(),
    CompiledField.Builder("promotionId", GraphQLString.type).build(),
    CompiledField.Builder("promotionCode", GraphQLString.type).build(),
    CompiledField.Builder("promotionDescription", GraphQLString.type).build(),
    CompiledField.Builder("promotionName", GraphQLString.type).build(),
    CompiledField.Builder("applicableSourceTypes", SourceType.type.notNull().list()).build(),
    CompiledField.Builder("applicableStoreIds", GraphQLID.type.notNull().list()).build()
  )
}
