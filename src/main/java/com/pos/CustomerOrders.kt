/*
 * Defines a GraphQL query with no variables that reads the orderId of each entry in the customer's
 * customersOrders list. Results are parsed through CustomerOrders_ResponseAdapter into Data, then
 * Customer, then CustomersOrder.
 */
package com.pos

import com.pos.adapter.CustomerOrders_ResponseAdapter
import com.pos.selections.CustomerOrdersSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CustomerOrders : com.apollographql.apollo3.api.Query<CustomerOrders.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The class has no properties, so every instance is equal to every other. equals compares only
   * the class, and all instances share one hash code to match.
   */
  override fun hashCode(): Int = CustomerOrders::class.hashCode()

  override fun equals(other: Any?): Boolean = other != null &&
      other::class == CustomerOrders::class

  /**
   * The method is left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = CustomerOrders_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  ).selections(CustomerOrdersSelections.__root).build()

  /**
   * Data from the response after executing an operation.
   */
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * customer may be null, while customersOrders is a non-null list whose entries always carry an
   * orderId.
   */
  data class Customer(
    val customersOrders: List<CustomersOrder>,
  )

  data class CustomersOrder(
    val orderId: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "6b072e3bc033c9d23dd98f7576c834d8c5a409b85746dd5d2efee41a82b1f9f4"

    val OPERATION_DOCUMENT: String
      get() =
        "query CustomerOrders { customer { customersOrders { orderId } } }"

    const val OPERATION_NAME: String = "CustomerOrders"
  }
}
