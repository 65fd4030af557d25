/*
 * Runs a GraphQL mutation that deletes one template, identified by its templateId. The templateId
 * constructor property is the only variable, and serializeVariables writes it out as $templateId.
 * Because this is a data class, two instances are equal exactly when their templateId values
 * match. The response nests Data, then UserGeneratedProduct, then an inner DeleteTemplate result.
 * That result carries __typename plus two nullable objects, one for each inline fragment in the
 * document.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.DeleteTemplate_ResponseAdapter
import com.customer.adapter.DeleteTemplate_VariablesAdapter
import com.customer.selections.DeleteTemplateSelections
import com.customer.type.Mutation

data class DeleteTemplate(
  val templateId: String,
) : com.apollographql.apollo3.api.Mutation<DeleteTemplate.Data> {
  data class Data(
    val userGeneratedProduct: UserGeneratedProduct,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * The DeleteTemplate type here resolves to the nested result class, not the enclosing operation.
   */
  data class UserGeneratedProduct(
    val deleteTemplate: DeleteTemplate,
  )

  // Result of the deleteTemplate field; shares its name with the enclosing operation.
  data class DeleteTemplate(
    val __typename: String,
    val onDeleteTemplateSuccess: OnDeleteTemplateSuccess?,
    val onDeleteTemplateError: OnDeleteTemplateError?,
  )

  /**
   * Filled only from the DeleteTemplateSuccess inline fragment, which selects just templateId.
   */
  data class OnDeleteTemplateSuccess(
    val templateId: String,
  )

  /**
   * Filled only from the DeleteTemplateError inline fragment, which selects just message.
   */
  data class OnDeleteTemplateError(
    val message: String,
  )

  override fun adapter(): Adapter<Data> = DeleteTemplate_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(DeleteTemplateSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Hands the variable writing to the generated variables adapter, passing this instance and the
    // serializeVariablesWithDefaultBooleanValues flag from the adapter context.
    DeleteTemplate_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  companion object {
    const val OPERATION_ID: String = "336279a28ade09d90e79f96387c0fd9107597204955564bca28dfcd49e1396bb"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteTemplate(\$templateId: ID!) { userGeneratedProduct { deleteTemplate(templateId: \$templateId) { __typename ... on DeleteTemplateSuccess { templateId } ... on DeleteTemplateError { message } } } }"

    const val OPERATION_NAME: String = "DeleteTemplate"
  }
}
