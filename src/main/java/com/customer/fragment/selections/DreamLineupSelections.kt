package com.customer.fragment.selections

import R4.k_2
import R4.m_2
import R4.q_2

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.HexColorCode
import com.customer.type.MenuItemStats
import com.customer.type.PublicCookieFlavor

/**
 * Field selections for the DreamLineup fragment. Nested lists are attached to their parent field
 * with d(...). They are declared above __root because object properties initialise top to bottom,
 * and a later one would still be null when referenced.
 */
public object DreamLineupSelections {
  private val __stats: List<q_2> = listOf(
      k_2.a_2("averageRating", GraphQLFloat.type).c()
      )

  private val __menuItems: List<q_2> = listOf(
      k_2.a_2("name", GraphQLString.type).c(),
      k_2.a_2("description", GraphQLString.type).c(),
      k_2.a_2("cookieId", m_2.b(GraphQLID.type)).c(),
      k_2.a_2("newAerialImage", GraphQLString.type).c(),
      k_2.a_2("aerialImage", GraphQLString.type).c(),
      k_2.a_2("featuredPartnerLogo", GraphQLString.type).c(),
      k_2.a_2("servingMethod", GraphQLString.type).c(),
      k_2.a_2("stats", MenuItemStats.type).d(__stats).c(),
      k_2.a_2("doNotFlipImage", GraphQLBoolean.type).c(),
      k_2.a_2("backgroundColor", HexColorCode.type).c()
      )

  /**
   * menuItems takes its sub-fields from __menuItems, which in turn uses __stats. Only this list is
   * public; the nested ones stay private.
   */
  public val __root: List<q_2> = listOf(
      k_2.a_2("lineupId", m_2.b(GraphQLID.type)).c(),
      k_2.a_2("lineupName", m_2.b(GraphQLString.type)).c(),
      k_2.a_2("creatorName", m_2.b(GraphQLString.type)).c(),
      k_2.a_2("creatorId", m_2.b(GraphQLString.type)).c(),
      k_2.a_2("likeCount", m_2.b(GraphQLInt.type)).c(),
      k_2.a_2("dislikeCount", m_2.b(GraphQLInt.type)).c(),
      k_2.a_2("didLike", GraphQLBoolean.type).c(),
      k_2.a_2("didDislike", GraphQLBoolean.type).c(),
      k_2.a_2("menuItems", m_2.b(m_2.a(m_2.b(PublicCookieFlavor.type)))).d(__menuItems).c()
      )
}
