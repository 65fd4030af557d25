package com.customer.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.MenuItemMutations
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection tree for menuItems.removeNotification. The menuItemId argument comes from the variable
 * of that name. The result is a nullable Boolean scalar, so it takes no sub-selection.
 */
object RemoveCookieNotificationSelections {
  private val __menuItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="removeNotification", type=GraphQLBoolean.type).arguments(listOf(
      CompiledArgument.Builder(name="menuItemId", value=CompiledVariable("menuItemId")).build()
    )).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="menuItems", type=MenuItemMutations.type).selections(__menuItems).build()
  )
}
