/*
 * Defines a GraphQL query that fetches reviews of one menu item with a given rating, ordered by
 * the ascending flag and starting from an optional cursor. The constructor properties become the
 * query variables, which the variables adapter writes. The response adapter reads the returned
 * JSON into the nested Data, MenuItems, ReviewsForRating and Item classes, and rootField describes
 * that same shape. A cursor comes back with each batch of items.
 */
package com.customer

import com.apollographql.apollo3.api.Optional
import com.customer.adapter.MenuItemReviewsForRating_ResponseAdapter
import com.customer.adapter.MenuItemReviewsForRating_VariablesAdapter
import com.customer.selections.MenuItemReviewsForRatingSelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class MenuItemReviewsForRating(
  val menuItemId: String,
  val rating: Int,
  val ascending: Boolean,
  val cursor: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<MenuItemReviewsForRating.Data> {
  /**
   * A fixed identifier for the operation, which Apollo can send in place of the full document when
   * persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Passes this instance so that each constructor property is written as a variable. Whether
    // Boolean defaults are written is taken from the adapter context.
    MenuItemReviewsForRating_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  // Wraps the response adapter as an unbuffered object adapter
  override fun adapter(): Adapter<Data> = MenuItemReviewsForRating_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(MenuItemReviewsForRatingSelections.__root)
      .build()

  /**
   * Every level of the response is nullable, so callers reach the reviews through
   * menuItems?.reviewsForRating?.items.
   */
  data class Data(
    val menuItems: MenuItems?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class MenuItems(
    val reviewsForRating: ReviewsForRating?,
  )

  data class ReviewsForRating(
    val cursor: String?,
    val items: List<Item>?,
  )

  data class Item(
    val menuItemId: String,
    val createdAt: String,
    val customerName: String,
    val rating: Int,
    val reviewId: String,
    val reviewText: String?,
    val userId: String,
    val votes: Int,
  )

  companion object {
    const val OPERATION_ID: String = "fa787800ef823638b4a0700cd3f259fb41bf2fc9312b40ee89d12715e3852c2b"

    const val OPERATION_NAME: String = "MenuItemReviewsForRating"

    /**
     * Each ${'$'} yields a literal dollar sign, and these variable names must match the ones the
     * variables adapter writes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MenuItemReviewsForRating(${'$'}menuItemId: ID!, ${'$'}rating: Int!, ${'$'}ascending: Boolean!, ${'$'}cursor: String) { menuItems { reviewsForRating(menuItemId: ${'$'}menuItemId, rating: ${'$'}rating, ascending: ${'$'}ascending, cursor: ${'$'}cursor) { cursor items { menuItemId createdAt customerName rating reviewId reviewText userId votes } } } }"
  }
}
