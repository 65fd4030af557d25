package com.customer.fragment.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.SourceType
import s4.k_2
import s4.m_2
import s4.q_2

object PublicStoreSearchInfoSelections {
  /**
   * Repeats thirteen PublicStoreInfoSelections.__root entries with the same types and wrappers.
   * The lists are separate, so an edit to one doesn't reach the other.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2("storeId", m_2.b(GraphQLID.type)).c(),
    k_2.a_2("name", GraphQLString.type).c(),
    k_2.a_2("state", GraphQLString.type).c(),
    k_2.a_2("zip", GraphQLString.type).c(),
    k_2.a_2("street", GraphQLString.type).c(),
    k_2.a_2("city", GraphQLString.type).c(),
    k_2.a_2("address", GraphQLString.type).c(),
    k_2.a_2("latitude", GraphQLString.type).c(),
    k_2.a_2("longitude", GraphQLString.type).c(),
    k_2.a_2("curbsideEnabled", m_2.b(GraphQLBoolean.type)).c(),
    k_2.a_2("openLate", m_2.b(GraphQLBoolean.type)).c(),
    k_2.a_2("temporarilyClosed", m_2.b(GraphQLBoolean.type)).c(),
    k_2.a_2("availableSources",
        m_2.b(m_2.a(m_2.b(SourceType.type)))).c()
  )
}
