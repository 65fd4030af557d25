/*
 * Describes, as compiled selection lists, which fields the MapStore fragment requests and which of
 * them are non-null. __root lists the store's seventeen fields in the same order the response
 * adapter uses. Its storeHours field points to the private __storeHours list, which asks for
 * __typename plus an inline BusinessHours fragment whose fields come from
 * MapStoreBusinessHoursSelections.
 */
package com.customer.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.customer.type.BusinessHours
import com.customer.type.Currency
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString

object MapStoreSelections {
  /**
   * Must stay above __root: object properties initialize top to bottom, and __root reads this list
   * while it is being built, so moving it below would leave storeHours with null selections.
   */
  private val __storeHours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BusinessHours",
      possibleTypes = listOf("BusinessHours")
    ).selections(
      selections = MapStoreBusinessHoursSelections.__root
    ).build()
  )

  /**
   * The notNull() fields here, storeId, currency and curbsideEnabled, are the same values the
   * response adapter unwraps with !!, so their nullability must change in both places together.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "googleReviewLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "yelpPage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "curbsideEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "storeHours",
      type = BusinessHours.type
    ).selections(
      selections = __storeHours
    ).build()
  )
}
