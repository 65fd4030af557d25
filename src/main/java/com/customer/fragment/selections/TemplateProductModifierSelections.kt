package com.customer.fragment.selections

import R4.k_2
import R4.m_2
import R4.q_2

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.ProductModifierOption
import com.customer.type.ProductModifierOptionMetadata
import com.customer.type.ProductModifierSpecialSubtype
import com.customer.type.ProductModifierSpecialType

/**
 * Selections read back by TemplateProductModifierImpl_ResponseAdapter. A field added or removed
 * here needs the same change in that adapter's RESPONSE_NAMES and branches.
 */
public object TemplateProductModifierSelections {
  private val __metadata: List<q_2> = listOf(
      k_2.a_2("featuredPartner", GraphQLString.type).c(),
      k_2.a_2("votes", GraphQLInt.type).c(),
      k_2.a_2("soldOut", GraphQLBoolean.type).c()
      )

  /**
   * Each option nests __metadata, so __metadata is declared first to be initialised before use.
   */
  private val __options: List<q_2> = listOf(
      k_2.a_2("optionId", m_2.b(GraphQLID.type)).c(),
      k_2.a_2("name", GraphQLString.type).c(),
      k_2.a_2("price", GraphQLInt.type).c(),
      k_2.a_2("metadata", ProductModifierOptionMetadata.type).d(__metadata).c()
      )

  public val __root: List<q_2> = listOf(
      k_2.a_2("modifierId", m_2.b(GraphQLID.type)).c(),
      k_2.a_2("modifierId", m_2.b(GraphQLID.type)).c(),
      k_2.a_2("image", GraphQLString.type).c(),
      k_2.a_2("name", GraphQLString.type).c(),
      k_2.a_2("specialSubtypes", m_2.a(m_2.b(ProductModifierSpecialSubtype.type))).c(),
      k_2.a_2("specialType", ProductModifierSpecialType.type).c(),
      k_2.a_2("options", m_2.b(m_2.a(m_2.b(ProductModifierOption.type)))).d(__options).c()
      )
}
