package com.pos.selections

import com.pos.fragment.selections.GiftRecipientSelections
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations
import com.pos.type.Recipient
import com.pos.type.RecipientMutations
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

// Selection tree of the mutation; m_2.b marks a type as non-null.
object UpdateAndRemindRecipientSelections {
  private val __updateRecipient = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.Companion.type)
    ).c(),
    l_2.a_2(
      "Recipient",
      listOf("Recipient")
    ).b(GiftRecipientSelections.__root).a()
  )

  /**
   * updateRecipient takes the update argument and may return null. When present, the Recipient
   * entry pulls in GiftRecipientSelections.__root.
   */
  private val __recipients = listOf(
    k_2.a_2(
      "updateRecipient",
      Recipient.type
    ).b(listOf(
      j_2.a_2(
        "update",
        s_2("update")
      ).a()
    ))
    .d(__updateRecipient).c()
  )

  /**
   * The mutation sits two levels down, under customer and then recipients.
   */
  private val __customer = listOf(
    k_2.a_2(
      "recipients",
      RecipientMutations.type
    ).d(__recipients).c()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2(
      "customer",
      PrivateCustomerMutations.type
    ).d(__customer).c()
  )
}
