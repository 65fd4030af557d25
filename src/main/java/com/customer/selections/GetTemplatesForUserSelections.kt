package com.customer.selections

import R4.Field
import R4.InlineFragment
import R4.Selection
import R4.Type

import com.customer.fragment.selections.ProductTemplateSelections
import com.customer.type.GraphQLString
import com.customer.type.UserGeneratedProductTemplate
import com.customer.type.UserGeneratedProductTemplateQueries

public object GetTemplatesForUserSelections {
  /**
   * Each item uses the same ProductTemplateSelections fragment as the create and by-id queries.
   */
  private val __templatesForUser: List<Selection> = listOf(Field.Builder("__typename",
      Type.nonNull(GraphQLString.type)).build(), InlineFragment.Builder("UserGeneratedProductTemplate",
      listOf("UserGeneratedProductTemplate")).selections(ProductTemplateSelections.__root).build())

  /**
   * templatesForUser takes no arguments, so no user is named in the request; the list and its
   * items are non-null.
   */
  private val __userGeneratedProduct: List<Selection> = listOf(Field.Builder("templatesForUser",
      Type.nonNull(Type.list(Type.nonNull(UserGeneratedProductTemplate.type)))).selections(__templatesForUser).build())

  public val __root: List<Selection> = listOf(Field.Builder("userGeneratedProduct",
      Type.nonNull(UserGeneratedProductTemplateQueries.type)).selections(__userGeneratedProduct).build())
}
