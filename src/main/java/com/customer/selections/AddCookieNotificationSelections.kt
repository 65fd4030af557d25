/*
 * Runs addNotification under the menuItems mutation root with the menuItemId variable and selects
 * the fields of the notification record it returns.
 */
package com.customer.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.MenuItemMutations
import com.customer.type.MenuItemNotification
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object AddCookieNotificationSelections {
  /**
   * lastNotifiedAt is the only nullable field of the four; the ids and createdAt are required.
   */
  private val __addNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItemId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("createdAt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lastNotifiedAt", GraphQLString.type).build(),
    CompiledField.Builder("userId", GraphQLID.type.notNull()).build()
  )

  /**
   * addNotification is nullable, so the result may be null. Its menuItemId argument comes from the
   * operation variable, not from the menuItemId field selected in the result.
   */
  private val __menuItems: List<CompiledSelection> = listOf(
    CompiledField.Builder("addNotification", MenuItemNotification.type).arguments(listOf(
          CompiledArgument.Builder("menuItemId", CompiledVariable("menuItemId")).build()
        )).selections(__addNotification).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItems", MenuItemMutations.type).selections(__menuItems).build()
  )
}
