/*
 * Selects the nullable Boolean returned by menuItems.removeNotification and passes the menuItemId
 * variable as its only argument. That field is a scalar with no child selection, so __menuItems is
 * the only nested list.
 */
package com.customer.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.MenuItemMutations
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.CompiledArgument.Builder as ArgumentBuilder
import com.apollographql.apollo3.api.CompiledField.Builder as FieldBuilder

object RemoveCookieNotificationSelections {
  private val __menuItems: List<CompiledSelection> = listOf(
    FieldBuilder(name="removeNotification", type=GraphQLBoolean.type).arguments(listOf(
      ArgumentBuilder(name="menuItemId", value=VariableRef("menuItemId")).build()
    )).build()
  )

  val __root: List<CompiledSelection> = listOf(
    FieldBuilder(name="menuItems", type=MenuItemMutations.type).selections(__menuItems).build()
  )
}
