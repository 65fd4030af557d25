/*
 * Models a GraphQL mutation that withdraws a leaderboard vote described by a MenuItemVoteInput.
 * The companion supplies the query text, name and identifier returned by document(), name() and
 * id(). serializeVariables writes the input object through its variables adapter, and adapter()
 * decodes the reply into Data, whose nesting follows the query: menuItemVoting, then removeVote
 * with its error and success fields.
 */
package com.customer

import com.customer.adapter.RemoveLeaderboardVote_ResponseAdapter
import com.customer.adapter.RemoveLeaderboardVote_VariablesAdapter
import com.customer.selections.RemoveLeaderboardVoteSelections
import com.customer.type.MenuItemVoteInput
import com.customer.type.Mutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class RemoveLeaderboardVote(
  val input: MenuItemVoteInput
) : com.apollographql.apollo3.api.Mutation<RemoveLeaderboardVote.Data> {
  data class Data(
    val menuItemVoting: MenuItemVoting?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class MenuItemVoting(
    val removeVote: RemoveVote
  )

  /**
   * success is non-null while error may be null, so every decoded removeVote carries an outcome
   * and only sometimes a message.
   */
  data class RemoveVote(
    val error: String?,
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "e24e27c60d0d3e3382a3d196d04d0902f8058e862e066bb1469c642f006897a3"

    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveLeaderboardVote(${'$'}input: MenuItemVoteInput!) { menuItemVoting { removeVote(input: ${'$'}input) { error success } } }"

    const val OPERATION_NAME: String = "RemoveLeaderboardVote"
  }

  override fun adapter(): Adapter<Data> =
      RemoveLeaderboardVote_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named data and typed as the schema's Mutation type, with its child
   * selections taken from RemoveLeaderboardVoteSelections.__root.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Mutation.type)
            .selections(RemoveLeaderboardVoteSelections.__root)
            .build()
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ): Unit = RemoveLeaderboardVote_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
}
