/*
 * Describes the store source fragment: identity, type and currency, product categories with their
 * products, ordering limits, and two views of opening times. Nested objects get their fields from
 * private sub-lists declared above __root. Two of them reach other objects: products spreads
 * TalsabexProductWrapperSelections.__root and operationHours spreads
 * BusinessHourOperationHoursSelections.__root, each with __typename beside it. businessHours uses
 * local lists only.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object StoreSourceSelections {
  /**
   * Each category's own metadata. Only productCategoryId and sort carry the notNull() wrapper.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "productCategoryId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "abbreviatedName",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "description",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "sort",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "highlightTag",
      GraphQLString.type
    ).build()
  )

  /**
   * Each product is a SourceProduct whose fields come from
   * TalsabexProductWrapperSelections.__root, with __typename selected alongside as in every
   * fragment spread here.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "SourceProduct",
      listOf("SourceProduct")
    ).selections(
      TalsabexProductWrapperSelections.__root
    ).build()
  )

  /**
   * One entry of categories holds a required category object and a non-null list of non-null
   * products. It must come after __category and __products, which it reads during initialization.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "category",
      com.pos.type.ProductCategory.type.notNull()
    ).selections(
      __category
    ).build(),
    CompiledField.Builder(
      "products",
      com.pos.type.SourceProduct.type.notNull().list().notNull()
    ).selections(
      __products
    ).build()
  )

  /**
   * Each item of the operationHours inner lists is a BusinessHourOperationHours whose fields are
   * spread from BusinessHourOperationHoursSelections.__root.
   */
  private val __operationHours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "BusinessHourOperationHours",
      listOf("BusinessHourOperationHours")
    ).selections(
      BusinessHourOperationHoursSelections.__root
    ).build()
  )

  /**
   * Both open and close are nullable strings, so each opening is a leaf pair with no nested
   * objects.
   */
  private val __openings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "open",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "close",
      GraphQLString.type
    ).build()
  )

  /**
   * Every field here is nullable. openings is a nullable list whose elements may also be null,
   * since list() wraps the bare type.
   */
  private val __businessHours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "startDate",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "timezone",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "openings",
      com.pos.type.BusinessOpening.type.list()
    ).selections(
      __openings
    ).build()
  )

  /**
   * The wrapper order gives each field's shape. categories is a nullable list of non-null items,
   * and allowedDaysToOrder is a nullable list of nullable strings. operationHours is a nullable
   * list of nullable lists of non-null entries, two levels deep, with one inner list per outer
   * element. Only sourceId, type, storeId and fulfillmentTimeAdjustmentThreshold are non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "sourceId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "type",
      com.pos.type.SourceType.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "currency",
      com.pos.type.Currency.type
    ).build(),
    CompiledField.Builder(
      "categories",
      com.pos.type.SourceProductCategory.type.notNull().list()
    ).selections(
      __categories
    ).build(),
    CompiledField.Builder(
      "allowedDaysToOrder",
      GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      "operationHours",
      com.pos.type.BusinessHourOperationHours.type.notNull().list().list()
    ).selections(
      __operationHours
    ).build(),
    CompiledField.Builder(
      "businessHours",
      com.pos.type.BusinessHours.type
    ).selections(
      __businessHours
    ).build(),
    CompiledField.Builder(
      "maximumSingleOrderSize",
      GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      "storeId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "fulfillmentTimeAdjustmentThreshold",
      GraphQLInt.type.notNull()
    ).build()
  )
}
