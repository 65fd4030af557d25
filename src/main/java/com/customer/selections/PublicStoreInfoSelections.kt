package com.customer.selections

import com.customer.type.GraphQLString
import com.customer.type.MenuItemVotingQueries
import com.customer.type.PublicStoreInfo
import com.customer.type.StoreQueries
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

object PublicStoreInfoSelections {
  private val __menuItemVoting = listOf(
    k_2.a_2("leaderBoardExplanation", GraphQLString.type).c()
  )

  /**
   * The full path is required here. Inside this object, the short name PublicStoreInfoSelections
   * would refer to the object itself.
   */
  private val __publicStoreInfo = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("PublicStoreInfo", listOf("PublicStoreInfo")).b(com.customer.fragment.selections.PublicStoreInfoSelections.__root).a()
  )

  private val __stores = listOf(
    k_2.a_2("publicStoreInfo", PublicStoreInfo.type).b(listOf(
        j_2.a_2("storeId", s_2("storeId")).a()
        )).d(__publicStoreInfo).c()
  )

  /**
   * There are two independent root fields. menuItemVoting is requested with no argument, while
   * stores.publicStoreInfo needs "storeId".
   */
  val __root: List<q_2> = listOf(
    k_2.a_2("menuItemVoting", MenuItemVotingQueries.type).d(__menuItemVoting).c(),
    k_2.a_2("stores", StoreQueries.type).d(__stores).c()
  )
}
