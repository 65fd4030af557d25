package com.customer.selections

import R4.Argument
import R4.Field
import R4.InlineFragment
import R4.Selection
import R4.Type
import R4.Variable

import com.customer.fragment.selections.ProductTemplateSelections
import com.customer.type.GraphQLString
import com.customer.type.UserGeneratedProductTemplate
import com.customer.type.UserGeneratedProductTemplateQueries

public object GetTemplateByIdSelections {
  /**
   * __typename pairs with the UserGeneratedProductTemplate fragment so the shared
   * ProductTemplateSelections fields apply, matching the create and list queries.
   */
  private val __template: List<Selection> = listOf(Field.Builder("__typename",
      Type.nonNull(GraphQLString.type)).build(), InlineFragment.Builder("UserGeneratedProductTemplate",
      listOf("UserGeneratedProductTemplate")).selections(ProductTemplateSelections.__root).build())

  /**
   * template binds the templateId variable; its type is non-null.
   */
  private val __userGeneratedProduct: List<Selection> = listOf(Field.Builder("template",
      Type.nonNull(UserGeneratedProductTemplate.type)).arguments(listOf(Argument.Builder("templateId",
      Variable("templateId")).build())).selections(__template).build())

  public val __root: List<Selection> = listOf(Field.Builder("userGeneratedProduct",
      Type.nonNull(UserGeneratedProductTemplateQueries.type)).selections(__userGeneratedProduct).build())
}
