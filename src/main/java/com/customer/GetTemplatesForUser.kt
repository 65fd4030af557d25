/*
 * Describes a GraphQL query with no variables that asks for the current user's product templates,
 * for use by the Apollo Kotlin runtime. The runtime sends the text from document() and reads the
 * JSON reply into Data through the adapter from adapter(). rootField() ties the response to the
 * root Query type and its selection set. Each returned template comes as its __typename plus the
 * fields of the ProductTemplate fragment.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.GetTemplatesForUser_ResponseAdapter
import com.customer.fragment.ProductTemplate
import com.customer.selections.GetTemplatesForUserSelections
import com.customer.type.Query

/**
 * Retrieves the product templates of the user
 */
@Suppress("NAME_SHADOWING")
class GetTemplatesForUser() : com.apollographql.apollo3.api.Query<GetTemplatesForUser.Data> {
  data class UserGeneratedProduct(
    val templatesForUser: List<TemplatesForUser>
  )

  /**
   * __typename sits beside the fragment spread, so the concrete type name is read along with the
   * fragment's fields held in productTemplate.
   */
  data class TemplatesForUser(
    val __typename: String,
    val productTemplate: ProductTemplate
  )

  /**
   * Response data of the operation
   */
  data class Data(
    /**
     * Gets the data about a users products
     */
    val userGeneratedProduct: UserGeneratedProduct
  ) : com.apollographql.apollo3.api.Query.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query declares no variables, so nothing is written and the writer is left untouched.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  override fun adapter(): Adapter<Data> = GetTemplatesForUser_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(GetTemplatesForUserSelections.__root).build()

  /**
   * With no variables, every instance describes the same request, so any two instances of this
   * class are equal; hashCode() returns one class-wide value to stay consistent with that.
   */
  override fun equals(other: Any?) = other != null && other::class.java == this::class.java

  override fun hashCode() = GetTemplatesForUser::class.hashCode()

  companion object {
    // Fixed identifier returned by id(); it is stored as a literal rather than derived from the
    // document text at runtime.
    const val OPERATION_ID: String =
        "1ec249df9b3b928fc24bf43cd02d8cc897d26fe850e7c583a8b94f0baff7e54f"

    // A getter, so the string is built on each access; both fragment definitions are included
    // because the query spreads ProductTemplate, which in turn spreads TemplateProductModifier.
    val OPERATION_DOCUMENT: String
      get() = "query GetTemplatesForUser { userGeneratedProduct { templatesForUser { __typename ...ProductTemplate } } }  fragment TemplateProductModifier on ProductModifier { modifierId modifierId image name specialSubtypes specialType options { optionId name price metadata { featuredPartner votes soldOut } } }  fragment ProductTemplate on UserGeneratedProductTemplate { templateId createdAt deletedAt description image modifiers { __typename ...TemplateProductModifier } featuredPartnerLogo image name orderCount productId updatedAt userId user { name } product { featuredPartnerLogo } }"

    const val OPERATION_NAME: String = "GetTemplatesForUser"
  }
}
