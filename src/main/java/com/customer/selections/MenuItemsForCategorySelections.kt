package com.customer.selections

import com.customer.fragment.selections.CookiePribeRenSelections
import com.customer.type.GraphQLString
import com.customer.type.MenuItemQueries
import com.customer.type.ProductOrFlavor
import s4.Argument
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection2
import s4.VariableRef

object MenuItemsForCategorySelections {
  /**
   * Only entries whose __typename is PublicCookieFlavor receive the CookiePribeRenSelections
   * fields. Any other ProductOrFlavor type carries just __typename.
   */
  private val __itemsForCategory: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("PublicCookieFlavor", listOf("PublicCookieFlavor")).selections(CookiePribeRenSelections.__root).build()
  )

  /**
   * categoryId is a variable, but type is fixed to COOKIES, as in MenuItemCategoriesSelections.
   */
  private val __menuItems: List<Selection2> = listOf(
    Field.FieldBuilder("itemsForCategory",
        GraphQLTypes.list(GraphQLTypes.nonNull(ProductOrFlavor.type))).arguments(listOf(
        Argument.ArgumentBuilder("categoryId", VariableRef("categoryId")).build(), 
        Argument.ArgumentBuilder("type", "COOKIES").build())).selections(__itemsForCategory).build()
  )

  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("menuItems", MenuItemQueries.type).selections(__menuItems).build()
  )
}
