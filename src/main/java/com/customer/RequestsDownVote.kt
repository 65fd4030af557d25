/*
 * Describes a GraphQL mutation that sends one MenuItemVoteInput and reads back a downVote result
 * made of an optional error string and a success flag. The companion object supplies the operation
 * text, name and id. serializeVariables hands the input to a generated variables adapter.
 * adapter() decodes the response into Data, and rootField() anchors it at the Mutation root type
 * with the generated selection set. As a data class, two instances with equal input compare equal.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.RequestsDownVote_ResponseAdapter
import com.customer.adapter.RequestsDownVote_VariablesAdapter
import com.customer.selections.RequestsDownVoteSelections
import com.customer.type.MenuItemVoteInput
import com.customer.type.Mutation

data class RequestsDownVote(val input: MenuItemVoteInput) : com.apollographql.apollo3.api.Mutation<RequestsDownVote.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The flag read from the adapter context is passed straight through, so the generated adapter
    // decides how boolean variables that keep their default values are written.
    RequestsDownVote_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = RequestsDownVote_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(RequestsDownVoteSelections.__root)
      .build()

  /**
   * menuItemVoting is nullable, so a response can carry no downVote at all, and callers must check
   * it before reading success or error.
   */
  data class Data(
    val menuItemVoting: MenuItemVoting?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class MenuItemVoting(
    val downVote: DownVote
  )

  data class DownVote(
    val error: String?,
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "c858f441550377e3ec7874bcbc6c2398ecf9f4dd804928221edf44fc1db78b66"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation RequestsDownVote(${'$'}input: MenuItemVoteInput!) { menuItemVoting { downVote(input: ${'$'}input) { error success } } }"

    const val OPERATION_NAME: String = "RequestsDownVote"
  }
}
