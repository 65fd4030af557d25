/*
 * Describes a GraphQL query with no variables that fetches the top product templates, for use by
 * the Apollo Kotlin runtime. The runtime sends the text from document() and decodes the JSON reply
 * into Data with the adapter from adapter(). Data nests userGeneratedProduct, then the
 * topTemplates list, then a TopTemplate for each entry. Each TopTemplate holds its ids and count
 * alongside a Template, which wraps the shared ProductTemplate fragment.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.GetTopTemplates_ResponseAdapter
import com.customer.fragment.ProductTemplate
import com.customer.selections.GetTopTemplatesSelections
import com.customer.type.Query

/**
 * Fetches the top templates
 */
@Suppress("NAME_SHADOWING")
class GetTopTemplates() : com.apollographql.apollo3.api.Query<GetTopTemplates.Data> {
  data class UserGeneratedProduct(
    val topTemplates: List<TopTemplate>
  )

  /**
   * Each entry pairs template ids and a count with the nested template itself; all five fields are
   * non-null, so the adapter expects every one in each JSON entry.
   */
  data class TopTemplate(
    val templateId: String,
    val userId: String,
    val template: Template,
    val count: Int,
    val templateCountId: String
  )

  /**
   * Mirrors the nested template selection, which requests __typename next to the ProductTemplate
   * spread.
   */
  data class Template(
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
   * No variables are declared, so there is nothing to serialize.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  override fun adapter(): Adapter<Data> = GetTopTemplates_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query, with the selections for this
   * operation attached for response mapping.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(GetTopTemplatesSelections.__root).build()

  /**
   * Instances carry no state, so any two are equal, and hashCode() gives one value per class to
   * match.
   */
  override fun equals(other: Any?) = other != null && other::class.java == this::class.java

  override fun hashCode() = GetTopTemplates::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "9df11f13fd055a61581fd25c0c2d06f56c9ee29d0172a51a199dcea9c10557cf"

    // Recomputed on every access; it repeats both fragment definitions because ProductTemplate
    // depends on TemplateProductModifier.
    val OPERATION_DOCUMENT: String
      get() = "query GetTopTemplates { userGeneratedProduct { topTemplates { templateId userId template { __typename ...ProductTemplate } count templateCountId } } }  fragment TemplateProductModifier on ProductModifier { modifierId modifierId image name specialSubtypes specialType options { optionId name price metadata { featuredPartner votes soldOut } } }  fragment ProductTemplate on UserGeneratedProductTemplate { templateId createdAt deletedAt description image modifiers { __typename ...TemplateProductModifier } featuredPartnerLogo image name orderCount productId updatedAt userId user { name } product { featuredPartnerLogo } }"

    const val OPERATION_NAME: String = "GetTopTemplates"
  }
}
