/*
 * Defines a GraphQL mutation that redeems a referral from a single RedeemReferralInput and reads
 * back the originating and claiming user names. The runtime writes input through
 * serializeVariables and decodes the reply through adapter() into Data, then Customer, then
 * RedeemReferralResult. Customer and redeemReferral are both nullable, so callers must handle a
 * reply where either is missing.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.RedeemReferral_ResponseAdapter
import com.pos.adapter.RedeemReferral_VariablesAdapter
import com.pos.selections.RedeemReferralSelections
import com.pos.type.Mutation
import com.pos.type.RedeemReferralInput

/**
 * input is a plain non-Optional value because the document declares it as RedeemReferralInput!, so
 * it is always sent.
 */
data class RedeemReferral(
  val input: RedeemReferralInput,
) : com.apollographql.apollo3.api.Mutation<RedeemReferral.Data> {
  override fun adapter(): Adapter<Data> = RedeemReferral_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root is typed as the schema's Mutation rather than Query, matching the operation kind in
   * the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(RedeemReferralSelections.__root).build()


  /**
   * Serialization is delegated to the generated variables adapter, passing along the
   * default-boolean setting taken from the adapter context.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) = RedeemReferral_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  @Suppress(
    "UNCHECKED_CAST",
    "UNUSED_EXPRESSION",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName"
  )
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  @Suppress(
    "UNCHECKED_CAST",
    "UNUSED_EXPRESSION",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName"
  )
  data class Customer(
    val redeemReferral: RedeemReferralResult?,
  )

  /**
   * Both user names are non-null, unlike the nullable levels above them.
   */
  data class RedeemReferralResult(
    val originatingUserName: String,
    val claimingUserName: String,
  ) {
    // Printed under the schema model's name rather than this class name.
    override fun toString(): String =
      "RedeemReferral(originatingUserName=" + originatingUserName + ", claimingUserName=" +
          claimingUserName + ")"
  }

  companion object {
    /**
     * id() returns this constant, which names the operation apart from its document text.
     */
    const val OPERATION_ID: String =
        "0711064d5bca68398820a6600f7e58ca8a8078006812b19467a0ec025007fee5"

    const val OPERATION_NAME: String = "RedeemReferral"

    /**
     * The document is rebuilt by this getter on each access; ${'$'} keeps $input a literal GraphQL
     * variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation RedeemReferral(${'$'}input: RedeemReferralInput!) { customer { redeemReferral(input: ${'$'}input) { originatingUserName claimingUserName } } }"
  }
}
