package com.customer.fragment.selections

import R4.k_2
import R4.l_2
import R4.m_2
import R4.q_2

import com.customer.type.DateTime
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.Product
import com.customer.type.ProductModifier
import com.customer.type.PublicUserForUserGeneratedProductTemplate
import com.customer.type.URL

/**
 * Nested selection lists come before __root for the same top-to-bottom initialisation reason.
 */
public object ProductTemplateSelections {
  /**
   * Requests __typename plus the ProductModifier fragment, reusing
   * TemplateProductModifierSelections.__root. Changing that fragment's fields also changes what is
   * requested here.
   */
  private val __modifiers: List<q_2> = listOf(
      k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
      l_2.a_2("ProductModifier", listOf("ProductModifier")).b(TemplateProductModifierSelections.__root).a()
      )

  private val __user: List<q_2> = listOf(
      k_2.a_2("name", GraphQLString.type).c()
      )

  private val __product: List<q_2> = listOf(
      k_2.a_2("featuredPartnerLogo", URL.type).c()
      )

  /**
   * user and product each select only the single nested field listed above them.
   */
  public val __root: List<q_2> = listOf(
      k_2.a_2("templateId", m_2.b(GraphQLID.type)).c(),
      k_2.a_2("createdAt", m_2.b(DateTime.type)).c(),
      k_2.a_2("deletedAt", DateTime.type).c(),
      k_2.a_2("description", GraphQLString.type).c(),
      k_2.a_2("image", GraphQLString.type).c(),
      k_2.a_2("modifiers", m_2.b(m_2.a(m_2.b(ProductModifier.type)))).d(__modifiers).c(),
      k_2.a_2("featuredPartnerLogo", GraphQLString.type).c(),
      k_2.a_2("image", GraphQLString.type).c(),
      k_2.a_2("name", GraphQLString.type).c(),
      k_2.a_2("orderCount", GraphQLInt.type).c(),
      k_2.a_2("productId", m_2.b(GraphQLID.type)).c(),
      k_2.a_2("updatedAt", m_2.b(DateTime.type)).c(),
      k_2.a_2("userId", m_2.b(GraphQLID.type)).c(),
      k_2.a_2("user", m_2.b(PublicUserForUserGeneratedProductTemplate.type)).d(__user).c(),
      k_2.a_2("product", m_2.b(Product.type)).d(__product).c()
      )
}
