/*
 * Describes one GraphQL query that fetches reviews for a menu item, ordered by a sort value and
 * optionally continued from a cursor. The constructor fields are the query variables, which
 * serializeVariables writes to JSON through the variables adapter. The companion object supplies
 * the query text, name and id. The response is parsed by adapter() into the nested Data,
 * MenuItems, Reviews and Item classes, which mirror the selection set of the query string.
 */
package com.customer

import com.apollographql.apollo3.api.Optional
import com.customer.adapter.MenuItemReviews_ResponseAdapter
import com.customer.adapter.MenuItemReviews_VariablesAdapter
import com.customer.selections.MenuItemReviewsSelections
import com.customer.type.Query
import com.customer.type.ReviewSort
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Operation as GraphQlOperation

data class MenuItemReviews(
    val menuItemId: String,
    val sort: ReviewSort,
    val cursor: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<MenuItemReviews.Data> {
  override fun adapter(): Adapter<Data> = MenuItemReviews_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField    = CompiledField.Builder("data", Query.type)
      .selections(MenuItemReviewsSelections.__root)
      .build()

  data class Data(
    val menuItems: MenuItems?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class MenuItems(
    val reviews: Reviews?,
  )

  data class Reviews(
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
    const val OPERATION_ID: String = "308b38e8021d458e7d123de8fde71bbc12b996acf07757d2080bff422d32bca9"
    const val OPERATION_NAME: String = "MenuItemReviews"

    /**
     * Its selection set must stay in step with the fields of Data, MenuItems, Reviews and Item
     * that the response adapter fills.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MenuItemReviews(\$menuItemId: ID!, \$sort: ReviewSort!, \$cursor: String) { menuItems { reviews(menuItemId: \$menuItemId, sort: \$sort, cursor: \$cursor) { cursor items { menuItemId createdAt customerName rating reviewId reviewText userId votes } } } }"
  }

  override fun document(): String = Companion.OPERATION_DOCUMENT

  override fun name(): String = Companion.OPERATION_NAME

  override fun id(): String = Companion.OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Passes the adapter context's default-boolean flag through, though none of this query's three
    // variables is boolean.
    MenuItemReviews_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }
}
