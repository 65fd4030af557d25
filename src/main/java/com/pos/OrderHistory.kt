/*
 * Defines a GraphQL query that fetches one page of the customer's receipts, using a page size and
 * an optional cursor. Apollo calls serializeVariables to write limit and cursor into the request,
 * then decodes the response through adapter() into the nested Data, Customer,
 * CustomerReceiptsPaginated and Receipt classes.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.OrderHistory_ResponseAdapter
import com.pos.adapter.OrderHistory_VariablesAdapter
import com.pos.selections.OrderHistorySelections
import com.pos.type.Currency
import com.pos.type.Query
import com.pos.type.SourceType

/**
 * With the default Optional.Absent, cursor is left out of the variables; Optional.Present(null)
 * would send an explicit null instead.
 */
data class OrderHistory(
    val limit: Int,
    val cursor: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<OrderHistory.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(OrderHistorySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // The flag from the adapter context is passed on, so the variables adapter decides whether
    // Boolean variables with default values are written.
    OrderHistory_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
            customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = OrderHistory_ResponseAdapter.Data.obj()

  /**
   * customer is nullable, so a response without a customer decodes to Data(customer = null).
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val customerReceiptsPaginated: CustomerReceiptsPaginated
  )

  data class CustomerReceiptsPaginated(
    val cursor: String?,
    val receipts: List<Receipt>
  )

  /**
   * Only receiptId is non-null; every other receipt field may be null.
   */
  data class Receipt(
    val createdAt: String?,
    val currency: Currency?,
    val name: String?,
    val orderId: String?,
    val receiptId: String,
    val sourceType: SourceType?,
    val total: Int?
  )

  companion object {
    const val OPERATION_ID: String =
      "9f3d0e0cf2c5d9cce5ad5dc32210f345a9662e9561b3cc43136e9a8695f75da6"

    /**
     * Each ${'$'} puts a literal dollar sign in the text, giving the GraphQL variables $limit and
     * $cursor.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query OrderHistory(${'$'}limit: Int!, ${'$'}cursor: String) { customer { customerReceiptsPaginated(limit: ${'$'}limit, cursor: ${'$'}cursor) { cursor receipts { createdAt currency name orderId receiptId sourceType total } } } }"

    const val OPERATION_NAME: String = "OrderHistory"
  }
}
