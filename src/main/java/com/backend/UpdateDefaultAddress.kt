/*
 * Runs a GraphQL mutation that sends an UpdateUserMetaInput and reads back the resulting default
 * address id. serializeVariables writes the input object as `$input`. The response adapter then
 * parses the reply into the nested Data, PrivateMyself and UpdateUserMeta classes. These follow
 * the `privateMyself { updateUserMeta { defaultAddressId } }` shape of the document. Every level
 * is nullable, so a caller reaching defaultAddressId must handle a null at each step.
 */
package com.backend

import com.backend.adapter.UpdateDefaultAddress_ResponseAdapter
import com.backend.adapter.UpdateDefaultAddress_VariablesAdapter
import com.backend.selections.UpdateDefaultAddressSelections
import com.backend.type.Mutation
import com.backend.type.UpdateUserMetaInput
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

data class UpdateDefaultAddress(
  val input: UpdateUserMetaInput
) : com.apollographql.apollo3.api.Mutation<UpdateDefaultAddress.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The variables adapter reads `input` from this operation and writes it under the `$input`
    // name.
    UpdateDefaultAddress_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> = UpdateDefaultAddress_ResponseAdapter.Data.obj()

  /**
   * Unlike the query, the reply root is typed as Mutation, since the document's operation is a
   * mutation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(UpdateDefaultAddressSelections.__root).build()

  companion object {
    const val OPERATION_ID: String = "79a9e99b35d6a0f4357ca9291731f94df82e082832e94a4a61434ff52ef4296f"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateDefaultAddress(\$input: UpdateUserMetaInput!) { privateMyself { updateUserMeta(input: \$input) { defaultAddressId } } }"

    const val OPERATION_NAME: String = "UpdateDefaultAddress"
  }

  data class Data(
    val privateMyself: PrivateMyself?
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Null when the reply returns no `privateMyself` object, and then no update result can be read.
   */
  data class PrivateMyself(
    val updateUserMeta: UpdateUserMeta?
  )

  data class UpdateUserMeta(
    val defaultAddressId: String?
  )
}
