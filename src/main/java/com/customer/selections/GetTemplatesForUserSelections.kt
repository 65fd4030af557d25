/*
 * Describes the response of a query that reads userGeneratedProduct.templatesForUser, which takes
 * no arguments. Each template is parsed with the shared ProductTemplateSelections fragment.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.customer.fragment.selections.ProductTemplateSelections
import com.customer.type.GraphQLString
import com.customer.type.UserGeneratedProductTemplate
import com.customer.type.UserGeneratedProductTemplateQueries

public object GetTemplatesForUserSelections {
  /**
   * __typename is read for each element so it can be matched against the fragment's
   * UserGeneratedProductTemplate condition.
   */
  private val __templatesForUser: List<Selection> = listOf(Field.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("UserGeneratedProductTemplate",
      listOf("UserGeneratedProductTemplate")).selections(ProductTemplateSelections.__root).build())

  /**
   * This is a non-null list of non-null templates, so having no templates yields an empty list
   * rather than null.
   */
  private val __userGeneratedProduct: List<Selection> = listOf(Field.Builder("templatesForUser",
      UserGeneratedProductTemplate.type.notNull().list().notNull()).selections(__templatesForUser).build())

  public val __root: List<Selection> = listOf(Field.Builder("userGeneratedProduct",
      UserGeneratedProductTemplateQueries.type.notNull()).selections(__userGeneratedProduct).build())
}
