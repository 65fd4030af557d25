/*
 * Defines an Apollo GraphQL mutation that sends a single lineupId variable and reads back the
 * lineup's clearLineupLikeAndDislike result. The client calls serializeVariables to write the
 * variable, then sends the operation using its id, name and document text. adapter() parses the
 * response into the nested Data, Lineup and ClearLineupLikeAndDislike classes, and all of their
 * fields are non-null. rootField links that parsed tree to the generated selections on the
 * Mutation type.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.ClearDreamLineupVote_ResponseAdapter
import com.customer.adapter.ClearDreamLineupVote_VariablesAdapter
import com.customer.selections.ClearDreamLineupVoteSelections
import com.customer.type.Mutation

data class ClearDreamLineupVote(
  val lineupId: String
) : com.apollographql.apollo3.api.Mutation<ClearDreamLineupVote.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ClearDreamLineupVote_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Passes this instance so the variables adapter can read lineupId, and takes the last flag
    // from the client's adapter context.
    ClearDreamLineupVote_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(ClearDreamLineupVoteSelections.__root)
      .build()

  data class Data(
    val lineup: Lineup
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class Lineup(
    val clearLineupLikeAndDislike: ClearLineupLikeAndDislike
  )

  data class ClearLineupLikeAndDislike(
    val lineupId: String
  )

  companion object {
    const val OPERATION_ID: String =
        "9a470f367ea66fc95e9626a0825f5fddea008237e961a39120e79282793f0585"

    /**
     * The getter rebuilds the string on each read, and the escaped dollar signs keep $lineupId
     * literal instead of triggering Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ClearDreamLineupVote(\$lineupId: ID!) { lineup { clearLineupLikeAndDislike(lineupId: \$lineupId) { lineupId } } }"

    const val OPERATION_NAME: String = "ClearDreamLineupVote"
  }
}
