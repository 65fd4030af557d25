package com.customer

import R4.J
import R4.P_2
import R4.k_2
import R4.t_2
import R4.v_2
import R4.w_2

import V4.g_2

import com.customer.adapter.DeleteTemplate_ResponseAdapter
import com.customer.adapter.DeleteTemplate_VariablesAdapter
import com.customer.selections.DeleteTemplateSelections
import com.customer.type.Mutation

/**
 * templateId is the only constructor value, so equality and hashing follow it. It also fills the
 * required $templateId (ID!) variable.
 */
data class DeleteTemplate(
  val templateId: String,
) : J {
  data class Data(
    val userGeneratedProduct: UserGeneratedProduct,
  ) : P_2.a_2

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
   * Mirrors the DeleteTemplateSuccess inline fragment. It is nullable because the result may be
   * the error type instead.
   */
  data class OnDeleteTemplateSuccess(
    val templateId: String,
  )

  data class OnDeleteTemplateError(
    val message: String,
  )

  override fun adapter(): t_2<Data> = v_2.d(DeleteTemplate_ResponseAdapter.Data)

  override fun rootField(): k_2 = k_2.a_2("data", Mutation.type).d(DeleteTemplateSelections.__root).c()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    DeleteTemplate_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }

  companion object {
    const val OPERATION_ID: String = "336279a28ade09d90e79f96387c0fd9107597204955564bca28dfcd49e1396bb"

    /**
     * The dollar signs are escaped so Kotlin does not interpolate them, and the sent text keeps
     * the GraphQL variable $templateId.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteTemplate(\$templateId: ID!) { userGeneratedProduct { deleteTemplate(templateId: \$templateId) { __typename ... on DeleteTemplateSuccess { templateId } ... on DeleteTemplateError { message } } } }"

    const val OPERATION_NAME: String = "DeleteTemplate"
  }
}
