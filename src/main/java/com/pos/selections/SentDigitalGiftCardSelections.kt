package com.pos.selections

import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries
import com.pos.type.SentDigitalGiftCard
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

// Selection tree of the query; m_2.b marks a type as non-null.
object SentDigitalGiftCardSelections {
  /**
   * Uses the full package path because this object has the same simple name,
   * SentDigitalGiftCardSelections.
   */
  private val __sentDigitalGiftCard = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.Companion.type)
    ).c(),
    l_2.a_2(
      "SentDigitalGiftCard",
      listOf("SentDigitalGiftCard")
    ).b(com.pos.fragment.selections.SentDigitalGiftCardSelections.__root).a()
  )

  /**
   * sentDigitalGiftCard is nullable and is looked up by the sentDigitalGiftCardId argument.
   */
  private val __customer = listOf(
    k_2.a_2(
      "sentDigitalGiftCard",
      SentDigitalGiftCard.type
    ).b(listOf(
      j_2.a_2(
        "sentDigitalGiftCardId",
        s_2("sentDigitalGiftCardId")
      ).a()
    ))
    .d(__sentDigitalGiftCard).c()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2(
      "customer",
      PrivateCustomerQueries.type
    ).d(__customer).c()
  )
}
