/*
 * Holds a parsed Apollo GraphQL fragment result: StoreSource is the root, and the nested classes
 * mirror nested selections, so callers walk from the store to its categories, products and hours.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment
import com.pos.type.Currency
import com.pos.type.SourceType

/**
 * Only sourceId, type, storeId and the threshold are non-null; check every other property before
 * use.
 */
data class StoreSource(
  val sourceId: String,
  val type: SourceType,
  val name: String?,
  val currency: Currency?,
  val categories: List<Category>?,
  val allowedDaysToOrder: List<String?>?,
  val operationHours: List<List<OperationHour>>?,
  val businessHours: BusinessHours?,
  @property:Deprecated("No longer supported")
  val maximumSingleOrderSize: Int?,
  val storeId: String,
  val fulfillmentTimeAdjustmentThreshold: Int
) : Fragment.Data {
  /**
   * Pairs the category details from Category1 with that category's product list, which may be
   * empty.
   */
  data class Category(
    val category: Category1,
    val products: List<Product>
  )

  data class Category1(
    val productCategoryId: String,
    val abbreviatedName: String?,
    val name: String?,
    val description: String?,
    val sort: Int,
    val highlightTag: String?
  )

  data class Product(
    val __typename: String,
    val talsabexProductWrapper: TalsabexProductWrapper
  )

  /**
   * Each entry keeps its GraphQL __typename beside the wrapped hours data.
   */
  data class OperationHour(
    val __typename: String,
    val businessHourOperationHours: BusinessHourOperationHours
  )

  data class BusinessHours(
    val startDate: String?,
    val timezone: String?,
    val openings: List<Opening>?
  )

  data class Opening(
    val open: String?,
    val close: String?
  )
}
