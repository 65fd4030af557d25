/*
 * Describes a GraphQL mutation that creates a product template from an input object, built on
 * Apollo Kotlin's Operation interface. A client reads document(), name() and id() to form the
 * request, calls serializeVariables to write the single input variable as JSON, and uses adapter()
 * to parse the response into the nested Data classes below. The result under createTemplate is
 * polymorphic: __typename tells which inline fragment of the query matched, and the matching
 * nullable field carries the success or error payload.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.CreateUserGeneratedTemplate_ResponseAdapter
import com.customer.adapter.CreateUserGeneratedTemplate_VariablesAdapter
import com.customer.fragment.ProductTemplate
import com.customer.selections.CreateUserGeneratedTemplateSelections
import com.customer.type.CreateUserGeneratedProductTemplateInput
import com.customer.type.Mutation
import com.apollographql.apollo3.api.Operation as GraphQLOperation

public data class CreateUserGeneratedTemplate(
  public val input: CreateUserGeneratedProductTemplateInput,
) : GraphQLOperation<CreateUserGeneratedTemplate.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> = CreateUserGeneratedTemplate_ResponseAdapter.Data.obj()

  /**
   * Forwards the serializeVariablesWithDefaultBooleanValues flag from the adapter context,
   * unchanged, to the variables adapter along with this operation.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ): Unit = CreateUserGeneratedTemplate_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  /**
   * The root is a field named "data" of the Mutation type, and its selection tree comes from
   * CreateUserGeneratedTemplateSelections.__root.
   */
  public override fun rootField(): Field = Field.Builder("data", Mutation.type)
      .selections(CreateUserGeneratedTemplateSelections.__root)
      .build()

  public data class Data(
    public val userGeneratedProduct: UserGeneratedProduct,
  ) : Operation.Data

  public data class UserGeneratedProduct(
    public val createTemplate: CreateTemplate,
  )

  /**
   * Each nullable field maps to one inline fragment in the query. One is for CreateTemplateSuccess
   * and one for CreateTemplateError, so code reading this should check which one is non-null
   * instead of assuming success.
   */
  public data class CreateTemplate(
    public val __typename: String,
    public val onCreateTemplateSuccess: OnCreateTemplateSuccess?,
    public val onCreateTemplateError: OnCreateTemplateError?,
  )

  public data class OnCreateTemplateSuccess(
    public val template: Template,
    public val templateId: String,
  )

  /**
   * Carries the ProductTemplate fragment data, whose fields are listed in the fragment at the end
   * of OPERATION_DOCUMENT.
   */
  public data class Template(
    public val __typename: String,
    public val productTemplate: ProductTemplate,
  )

  public data class OnCreateTemplateError(
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e49461c847868aba78e533eee96cda29e210ef989ca4d77c19ef0568e93bd5fa"

    public const val OPERATION_NAME: String = "CreateUserGeneratedTemplate"

    /**
     * A getter instead of a const because the text uses ${'$'} templates to emit the literal
     * dollar sign in $input. The fragments ProductTemplate and TemplateProductModifier are
     * appended after the mutation so the document is complete.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateUserGeneratedTemplate(${'$'}input: CreateUserGeneratedProductTemplateInput!) { userGeneratedProduct { createTemplate(input: ${'$'}input) { __typename ... on CreateTemplateSuccess { template { __typename ...ProductTemplate } templateId } ... on CreateTemplateError { message } } } }  fragment TemplateProductModifier on ProductModifier { modifierId modifierId image name specialSubtypes specialType options { optionId name price metadata { featuredPartner votes soldOut } } }  fragment ProductTemplate on UserGeneratedProductTemplate { templateId createdAt deletedAt description image modifiers { __typename ...TemplateProductModifier } featuredPartnerLogo image name orderCount productId updatedAt userId user { name } product { featuredPartnerLogo } }"
  }
}
