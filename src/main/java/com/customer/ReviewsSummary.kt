/*
 * Defines a GraphQL query with no variables that fetches the reviews summary under menuItems:
 * favorites, purchased items and reviewed items, each carrying ReviewFlavor fragment fields. id(),
 * name() and document() return the companion constants, adapter() returns the parser that turns
 * response JSON into the nested Data classes, and rootField() gives the compiled selection tree
 * rooted at the Query type.
 */
package com.customer

import com.customer.adapter.ReviewsSummary_ResponseAdapter
import com.customer.fragment.ReviewFlavor
import com.customer.selections.ReviewsSummarySelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.Query as GraphQlOperation

class ReviewsSummary : GraphQlOperation<ReviewsSummary.Data> {
  override fun id(): String =
    OPERATION_ID

  override fun document(): String =
    OPERATION_DOCUMENT

  override fun name(): String =
    OPERATION_NAME

  /**
   * Writes nothing because the query declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  override fun adapter(): JsonAdapter<Data> = ReviewsSummary_ResponseAdapter.Data.obj()

  /**
   * The operation holds no state, so equals treats any two instances of the same class as equal,
   * and hashCode uses the class hash so equal instances hash alike.
   */
  override fun hashCode(): Int {
    return ReviewsSummary::class.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    return other != null && javaClass == other.javaClass
  }

  data class MenuItems(
    val reviewsSummary: Summary?,
  )

  data class Data(
    val menuItems: MenuItems?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Summary(
    val favorites: List<Favorite>,
    val purchased: List<Purchased>,
    val reviews: List<Review>,
  ) {
    // Reports the schema type name rather than the class name.
    override fun toString(): String {
      return "ReviewsSummary(favorites=$favorites, purchased=$purchased, reviews=$reviews)"
    }
  }

  data class Review(
    val menuItem: MenuItem1?,
  )

  /**
   * reviewFlavor is null when the item's __typename is not a type the ReviewFlavor fragment
   * applies to.
   */
  data class Favorite(
    val __typename: String,
    val reviewFlavor: ReviewFlavor?,
  )

  data class MenuItem(
    val __typename: String,
    val reviewFlavor: ReviewFlavor?,
  )

  /**
   * Same shape as MenuItem, but it is reached through the nullable Review.menuItem instead of
   * Purchased.
   */
  data class MenuItem1(
    val __typename: String,
    val reviewFlavor: ReviewFlavor?,
  )

  companion object {
    const val OPERATION_ID: String = "05dc4533a2fef3c2acf7f9645992261bc99e5e2085aecc3fa2e162502f2cde21"

    const val OPERATION_NAME: String = "ReviewsSummary"

    /**
     * The string holds the query followed by the ReviewFlavor fragment definition it spreads, so
     * both are sent together.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ReviewsSummary { menuItems { reviewsSummary { favorites { __typename ...ReviewFlavor } purchased { menuItem { __typename ...ReviewFlavor } } reviews { menuItem { __typename ...ReviewFlavor } } } } }  fragment ReviewFlavor on PublicCookieFlavor { cookieId name aerialImage featuredPartner featuredPartnerLogo nameWithoutPartner servingMethod description lastSoldAt myReview { reviewId rating reviewText createdAt votes myVote { vote } } stats { averageRating totalReviews totalVotes } notification { userId } }"
  }

  data class Purchased(
    val menuItem: MenuItem,
  )

  override fun rootField(): CompiledField =
    Field.Builder("data", type = Query.type)
      .selections(ReviewsSummarySelections.__root)
      .build()
}
