package com.customer.selections

import R4.Argument
import R4.Field
import R4.InlineFragment
import R4.Selection
import R4.Type
import R4.Variable

import com.customer.fragment.selections.ProductTemplateSelections
import com.customer.type.CreateTemplateResult
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.UserGeneratedProductTemplate
import com.customer.type.UserGeneratedProductTemplateMutations

public object CreateUserGeneratedTemplateSelections {
  /**
   * __typename lets the response be matched to the UserGeneratedProductTemplate fragment, whose
   * fields come from the shared ProductTemplateSelections set.
   */
  private val __template: List<Selection> = listOf(Field.Builder("__typename",
      Type.nonNull(GraphQLString.type)).build(), InlineFragment.Builder("UserGeneratedProductTemplate",
      listOf("UserGeneratedProductTemplate")).selections(ProductTemplateSelections.__root).build())

  private val __onCreateTemplateSuccess: List<Selection> = listOf(Field.Builder("template",
      Type.nonNull(UserGeneratedProductTemplate.type)).selections(__template).build(),
      Field.Builder("templateId", Type.nonNull(GraphQLID.type)).build())

  private val __onCreateTemplateError: List<Selection> = listOf(Field.Builder("message",
      Type.nonNull(GraphQLString.type)).build())

  /**
   * createTemplate returns a CreateTemplateResult that is either CreateTemplateSuccess or
   * CreateTemplateError; __typename tells which inline fragment's fields are present, so both
   * branches must be listed.
   */
  private val __createTemplate: List<Selection> = listOf(Field.Builder("__typename",
      Type.nonNull(GraphQLString.type)).build(), InlineFragment.Builder("CreateTemplateSuccess",
      listOf("CreateTemplateSuccess")).selections(__onCreateTemplateSuccess).build(),
      InlineFragment.Builder("CreateTemplateError", listOf("CreateTemplateError")).selections(__onCreateTemplateError).build())

  /**
   * The input argument is bound to the operation variable named input.
   */
  private val __userGeneratedProduct: List<Selection> = listOf(Field.Builder("createTemplate",
      Type.nonNull(CreateTemplateResult.type)).arguments(listOf(Argument.Builder("input",
      Variable("input")).build())).selections(__createTemplate).build())

  public val __root: List<Selection> = listOf(Field.Builder("userGeneratedProduct",
      Type.nonNull(UserGeneratedProductTemplateMutations.type)).selections(__userGeneratedProduct).build())
}
