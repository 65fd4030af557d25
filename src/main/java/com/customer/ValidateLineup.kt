package com.customer

import R4.J
import R4.P_2
import R4.k_2
import R4.t_2
import R4.v_2
import R4.w_2

import V4.g_2

import com.customer.adapter.ValidateLineup_ResponseAdapter
import com.customer.adapter.ValidateLineup_VariablesAdapter
import com.customer.fragment.DreamLineup
import com.customer.selections.ValidateLineupSelections
import com.customer.type.Mutation
import com.customer.type.SubmitLineupStatus
import com.customer.type.ValidateLineupInput

/**
 * Field names in the response map onto the nested Data, Lineup, ValidateLineup and Lineup1 classes
 * declared below.
 */
data class ValidateLineup(
  val input: ValidateLineupInput
) : J<ValidateLineup.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: w_2,
      withBooleanDefaultValues: Boolean) {
    ValidateLineup_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): t_2<Data> = v_2.d(ValidateLineup_ResponseAdapter.Data, false, 1, null)

  override fun rootField(): k_2 = k_2.a_2("data",
      Mutation.type).d(ValidateLineupSelections.get__root()).c()

  data class Data(
    val lineup: Lineup
  ) : P_2.a_2

  data class Lineup(
    val validateLineup: ValidateLineup
  )

  /**
   * Inside this class the name ValidateLineup means this nested type, not the outer operation, so
   * Lineup.validateLineup holds the nested result.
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
    /**
     * id() returns this fixed value, so editing the document text below does not change it.
     */
    const val OPERATION_ID: String =
        "39432fb15322e1ba53332dcbfc10ed23fdf0d40e92fc56e7edda4ff87b928d27"

    const val OPERATION_NAME: String = "ValidateLineup"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation ValidateLineup(${'$'}input: ValidateLineupInput!) { lineup { validateLineup(input: ${'$'}input) { status lineup { __typename ...DreamLineup } } } }  fragment DreamLineup on Lineup { lineupId lineupName creatorName creatorId likeCount dislikeCount didLike didDislike menuItems { name description cookieId newAerialImage aerialImage featuredPartnerLogo servingMethod stats { averageRating } doNotFlipImage backgroundColor } }"
  }
}
