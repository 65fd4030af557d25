package com.customer

import R4.P_2
import R4.S_2
import R4.d
import R4.k_2
import R4.t_2
import R4.w_2

import V4.g_2

import com.customer.adapter.GetTopTemplates_ResponseAdapter
import com.customer.fragment.ProductTemplate
import com.customer.selections.GetTopTemplatesSelections
import com.customer.type.Query

/**
 * Fetches the top templates
 */
@Suppress("NAME_SHADOWING")
class GetTopTemplates() : S_2<GetTopTemplates.Data> {
  data class UserGeneratedProduct(
    val topTemplates: List<TopTemplate>
  )

  /**
   * Fields mirror the topTemplates selection in OPERATION_DOCUMENT; template carries the
   * ProductTemplate fragment alongside its __typename.
   */
  data class TopTemplate(
    val templateId: String,
    val userId: String,
    val template: Template,
    val count: Int,
    val templateCountId: String
  )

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
  ) : P_2.a_2

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing to write, as GetTopTemplates declares no variables.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean
  ) {
  }

  override fun adapter(): t_2<Data> = GetTopTemplates_ResponseAdapter.Data.d()

  fun rootField(): k_2 = k_2.a_2(
    "data",
    Query.type
  ).d(GetTopTemplatesSelections.__root).c()

  /**
   * Equality depends only on the class, because instances have no variables or other state to
   * compare.
   */
  override fun equals(other: Any?) = other != null && other::class.java == this::class.java

  /**
   * The class hash is shared by every instance, so equal objects always hash alike.
   */
  override fun hashCode() = GetTopTemplates::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "9df11f13fd055a61581fd25c0c2d06f56c9ee29d0172a51a199dcea9c10557cf"

    // The ProductTemplate and TemplateProductModifier definitions are appended since GraphQL
    // rejects a document whose spread fragments are undefined.
    val OPERATION_DOCUMENT: String
      get() = "query GetTopTemplates { userGeneratedProduct { topTemplates { templateId userId template { __typename ...ProductTemplate } count templateCountId } } }  fragment TemplateProductModifier on ProductModifier { modifierId modifierId image name specialSubtypes specialType options { optionId name price metadata { featuredPartner votes soldOut } } }  fragment ProductTemplate on UserGeneratedProductTemplate { templateId createdAt deletedAt description image modifiers { __typename ...TemplateProductModifier } featuredPartnerLogo image name orderCount productId updatedAt userId user { name } product { featuredPartnerLogo } }"

    // Must match the name after "query" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "GetTopTemplates"
  }
}
