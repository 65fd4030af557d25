package com.pos

import ck.PropertyMarker
import com.pos.adapter.ValidateAndEarnEmailLoyalty_ResponseAdapter
import com.pos.adapter.ValidateAndEarnEmailLoyalty_VariablesAdapter
import com.pos.fragment.TalsabexEarnedStatus
import com.pos.selections.ValidateAndEarnEmailLoyaltySelections
import com.pos.type.Mutation
import s4.Field
import s4.JsonAdapter
import s4.OperationData
import s4.ResponseAdapters
import s4.CustomScalarAdapters
import s4.Operation
import w4.JsonWriter2

data class ValidateAndEarnEmailLoyalty(
  val code: String
) : Operation {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    ValidateAndEarnEmailLoyalty_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  public override fun adapter(): JsonAdapter<Data> = ResponseAdapters.obj(ValidateAndEarnEmailLoyalty_ResponseAdapter.Data, false)

  /**
   * Root is named "data" and typed as Mutation, matching the mutation keyword in the document.
   */
  public fun rootField(): Field = Field.FieldBuilder("data", Mutation.type)
        .selections(ValidateAndEarnEmailLoyaltySelections.__root)
        .build()

  public companion object {
    // id() returns this constant, so keep it in step with OPERATION_DOCUMENT whenever the mutation
    // text changes.
    public const val OPERATION_ID: String =
        "32ebc8a079f5046c10213e2aa88e8114f1601094ddb2b2d7173c1236be562587"

    // ${"$"} puts a literal dollar sign in the text; a bare $code would be read as a Kotlin string
    // template instead of a GraphQL variable.
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation ValidateAndEarnEmailLoyalty(${"$"}code: String!) { customer { validateAndEarnEmailLoyalty(code: ${"$"}code) { status { __typename ...TalsabexEarnedStatus } } } }  fragment TalsabexEarnedStatus on EarnLoyaltyTypeStatus { amount earned type }"

    public const val OPERATION_NAME: String = "ValidateAndEarnEmailLoyalty"
  }

  public data class Data(
    public val customer: Customer?,
  ) : OperationData.Data2

  public data class Customer(
    @property:PropertyMarker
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
