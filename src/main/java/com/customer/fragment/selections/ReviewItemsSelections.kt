package com.customer.fragment.selections

import com.customer.type.GraphQLString
import com.customer.type.MenuItemReview
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2

/**
 * Review list: a cursor plus items, where each item uses the shared ReviewItemSelections fields.
 */
public object ReviewItemsSelections {
  private val __items: List<q_2> = listOf(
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
      "cursor",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "items",
      m_2.a(m_2.b(MenuItemReview.type))
    ).d(
      __items
    ).c()
  )
}
