/*
 * Describes a GraphQL mutation that casts an up vote for a menu item, taking one MenuItemVoteInput
 * object as its variable. The runtime writes input through the variables adapter, sends the
 * document or its id, and decodes the reply with adapter() along the path Data, MenuItemVoting,
 * UpVote, matching the selection set in OPERATION_DOCUMENT.
 */
package com.customer

import com.customer.adapter.AddLeaderboardVote_ResponseAdapter
import com.customer.adapter.AddLeaderboardVote_VariablesAdapter
import com.customer.selections.AddLeaderboardVoteSelections
import com.customer.type.MenuItemVoteInput
import com.customer.type.Mutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class AddLeaderboardVote(
  val input: MenuItemVoteInput,
) : com.apollographql.apollo3.api.Mutation<AddLeaderboardVote.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Forwards the context's flag that controls whether Boolean variables with default values are
    // written.
    AddLeaderboardVote_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = AddLeaderboardVote_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
    .selections(AddLeaderboardVoteSelections.__root)
    .build()

  data class Data(
    val menuItemVoting: MenuItemVoting?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * upVote is declared non-null, so only menuItemVoting may come back absent; a missing upVote
   * cannot be represented here.
   */
  data class MenuItemVoting(
    val upVote: UpVote,
  )

  /**
   * success is always present, while error is nullable and is filled only when the server returns
   * a message.
   */
  data class UpVote(
    val error: String?,
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "e3503cb6c4f3d698a69059709d028fc8962bda8d19c328f44d671b8b4a983776"

    const val OPERATION_NAME: String = "AddLeaderboardVote"

    /**
     * ${'$'} emits a literal dollar sign so $input stays a GraphQL variable rather than Kotlin
     * interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation AddLeaderboardVote(${'$'}input: MenuItemVoteInput!) { menuItemVoting { upVote(input: ${'$'}input) { error success } } }"
  }
}
