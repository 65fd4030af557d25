/*
 * Defines the ClaimVoucher GraphQL mutation for Apollo. voucherId and the optional pickupDate
 * become the operation's variables, which the generated variables adapter serializes. The
 * companion supplies the identifier, the name, and a document that carries the
 * TalsabexSlimProduct, GiftRecipient and TalsabexVoucher fragments; id(), document() and name()
 * return these. The response adapter parses a reply into Data, then Customer, then the nested
 * payload holding a TalsabexVoucher fragment, and rootField binds the same selections to the
 * Mutation schema type.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.ClaimVoucher_ResponseAdapter
import com.pos.adapter.ClaimVoucher_VariablesAdapter
import com.pos.fragment.TalsabexVoucher
import com.pos.selections.ClaimVoucherSelections
import com.pos.type.Mutation

/**
 * Leaving `pickupDate` as `Optional.Absent` omits the variable entirely. `Optional.Present(null)`
 * writes an explicit null instead. Its only use is `dynamicImage(pickupDate:)` inside
 * `TalsabexSlimProduct`.
 */
public data class ClaimVoucher(
  public val voucherId: String,
  public val pickupDate: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Mutation<ClaimVoucher.Data> {
  /**
   * As in the document string, `${'$'}` yields a literal dollar sign, so the GraphQL variable
   * markers are not read as Kotlin string templates.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "eac18d2d473140b310a0e6ae225e543876aee687a0b948c74e729d0c99819175"

    /**
     * The minimized GraphQL document of this mutation, followed by the fragments it uses.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation ClaimVoucher(${'$'}voucherId: ID!, ${'$'}pickupDate: String) { customer { claimVoucher(voucherId: ${'$'}voucherId) { __typename ...TalsabexVoucher } } }  fragment TalsabexSlimProduct on Product { productId image dynamicImage(pickupDate: ${'$'}pickupDate) giftingImage name }  fragment GiftRecipient on Recipient { recipientId userId status name deliveryDate phoneNumber email message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoUrl } } sender { name businessName businessLogoUrl } gift { __typename ... on Voucher { voucherId code name description redeemedAt redeemedOnOrderId product { productId image giftingImage name } } ... on SentDigitalGiftCard { currency digitalGiftCard { name image } sentDigitalGiftCardId amount } } }  fragment TalsabexVoucher on Voucher { voucherId code expiresAt qrCodeUrl { expiresAt url } name description attribution userId redeemedAt redeemedOnOrderId redemptionRequirements { type metadata { __typename ... on VoucherRedemptionRequirementMetadata { productId minSubtotal { currency amount } maxSubtotal { currency amount } } } } rate amount { amount currency } exclusiveProductId productId productIds products { __typename ...TalsabexSlimProduct } metadata { customerEmail customerPhone customerName crewMemberName orderId } recipientId recipient { __typename ...GiftRecipient } modifiersToInclude { modifierId options { modifierOptionId quantity } } promotionId promotionCode promotionDescription promotionName applicableSourceTypes applicableStoreIds }"

    public const val OPERATION_NAME: String = "ClaimVoucher"
  }

  /**
   * Both Data.customer and Customer.claimVoucher are nullable, so a caller must null-check each
   * level before reaching the voucher.
   */
  public data class Data(
    public val customer: Customer?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Inside this class, `ClaimVoucher` resolves to the nested payload type below, not to the
   * enclosing operation class.
   */
  public data class Customer(
    public val claimVoucher: ClaimVoucher?,
  )

  /**
   * Response payload. It shares the operation's name but holds only `__typename` and the parsed
   * `TalsabexVoucher` fragment.
   */
  public data class ClaimVoucher(
    public val __typename: String,
    public val talsabexVoucher: TalsabexVoucher,
  )

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * `obj()` wraps the generated Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = ClaimVoucher_ResponseAdapter.Data.obj()

  /**
   * `Mutation` here is the imported schema type, which is why the Apollo interface in the class
   * header is written fully qualified.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(ClaimVoucherSelections.__root).build()

  /**
   * The variables adapter receives this instance, so it can tell whether pickupDate is Absent or
   * Present. The Boolean-defaults flag from the adapter context is passed through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) = ClaimVoucher_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
}
