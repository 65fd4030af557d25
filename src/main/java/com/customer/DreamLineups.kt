package com.customer

import R4.P_2
import R4.S_2
import R4.k_2
import R4.t_2
import R4.v_2
import R4.w_2

import V4.g_2

import com.apollographql.apollo3.api.Optional
import com.customer.adapter.DreamLineups_ResponseAdapter
import com.customer.adapter.DreamLineups_VariablesAdapter
import com.customer.fragment.DreamLineup
import com.customer.selections.DreamLineupsSelections
import com.customer.type.LineupsInput
import com.customer.type.Query

/**
 * input defaults to Optional.Absent, so the variable is left out of the request rather than sent
 * as null.
 */
data class DreamLineups(
  val input: Optional<LineupsInput> = Optional.Absent
) : S_2<DreamLineups.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
   ) {
    DreamLineups_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): t_2<Data> = v_2.d(DreamLineups_ResponseAdapter.Data,
      false)

  fun rootField(): k_2 = k_2.a_2("data", Query.type).d(DreamLineupsSelections.__root).c()

  data class Data(
    val lineup: Lineup
  ) : P_2.a_2

  data class Lineup(
    val lineups: Lineups
  )

  data class Lineups(
    val edges: List<Edge>
  )

  data class Edge(
    val node: Node
  )

  /**
   * __typename is selected beside the fragment spread; both values come from the same edge node.
   */
  data class Node(
    val __typename: String,
    val dreamLineup: DreamLineup
  )

  companion object {
    const val OPERATION_ID: String =
        "95594f6da35bbe15fafe28dc8021f70c5524cb4bac19b5865691955db987390e"

    const val OPERATION_NAME: String = "DreamLineups"

    /**
     * The query spreads DreamLineup by name, so the fragment definition must travel in the same
     * document and list the fields the DreamLineup fragment class reads.
     */
    val OPERATION_DOCUMENT: String =
        "query DreamLineups(\$input: LineupsInput) { lineup { lineups(input: \$input) { edges { node { __typename ...DreamLineup } } } } }  fragment DreamLineup on Lineup { lineupId lineupName creatorName creatorId likeCount dislikeCount didLike didDislike menuItems { name description cookieId newAerialImage aerialImage featuredPartnerLogo servingMethod stats { averageRating } doNotFlipImage backgroundColor } }"
  }
}
