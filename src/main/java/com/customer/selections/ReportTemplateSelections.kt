package com.customer.selections

import R4.j_2
import R4.k_2
import R4.l_2
import R4.m_2
import R4.q_2
import R4.s_2

import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.ReportTemplateResult
import com.customer.type.UserGeneratedProductTemplateMutations

public object ReportTemplateSelections {
  private val __onReportTemplateSuccess: List<q_2> = listOf(
    k_2.a_2("templateId", m_2.b(GraphQLID.type)).c()
  )

  private val __onReportTemplateError: List<q_2> = listOf(
    k_2.a_2("message", m_2.b(GraphQLString.type)).c()
  )

  /**
   * __typename tells which result type came back, so only the matching branch applies: templateId
   * for success, message for error.
   */
  private val __reportTemplate: List<q_2> = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("ReportTemplateSuccess", listOf("ReportTemplateSuccess")).b(__onReportTemplateSuccess).a(),
    l_2.a_2("ReportTemplateError", listOf("ReportTemplateError")).b(__onReportTemplateError).a()
  )

  /**
   * reportTemplate takes a single argument. The name "templateId" appears on both sides of the
   * j_2.a_2 call.
   */
  private val __userGeneratedProduct: List<q_2> = listOf(
    k_2.a_2("reportTemplate", m_2.b(ReportTemplateResult.type)).b(listOf(
        j_2.a_2("templateId", s_2("templateId")
        ).a()
        )).d(__reportTemplate).c()
  )

  public val __root: List<q_2> = listOf(
    k_2.a_2("userGeneratedProduct", m_2.b(UserGeneratedProductTemplateMutations.type)).d(__userGeneratedProduct).c()
  )
}
