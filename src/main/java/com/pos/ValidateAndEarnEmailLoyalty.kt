/*
 * Defines the ValidateAndEarnEmailLoyalty GraphQL mutation for the Apollo Kotlin runtime, with one
 * non-null code string as its only variable. The runtime reads id(), name() and document() to
 * build the request and calls serializeVariables to write code into the variables JSON. It decodes
 * the reply through adapter() into Data, which nests Customer, then the loyalty result, then a
 * list of Status entries that carry the TalsabexEarnedStatus fragment. rootField() exposes the
 * same selection tree as a field on the Mutation type.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation as Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.ValidateAndEarnEmailLoyalty_ResponseAdapter
import com.pos.adapter.ValidateAndEarnEmailLoyalty_VariablesAdapter
import com.pos.fragment.TalsabexEarnedStatus
import com.pos.selections.ValidateAndEarnEmailLoyaltySelections
import com.pos.type.Mutation

data class ValidateAndEarnEmailLoyalty(
  val code: String
) : Operation<ValidateAndEarnEmailLoyalty.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The flag from the adapter context decides whether Boolean variables that hold their default
    // values are written out.
    ValidateAndEarnEmailLoyalty_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj(false) wraps the generated response adapter as an object adapter that does not buffer the
   * JSON object before reading it.
   */
  public override fun adapter(): Adapter<Data> = ValidateAndEarnEmailLoyalty_ResponseAdapter.Data.obj(false)

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
        .selections(ValidateAndEarnEmailLoyaltySelections.__root)
        .build()

  public companion object {
    public const val OPERATION_ID: String =
        "32ebc8a079f5046c10213e2aa88e8114f1601094ddb2b2d7173c1236be562587"

    // ${"$"} yields a literal dollar sign, so the sent text contains $code, and the fragment
    // definition follows the operation in the same string.
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation ValidateAndEarnEmailLoyalty(${"$"}code: String!) { customer { validateAndEarnEmailLoyalty(code: ${"$"}code) { status { __typename ...TalsabexEarnedStatus } } } }  fragment TalsabexEarnedStatus on EarnLoyaltyTypeStatus { amount earned type }"

    public const val OPERATION_NAME: String = "ValidateAndEarnEmailLoyalty"
  }

  /**
   * customer may be null, so callers must check it before they reach the loyalty result.
   */
  public data class Data(
    public val customer: Customer?,
  ) : Operation.Data

  /**
   * The loyalty field is annotated Deprecated, so Kotlin code that reads it gets a deprecation
   * warning, and the field may also be null.
   */
  public data class Customer(
    @property:Deprecated("No longer supported")
    public val validateAndEarnEmailLoyalty: ValidateAndEarnEmailLoyaltyResult?,
  )

  public data class ValidateAndEarnEmailLoyaltyResult(
    public val status: List<Status>,
  ) {
    // Reported under the GraphQL field's name
    override fun toString(): String = "ValidateAndEarnEmailLoyalty(status=$status)"
  }

  /**
   * Each entry keeps __typename beside the TalsabexEarnedStatus fragment fields (amount, earned,
   * type) spread into the status selection.
   */
  public data class Status(
    public val __typename: String,
    public val talsabexEarnedStatus: TalsabexEarnedStatus,
  )
}
