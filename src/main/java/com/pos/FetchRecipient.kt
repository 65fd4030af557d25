/*
 * Defines a GraphQL query that loads one gift recipient by id, including the gift message, the
 * sender and the gift itself. It follows the same Apollo Query contract: id(), document() and
 * name() describe the operation, and serializeVariables() writes recipientId. adapter() parses the
 * response into Data, Public, Recipients and Recipient, each of which is nullable above Recipient.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.FetchRecipient_ResponseAdapter
import com.pos.adapter.FetchRecipient_VariablesAdapter
import com.pos.fragment.GiftRecipient
import com.pos.selections.FetchRecipientSelections
import com.pos.type.Query

/**
 * recipientId is declared ID! in the document, so it is a plain non-null String with no Optional
 * wrapper.
 */
data class FetchRecipient(
  val recipientId: String
) : com.apollographql.apollo3.api.Query<FetchRecipient.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter reads recipientId from this instance, and the boolean flag comes from the
    // caller's context.
    FetchRecipient_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = FetchRecipient_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Query.type)
      .selections(FetchRecipientSelections.__root)
      .build()
  }

  data class Data(
    val public: Public?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Public(
    val recipients: Recipients?
  )

  data class Recipients(
    val recipient: Recipient?
  )

  /**
   * The GiftRecipient fragment is spread without a condition, so giftRecipient is non-null
   * whenever a Recipient exists. __typename is kept alongside it.
   */
  data class Recipient(
    val __typename: String,
    val giftRecipient: GiftRecipient
  )

  companion object {
    /**
     * id() returns this value as is; it is stored apart from the document text.
     */
    const val OPERATION_ID: String =
        "90aa0cb1c2af765c3c092a34069a109e701dbb4a79ba0bbf9487cbd4cb652ec8"

    /**
     * message and gift are selected through inline fragments keyed on __typename. A
     * GiftVideoMessage, for example, returns only videoUrl, and a Voucher returns its voucher
     * fields but none of the gift-card fields.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FetchRecipient(${'$'}recipientId: ID!) { public { recipients { recipient(recipientId: ${'$'}recipientId) { __typename ...GiftRecipient } } } }  fragment GiftRecipient on Recipient { recipientId userId status name deliveryDate phoneNumber email message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoUrl } } sender { name businessName businessLogoUrl } gift { __typename ... on Voucher { voucherId code name description redeemedAt redeemedOnOrderId product { productId image giftingImage name } } ... on SentDigitalGiftCard { currency digitalGiftCard { name image } sentDigitalGiftCardId amount } } }"

    const val OPERATION_NAME: String = "FetchRecipient"
  }
}
