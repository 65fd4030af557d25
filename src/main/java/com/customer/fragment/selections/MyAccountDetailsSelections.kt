package com.customer.fragment.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import s4.k_2
import s4.m_2
import s4.q_2

object MyAccountDetailsSelections {
  /**
   * Only userId goes through m_2.b; the six profile and opt-in entries pass their types directly.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2("userId", m_2.b(GraphQLID.type)).c(),
    k_2.a_2("name", GraphQLString.type).c(),
    k_2.a_2("phoneNumber", GraphQLString.type).c(),
    k_2.a_2("email", GraphQLString.type).c(),
    k_2.a_2("birthday", GraphQLString.type).c(),
    k_2.a_2("optedInToMarketingEmails", GraphQLBoolean.type).c(),
    k_2.a_2("canEditBirthday", GraphQLBoolean.type).c()
  )
}
