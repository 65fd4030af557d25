/*
 * Defines a GraphQL mutation that marks one gift recipient as received and returns that
 * recipient's details. The single recipientId variable is written by serializeVariables, and
 * adapter() parses the reply into Data. rootField() supplies the selection tree that matches the
 * operation and fragment text in OPERATION_DOCUMENT.
 */
package com.pos

import com.pos.adapter.ReceiveGift_ResponseAdapter
import com.pos.adapter.ReceiveGift_VariablesAdapter
import com.pos.fragment.GiftRecipient
import com.pos.selections.ReceiveGiftSelections
import com.pos.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReceiveGift(
  val recipientId: String
) : com.apollographql.apollo3.api.Mutation<ReceiveGift.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    ReceiveGift_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = ReceiveGift_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(ReceiveGiftSelections.__root)
      .build()

  /**
   * customer, recipients and markAsReceived are each nullable, so a missing level yields null
   * instead of a recipient.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class Customer(
    val recipients: Recipients?
  )

  data class Recipients(
    val markAsReceived: MarkAsReceived?
  )

  /**
   * The document selects __typename next to the GiftRecipient fragment. The concrete type name is
   * kept here, and the fragment's fields are gathered into the non-null giftRecipient.
   */
  data class MarkAsReceived(
    val __typename: kotlin.String,
    val giftRecipient: GiftRecipient
  )

  companion object {
    const val OPERATION_ID: kotlin.String =
        "101dd94d770357f3089e2696f90929f537ce570d0200cfba8a8c289cfe05c498"

    const val OPERATION_NAME: kotlin.String = "ReceiveGift"

    /**
     * The fragment definition follows the operation in the same string. Inside it, message and
     * gift choose fields per concrete type through inline fragments. For example, text is read
     * only for GiftTextMessage and videoUrl only for GiftVideoMessage.
     */
    val OPERATION_DOCUMENT: kotlin.String
      get() = "mutation ReceiveGift(\$recipientId: ID!) { customer { recipients { markAsReceived(recipientId: \$recipientId) { __typename ...GiftRecipient } } } }  fragment GiftRecipient on Recipient { recipientId userId status name deliveryDate phoneNumber email message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoUrl } } sender { name businessName businessLogoUrl } gift { __typename ... on Voucher { voucherId code name description redeemedAt redeemedOnOrderId product { productId image giftingImage name } } ... on SentDigitalGiftCard { currency digitalGiftCard { name image } sentDigitalGiftCardId amount } } }"}

}
