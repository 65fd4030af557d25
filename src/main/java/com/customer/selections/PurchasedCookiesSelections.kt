package com.customer.selections

import com.customer.fragment.selections.CookiePribeRenSelections
import com.customer.type.GraphQLString
import com.customer.type.MenuItemPurchase
import com.customer.type.MenuItemPurchaseResponse
import com.customer.type.MenuItemQueries
import com.customer.type.ProductOrFlavor
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

object PurchasedCookiesSelections {
  /**
   * This is the same flavor fragment as MyCookieReviewsSelections' menuItem, so purchased and
   * reviewed items expose identical flavor fields.
   */
  private val __menuItem = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("PublicCookieFlavor", listOf("PublicCookieFlavor")).b(CookiePribeRenSelections.__root).a()
  )

  private val __items = listOf(
    k_2.a_2("lastPurchasedAt", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("menuItem", m_2.b(ProductOrFlavor.type)).d(__menuItem).c()
  )

  private val __reviewableMenuItemsOfTypeForUser = listOf(
    k_2.a_2("cursor", GraphQLString.type).c(),
    k_2.a_2("items", m_2.a(m_2.b(MenuItemPurchase.type))).d(__items).c()
  )

  /**
   * "type" is fixed to "COOKIES", while cursor and limit are passed by name. Callers can page and
   * size the list but cannot change its item type.
   */
  private val __menuItems = listOf(
    k_2.a_2("reviewableMenuItemsOfTypeForUser", MenuItemPurchaseResponse.type).b(listOf(
        j_2.a_2("cursor", s_2("cursor")).a(),
        j_2.a_2("limit", s_2("limit")).a(),
        j_2.a_2("type", "COOKIES").a()
        )).d(__reviewableMenuItemsOfTypeForUser).c()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2("menuItems", MenuItemQueries.type).d(__menuItems).c()
  )
}
