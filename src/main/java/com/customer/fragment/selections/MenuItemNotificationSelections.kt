/*
 * Gives a single flat selection list for a menu item notification, with no nested lists. Its
 * timestamps are typed as GraphQLString rather than DateTime, and the item and user identifiers
 * use GraphQLID.
 */
package com.customer.fragment.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.MenuItemType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Has no private sub-lists because none of its fields needs a selection of its own.
 */
object MenuItemNotificationSelections {
  /**
   * Only lastNotifiedAt lacks the notNull wrapper; the other four entries all use it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createdAt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lastNotifiedAt", GraphQLString.type).build(),
    CompiledField.Builder("menuItemId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("menuItemType", MenuItemType.type.notNull()).build(),
    CompiledField.Builder("userId", GraphQLID.type.notNull()).build()
  )
}
