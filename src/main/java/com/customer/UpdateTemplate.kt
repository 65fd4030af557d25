/*
 * Defines the GraphQL mutation that updates a user-generated product template, as an Apollo Kotlin
 * operation built around one required input. Apollo reads the id, name and document text from the
 * companion constants. The variables adapter writes `input` as JSON. The response adapter then
 * parses the reply into the nested classes, from `Data` through `userGeneratedProduct` to a
 * union-typed `updateTemplate` result.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.UpdateTemplate_ResponseAdapter
import com.customer.adapter.UpdateTemplate_VariablesAdapter
import com.customer.fragment.ProductTemplate
import com.customer.selections.UpdateTemplateSelections
import com.customer.type.Mutation
import com.customer.type.TemplateErrorType
import com.customer.type.UpdateUserGeneratedProductTemplateInput

data class UpdateTemplate(
  val input: UpdateUserGeneratedProductTemplateInput
) : com.apollographql.apollo3.api.Mutation<UpdateTemplate.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The final argument passes the adapter context's setting for writing default boolean values
    // on to the variables adapter.
    UpdateTemplate_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * `obj()` wraps the generated `Data` adapter so that it reads and writes the reply as a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = UpdateTemplate_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as the field "data" of type `Mutation`, carrying the generated
   * selection set for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(UpdateTemplateSelections.__root).build()

  data class Data(
    val userGeneratedProduct: UserGeneratedProduct
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class UserGeneratedProduct(
    val updateTemplate: UpdateTemplateResult
  )

  /**
   * Each nullable field mirrors one inline fragment in the document, on `UpdateTemplateSuccess` or
   * `UpdateTemplateError`. Callers should test which one is non-null rather than assume success.
   */
  data class UpdateTemplateResult(
    val __typename: String,
    val onUpdateTemplateSuccess: OnUpdateTemplateSuccess?,
    val onUpdateTemplateError: OnUpdateTemplateError?
  ) {
    // Printed under the name of the response field it holds.
    override fun toString(): String =
        "UpdateTemplate(__typename=$__typename, onUpdateTemplateSuccess=$onUpdateTemplateSuccess, onUpdateTemplateError=$onUpdateTemplateError)"
  }

  data class OnUpdateTemplateSuccess(
    val templateId: String,
    val template: Template
  )

  /**
   * The template's fields arrive through the `ProductTemplate` fragment, spread next to
   * `__typename`.
   */
  data class Template(
    val __typename: String,
    val productTemplate: ProductTemplate
  )

  data class OnUpdateTemplateError(
    val message: String,
    val errorType: TemplateErrorType
  )

  companion object {
    const val OPERATION_ID: String =
        "7917c801469b9a960edb1464fe449ef6586d630ad9e158f79e9d10d9b72dcbd3"

    /**
     * The getter returns the whole text, including the `ProductTemplate` and
     * `TemplateProductModifier` fragment definitions. Every fragment the mutation spreads must be
     * defined in this one string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateTemplate(\$input: UpdateUserGeneratedProductTemplateInput!) { userGeneratedProduct { updateTemplate(input: \$input) { __typename ... on UpdateTemplateSuccess { templateId template { __typename ...ProductTemplate } } ... on UpdateTemplateError { message errorType } } } }  fragment TemplateProductModifier on ProductModifier { modifierId modifierId image name specialSubtypes specialType options { optionId name price metadata { featuredPartner votes soldOut } } }  fragment ProductTemplate on UserGeneratedProductTemplate { templateId createdAt deletedAt description image modifiers { __typename ...TemplateProductModifier } featuredPartnerLogo image name orderCount productId updatedAt userId user { name } product { featuredPartnerLogo } }"

    /**
     * Matches the operation name written in the document text.
     */
    const val OPERATION_NAME: String = "UpdateTemplate"
  }
}
