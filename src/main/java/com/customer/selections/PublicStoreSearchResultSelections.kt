package com.customer.selections

import com.customer.fragment.selections.PublicStoreSearchInfoSelections
import com.customer.type.GraphQLString
import com.customer.type.PublicStoreInfo
import com.customer.type.PublicStoreSearchResult
import com.customer.type.StoreQueries
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

object PublicStoreSearchResultSelections {
  /**
   * This uses PublicStoreSearchInfoSelections, not the PublicStoreInfo fragment used by
   * PublicStoreInfoSearchSelections. The rest of the shape matches that file.
   */
  private val __store = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("PublicStoreInfo", listOf("PublicStoreInfo")).b(PublicStoreSearchInfoSelections.__root).a()
  )

  private val __publicStoreInfoSearch = listOf(
    k_2.a_2("store", m_2.b(PublicStoreInfo.type)).d(__store).c()
  )

  /**
   * The whole search is passed as the single "payload" argument.
   */
  private val __stores = listOf(
    k_2.a_2("publicStoreInfoSearch", m_2.b(m_2.a(m_2.b(PublicStoreSearchResult.type)))).b(listOf(
        j_2.a_2("payload", s_2("payload")).a()
        )).d(__publicStoreInfoSearch).c()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2("stores", StoreQueries.type).d(__stores).c()
  )
}
