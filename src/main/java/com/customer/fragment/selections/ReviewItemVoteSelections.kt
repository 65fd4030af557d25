package com.customer.fragment.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.MenuItemReview
import com.customer.type.MenuItemType
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2

/**
 * Vote record that also carries its review, read through the shared review fields.
 */
public object ReviewItemVoteSelections {
  /**
   * Embeds ReviewItemSelections.__root under the MenuItemReview type name. That object initializes
   * on first access, so the cross-object reference resolves.
   */
  private val __review: List<q_2> = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.type)
    ).c(),
    l_2.a_2(
      "MenuItemReview",
      listOf("MenuItemReview")
    ).b(
      ReviewItemSelections.__root
    ).a()
  )

  public val __root: List<q_2> = listOf(
    k_2.a_2(
      "createdAt",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "menuItemId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "menuItemType",
      m_2.b(MenuItemType.type)
    ).c(),
    k_2.a_2(
      "review",
      MenuItemReview.type
    ).d(
      __review
    ).c(),
    k_2.a_2(
      "reviewId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "userId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "vote",
      m_2.b(GraphQLInt.type)
    ).c()
  )
}
