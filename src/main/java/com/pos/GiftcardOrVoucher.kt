/*
 * Describes one GraphQL query for Apollo Kotlin that looks up a gift card or voucher by a code.
 * The query's three properties are its variables: serializeVariables writes them through a
 * variables adapter, and adapter() reads the JSON reply into the nested Data classes. The reply
 * nests public, then giftcardOrVoucherFromCode, then giftcard and voucher. Every level is
 * nullable, so a caller must check each one before reading the fragment data.
 */
package com.pos

import com.apollographql.apollo3.api.Optional
import com.pos.adapter.GiftcardOrVoucher_ResponseAdapter
import com.pos.adapter.GiftcardOrVoucher_VariablesAdapter
import com.pos.fragment.TalsabexGiftcard
import com.pos.fragment.TalsabexVoucher
import com.pos.selections.GiftcardOrVoucherSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * pickupDate defaults to Optional.Absent. In the document it feeds only dynamicImage inside
 * TalsabexSlimProduct and is not an argument of giftcardOrVoucherFromCode.
 */
data class GiftcardOrVoucher(
  val code: String,
  val attemptMigration: Boolean,
  val pickupDate: Optional<String> = Optional.Absent
) : com.apollographql.apollo3.api.Query<GiftcardOrVoucher.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // The context flag is passed on unchanged, so the context decides how Boolean variables such
    // as attemptMigration are written.
    GiftcardOrVoucher_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = GiftcardOrVoucher_ResponseAdapter.Data.obj()

  /**
   * Roots the selections at a "data" field of the Query type, matching the top-level object that
   * adapter() reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(GiftcardOrVoucherSelections.__root)
      .build()

  /**
   * The name is in backticks because public is a Kotlin keyword.
   */
  data class Data(
    val `public`: Public?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Public(
    val giftcardOrVoucherFromCode: GiftcardOrVoucherFromCode?
  )

  /**
   * Both fields are nullable and are read on their own, so a code may yield a gift card, a
   * voucher, both or neither.
   */
  data class GiftcardOrVoucherFromCode(
    val giftcard: Giftcard?,
    val voucher: Voucher?
  )

  /**
   * __typename is selected next to the fragment, as the query text does for each fragment spread.
   */
  data class Giftcard(
    val __typename: String,
    val talsabexGiftcard: TalsabexGiftcard
  )

  data class Voucher(
    val __typename: String,
    val talsabexVoucher: TalsabexVoucher
  )

  companion object {
    const val OPERATION_ID: String = "0a7dd3a079c62ecf0acaf85e49656bf648df26c90744cdfa580835c7134233a2"

    /**
     * The text defines every fragment it reaches, including nested ones such as BrandAccount and
     * GiftRecipient, because GraphQL rejects a spread without its definition. The dollar signs are
     * escaped to stop Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GiftcardOrVoucher(\$code: String!, \$attemptMigration: Boolean!, \$pickupDate: String) { public { giftcardOrVoucherFromCode(code: \$code, attemptMigration: \$attemptMigration) { giftcard { __typename ...TalsabexGiftcard } voucher { __typename ...TalsabexVoucher } } } }  fragment BrandAccount on Account { accountId ownerId balance currency qrCodeUrl { url } }  fragment TalsabexGiftcard on Giftcard { giftcardId code account { __typename ...BrandAccount } attribution expiresAt qrCodeUrl { url expiresAt } senderId recipientId }  fragment TalsabexSlimProduct on Product { productId image dynamicImage(pickupDate: \$pickupDate) giftingImage name }  fragment GiftRecipient on Recipient { recipientId userId status name deliveryDate phoneNumber email message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoUrl } } sender { name businessName businessLogoUrl } gift { __typename ... on Voucher { voucherId code name description redeemedAt redeemedOnOrderId product { productId image giftingImage name } } ... on SentDigitalGiftCard { currency digitalGiftCard { name image } sentDigitalGiftCardId amount } } }  fragment TalsabexVoucher on Voucher { voucherId code expiresAt qrCodeUrl { expiresAt url } name description attribution userId redeemedAt redeemedOnOrderId redemptionRequirements { type metadata { __typename ... on VoucherRedemptionRequirementMetadata { productId minSubtotal { currency amount } maxSubtotal { currency amount } } } } rate amount { amount currency } exclusiveProductId productId productIds products { __typename ...TalsabexSlimProduct } metadata { customerEmail customerPhone customerName crewMemberName orderId } recipientId recipient { __typename ...GiftRecipient } modifiersToInclude { modifierId options { modifierOptionId quantity } } promotionId promotionCode promotionDescription promotionName applicableSourceTypes applicableStoreIds }"

    /**
     * Must equal the operation name in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GiftcardOrVoucher"
  }
}
