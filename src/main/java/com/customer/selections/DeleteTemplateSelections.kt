package com.customer.selections

import R4.Argument
import R4.Field
import R4.InlineFragment
import R4.Selection
import R4.Type
import R4.Variable

import com.customer.type.DeleteTemplateResult
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.UserGeneratedProductTemplateMutations

public object DeleteTemplateSelections {
  private val __onDeleteTemplateSuccess: List<Selection> = listOf(Field.Builder("templateId",
      Type.nonNull(GraphQLID.type)).build())

  private val __onDeleteTemplateError: List<Selection> = listOf(Field.Builder("message",
      Type.nonNull(GraphQLString.type)).build())

  /**
   * DeleteTemplateResult resolves to a success carrying the deleted templateId or an error
   * carrying a message; __typename identifies which branch the response holds.
   */
  private val __deleteTemplate: List<Selection> = listOf(Field.Builder("__typename",
      Type.nonNull(GraphQLString.type)).build(), InlineFragment.Builder("DeleteTemplateSuccess",
      listOf("DeleteTemplateSuccess")).selections(__onDeleteTemplateSuccess).build(),
      InlineFragment.Builder("DeleteTemplateError", listOf("DeleteTemplateError")).selections(__onDeleteTemplateError).build())

  /**
   * templateId comes from the operation variable of the same name and is also read back on
   * success.
   */
  private val __userGeneratedProduct: List<Selection> = listOf(Field.Builder("deleteTemplate",
      Type.nonNull(DeleteTemplateResult.type)).arguments(listOf(Argument.Builder("templateId",
      Variable("templateId")).build())).selections(__deleteTemplate).build())

  public val __root: List<Selection> = listOf(Field.Builder("userGeneratedProduct",
      Type.nonNull(UserGeneratedProductTemplateMutations.type)).selections(__userGeneratedProduct).build())
}
