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
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection2

/**
 * Selections for the voucher fragment. Each private list is the sub-selection of one object field,
 * and only __root is visible outside. Only voucherId, code and expiresAt are non-null; every other
 * top-level field, lists included, may come back null.
 */
object TalsabexVoucherSelections {
  private val __qrCodeUrl: List<Selection2> = listOf(
    Field.FieldBuilder("expiresAt", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    Field.FieldBuilder("url", GraphQLTypes.nonNull(GraphQLString.type)).build()
  )

  /**
   * __minSubtotal and __maxSubtotal select the same fields but stay separate lists, one per field,
   * so editing one leaves the other unchanged.
   */
  private val __minSubtotal: List<Selection2> = listOf(
    Field.FieldBuilder("currency", GraphQLTypes.nonNull(Currency.type)).build(),
    Field.FieldBuilder("amount", GraphQLTypes.nonNull(GraphQLInt.type)).build()
  )

  private val __maxSubtotal: List<Selection2> = listOf(
    Field.FieldBuilder("currency", GraphQLTypes.nonNull(Currency.type)).build(),
    Field.FieldBuilder("amount", GraphQLTypes.nonNull(GraphQLInt.type)).build()
  )

  private val __onVoucherRedemptionRequirementMetadata: List<Selection2> = listOf(
    Field.FieldBuilder("productId", GraphQLString.type).build(),
    Field.FieldBuilder("minSubtotal", Money.type).selections(__minSubtotal).build(),
    Field.FieldBuilder("maxSubtotal", Money.type).selections(__maxSubtotal).build()
  )

  /**
   * Under standard GraphQL rules, the fields in the inline fragment arrive only when the returned
   * __typename is VoucherRedemptionRequirementMetadata. For any other type, only __typename is
   * filled.
   */
  private val __metadata: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.Builder("VoucherRedemptionRequirementMetadata", listOf("VoucherRedemptionRequirementMetadata")).selections(__onVoucherRedemptionRequirementMetadata).build()
  )

  /**
   * type is non-null, but metadata may be null, so the subtotal bounds and productId can all be
   * absent.
   */
  private val __redemptionRequirements: List<Selection2> = listOf(
    Field.FieldBuilder("type", GraphQLTypes.nonNull(VoucherRedemptionRequirementType.type)).build(),
    Field.FieldBuilder("metadata", VoucherRedemptionRequirementMetadata.type).selections(__metadata).build()
  )

  private val __amount2: List<Selection2> = listOf(
    Field.FieldBuilder("amount", GraphQLTypes.nonNull(GraphQLInt.type)).build(),
    Field.FieldBuilder("currency", GraphQLTypes.nonNull(Currency.type)).build()
  )

  /**
   * Product fields come from TalsabexSlimProductSelections.__root, so a change there also changes
   * what each voucher product carries.
   */
  private val __products: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.Builder("Product", listOf("Product")).selections(TalsabexSlimProductSelections.__root).build()
  )

  private val __metadata1: List<Selection2> = listOf(
    Field.FieldBuilder("customerEmail", GraphQLString.type).build(),
    Field.FieldBuilder("customerPhone", GraphQLString.type).build(),
    Field.FieldBuilder("customerName", GraphQLString.type).build(),
    Field.FieldBuilder("crewMemberName", GraphQLString.type).build(),
    Field.FieldBuilder("orderId", GraphQLString.type).build()
  )

  private val __recipient: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.Builder("Recipient", listOf("Recipient")).selections(GiftRecipientSelections.__root).build()
  )

  private val __options: List<Selection2> = listOf(
    Field.FieldBuilder("modifierOptionId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("quantity", GraphQLInt.type).build()
  )

  /**
   * options is a non-null list with non-null entries, so it may be empty but never null. quantity
   * on each option may still be null.
   */
  private val __modifiersToInclude: List<Selection2> = listOf(
    Field.FieldBuilder("modifierId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("options", GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(OrderItemModifierOption.type)))).selections(__options).build()
  )

  /**
   * redemptionRequirements, productIds, products, applicableSourceTypes and applicableStoreIds may
   * be null, but their entries never are. modifiersToInclude is the one list whose entries may
   * themselves be null.
   */
  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("voucherId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("code", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    Field.FieldBuilder("expiresAt", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    Field.FieldBuilder("qrCodeUrl", ExpiringUrl.type).selections(__qrCodeUrl).build(),
    Field.FieldBuilder("name", GraphQLString.type).build(),
    Field.FieldBuilder("description", GraphQLString.type).build(),
    Field.FieldBuilder("attribution", GraphQLString.type).build(),
    Field.FieldBuilder("userId", GraphQLString.type).build(),
    Field.FieldBuilder("redeemedAt", GraphQLString.type).build(),
    Field.FieldBuilder("redeemedOnOrderId", GraphQLString.type).build(),
    Field.FieldBuilder("redemptionRequirements", GraphQLTypes.list(GraphQLTypes.nonNull(VoucherRedemptionRequirement.type))).selections(__redemptionRequirements).build(),
    Field.FieldBuilder("rate", GraphQLFloat.type).build(),
    Field.FieldBuilder("amount", Money.type).selections(__amount2).build(),
    Field.FieldBuilder("exclusiveProductId", GraphQLString.type).build(),
    Field.FieldBuilder("productId", GraphQLString.type).build(),
    Field.FieldBuilder("productIds", GraphQLTypes.list(GraphQLTypes.nonNull(GraphQLString.type))).build(),
    Field.FieldBuilder("products", GraphQLTypes.list(GraphQLTypes.nonNull(Product.type))).selections(__products).build(),
    Field.FieldBuilder("metadata", VoucherMetadata.type).selections(__metadata1).build(),
    Field.FieldBuilder("recipientId", GraphQLString.type).build(),
    Field.FieldBuilder("recipient", Recipient.type).selections(__recipient).build(),
    Field.FieldBuilder("modifiersToInclude", GraphQLTypes.list(OrderItemModifier.type)).selections(__modifiersToInclude).build(),
    Field.FieldBuilder("promotionId", GraphQLString.type).build(),
    Field.FieldBuilder("promotionCode", GraphQLString.type).build(),
    Field.FieldBuilder("promotionDescription", GraphQLString.type).build(),
    Field.FieldBuilder("promotionName", GraphQLString.type).build(),
    Field.FieldBuilder("applicableSourceTypes", GraphQLTypes.list(GraphQLTypes.nonNull(SourceType.type))).build(),
    Field.FieldBuilder("applicableStoreIds", GraphQLTypes.list(GraphQLTypes.nonNull(GraphQLID.type))).build()
  )
}
