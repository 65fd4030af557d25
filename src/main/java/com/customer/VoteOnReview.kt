/*
 * Defines a GraphQL mutation that sends a VoteOnMenuItemReviewInput and reads back the resulting
 * vote record. The runtime calls serializeVariables to write voteInput as the $voteInput variable
 * and sends document() or id(). It then parses the reply through adapter() into Data, then
 * MenuItems, then ReviewVote. rootField supplies the matching selection tree rooted at the
 * Mutation type.
 */
package com.customer

import com.customer.adapter.VoteOnReview_ResponseAdapter
import com.customer.adapter.VoteOnReview_VariablesAdapter
import com.customer.selections.VoteOnReviewSelections
import com.customer.type.Mutation
import com.customer.type.VoteOnMenuItemReviewInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("unused", "UnusedEquals")
data class VoteOnReview (
  val voteInput: VoteOnMenuItemReviewInput
) : com.apollographql.apollo3.api.Mutation<VoteOnReview.Data> {
  public companion object {
    /**
     * The variable is named voteInput but is passed to the field's argument named input; renaming
     * either side requires changing this string too.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation VoteOnReview(${'$'}voteInput: VoteOnMenuItemReviewInput!) { menuItems { voteOnReview(input: ${'$'}voteInput) { menuItemId createdAt reviewId userId vote } } }"

    public const val OPERATION_ID: String =
        "d9dbfd5f4028a16a7ebcd3d2d23b1cd4faa6f22d72438b579fe792fe5c01dc19"

    public const val OPERATION_NAME: String = "VoteOnReview"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The whole voteInput object is written as a single variable, through whatever adapter the
    // generated variables adapter uses for that input type.
    VoteOnReview_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = VoteOnReview_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type
      ).selections(VoteOnReviewSelections.__root).build()


  /**
   * Both menuItems and voteOnReview are nullable, so a caller must handle null at two levels
   * before reading a ReviewVote.
   */
  public data class Data(
    public val menuItems: MenuItems?
  ) : com.apollographql.apollo3.api.Mutation.Data

  public data class MenuItems(
    public val voteOnReview: ReviewVote?
  )

  /**
   * createdAt is kept as a raw String, and no date parsing happens here.
   */
  public data class ReviewVote(
    public val menuItemId: String,
    public val createdAt: String,
    public val reviewId: String,
    public val userId: String,
    public val vote: Int
  ) {
    // Printed under the name of the selected field, voteOnReview.
    override fun toString(): String =
        "VoteOnReview(menuItemId=$menuItemId, createdAt=$createdAt, reviewId=$reviewId, userId=$userId, vote=$vote)"
  }
}
