/*
 * Describes a GraphQL query that sends a ValidateFulfillmentTimeInput and reads back a nested
 * validation result. The Apollo runtime calls serializeVariables to write the input as JSON, sends
 * the operation identified by id, document and name, then parses the reply through adapter into
 * Data. Inside Data, the optional public field holds the fragment result.
 */
package com.pos

import com.pos.adapter.ValidateFulfillmentTime_ResponseAdapter
import com.pos.adapter.ValidateFulfillmentTime_VariablesAdapter
import com.pos.fragment.ValidateFulfillmentTimeResult
import com.pos.selections.ValidateFulfillmentTimeSelections
import com.pos.type.Query
import com.pos.type.ValidateFulfillmentTimeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * GraphQL query that validates a fulfillment time for the given input.
 */
data class ValidateFulfillmentTime(
  val input: ValidateFulfillmentTimeInput,
) : com.apollographql.apollo3.api.Query<ValidateFulfillmentTime.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * obj() turns the generated object adapter into an Adapter<Data> that reads the whole response
   * object.
   */
  public override fun adapter(): Adapter<Data> = ValidateFulfillmentTime_ResponseAdapter.Data.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // Writing the input is delegated to the variables adapter, which also receives the context
    // flag on how Boolean variables with default values are serialized.
    ValidateFulfillmentTime_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(ValidateFulfillmentTimeSelections.__root)
      .build()

  public data class Data(
    public val `public`: Public?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * In this scope the type name ValidateFulfillmentTime resolves to the nested class declared
   * below, not to the enclosing query class.
   */
  public data class Public(
    public val validateFulfillmentTime: ValidateFulfillmentTime,
  )

  /**
   * Carries the fragment fields adjustedFullfillmentTime and type alongside the concrete
   * __typename reported by the server.
   */
  public data class ValidateFulfillmentTime(
    public val __typename: String,
    public val validateFulfillmentTimeResult: ValidateFulfillmentTimeResult,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0a3d4b99fef78607e7d08cf4855e473cabe87700fdcc0b68cee2e5dea7c16c68"

    /**
     * Built by a getter on each access, and ${'$'} yields a literal dollar sign, so $input stays a
     * GraphQL variable rather than Kotlin string interpolation.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ValidateFulfillmentTime(${'$'}input: ValidateFulfillmentTimeInput!) { public { validateFulfillmentTime(input: ${'$'}input) { __typename ...ValidateFulfillmentTimeResult } } }  fragment ValidateFulfillmentTimeResult on ValidateFulfillmentTimeResult { adjustedFullfillmentTime type }"

    public const val OPERATION_NAME: String = "ValidateFulfillmentTime"
  }
}
