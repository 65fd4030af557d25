/*
 * Describes the ValidateLineup GraphQL mutation for the Apollo runtime. It carries one
 * ValidateLineupInput and supplies the operation id, name and query text. Writing variables and
 * parsing the response are handed to the matching adapter objects. The nested data classes follow
 * the selection set: Data, then lineup, then validateLineup, which holds a status and an optional
 * lineup with the DreamLineup fragment.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.ValidateLineup_ResponseAdapter
import com.customer.adapter.ValidateLineup_VariablesAdapter
import com.customer.fragment.DreamLineup
import com.customer.selections.ValidateLineupSelections
import com.customer.type.Mutation
import com.customer.type.SubmitLineupStatus
import com.customer.type.ValidateLineupInput

data class ValidateLineup(
  val input: ValidateLineupInput
) : com.apollographql.apollo3.api.Mutation<ValidateLineup.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The last argument is read from the adapter context, so the caller's context decides whether
    // default Boolean values are written.
    ValidateLineup_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = ValidateLineup_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type).selections(ValidateLineupSelections.__root).build()

  data class Data(
    val lineup: Lineup
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Inside this class the type name ValidateLineup resolves to the nested class below, not to the
   * operation itself.
   */
  data class Lineup(
    val validateLineup: ValidateLineup
  )

  /**
   * lineup is nullable, so a status can arrive with no lineup. Lineup1 differs from Lineup because
   * it carries __typename and the DreamLineup fragment.
   */
  data class ValidateLineup(
    val status: SubmitLineupStatus,
    val lineup: Lineup1?
  )

  data class Lineup1(
    val __typename: String,
    val dreamLineup: DreamLineup
  )

  companion object {
    const val OPERATION_ID: String =
        "39432fb15322e1ba53332dcbfc10ed23fdf0d40e92fc56e7edda4ff87b928d27"

    const val OPERATION_NAME: String = "ValidateLineup"

    /**
     * ${'$'} produces a literal dollar sign, so $input stays a GraphQL variable and is not read as
     * a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation ValidateLineup(${'$'}input: ValidateLineupInput!) { lineup { validateLineup(input: ${'$'}input) { status lineup { __typename ...DreamLineup } } } }  fragment DreamLineup on Lineup { lineupId lineupName creatorName creatorId likeCount dislikeCount didLike didDislike menuItems { name description cookieId newAerialImage aerialImage featuredPartnerLogo servingMethod stats { averageRating } doNotFlipImage backgroundColor } }"
  }
}
