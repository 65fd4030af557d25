package com.pos.selections

import com.pos.fragment.selections.GiftRecipientSelections
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.PublicRecipientQueries
import com.pos.type.Recipient
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

/**
 * Compiled selection tree for the recipient query:
 * public { recipients { recipient(recipientId) } }.
 */
public object FetchRecipientSelections {
  private val __recipient: List<q_2> = listOf(k_2.a_2("__typename",
      m_2.b(GraphQLString.type)).c(),
      l_2.a_2("Recipient", listOf("Recipient")).b(GiftRecipientSelections.__root).a())

  /**
   * recipient sits under recipients, and its recipientId argument reads the variable recipientId;
   * its object is read through GiftRecipientSelections plus "__typename".
   */
  private val __recipients: List<q_2> = listOf(k_2.a_2("recipient",
      Recipient.type).b(listOf<j_2>(j_2.a_2("recipientId",
      s_2("recipientId")).a())).d(__recipient).c())

  private val __public: List<q_2> = listOf(k_2.a_2("recipients",
      PublicRecipientQueries.type).d(__recipients).c())

  public val __root: List<q_2> = listOf(k_2.a_2("public",
      PublicQueries.type).d(__public).c())
}
