/*
 * Describes a GraphQL query that asks the server whether the customer's shipping address with the
 * given id is valid. The Apollo runtime writes addressId through serializeVariables, sends the
 * operation named by id, document and name, and parses the reply through adapter into Data. A
 * missing customer or a null validateShippingAddress surfaces as null rather than false, so
 * callers have three outcomes to handle.
 */
package com.pos

import com.pos.adapter.ValidateShipping_ResponseAdapter
import com.pos.adapter.ValidateShipping_VariablesAdapter
import com.pos.selections.ValidateShippingSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * GraphQL query that validates the customer's shipping address with the given id.
 */
data class ValidateShipping(
  val addressId: String,
) : com.apollographql.apollo3.api.Query<ValidateShipping.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = ValidateShipping_ResponseAdapter.Data.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    ValidateShipping_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(ValidateShippingSelections.__root)
      .build()

  public data class Data(
    public val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Customer(
    public val validateShippingAddress: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "86ec1a32e6f73d423b968c2a901a2baa9017991a134f8667829b75824ff312db"

    /**
     * The ID! variable is non-null in the query, matching the non-null addressId String property,
     * and ${'$'} keeps the dollar sign literal.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ValidateShipping(${'$'}addressId: ID!) { customer { validateShippingAddress(addressId: ${'$'}addressId) } }"

    public const val OPERATION_NAME: String = "ValidateShipping"
  }
}
