/*
 * Describes the compiled selection tree of the voucher fragment, from the public __root down
 * through nested sets for the QR code URL, redemption requirements, customer metadata and
 * modifiers. Unlike the tour fragment, many fields here are nullable, and several lists are [T!]:
 * the list may be null, but an entry may not. Redemption-requirement metadata is requested as
 * __typename plus a type-conditioned fragment. Child lists are declared above their parents
 * because the object's properties initialize in declaration order.
 */
package com.customer.fragment.selections

import com.customer.type.ExpiringUrl
import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.SourceType
import com.customer.type.VoucherMetadata
import com.customer.type.VoucherOrderItemModifier
import com.customer.type.VoucherOrderItemModifierOption
import com.customer.type.VoucherRedemptionRequirement
import com.customer.type.VoucherRedemptionRequirementMetadata
import com.customer.type.VoucherRedemptionRequirementType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object VoucherSelections {
  /**
   * Both fields are required, but the qrCodeUrl field that uses this set is nullable, so the whole
   * object may be absent.
   */
  private val __qrCodeUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder("expiresAt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * productId is nullable and belongs only to the fragment branch below.
   */
  private val __onVoucherRedemptionRequirementMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("productId", GraphQLString.type).build()
  )

  /**
   * __typename is selected next to the fragment so the concrete type of each metadata object is
   * known. The fragment's possible-types list holds only VoucherRedemptionRequirementMetadata, so
   * productId applies only when the returned typename equals that name.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
        "VoucherRedemptionRequirementMetadata",
        listOf("VoucherRedemptionRequirementMetadata")
    ).selections(__onVoucherRedemptionRequirementMetadata).build()
  )

  /**
   * type is a required enum, while metadata is nullable and may be missing on any requirement.
   */
  private val __redemptionRequirements: List<CompiledSelection> = listOf(
    CompiledField.Builder("type",
        VoucherRedemptionRequirementType.type.notNull()).build(),
    CompiledField.Builder("metadata", VoucherRedemptionRequirementMetadata.type).selections(__metadata).build()
  )

  /**
   * Kotlin forbids two properties named __metadata in one object, so this set for the root's
   * VoucherMetadata field carries a suffix; all five of its fields are nullable.
   */
  private val __metadata1: List<CompiledSelection> = listOf(
    CompiledField.Builder("customerEmail", GraphQLString.type).build(),
    CompiledField.Builder("customerPhone", GraphQLString.type).build(),
    CompiledField.Builder("customerName", GraphQLString.type).build(),
    CompiledField.Builder("crewMemberName", GraphQLString.type).build(),
    CompiledField.Builder("orderId", GraphQLString.type).build()
  )

  /**
   * modifierOptionId is required, while quantity is a nullable Int.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder("modifierOptionId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("quantity", GraphQLInt.type).build()
  )

  /**
   * options is [VoucherOrderItemModifierOption!]!, required inside each modifier, even though the
   * modifiersToInclude list that holds the modifiers is itself nullable.
   */
  private val __modifiersToInclude: List<CompiledSelection> = listOf(
    CompiledField.Builder("modifierId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("options",
        VoucherOrderItemModifierOption.type.notNull().list().notNull()).selections(__options).build()
  )

  /**
   * The five list fields here end in list() with no trailing notNull(). For example,
   * SourceType.type.notNull().list() is [SourceType!], so the whole list may be null, but no entry
   * may.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("voucherId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("code", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("expiresAt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("qrCodeUrl", ExpiringUrl.type).selections(__qrCodeUrl).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("attribution", GraphQLString.type).build(),
    CompiledField.Builder("redeemedAt", GraphQLString.type).build(),
    CompiledField.Builder("redeemedOnOrderId", GraphQLString.type).build(),
    CompiledField.Builder("redemptionRequirements",
        VoucherRedemptionRequirement.type.notNull().list()).selections(__redemptionRequirements).build(),
    CompiledField.Builder("rate", GraphQLFloat.type).build(),
    CompiledField.Builder("productId", GraphQLString.type).build(),
    CompiledField.Builder("productIds",
        GraphQLString.type.notNull().list()).build(),
    CompiledField.Builder("exclusiveProductId", GraphQLString.type).build(),
    CompiledField.Builder("metadata", VoucherMetadata.type).selections(__metadata1).build(),
    CompiledField.Builder("recipientId", GraphQLString.type).build(),
    CompiledField.Builder("modifiersToInclude",
        VoucherOrderItemModifier.type.notNull().list()).selections(__modifiersToInclude).build(),
    CompiledField.Builder("promotionId", GraphQLString.type).build(),
    CompiledField.Builder("promotionCode", GraphQLString.type).build(),
    CompiledField.Builder("promotionDescription", GraphQLString.type).build(),
    CompiledField.Builder("promotionName", GraphQLString.type).build(),
    CompiledField.Builder("applicableSourceTypes",
        SourceType.type.notNull().list()).build(),
    CompiledField.Builder("applicableStoreIds",
        GraphQLID.type.notNull().list()).build()
  )
}
