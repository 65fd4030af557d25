/*
 * Describes a GraphQL mutation that calls reportTemplate with one required templateId and reads
 * back a result that can take two shapes. The outer class holds the variable, which the variables
 * adapter writes out. The response adapter parses the reply into Data. The nested class of the
 * same name models the result.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.ReportTemplate_ResponseAdapter
import com.customer.adapter.ReportTemplate_VariablesAdapter
import com.customer.selections.ReportTemplateSelections
import com.customer.type.Mutation
import com.apollographql.apollo3.api.Mutation as MutationOperation

/**
 * As a data class, it bases equality and hashing on templateId, so two mutations for the same
 * template compare equal.
 */
data class ReportTemplate(
  val templateId: String,
) : MutationOperation<ReportTemplate.Data> {
  companion object {
    const val OPERATION_ID: String =
        "129b3c472cae6ada20a6c3681ee1206f82e875fd9ada1e15c653eea4eb8911ac"

    val OPERATION_DOCUMENT: String
      get() = "mutation ReportTemplate(${'$'}templateId: ID!) { userGeneratedProduct { reportTemplate(templateId: ${'$'}templateId) { __typename ... on ReportTemplateSuccess { templateId } ... on ReportTemplateError { message } } } }"

    const val OPERATION_NAME: String = "ReportTemplate"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Passes this instance so the adapter can read templateId. The boolean flag is taken unchanged
    // from the adapter context.
    ReportTemplate_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): ResponseAdapter<Data> = ReportTemplate_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = Mutation.type
  ).selections(ReportTemplateSelections.__root).build()

  data class Data(
    val userGeneratedProduct: UserGeneratedProduct,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class UserGeneratedProduct(
    val reportTemplate: ReportTemplate,
  )

  /**
   * Inside the outer class, the name ReportTemplate resolves to this nested result type, not the
   * mutation. The document selects templateId only on ReportTemplateSuccess and message only on
   * ReportTemplateError. That is why both fragment fields are nullable and __typename says which
   * one applied.
   */
  data class ReportTemplate(
    val __typename: String,
    val onReportTemplateSuccess: OnReportTemplateSuccess?,
    val onReportTemplateError: OnReportTemplateError?,
  )

  data class OnReportTemplateSuccess(
    val templateId: String,
  )

  data class OnReportTemplateError(
    val message: String,
  )
}
