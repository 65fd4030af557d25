/*
 * Defines a GraphQL query for one page of a cookie's reviews that have a given rating, for use
 * with the Apollo Kotlin client. The data class holds the query variables, and serializeVariables
 * hands them to the generated variables adapter. The response JSON is read by the generated
 * response adapter into a nested, nullable Data → Cookies → CookieDetails → ReviewsForRating
 * chain, ending in the shared ReviewItems fragment. rootField gives Apollo the selection tree
 * under the root Query type.
 */
package com.customer

import com.apollographql.apollo3.api.Optional
import com.customer.adapter.CookieReviewItemsFilter_ResponseAdapter
import com.customer.adapter.CookieReviewItemsFilter_VariablesAdapter
import com.customer.fragment.ReviewItems
import com.customer.selections.CookieReviewItemsFilterSelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * cookieId and rating are required, matching ID! and Int!. Left as Optional.Absent, cursor and
 * limit are omitted from the request, while Optional.Present(null) would send an explicit null.
 */
data class CookieReviewItemsFilter(
  val cookieId: String,
  val cursor: Optional<String?> = Optional.Absent,
  val rating: Int,
  val limit: Optional<Int?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<CookieReviewItemsFilter.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      CookieReviewItemsFilter_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Query.type).selections(CookieReviewItemsFilterSelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The last argument passes on the context's setting for writing Boolean variables that have
    // defaults.
    CookieReviewItemsFilter_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  data class Data(
    val cookies: Cookies?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Cookies(
    val cookieDetails: CookieDetails?
  )

  data class CookieDetails(
    val reviewsForRating: ReviewsForRating?
  )

  /**
   * __typename is read alongside the fragment's fields, which end up in reviewItems.
   */
  data class ReviewsForRating(
    val __typename: String,
    val reviewItems: ReviewItems
  )

  companion object {
    const val OPERATION_ID: String =
        "c61b0a26709b68d0716c7abd5b3958523460a27e221b39a6067c366fa6742b0f"

    /**
     * The sort order is fixed as ascending: false, so only cursor, rating and limit change per
     * call. Both fragment definitions are appended so that ...ReviewItems resolves.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query CookieReviewItemsFilter(${'$'}cookieId: ID!, ${'$'}cursor: String, ${'$'}rating: Int!, ${'$'}limit: Int) { cookies { cookieDetails(cookieId: ${'$'}cookieId) { reviewsForRating(cursor: ${'$'}cursor, ascending: false, rating: ${'$'}rating, limit: ${'$'}limit) { __typename ...ReviewItems } } } }  fragment ReviewItem on MenuItemReview { menuItemId createdAt customerName myVote { userId createdAt menuItemId reviewId vote } rating reviewId reviewText userId votes verifiedPurchase }  fragment ReviewItems on MenuItemReviewResponse { cursor items { __typename ...ReviewItem } }"

    const val OPERATION_NAME: String = "CookieReviewItemsFilter"
  }
}
