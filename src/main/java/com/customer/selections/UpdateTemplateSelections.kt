package com.customer.selections

import R4.j_2
import R4.k_2
import R4.l_2
import R4.m_2
import R4.q_2
import R4.s_2

import com.customer.fragment.selections.ProductTemplateSelections
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.TemplateErrorType
import com.customer.type.UpdateTemplateResult
import com.customer.type.UserGeneratedProductTemplate
import com.customer.type.UserGeneratedProductTemplateMutations

public object UpdateTemplateSelections {
  /**
   * Same shape as in GetTopTemplatesSelections. Both reuse ProductTemplateSelections.__root, so a
   * change there alters both operations.
   */
  private val __template: List<q_2> = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("UserGeneratedProductTemplate", listOf("UserGeneratedProductTemplate")).b(ProductTemplateSelections.__root).a()
  )

  private val __onUpdateTemplateSuccess: List<q_2> = listOf(
    k_2.a_2("templateId", m_2.b(GraphQLID.type)).c(),
    k_2.a_2("template", m_2.b(UserGeneratedProductTemplate.type)).d(__template).c()
  )

  private val __onUpdateTemplateError: List<q_2> = listOf(
    k_2.a_2("message", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("errorType", m_2.b(TemplateErrorType.type)).c()
  )

  /**
   * __typename picks the branch. Success carries templateId and the template; error carries
   * message and errorType.
   */
  private val __updateTemplate: List<q_2> = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("UpdateTemplateSuccess", listOf("UpdateTemplateSuccess")).b(__onUpdateTemplateSuccess).a(),
    l_2.a_2("UpdateTemplateError", listOf("UpdateTemplateError")).b(__onUpdateTemplateError).a()
  )

  private val __userGeneratedProduct: List<q_2> = listOf(
    k_2.a_2("updateTemplate", m_2.b(UpdateTemplateResult.type)).b(listOf(
        j_2.a_2("input", s_2("input")
        ).a()
        )).d(__updateTemplate).c()
  )

  public val __root: List<q_2> = listOf(
    k_2.a_2("userGeneratedProduct", m_2.b(UserGeneratedProductTemplateMutations.type)).d(__userGeneratedProduct).c()
  )
}
