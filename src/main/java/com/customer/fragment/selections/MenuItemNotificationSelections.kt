package com.customer.fragment.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.MenuItemType
import s4.k_2
import s4.m_2
import s4.q_2

object MenuItemNotificationSelections {
  /**
   * Only lastNotifiedAt lacks the m_2.b wrapper; the other four entries all use it.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2("createdAt", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("lastNotifiedAt", GraphQLString.type).c(),
    k_2.a_2("menuItemId", m_2.b(GraphQLID.type)).c(),
    k_2.a_2("menuItemType", m_2.b(MenuItemType.type)).c(),
    k_2.a_2("userId", m_2.b(GraphQLID.type)).c()
  )
}
