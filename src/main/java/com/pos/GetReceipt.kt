/*
 * Describes a GraphQL query that fetches a receipt by its id and parses the reply into Data,
 * Public and Receipt, with the receipt's fields held in the ClientReceipt fragment type. The
 * Apollo client gets the request from document(), id() and name(), writes receiptId through
 * serializeVariables, and reads the reply with adapter(). It uses the same structure as the order
 * lookup, with one flat fragment.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.GetReceipt_ResponseAdapter
import com.pos.adapter.GetReceipt_VariablesAdapter
import com.pos.fragment.ClientReceipt
import com.pos.selections.GetReceiptSelections
import com.pos.type.Query

data class GetReceipt(
  val receiptId: String,
) : com.apollographql.apollo3.api.Query<GetReceipt.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * obj() makes the Data adapter handle a full JSON object, and nested Public and Receipt values
   * are read through the same adapter family.
   */
  public override fun adapter(): Adapter<Data> = GetReceipt_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    GetReceipt_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(GetReceiptSelections.__root)
      .build()

  data class Data(
    val public: Public?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Public(
    public @Deprecated("No longer supported") val receipt: Receipt?,
  )

  data class Receipt(
    public val __typename: String,
    public val clientReceipt: ClientReceipt,
  )

  companion object {
    /**
     * The ${'$'} escape keeps $receiptId a GraphQL variable, not a Kotlin template. ClientReceipt
     * is the only fragment, and it spreads no others, so its definition is all the document needs
     * besides the query.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetReceipt(${'$'}receiptId: ID!) { public { receipt(receiptId: ${'$'}receiptId) { __typename ...ClientReceipt } } }  fragment ClientReceipt on OrderReceipt { receiptId createdAt store { storeName storePhone storeAddress } customer { customerName customerPhoneNumber } info { deliveryWindowStart deliveryWindowEnd shippingMethod recipientAddress } lineItems { name total description quantity } totals { total subtotal tip taxes deliveryFee currency } }"

    const val OPERATION_NAME: String = "GetReceipt"

    /**
     * This is the fixed identifier that id() reports for this operation, and it must stay paired
     * with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "c68568ad73a8a284543e3e35e8fa5131c5b704591d5aeee2c64781085c70ae41"
  }
}
