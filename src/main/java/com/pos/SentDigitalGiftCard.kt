package com.pos

import com.pos.adapter.SentDigitalGiftCard_ResponseAdapter
import com.pos.adapter.SentDigitalGiftCard_VariablesAdapter
import com.pos.selections.SentDigitalGiftCardSelections
import com.pos.type.Query
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

/**
 * The sentDigitalGiftCardId property is sent as the non-null ID! variable $sentDigitalGiftCardId
 * of the query below.
 */
data class SentDigitalGiftCard(
  val sentDigitalGiftCardId: String
) : S_2 {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: w_2, withBooleanDefaultValues: Boolean) {
    SentDigitalGiftCard_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }

  // Response adapter for the root Data object
  override fun adapter(): t_2 = v_2.d(SentDigitalGiftCard_ResponseAdapter.Data, false, 1, null)

  fun rootField(): k_2 = k_2.a_2("data", Query.type).d(SentDigitalGiftCardSelections.__root).c()

  data class Data(
    val customer: Customer?
  ) : P_2.a_2

  data class Customer(
    val sentDigitalGiftCard: SentDigitalGiftCard?
  )

  /**
   * This nested class has the same name as the outer class, so inside the outer class the bare
   * name means this one. That is why the fragment type is fully qualified.
   */
  data class SentDigitalGiftCard(
    val __typename: String,
    val sentDigitalGiftCard: com.pos.fragment.SentDigitalGiftCard
  )

  companion object {
    const val OPERATION_ID: String = "abb0f8d67a337d722f39d7017ff2da3061d69b81fb867a2eb04446e66512db6a"

    val OPERATION_DOCUMENT: String
      get() = "query SentDigitalGiftCard(${'$'}sentDigitalGiftCardId: ID!) { customer { sentDigitalGiftCard(sentDigitalGiftCardId: ${'$'}sentDigitalGiftCardId) { __typename ...SentDigitalGiftCard } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }"

    const val OPERATION_NAME: String = "SentDigitalGiftCard"
  }
}
