/*
 * Defines the ValidateDelivery GraphQL query for the Apollo Kotlin runtime, whose only variable is
 * a ValidateDeliveryInput object. The runtime sends the id, name and document, calls
 * serializeVariables to write input into the variables JSON, and parses the reply through
 * adapter() into Data that holds an optional Customer. validateDeliveryAddress is selected with no
 * sub-fields, so it decodes straight into a DeliveryAddressValidationResult leaf value instead of
 * a nested object.
 */
package com.pos

import com.pos.adapter.ValidateDelivery_ResponseAdapter
import com.pos.adapter.ValidateDelivery_VariablesAdapter
import com.pos.selections.ValidateDeliverySelections
import com.pos.type.DeliveryAddressValidationResult
import com.pos.type.Query
import com.pos.type.ValidateDeliveryInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ValidateDelivery(
  val input: ValidateDeliveryInput
) : com.apollographql.apollo3.api.Query<ValidateDelivery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The variables adapter writes the input object's fields, and the context flag decides whether
    // Boolean fields left at their defaults are serialized.
    ValidateDelivery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  public override fun adapter(): Adapter<Data> = ValidateDelivery_ResponseAdapter.Data.obj(false)

  /**
   * The selection tree is rooted at the Query type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(ValidateDeliverySelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "26560f3e47bba62e474d282ab662f670222074331d222c2771cc91b9cfb7d66a"

    public val OPERATION_DOCUMENT: String
      get() =
        "query ValidateDelivery(${"$"}input: ValidateDeliveryInput!) { customer { validateDeliveryAddress(input: ${"$"}input) } }"

    public const val OPERATION_NAME: String = "ValidateDelivery"
  }

  /**
   * customer may be null, and in that case no validation result is available.
   */
  public data class Data(
    public val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Customer(
    public val validateDeliveryAddress: DeliveryAddressValidationResult?,
  )
}
