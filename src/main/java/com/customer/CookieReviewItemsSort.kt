/*
 * Describes a GraphQL query that reads one page of a cookie's reviews in a chosen sort order, with
 * optional cursor and page size. The class fields are the query variables, serializeVariables
 * writes them as JSON, and id, document and name come from the companion constants. The response
 * is parsed by the generated adapter into nested Data, Cookies, CookieDetails and Reviews, ending
 * in the ReviewItems fragment.
 */
package com.customer

import com.apollographql.apollo3.api.Optional
import com.customer.adapter.CookieReviewItemsSort_ResponseAdapter
import com.customer.adapter.CookieReviewItemsSort_VariablesAdapter
import com.customer.fragment.ReviewItems
import com.customer.selections.CookieReviewItemsSortSelections
import com.customer.type.Query
import com.customer.type.ReviewSort

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


data class CookieReviewItemsSort(
  val cookieId: String,
  val cursor: Optional<String?> = Optional.Absent,
  val sort: ReviewSort,
  val limit: Optional<Int?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<CookieReviewItemsSort.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The last argument, taken from the adapter context, decides whether variables with default
    // boolean values are also written.
    CookieReviewItemsSort_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = CookieReviewItemsSort_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(CookieReviewItemsSortSelections.__root).build()

  companion object {
    const val OPERATION_ID: String = "dea0daee12657546999a727e09cd7567368e083cedfc521ca466491cb2963452"

    const val OPERATION_NAME: String = "CookieReviewItemsSort"

    // The backslash keeps Kotlin from treating $ as a template, and both fragments are included
    // because ReviewItems spreads ReviewItem.
    val OPERATION_DOCUMENT: String = "query CookieReviewItemsSort(\$cookieId: ID!, \$cursor: String, \$sort: ReviewSort!, \$limit: Int) { cookies { cookieDetails(cookieId: \$cookieId) { reviews(cursor: \$cursor, sort: \$sort, limit: \$limit) { __typename ...ReviewItems } } } }  fragment ReviewItem on MenuItemReview { menuItemId createdAt customerName myVote { userId createdAt menuItemId reviewId vote } rating reviewId reviewText userId votes verifiedPurchase }  fragment ReviewItems on MenuItemReviewResponse { cursor items { __typename ...ReviewItem } }"
  }

  /**
   * Every level is nullable, so a null anywhere leaves the deeper reviews unreachable.
   */
  data class Data(
    val cookies: Cookies?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Cookies(
    val cookieDetails: CookieDetails?,
  )

  data class CookieDetails(
    val reviews: Reviews?,
  )

  data class Reviews(
    val __typename: String,
    val reviewItems: ReviewItems,
  )
}
