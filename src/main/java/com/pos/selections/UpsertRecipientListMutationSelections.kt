package com.pos.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.PrivateCustomerMutations
import com.pos.type.RecipientList
import com.pos.type.RecipientMutations
import s4.j_2
import s4.k_2
import s4.m_2
import s4.q_2
import s4.s_2

// Selection tree of the mutation; m_2.b marks a type as non-null.
object UpsertRecipientListMutationSelections {
  private val __upsert = listOf(
    k_2.a_2(
      "recipientListId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "totalRecipients",
      m_2.b(GraphQLInt.type)
    ).c()
  )

  /**
   * The field and its argument are both named upsert. The returned RecipientList is nullable, but
   * recipientListId and totalRecipients inside it are not.
   */
  private val __recipients = listOf(
    k_2.a_2(
      "upsert",
      RecipientList.type
    ).b(listOf(
      j_2.a_2(
        "upsert",
        s_2("upsert")
      ).a()
    ))
    .d(__upsert).c()
  )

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
