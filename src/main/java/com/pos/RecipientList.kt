/*
 * Defines a GraphQL query that loads one recipient list of the current customer by its id, with an
 * optional cursor and limit for paging the recipients inside it. The Apollo runtime writes the
 * three variables through serializeVariables, sends the document or its id, and decodes the reply
 * through adapter() into Data, then Customer, Recipients, RecipientListInfo and Recipient. Each
 * recipient carries its __typename plus the fields selected by the GiftRecipient fragment.
 * Customer, recipients, recipientList and the inner list are all nullable, so a reader must handle
 * any of those levels being missing.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.RecipientList_ResponseAdapter
import com.pos.adapter.RecipientList_VariablesAdapter
import com.pos.fragment.GiftRecipient
import com.pos.selections.RecipientListSelections
import com.pos.type.Query

/**
 * cursor and limit default to Optional.Absent, so unless set they are left out of the sent
 * variables entirely; Optional.Present(null) sends an explicit null instead.
 */
data class RecipientList(
  val recipientListId: String,
  val cursor: Optional<String?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<RecipientList.Data> {
  /**
   * obj() wraps the generated Data adapter so that Data is read and written as a JSON object.
   */
  override fun adapter(): Adapter<Data> = RecipientList_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named data and typed as the schema's Query, and its selections mirror the
   * fields requested in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(RecipientListSelections.__root).build()


  /**
   * The default-boolean flag is read from the adapter context on every call, so the output depends
   * on the CustomScalarAdapters passed in.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) = RecipientList_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  @Suppress(
    "UNCHECKED_CAST",
    "UNUSED_EXPRESSION",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName"
  )
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  @Suppress(
    "UNCHECKED_CAST",
    "UNUSED_EXPRESSION",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName"
  )
  data class Customer(
    val recipients: Recipients?,
  )

  data class Recipients(
    val recipientList: RecipientListInfo?,
  )

  /**
   * totalRecipients belongs to the list itself while recipients is only the page chosen by cursor
   * and limit, so the page can be shorter than the total.
   */
  data class RecipientListInfo(
    val totalRecipients: Int,
    val recipients: List<Recipient>?,
  ) {
    // Printed under the schema model's name rather than this class name.
    override fun toString(): String =
      "RecipientList(totalRecipients=" + totalRecipients + ", recipients=" + recipients + ")"
  }

  /**
   * __typename is requested on every recipient in the document; giftRecipient holds the fields of
   * the GiftRecipient fragment spread.
   */
  data class Recipient(
    val __typename: String,
    val giftRecipient: GiftRecipient,
  )

  companion object {
    const val OPERATION_ID: String = "ef78a3731149c17ca18003301f778be215744847b4d48ba5c290d958a139b948"

    const val OPERATION_NAME: String = "RecipientList"

    /**
     * ${'$'} yields a literal dollar sign so the GraphQL variables are not read as Kotlin
     * templates, and the fragment definition is appended after the query so the spread can
     * resolve.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query RecipientList(${'$'}recipientListId: ID!, ${'$'}cursor: String, ${'$'}limit: Int) { customer { recipients { recipientList(recipientListId: ${'$'}recipientListId) { totalRecipients recipients(cursor: ${'$'}cursor, limit: ${'$'}limit) { __typename ...GiftRecipient } } } } }  fragment GiftRecipient on Recipient { recipientId userId status name deliveryDate phoneNumber email message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoUrl } } sender { name businessName businessLogoUrl } gift { __typename ... on Voucher { voucherId code name description redeemedAt redeemedOnOrderId product { productId image giftingImage name } } ... on SentDigitalGiftCard { currency digitalGiftCard { name image } sentDigitalGiftCardId amount } } }"
  }
}
