/*
 * Defines a GraphQL query that sends one phone string and gets back the Boolean requestValidation
 * result. Equality and hashing come from the data class, so instances with the same phone are
 * equal. serializeVariables writes phone through the variables adapter, and adapter() parses the
 * reply into Data.
 */
package com.backend

import com.backend.adapter.RequestValidation_ResponseAdapter
import com.backend.adapter.RequestValidation_VariablesAdapter
import com.backend.selections.RequestValidationSelections
import com.backend.type.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RequestValidation(
  val phone: String
) : com.apollographql.apollo3.api.Query<RequestValidation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,) {
    RequestValidation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> = RequestValidation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(RequestValidationSelections.__root).build()

  /**
   * requestValidation is nullable, so a missing value (null) is a separate case from false and
   * must be handled on its own.
   */
  data class Data(
    val requestValidation: Boolean?
  ) : com.apollographql.apollo3.api.Query.Data

  companion object {
    const val OPERATION_ID: String = "5ce2ea0719497e7db4a2c8a017e71bb70fd77c4c525286d5c0c6e1b70729751c"

    const val OPERATION_NAME: String = "RequestValidation"

    /**
     * The escaped dollar keeps $phone a GraphQL variable; String! makes the argument required,
     * which matches the non-null phone property.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query $OPERATION_NAME(${'$'}phone: String!) { requestValidation(phone: ${'$'}phone) }"
  }
}
