/*
 * Holds one voucher as read through Apollo's GraphQL client, as immutable values that implement
 * Fragment.Data and carry no behaviour of their own. The top-level class keeps the scalar voucher
 * fields, and nested classes mirror the nested selections. Some nested classes pair a __typename
 * string with a wrapped object, such as TalsabexSlimProduct or GiftRecipient.
 */
package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.SourceType
import com.pos.type.VoucherRedemptionRequirementType
import com.apollographql.apollo3.api.Fragment

/**
 * Only voucherId, code and expiresAt are non-null, so every other field must be null-checked
 * before use.
 */
data class TalsabexVoucher(
  val voucherId: String,
  val code: String,
  val expiresAt: String,
  val qrCodeUrl: QrCodeUrl?,
  val name: String?,
  val description: String?,
  val attribution: String?,
  val userId: String?,
  val redeemedAt: String?,
  val redeemedOnOrderId: String?,
  val redemptionRequirements: List<RedemptionRequirement>?,
  val rate: Double?,
  val amount: Amount?,
  val exclusiveProductId: String?,
  val productId: String?,
  val productIds: List<String>?,
  val products: List<Product>?,
  val metadata: Metadata1?,
  val recipientId: String?,
  val recipient: Recipient?,
  val modifiersToInclude: List<ModifiersToInclude>?,
  val promotionId: String?,
  val promotionCode: String?,
  val promotionDescription: String?,
  val promotionName: String?,
  val applicableSourceTypes: List<SourceType>?,
  val applicableStoreIds: List<String>?
) : Fragment.Data {
  data class QrCodeUrl(
    val expiresAt: String,
    val url: String
  )

  data class RedemptionRequirement(
    val type: VoucherRedemptionRequirementType,
    val metadata: Metadata?
  )

  /**
   * The wrapped requirement metadata is non-null even though all three of its own fields may be
   * null.
   */
  data class Metadata(
    val __typename: String,
    val onVoucherRedemptionRequirementMetadata: OnVoucherRedemptionRequirementMetadata
  )

  data class Amount(
    val amount: Int,
    val currency: Currency
  )

  data class Product(
    val __typename: String,
    val talsabexSlimProduct: TalsabexSlimProduct
  )

  data class Metadata1(
    val customerEmail: String?,
    val customerPhone: String?,
    val customerName: String?,
    val crewMemberName: String?,
    val orderId: String?
  )

  data class Recipient(
    val __typename: String,
    val giftRecipient: GiftRecipient
  )

  /**
   * The options list is non-null, so a modifier with no options gives an empty list; each option's
   * quantity may still be null.
   */
  data class ModifiersToInclude(
    val modifierId: String,
    val options: List<Option>
  )

  data class OnVoucherRedemptionRequirementMetadata(
    val productId: String?,
    val minSubtotal: MinSubtotal?,
    val maxSubtotal: MaxSubtotal?
  )

  data class Option(
    val modifierOptionId: String,
    val quantity: Int?
  )

  data class MinSubtotal(
    val currency: Currency,
    val amount: Int
  )

  /**
   * MinSubtotal and MaxSubtotal share the same fields but are separate types, so one cannot be
   * passed where the other is expected.
   */
  data class MaxSubtotal(
    val currency: Currency,
    val amount: Int
  )
}
