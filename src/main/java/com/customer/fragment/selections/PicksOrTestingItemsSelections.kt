package com.customer.fragment.selections

import com.customer.type.DateTime
import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLString
import com.customer.type.ProductModifierOptionOverrideMarketingType
import com.customer.type.URL
import s4.k_2
import s4.q_2

object PicksOrTestingItemsSelections {
  /**
   * No entry here nests a sub-list or uses m_2. The start and end dates use DateTime, not
   * GraphQLString.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2("endDate", DateTime.type).c(),
    k_2.a_2("marketingType",
        ProductModifierOptionOverrideMarketingType.type).c(),
    k_2.a_2("menuItemId", GraphQLString.type).c(),
    k_2.a_2("menuItemImage", URL.type).c(),
    k_2.a_2("menuItemName", GraphQLString.type).c(),
    k_2.a_2("menuItemPartnerImage", URL.type).c(),
    k_2.a_2("menuItemRating", GraphQLFloat.type).c(),
    k_2.a_2("startDate", DateTime.type).c(),
    k_2.a_2("tagImage", URL.type).c(),
    k_2.a_2("tagName", GraphQLString.type).c()
  )
}
