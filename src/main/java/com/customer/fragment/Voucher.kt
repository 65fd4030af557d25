/*
 * Holds one voucher's data as immutable nested data classes that implement Apollo's Fragment.Data.
 * At the top level only voucherId, code and expiresAt are non-null, so every other field must be
 * null-checked before use.
 */
package com.customer.fragment

import com.customer.type.SourceType
import com.customer.type.VoucherRedemptionRequirementType
import com.apollographql.apollo3.api.Fragment

data class Voucher(
  val voucherId: String,
  val code: String,
  val expiresAt: String,
  val qrCodeUrl: QrCodeUrl?,
  val name: String?,
  val description: String?,
  val attribution: String?,
  val redeemedAt: String?,
  val redeemedOnOrderId: String?,
  val redemptionRequirements: List<RedemptionRequirement>?,
  val rate: Double?,
  val productId: String?,
  val productIds: List<String>?,
  val exclusiveProductId: String?,
  val metadata: Metadata1?,
  val recipientId: String?,
  val modifiersToInclude: List<ModifiersToInclude>?,
  val promotionId: String?,
  val promotionCode: String?,
  val promotionDescription: String?,
  val promotionName: String?,
  val applicableSourceTypes: List<SourceType>?,
  val applicableStoreIds: List<String>?
) : Fragment.Data {
  /**
   * The QR code has its own expiresAt, separate from the voucher's expiresAt.
   */
  data class QrCodeUrl(
    val expiresAt: String,
    val url: String
  )

  data class RedemptionRequirement(
    val type: VoucherRedemptionRequirementType,
    val metadata: Metadata?
  )

  /**
   * Pairs a __typename string with a non-null OnVoucherRedemptionRequirementMetadata, whose
   * productId can still be null.
   */
  data class Metadata(
    val __typename: String,
    val onVoucherRedemptionRequirementMetadata: OnVoucherRedemptionRequirementMetadata
  )

  /**
   * Metadata1 is a different type from Metadata: it holds customer, crew member and order details,
   * and all of them are nullable.
   */
  data class Metadata1(
    val customerEmail: String?,
    val customerPhone: String?,
    val customerName: String?,
    val crewMemberName: String?,
    val orderId: String?
  )

  data class OnVoucherRedemptionRequirementMetadata(
    val productId: String?
  )

  data class ModifiersToInclude(
    val modifierId: String,
    val options: List<Option>
  )

  /**
   * quantity is nullable, so callers must handle an option without a count.
   */
  data class Option(
    val modifierOptionId: String,
    val quantity: Int?
  )
}
