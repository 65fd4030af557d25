/*
 * Defines a GraphQL query that sends a phone number and a code and receives an optional token and
 * user id. The Apollo runtime identifies the operation through id, document and name, and writes
 * phone and code via serializeVariables. It parses the reply with the adapter from adapter(),
 * following the field tree from rootField(), into Data, Validate and User.
 */
package com.backend

import com.backend.adapter.ValidatePhone_ResponseAdapter
import com.backend.adapter.ValidatePhone_VariablesAdapter
import com.backend.selections.ValidatePhoneSelections
import com.backend.type.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ValidatePhone(
  val phone: String,
  val code: String,
) : com.apollographql.apollo3.api.Query<ValidatePhone.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    ValidatePhone_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> = ValidatePhone_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
          .selections(ValidatePhoneSelections.__root).build()

  /**
   * validate, token and user may each be null in a reply; userId is required only when a user
   * object is present.
   */
  data class Data(
    val validate: Validate?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Validate(
    val token: String?,
    val user: User?,
  )

  data class User(
    val userId: String,
  )

  companion object {
    const val OPERATION_ID: String =
            "30b40888a2ae619ff5d5fbfa72ca51dd43e4f5203a8e878f67d12a7ed778bfab"

    /**
     * ${'$'} puts a literal dollar sign into the text, so the GraphQL variables are not read as
     * Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ValidatePhone(${'$'}phone: String!, ${'$'}code: String!) { validate(phone: ${'$'}phone, code: ${'$'}code) { token user { userId } } }"

    const val OPERATION_NAME: String = "ValidatePhone"
  }
}
