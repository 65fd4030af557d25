/*
 * Holds one product template's data as the typed result of an Apollo GraphQL fragment, with nested
 * types for its modifiers, user and product.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductTemplate(
  val templateId: String,
  val createdAt: Any,
  val deletedAt: Any?,
  val description: String?,
  val image: String?,
  val modifiers: List<Modifier>,
  val featuredPartnerLogo: String?,
  val name: String?,
  val orderCount: Int?,
  val productId: String,
  val updatedAt: Any,
  val userId: String,
  val user: User,
  val product: Product,
) : Fragment.Data {
  /**
   * Each modifier pairs its __typename string with a TemplateProductModifier value.
   */
  data class Modifier(
    val __typename: String,
    val templateProductModifier: TemplateProductModifier,
  )

  data class User(
    val name: String?,
  )

  data class Product(
    val featuredPartnerLogo: String?,
  )
}
