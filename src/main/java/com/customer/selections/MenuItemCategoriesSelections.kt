package com.customer.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.MenuItemCategory
import com.customer.type.MenuItemCategoryType
import com.customer.type.MenuItemQueries
import s4.Argument
import s4.Field
import s4.GraphQLTypes
import s4.Selection2

/**
 * Category list for the menu, limited by a fixed argument rather than a variable.
 */
object MenuItemCategoriesSelections {
  /**
   * description is the only nullable category field.
   */
  private val __categories: List<Selection2> = listOf(
    Field.FieldBuilder("categoryId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("description", GraphQLString.type).build(),
    Field.FieldBuilder("iconUrl", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    Field.FieldBuilder("selectedIconUrl", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    Field.FieldBuilder("name", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    Field.FieldBuilder("type", GraphQLTypes.nonNull(MenuItemCategoryType.type)).build()
  )

  /**
   * type is the literal COOKIES, so this selection only ever asks for cookie categories. The list
   * may be null but holds no null entries.
   */
  private val __menuItems: List<Selection2> = listOf(
    Field.FieldBuilder("categories",
        GraphQLTypes.list(GraphQLTypes.nonNull(MenuItemCategory.type))).arguments(listOf(
        Argument.ArgumentBuilder("type", "COOKIES").build())).selections(__categories).build()
  )

  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("menuItems", MenuItemQueries.type).selections(__menuItems).build()
  )
}
