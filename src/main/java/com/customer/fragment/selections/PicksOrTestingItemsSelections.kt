/*
 * Builds a flat list of selections for a picked or testing menu item: its name, images, rating,
 * tag and marketing type. The file imports neither list nor notNull because no entry nests or
 * wraps its type.
 */
package com.customer.fragment.selections

import com.customer.type.DateTime
import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLString
import com.customer.type.ProductModifierOptionOverrideMarketingType
import com.customer.type.URL
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

/**
 * menuItemId is typed GraphQLString here, not GraphQLID. menuItemRating is the only GraphQLFloat.
 * Every field, including the name and id, is nullable, so each may be absent.
 */
object PicksOrTestingItemsSelections {
  /**
   * No entry here nests a sub-list or uses notNull/list. The start and end dates use DateTime, not
   * GraphQLString.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("endDate", DateTime.type).build(),
    CompiledField.Builder("marketingType",
        ProductModifierOptionOverrideMarketingType.type).build(),
    CompiledField.Builder("menuItemId", GraphQLString.type).build(),
    CompiledField.Builder("menuItemImage", URL.type).build(),
    CompiledField.Builder("menuItemName", GraphQLString.type).build(),
    CompiledField.Builder("menuItemPartnerImage", URL.type).build(),
    CompiledField.Builder("menuItemRating", GraphQLFloat.type).build(),
    CompiledField.Builder("startDate", DateTime.type).build(),
    CompiledField.Builder("tagImage", URL.type).build(),
    CompiledField.Builder("tagName", GraphQLString.type).build()
  )
}
