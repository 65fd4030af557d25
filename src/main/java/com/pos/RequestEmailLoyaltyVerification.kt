/*
 * Describes the RequestEmailLoyaltyVerification GraphQL mutation to the Apollo Kotlin runtime,
 * taking one required email variable. The runtime serializes that variable, sends the document or
 * its id, and reads back only a nullable Boolean under a nullable customer object.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.RequestEmailLoyaltyVerification_ResponseAdapter
import com.pos.adapter.RequestEmailLoyaltyVerification_VariablesAdapter
import com.pos.selections.RequestEmailLoyaltyVerificationSelections
import com.pos.type.Mutation

data class RequestEmailLoyaltyVerification(
  val email: String,
) : com.apollographql.apollo3.api.Mutation<RequestEmailLoyaltyVerification.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // The trailing flag, read from the adapter context, controls whether default Boolean values
    // are serialized too.
    RequestEmailLoyaltyVerification_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = RequestEmailLoyaltyVerification_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Mutation.type,
  ).selections(RequestEmailLoyaltyVerificationSelections.__root)
    .build()

  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Both customer and this field are nullable, so callers must handle a missing result. Kotlin
   * warns on any use of the deprecated field.
   */
  data class Customer(
    @Deprecated("No longer supported")
    val requestEmailLoyaltyVerificationCode: Boolean?,
  )

  companion object {
    /**
     * Returned by id(), this fixed identifier for the document can be sent in place of the full
     * text.
     */
    const val OPERATION_ID: String =
        "254f787348b935e5154722d88cc910f800434fabd1889f9d4285e53d76286443"

    /**
     * \$ keeps the variable reference literal instead of a Kotlin string template, and the getter
     * builds the same text on each read.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation RequestEmailLoyaltyVerification(\$email: String!) { customer { requestEmailLoyaltyVerificationCode(email: \$email) } }"

    const val OPERATION_NAME: String = "RequestEmailLoyaltyVerification"
  }
}
