/*
 * Builds the response tree for a mutation that creates a user-generated product template from an
 * input variable. The root userGeneratedProduct leads to createTemplate, whose result is split by
 * __typename. A success branch carries the template and its id, and an error branch carries a
 * message. Each list refers only to lists declared above it, so the declaration order must stay
 * bottom-up.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable as Variable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

import com.customer.fragment.selections.ProductTemplateSelections
import com.customer.type.CreateTemplateResult
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.UserGeneratedProductTemplate
import com.customer.type.UserGeneratedProductTemplateMutations
import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment

public object CreateUserGeneratedTemplateSelections {
  /**
   * The template's own fields come from the shared ProductTemplateSelections fragment, which
   * applies when __typename is UserGeneratedProductTemplate.
   */
  private val __template: List<Selection> = listOf(Field.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("UserGeneratedProductTemplate",
      listOf("UserGeneratedProductTemplate")).selections(ProductTemplateSelections.__root).build())

  private val __onCreateTemplateSuccess: List<Selection> = listOf(Field.Builder("template",
      UserGeneratedProductTemplate.type.notNull()).selections(__template).build(),
      CompiledField.Builder("templateId", GraphQLID.type.notNull()).build())

  private val __onCreateTemplateError: List<Selection> = listOf(Field.Builder("message",
      GraphQLString.type.notNull()).build())

  /**
   * __typename is read first so the parser can pick which type-conditioned branch applies. A
   * result of any other type matches neither branch and yields only __typename.
   */
  private val __createTemplate: List<Selection> = listOf(Field.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("CreateTemplateSuccess",
      listOf("CreateTemplateSuccess")).selections(__onCreateTemplateSuccess).build(),
      InlineFragment.Builder("CreateTemplateError", listOf("CreateTemplateError")).selections(__onCreateTemplateError).build())

  /**
   * The input argument is bound to the operation variable of the same name.
   */
  private val __userGeneratedProduct: List<Selection> = listOf(Field.Builder("createTemplate",
      CreateTemplateResult.type.notNull()).arguments(listOf(CompiledArgument.Builder("input",
      Variable("input")).build())).selections(__createTemplate).build())

  public val __root: List<Selection> = listOf(Field.Builder("userGeneratedProduct",
      UserGeneratedProductTemplateMutations.type.notNull()).selections(__userGeneratedProduct).build())
}
