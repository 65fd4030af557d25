/*
 * Describes the ReplyToGiftCard GraphQL mutation to the Apollo Kotlin runtime, which replies to a
 * sent digital gift card with an optional video key and message. The runtime writes the
 * constructor values as variables through serializeVariables, sends the document text or its id,
 * and parses the response with adapter() into nested Data, Customer and ReplyToSentDigitalGiftCard
 * objects.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.ReplyToGiftCard_ResponseAdapter
import com.pos.adapter.ReplyToGiftCard_VariablesAdapter
import com.pos.fragment.SentDigitalGiftCard
import com.pos.selections.ReplyToGiftCardSelections
import com.pos.type.Mutation

data class ReplyToGiftCard(
  val sentDigitalGiftCardId: String,
  val videoKey: Optional<String?> = Optional.Absent,
  val message: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Mutation<ReplyToGiftCard.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // The last argument comes from the adapter context and decides whether default Boolean values
    // are written as well.
    ReplyToGiftCard_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = ReplyToGiftCard_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Mutation.type,
  ).selections(ReplyToGiftCardSelections.__root)
    .build()

  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class Customer(
    val replyToSentDigitalGiftCard: ReplyToSentDigitalGiftCard?,
  )

  /**
   * The document selects __typename next to the fragment spread, and sentDigitalGiftCard holds the
   * SentDigitalGiftCard fragment data.
   */
  data class ReplyToSentDigitalGiftCard(
    val __typename: String,
    val sentDigitalGiftCard: SentDigitalGiftCard,
  )

  companion object {
    const val OPERATION_ID: String =
        "a762e05e988ec1aa710df870a9c0b719175df0232b349531015f55b5c10dfe0e"

    /**
     * The getter rebuilds the string on each read. ${'$'} emits a literal dollar sign so that the
     * variables are not read as Kotlin templates. The fragment definition travels with the
     * operation because the selection spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ReplyToGiftCard(${'$'}sentDigitalGiftCardId: ID!, ${'$'}videoKey: String, ${'$'}message: String) { customer { replyToSentDigitalGiftCard(sentDigitalGiftCardId: ${'$'}sentDigitalGiftCardId, videoKey: ${'$'}videoKey, message: ${'$'}message) { __typename ...SentDigitalGiftCard } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }"

    const val OPERATION_NAME: String = "ReplyToGiftCard"
  }
}
