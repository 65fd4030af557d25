/*
 * Describes a GraphQL query with no variables that reads the receipts under the root customer
 * field. The document text from the companion object is what gets sent, the generated response
 * adapter parses the reply into Data, Customer and CustomerReceipt, and rootField gives the same
 * field tree as a compiled selection.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.CustomerReceiptsSmall_ResponseAdapter
import com.pos.selections.CustomerReceiptsSmallSelections
import com.pos.type.Currency
import com.pos.type.Query
import com.pos.type.SourceType
import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.Operation as GraphQlOperation

class CustomerReceiptsSmall : GraphQlOperation<CustomerReceiptsSmall.Data> {
  /**
   * With no variables every instance describes the same request, so equality depends only on the
   * runtime class, and hashCode below keeps to that by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == CustomerReceiptsSmall::class.java

  override fun hashCode(): Int = CustomerReceiptsSmall::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // This query has no variables.
  }

  override fun adapter(): Adapter<Data> = CustomerReceiptsSmall_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return Field.Builder("data", Query.type)
        .selections(CustomerReceiptsSmallSelections.__root)
        .build()
  }

  /**
   * Both levels of the path can be null, customer here and customerReceipts in Customer, so
   * callers must check each before reaching a receipt.
   */
  data class Data(
    val customer: Customer?,
  ) : Operation.Data

  data class Customer(
    val customerReceipts: List<CustomerReceipt>?,
  )

  /**
   * receiptId is the only field typed non-null; every other receipt field may be null.
   */
  data class CustomerReceipt(
    val receiptId: String,
    val name: String?,
    val createdAt: String?,
    val total: Int?,
    val orderId: String?,
    val currency: Currency?,
    val sourceType: SourceType?,
  )

  companion object {
    const val OPERATION_ID: String =
        "10182bcd99e0081f6e7baf7f4aa2e48be5e35cc944d40c6216360538ed0e9064"

    const val OPERATION_NAME: String = "CustomerReceiptsSmall"

    /**
     * The selection set in this text names the same seven fields that CustomerReceipt declares.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CustomerReceiptsSmall { customer { customerReceipts { receiptId name createdAt total orderId currency sourceType } } }"
  }
}
