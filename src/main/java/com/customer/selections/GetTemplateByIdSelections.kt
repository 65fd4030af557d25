package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

import com.customer.fragment.selections.ProductTemplateSelections
import com.customer.type.GraphQLString
import com.customer.type.UserGeneratedProductTemplate
import com.customer.type.UserGeneratedProductTemplateQueries

public object GetTemplateByIdSelections {
  /**
   * __typename pairs with the UserGeneratedProductTemplate fragment so the shared
   * ProductTemplateSelections fields apply, matching the create and list queries.
   */
  private val __template: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("UserGeneratedProductTemplate",
      listOf("UserGeneratedProductTemplate")).selections(ProductTemplateSelections.__root).build())

  /**
   * template binds the templateId variable; its type is non-null.
   */
  private val __userGeneratedProduct: List<CompiledSelection> = listOf(CompiledField.Builder("template",
      UserGeneratedProductTemplate.type.notNull()).arguments(listOf(CompiledArgument.Builder("templateId",
      CompiledVariable("templateId")).build())).selections(__template).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("userGeneratedProduct",
      UserGeneratedProductTemplateQueries.type.notNull()).selections(__userGeneratedProduct).build())
}
