/*
 * Defines a GraphQL query that fetches a customer's active vouchers through Apollo Kotlin. The
 * operation supplies its document, name and id, and the variables adapter writes pickupDate when
 * the request is built. The response adapter then parses the reply into the nested Data, Customer,
 * Customer1 and ActiveVoucher classes. rootField hands Apollo the compiled selection tree, which
 * is rooted at the Query type. The companion object holds the constants that the overrides return.
 */
package com.pos

import com.apollographql.apollo3.api.Optional
import com.pos.adapter.CustomerVouchers_ResponseAdapter
import com.pos.adapter.CustomerVouchers_VariablesAdapter
import com.pos.fragment.TalsabexVoucher
import com.pos.selections.CustomerVouchersSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query as GraphQlOperation

/**
 * pickupDate defaults to Optional.Absent, which is a different state from Optional.Present(null).
 * The query only uses it to fill dynamicImage(pickupDate:) in the TalsabexSlimProduct fragment.
 */
data class CustomerVouchers(
    val pickupDate: Optional<String?> = Optional.Absent,
) : GraphQlOperation<CustomerVouchers.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Passing false to obj reads the Data object field by field as it streams in, without first
   * buffering the whole JSON object.
   */
  override fun adapter(): Adapter<Data> = CustomerVouchers_ResponseAdapter.Data.obj(false)

  /**
   * Under Apollo's Optional rules, an Absent pickupDate is left out of the variables object, while
   * Present(null) writes an explicit null. The last argument, taken from the adapter context,
   * controls whether boolean variables that have defaults are written out.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
        CustomerVouchers_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  override fun rootField(): CompiledField {
    // The root is named "data" and typed as Query, so walking the selections, for example during
    // cache normalization, starts from CustomerVouchersSelections.__root.
    return CompiledField.Builder("data", Query.type).selections(CustomerVouchersSelections.__root).build()
  }

  companion object {
    /**
     * id() returns this value, which Apollo can send in place of the full document when persisted
     * queries are in use.
     */
    const val OPERATION_ID: String = "0e6eecab68d1ba59bc2ca6936ed9398c5136be1a73d00a2945124ffe58dbeeeb"

    const val OPERATION_NAME: String = "CustomerVouchers"

    /**
     * ${'$'} writes a literal dollar sign into the Kotlin string, which gives GraphQL's
     * $pickupDate. The document must also declare the TalsabexSlimProduct and GiftRecipient
     * fragments, because TalsabexVoucher spreads them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CustomerVouchers(${'$'}pickupDate: String) { customer { customer { activeVouchers { __typename ...TalsabexVoucher } } } }  fragment TalsabexSlimProduct on Product { productId image dynamicImage(pickupDate: ${'$'}pickupDate) giftingImage name }  fragment GiftRecipient on Recipient { recipientId userId status name deliveryDate phoneNumber email message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoUrl } } sender { name businessName businessLogoUrl } gift { __typename ... on Voucher { voucherId code name description redeemedAt redeemedOnOrderId product { productId image giftingImage name } } ... on SentDigitalGiftCard { currency digitalGiftCard { name image } sentDigitalGiftCardId amount } } }  fragment TalsabexVoucher on Voucher { voucherId code expiresAt qrCodeUrl { expiresAt url } name description attribution userId redeemedAt redeemedOnOrderId redemptionRequirements { type metadata { __typename ... on VoucherRedemptionRequirementMetadata { productId minSubtotal { currency amount } maxSubtotal { currency amount } } } } rate amount { amount currency } exclusiveProductId productId productIds products { __typename ...TalsabexSlimProduct } metadata { customerEmail customerPhone customerName crewMemberName orderId } recipientId recipient { __typename ...GiftRecipient } modifiersToInclude { modifierId options { modifierOptionId quantity } } promotionId promotionCode promotionDescription promotionName applicableSourceTypes applicableStoreIds }"
  }

  /**
   * customer is nullable, so a response with no customer yields Data(customer = null) and callers
   * must check for null before reaching the vouchers.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val customer: Customer1?
  )

  /**
   * activeVouchers is non-null, so once Customer1 exists, having no vouchers shows up as an empty
   * list rather than null.
   */
  data class Customer1(
    val activeVouchers: List<ActiveVoucher>
  )

  /**
   * __typename is requested next to ...TalsabexVoucher, so every voucher carries both.
   */
  data class ActiveVoucher(
    val __typename: String,
    val talsabexVoucher: TalsabexVoucher
  )
}
