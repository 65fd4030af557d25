package com.customer.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.MenuItemMutations
import s4.ArgumentBuilder
import s4.FieldBuilder
import s4.Selection2
import s4.VariableRef

/**
 * Selection tree for menuItems.removeNotification. The menuItemId argument comes from the variable
 * of that name. The result is a nullable Boolean scalar, so it takes no sub-selection.
 */
object RemoveCookieNotificationSelections {
  private val __menuItems: List<Selection2> = listOf(
    FieldBuilder(name="removeNotification", type=GraphQLBoolean.type).arguments(listOf(
      ArgumentBuilder(name="menuItemId", value=VariableRef("menuItemId")).build()
    )).build()
  )

  val __root: List<Selection2> = listOf(
    FieldBuilder(name="menuItems", type=MenuItemMutations.type).selections(__menuItems).build()
  )
}
