/*
 * Defines an Apollo Kotlin GraphQL query that fetches one of the current customer's sent digital
 * gift cards by its id. The companion's constants feed id(), document() and name(). The variables
 * adapter writes the single sentDigitalGiftCardId variable, and the response adapter parses
 * replies into the chain Data, then Customer, then the nested SentDigitalGiftCard.
 */
package com.pos

import com.pos.adapter.SentDigitalGiftCard_ResponseAdapter
import com.pos.adapter.SentDigitalGiftCard_VariablesAdapter
import com.pos.selections.SentDigitalGiftCardSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SentDigitalGiftCard(
  val sentDigitalGiftCardId: String
) : com.apollographql.apollo3.api.Query<SentDigitalGiftCard.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter context's flag is passed through so the variables adapter decides how Boolean
    // variables with default values are written.
    SentDigitalGiftCard_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  // Response adapter for the root Data object
  override fun adapter(): Adapter<Data> = SentDigitalGiftCard_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree, rooted at "data" on the Query type, that the response is read
   * against.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(SentDigitalGiftCardSelections.__root).build()

  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Inside this class the short name SentDigitalGiftCard refers to the nested class below, not to
   * the enclosing query.
   */
  data class Customer(
    val sentDigitalGiftCard: SentDigitalGiftCard?
  )

  /**
   * Holds __typename beside the fragment object that carries the card's fields.
   */
  data class SentDigitalGiftCard(
    val __typename: String,
    val sentDigitalGiftCard: com.pos.fragment.SentDigitalGiftCard
  )

  companion object {
    const val OPERATION_ID: String = "abb0f8d67a337d722f39d7017ff2da3061d69b81fb867a2eb04446e66512db6a"

    /**
     * The getter builds the string on each access. ${'$'} emits a literal dollar sign, so the
     * variable reference is not read as a Kotlin template. The fragment definition is appended so
     * that ...SentDigitalGiftCard can be resolved.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SentDigitalGiftCard(${'$'}sentDigitalGiftCardId: ID!) { customer { sentDigitalGiftCard(sentDigitalGiftCardId: ${'$'}sentDigitalGiftCardId) { __typename ...SentDigitalGiftCard } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }"

    const val OPERATION_NAME: String = "SentDigitalGiftCard"
  }
}
