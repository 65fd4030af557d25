/*
 * Describes the response of a query that fetches one user-generated product template by the
 * templateId variable through userGeneratedProduct.template. The template's fields are taken from
 * the shared ProductTemplateSelections fragment.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable as Variable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

import com.customer.fragment.selections.ProductTemplateSelections
import com.customer.type.GraphQLString
import com.customer.type.UserGeneratedProductTemplate
import com.customer.type.UserGeneratedProductTemplateQueries

public object GetTemplateByIdSelections {
  /**
   * This has the same shape as the template branch of the create mutation: __typename plus the
   * fragment conditioned on UserGeneratedProductTemplate. Both operations therefore read the same
   * template fields.
   */
  private val __template: List<Selection> = listOf(Field.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("UserGeneratedProductTemplate",
      listOf("UserGeneratedProductTemplate")).selections(ProductTemplateSelections.__root).build())

  /**
   * The template field takes its templateId argument from the operation variable of that name.
   */
  private val __userGeneratedProduct: List<Selection> = listOf(Field.Builder("template",
      UserGeneratedProductTemplate.type.notNull()).arguments(listOf(CompiledArgument.Builder("templateId",
      Variable("templateId")).build())).selections(__template).build())

  public val __root: List<Selection> = listOf(Field.Builder("userGeneratedProduct",
      UserGeneratedProductTemplateQueries.type.notNull()).selections(__userGeneratedProduct).build())
}
