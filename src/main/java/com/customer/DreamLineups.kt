/*
 * Defines a GraphQL query that fetches lineups, where each edge node carries a __typename and the
 * DreamLineup fragment fields. The Apollo runtime uses document(), name() and id() to describe the
 * request and serializeVariables to write the optional input. It then uses adapter() and
 * rootField() to parse the response into the nested Data, Lineup, Lineups, Edge and Node classes.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.apollographql.apollo3.api.Optional
import com.customer.adapter.DreamLineups_ResponseAdapter
import com.customer.adapter.DreamLineups_VariablesAdapter
import com.customer.fragment.DreamLineup
import com.customer.selections.DreamLineupsSelections
import com.customer.type.LineupsInput
import com.customer.type.Query

data class DreamLineups(
  val input: Optional<LineupsInput?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<DreamLineups.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
   ) {
    // Passes the context's serializeVariablesWithDefaultBooleanValues flag through, so the
    // variables adapter makes that choice.
    DreamLineups_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = DreamLineups_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(DreamLineupsSelections.__root).build()

  data class Data(
    val lineup: Lineup
  ) : com.apollographql.apollo3.api.Query.Data

  data class Lineup(
    val lineups: Lineups
  )

  data class Lineups(
    val edges: List<Edge>
  )

  data class Edge(
    val node: Node
  )

  data class Node(
    val __typename: String,
    val dreamLineup: DreamLineup
  )

  companion object {
    const val OPERATION_ID: String =
        "95594f6da35bbe15fafe28dc8021f70c5524cb4bac19b5865691955db987390e"

    const val OPERATION_NAME: String = "DreamLineups"

    /**
     * Keep this text in step with DreamLineupsSelections and the response adapter, because
     * rootField() and adapter() parse exactly the fields it requests.
     */
    val OPERATION_DOCUMENT: String =
        "query DreamLineups(\$input: LineupsInput) { lineup { lineups(input: \$input) { edges { node { __typename ...DreamLineup } } } } }  fragment DreamLineup on Lineup { lineupId lineupName creatorName creatorId likeCount dislikeCount didLike didDislike menuItems { name description cookieId newAerialImage aerialImage featuredPartnerLogo servingMethod stats { averageRating } doNotFlipImage backgroundColor } }"
  }
}
