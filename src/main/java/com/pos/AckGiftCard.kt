/*
 * Describes a GraphQL mutation that acknowledges one sent digital gift card by its ID and reads
 * back the card's details. The Apollo client takes the id, name and document from this object and
 * writes sentDigitalGiftCardId through the variables adapter. It then parses the reply with the
 * response adapter into Data, where customer and the acknowledgement are nullable but the card
 * itself is not.
 */
package com.pos

import com.pos.adapter.AckGiftCard_ResponseAdapter
import com.pos.adapter.AckGiftCard_VariablesAdapter
import com.pos.fragment.SentDigitalGiftCard
import com.pos.selections.AckGiftCardSelections
import com.pos.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AckGiftCard(
  val sentDigitalGiftCardId: String,
) : com.apollographql.apollo3.api.Mutation<AckGiftCard.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = AckGiftCard_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
    .selections(AckGiftCardSelections.__root)
    .build()

  /**
   * Delegates to the variables adapter and passes along the context flag that decides whether
   * default boolean values are written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) = AckGiftCard_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class Customer(
    val acknowledgeSentDigitalGiftCard: AcknowledgeSentDigitalGiftCard?,
  )

  /**
   * The __typename is selected next to the fragment spread, and sentDigitalGiftCard holds the
   * fragment's fields.
   */
  data class AcknowledgeSentDigitalGiftCard(
    val __typename: String,
    val sentDigitalGiftCard: SentDigitalGiftCard,
  )

  companion object {
    const val OPERATION_ID: String = "fceef2b2e56949f933b2167f049dc1d796f4cd964f81ae31a7d0ab8bff63f401"

    const val OPERATION_NAME: String = "AckGiftCard"

    /**
     * A getter, so the text is rebuilt on each access, and the fragment definition follows the
     * operation so that the spread can resolve.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AckGiftCard(${'$'}sentDigitalGiftCardId: ID!) { customer { acknowledgeSentDigitalGiftCard(sentDigitalGiftCardId: ${'$'}sentDigitalGiftCardId) { __typename ...SentDigitalGiftCard } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }"
  }
}
