/*
 * Describes a GraphQL mutation that sends one email address and reads back a nullable Boolean
 * nested under a rewards field. The runtime takes the id, name and document text from the
 * companion constants to build the request. It writes the $email variable through the variables
 * adapter and parses the response into Data and Rewards through the response adapter. rootField
 * pairs the Mutation root type with precomputed selections for a response read against the field
 * structure.
 */
package com.customer

import com.customer.adapter.RequestEmailVerificationCode_ResponseAdapter
import com.customer.adapter.RequestEmailVerificationCode_VariablesAdapter
import com.customer.selections.RequestEmailVerificationCodeSelections
import com.customer.type.Mutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class RequestEmailVerificationCode(
  val email: String,
) : com.apollographql.apollo3.api.Mutation<RequestEmailVerificationCode.Data> {

  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(RequestEmailVerificationCodeSelections.__root)
          .build()

  /**
   * The context flag is passed through unchanged and decides whether Boolean variables with
   * defaults are written; this operation declares only a String variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
          RequestEmailVerificationCode_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  override fun adapter(): JsonAdapter<Data> = RequestEmailVerificationCode_ResponseAdapter.Data.obj()

  data class Data(val rewards: Rewards) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Nullable, so a null here means the server returned no value.
   */
  data class Rewards(val requestEmailVerificationCode: Boolean?)

  companion object {
    const val OPERATION_ID = "c8519e2110015580f714cf0c71911adc72578a6c1364f8eb1f1c8df1a6a0b098"
    const val OPERATION_NAME = "RequestEmailVerificationCode"
    val OPERATION_DOCUMENT: String
      get() =
            "mutation RequestEmailVerificationCode(\$email: String!) { rewards { requestEmailVerificationCode(email: \$email) } }"

  }
}
