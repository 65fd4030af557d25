package com.customer

import R4.J
import R4.P_2
import R4.d
import R4.k_2
import R4.t_2
import R4.w_2

import V4.g_2

import com.customer.adapter.ClearDreamLineupVote_ResponseAdapter
import com.customer.adapter.ClearDreamLineupVote_VariablesAdapter
import com.customer.selections.ClearDreamLineupVoteSelections
import com.customer.type.Mutation

/**
 * lineupId is passed as the mutation's required ID! variable.
 */
data class ClearDreamLineupVote(
  val lineupId: String
) : J<ClearDreamLineupVote.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): t_2<Data> = ClearDreamLineupVote_ResponseAdapter.Data.d()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean
  ) {
    ClearDreamLineupVote_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun rootField(): k_2 = k_2.a_2("data", Mutation.type)
      .d(ClearDreamLineupVoteSelections.__root)
      .c()

  /**
   * Mirrors the nesting lineup → clearLineupLikeAndDislike → lineupId in OPERATION_DOCUMENT, with
   * every field non-null.
   */
  data class Data(
    val lineup: Lineup
  ) : P_2.a_2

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
     * The \$ escapes keep $lineupId as literal GraphQL variable syntax rather than a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ClearDreamLineupVote(\$lineupId: ID!) { lineup { clearLineupLikeAndDislike(lineupId: \$lineupId) { lineupId } } }"

    const val OPERATION_NAME: String = "ClearDreamLineupVote"
  }
}
