package com.customer.selections

import com.customer.fragment.selections.AchievementSelections
import com.customer.fragment.selections.CookiePribeRenSelections
import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.MenuItemQueries
import com.customer.type.MenuItemReview
import com.customer.type.MenuItemReviewResponse
import com.customer.type.ProductOrFlavor
import com.customer.type.StatType
import com.customer.type.User
import com.customer.type.UserStat
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

/**
 * Each list must be declared above the list that uses it. Object properties initialize top to
 * bottom, so a list declared later would still be null when read.
 */
object MyCookieReviewsSelections {
  private val __myStats = listOf(
    k_2.a_2("statId", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("name", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("statType", StatType.type).c(),
    k_2.a_2("value", GraphQLFloat.type).c(),
    k_2.a_2("iconUrl", GraphQLString.type).c()
  )

  /**
   * This has the same contents as the next list, but each field keeps its own copy. An achievement
   * change must be made in both.
   */
  private val __myAchievements = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("UserStat", listOf("UserStat")).b(AchievementSelections.__root).a()
  )

  private val __myUnacknowledgedAchievements = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("UserStat", listOf("UserStat")).b(AchievementSelections.__root).a()
  )

  private val __me = listOf(
    k_2.a_2("myStats", m_2.a(m_2.b(UserStat.type))).d(__myStats).c(),
    k_2.a_2("myAchievements", m_2.a(m_2.b(UserStat.type))).d(__myAchievements).c(),
    k_2.a_2("myUnacknowledgedAchievements", m_2.a(m_2.b(UserStat.type))).d(__myUnacknowledgedAchievements).c()
  )

  /**
   * This uses the same flavor fragment as PurchasedCookiesSelections' menuItem, so reviewed and
   * purchased items carry the same flavor fields.
   */
  private val __menuItem = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("PublicCookieFlavor", listOf("PublicCookieFlavor")).b(CookiePribeRenSelections.__root).a()
  )

  private val __items = listOf(
    k_2.a_2("rating", m_2.b(GraphQLInt.type)).c(),
    k_2.a_2("votes", m_2.b(GraphQLInt.type)).c(),
    k_2.a_2("customerName", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("reviewText", GraphQLString.type).c(),
    k_2.a_2("menuItemId", m_2.b(GraphQLID.type)).c(),
    k_2.a_2("votes", m_2.b(GraphQLInt.type)).c(),
    k_2.a_2("createdAt", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("menuItem", ProductOrFlavor.type).d(__menuItem).c()
  )

  private val __myReviews = listOf(
    k_2.a_2("items", m_2.a(m_2.b(MenuItemReview.type))).d(__items).c(),
    k_2.a_2("cursor", GraphQLString.type).c()
  )

  /**
   * myReviews takes one argument, "cursor". It matches the "cursor" field selected beside the
   * review items.
   */
  private val __menuItems = listOf(
    k_2.a_2("myReviews", MenuItemReviewResponse.type).b(listOf(
        j_2.a_2("cursor", s_2("cursor")).a()
        )).d(__myReviews).c()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2("me", User.type).d(__me).c(),
    k_2.a_2("menuItems", MenuItemQueries.type).d(__menuItems).c()
  )
}
