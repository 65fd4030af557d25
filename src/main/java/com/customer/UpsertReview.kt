/*
 * Describes a GraphQL mutation that creates or updates a menu item review, sending the review
 * input and its origin as $input and $origin. The Apollo runtime takes the text from document(),
 * writes both variables with serializeVariables and parses the reply through adapter() into Data.
 * The payload holds a saved review, read through the ReviewItem fragment, and an error with a code
 * and an optional message.
 */
package com.customer

import com.customer.adapter.UpsertReview_ResponseAdapter
import com.customer.adapter.UpsertReview_VariablesAdapter
import com.customer.fragment.ReviewItem
import com.customer.selections.UpsertReviewSelections
import com.customer.type.MenuItemReviewErrorCode
import com.customer.type.MenuItemReviewOrigin
import com.customer.type.Mutation
import com.customer.type.UpsertMenuItemReviewInput

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


data class UpsertReview(
  val input: UpsertMenuItemReviewInput,
  val origin: MenuItemReviewOrigin,
) : com.apollographql.apollo3.api.Mutation<UpsertReview.Data> {
  /**
   * Every level from menuItems down is nullable, so reaching the review or the error takes a chain
   * of null checks.
   */
  data class Data(
    val menuItems: MenuItems?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class MenuItems(
    val upsertReview: UpsertReviewPayload?,
  )

  /**
   * Both menuItemReview and error may be null, so callers check each one rather than assuming that
   * one of them is set.
   */
  data class UpsertReviewPayload(
    val menuItemReview: MenuItemReview?,
    val error: Error?,
  ) {
    // Printed under the name of the schema field it represents.
    override fun toString(): String = "UpsertReview(menuItemReview=$menuItemReview, error=$error)"
  }

  data class MenuItemReview(
    val __typename: String,
    val reviewItem: ReviewItem,
  )

  data class Error(
    val code: MenuItemReviewErrorCode,
    val message: String?,
  )

  override fun adapter(): Adapter<Data> = UpsertReview_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpsertReview_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
    .selections(UpsertReviewSelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String = "a0fa1480f21cfc09d180d43c23c14f2a60a95abfb234aac729eecc7c9a263803"

    // The appended fragment definition lets the ...ReviewItem spread resolve on the server. Its
    // fields, including the nested myVote selection, are the ones the ReviewItem fragment carries.
    val OPERATION_DOCUMENT: String
      get() = "mutation UpsertReview(${'$'}input: UpsertMenuItemReviewInput!, ${'$'}origin: MenuItemReviewOrigin!) { menuItems { upsertReview(input: ${'$'}input, origin: ${'$'}origin) { menuItemReview { __typename ...ReviewItem } error { code message } } } }  fragment ReviewItem on MenuItemReview { menuItemId createdAt customerName myVote { userId createdAt menuItemId reviewId vote } rating reviewId reviewText userId votes verifiedPurchase }"

    const val OPERATION_NAME: String = "UpsertReview"
  }
}
