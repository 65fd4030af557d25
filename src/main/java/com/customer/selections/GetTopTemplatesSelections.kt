package com.customer.selections

import R4.k_2
import R4.l_2
import R4.m_2
import R4.q_2

import com.customer.fragment.selections.ProductTemplateSelections
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.UserGeneratedProductTemplate
import com.customer.type.UserGeneratedProductTemplateQueries
import com.customer.type.UserGeneratedTemplateCounts

/**
 * Top-templates selection tree. Each private list is the set of fields under the field that names
 * it. Kotlin objects initialize properties top to bottom, so each child list must stay above its
 * parent.
 */
public object GetTopTemplatesSelections {
  /**
   * This reuses ProductTemplateSelections.__root, as UpdateTemplateSelections does. A change to
   * that fragment alters both operations.
   */
  private val __template: List<q_2> = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("UserGeneratedProductTemplate", listOf("UserGeneratedProductTemplate")).b(ProductTemplateSelections.__root).a()
  )

  private val __topTemplates: List<q_2> = listOf(
    k_2.a_2("templateId", m_2.b(GraphQLID.type)).c(),
    k_2.a_2("userId", m_2.b(GraphQLID.type)).c(),
    k_2.a_2("template", m_2.b(UserGeneratedProductTemplate.type)).d(__template).c(),
    k_2.a_2("count", m_2.b(GraphQLInt.type)).c(),
    k_2.a_2("templateCountId", m_2.b(GraphQLID.type)).c()
  )

  private val __userGeneratedProduct: List<q_2> = listOf(
    k_2.a_2("topTemplates", m_2.b(m_2.a(m_2.b(UserGeneratedTemplateCounts.type)))).d(__topTemplates).c()
  )

  public val __root: List<q_2> = listOf(
    k_2.a_2("userGeneratedProduct", m_2.b(UserGeneratedProductTemplateQueries.type)).d(__userGeneratedProduct).c()
  )
}
