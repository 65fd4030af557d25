/*
 * Describes the response of a top-templates query as a tree of Apollo compiled selections, which
 * the Apollo runtime walks from __root to read or write response data. Each private list is the
 * child selection set of one field, and the path runs userGeneratedProduct, topTemplates,
 * template, then the shared template fields. Lists are declared leaf first because Kotlin
 * initializes object properties in declaration order, so a reference to a later list would see
 * null.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.customer.fragment.selections.ProductTemplateSelections
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.UserGeneratedProductTemplate
import com.customer.type.UserGeneratedProductTemplateQueries
import com.customer.type.UserGeneratedTemplateCounts

public object GetTopTemplatesSelections {
  /**
   * The template field is read through a fragment on UserGeneratedProductTemplate whose fields
   * come from ProductTemplateSelections.__root. __typename is selected beside it so the runtime
   * can match the object against the fragment's possible types before applying those fields.
   */
  private val __template: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UserGeneratedProductTemplate", listOf("UserGeneratedProductTemplate")).selections(ProductTemplateSelections.__root).build()
  )

  /**
   * All five fields of each top-template entry are non-null, including the nested template object.
   */
  private val __topTemplates: List<CompiledSelection> = listOf(
    CompiledField.Builder("templateId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("userId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("template", UserGeneratedProductTemplate.type.notNull()).selections(__template).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("templateCountId", GraphQLID.type.notNull()).build()
  )

  /**
   * topTemplates is typed [UserGeneratedTemplateCounts!]!, so neither the list nor any element may
   * be null, while an empty list is still valid.
   */
  private val __userGeneratedProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder("topTemplates", UserGeneratedTemplateCounts.type.notNull().list().notNull()).selections(__topTemplates).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("userGeneratedProduct", UserGeneratedProductTemplateQueries.type.notNull()).selections(__userGeneratedProduct).build()
  )
}
