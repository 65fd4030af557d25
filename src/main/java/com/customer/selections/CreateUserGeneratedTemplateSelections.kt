package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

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
  private val __template: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("UserGeneratedProductTemplate",
      listOf("UserGeneratedProductTemplate")).selections(ProductTemplateSelections.__root).build())

  private val __onCreateTemplateSuccess: List<CompiledSelection> = listOf(CompiledField.Builder("template",
      UserGeneratedProductTemplate.type.notNull()).selections(__template).build(),
      CompiledField.Builder("templateId", GraphQLID.type.notNull()).build())

  private val __onCreateTemplateError: List<CompiledSelection> = listOf(CompiledField.Builder("message",
      GraphQLString.type.notNull()).build())

  /**
   * createTemplate returns a CreateTemplateResult that is either CreateTemplateSuccess or
   * CreateTemplateError; __typename tells which inline fragment's fields are present, so both
   * branches must be listed.
   */
  private val __createTemplate: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("CreateTemplateSuccess",
      listOf("CreateTemplateSuccess")).selections(__onCreateTemplateSuccess).build(),
      CompiledFragment.Builder("CreateTemplateError", listOf("CreateTemplateError")).selections(__onCreateTemplateError).build())

  /**
   * The input argument is bound to the operation variable named input.
   */
  private val __userGeneratedProduct: List<CompiledSelection> = listOf(CompiledField.Builder("createTemplate",
      CreateTemplateResult.type.notNull()).arguments(listOf(CompiledArgument.Builder("input",
      CompiledVariable("input")).build())).selections(__createTemplate).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("userGeneratedProduct",
      UserGeneratedProductTemplateMutations.type.notNull()).selections(__userGeneratedProduct).build())
}
