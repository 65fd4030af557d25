/*
 * Describes a report-template mutation's response as Apollo compiled selections. reportTemplate
 * returns a ReportTemplateResult that is split by __typename into a success branch carrying the
 * templateId or an error branch carrying a message. Fields of the branch that does not match are
 * not read. Lists are declared before the lists that reference them, because Kotlin initializes
 * object properties top to bottom.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.ReportTemplateResult
import com.customer.type.UserGeneratedProductTemplateMutations

public object ReportTemplateSelections {
  /**
   * Read only when the result's __typename is ReportTemplateSuccess.
   */
  private val __onReportTemplateSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("templateId", GraphQLID.type.notNull()).build()
  )

  /**
   * Read only when the result's __typename is ReportTemplateError; message is non-null there.
   */
  private val __onReportTemplateError: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).build()
  )

  /**
   * The two fragments are alternatives keyed by __typename, so a result carries fields from at
   * most one of them.
   */
  private val __reportTemplate: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ReportTemplateSuccess", listOf("ReportTemplateSuccess")).selections(__onReportTemplateSuccess).build(),
    CompiledFragment.Builder("ReportTemplateError", listOf("ReportTemplateError")).selections(__onReportTemplateError).build()
  )

  /**
   * reportTemplate takes a single argument. The name "templateId" appears on both sides of the
   * CompiledArgument.Builder call.
   */
  private val __userGeneratedProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder("reportTemplate", ReportTemplateResult.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("templateId", CompiledVariable("templateId")
        ).build()
        )).selections(__reportTemplate).build()
  )

  /**
   * The runtime starts at userGeneratedProduct, a required mutation field. The templateId variable
   * supplied with the operation reaches reportTemplate below it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("userGeneratedProduct", UserGeneratedProductTemplateMutations.type.notNull()).selections(__userGeneratedProduct).build()
  )
}
