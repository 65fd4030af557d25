/*
 * Describes the update-template mutation response as Apollo compiled selections. updateTemplate,
 * called with the input variable, returns an UpdateTemplateResult split by __typename into a
 * success branch and an error branch. The success branch carries the updated template, and the
 * error branch carries a message and errorType. The success template reuses
 * ProductTemplateSelections.__root through a fragment, the same way the top-templates query reads
 * its templates. Lists are declared leaf first so none references an uninitialized value.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

import com.customer.fragment.selections.ProductTemplateSelections
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.TemplateErrorType
import com.customer.type.UpdateTemplateResult
import com.customer.type.UserGeneratedProductTemplate
import com.customer.type.UserGeneratedProductTemplateMutations

public object UpdateTemplateSelections {
  /**
   * __typename is selected next to the fragment so the runtime can check the object against
   * UserGeneratedProductTemplate before applying the shared template fields.
   */
  private val __template: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UserGeneratedProductTemplate", listOf("UserGeneratedProductTemplate")).selections(ProductTemplateSelections.__root).build()
  )

  /**
   * Read only when the result's __typename is UpdateTemplateSuccess; both templateId and the
   * nested template are required.
   */
  private val __onUpdateTemplateSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("templateId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("template", UserGeneratedProductTemplate.type.notNull()).selections(__template).build()
  )

  /**
   * Read only when the result's __typename is UpdateTemplateError; errorType, like message, is
   * non-null.
   */
  private val __onUpdateTemplateError: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("errorType", TemplateErrorType.type.notNull()).build()
  )

  /**
   * The two fragments are mutually exclusive on __typename, so a result type matching neither
   * yields only __typename.
   */
  private val __updateTemplate: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UpdateTemplateSuccess", listOf("UpdateTemplateSuccess")).selections(__onUpdateTemplateSuccess).build(),
    CompiledFragment.Builder("UpdateTemplateError", listOf("UpdateTemplateError")).selections(__onUpdateTemplateError).build()
  )

  /**
   * The input argument is bound from the operation variable of the same name.
   */
  private val __userGeneratedProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder("updateTemplate", UpdateTemplateResult.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")
        ).build()
        )).selections(__updateTemplate).build()
  )

  /**
   * The runtime starts at userGeneratedProduct, a required mutation field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("userGeneratedProduct", UserGeneratedProductTemplateMutations.type.notNull()).selections(__userGeneratedProduct).build()
  )
}
