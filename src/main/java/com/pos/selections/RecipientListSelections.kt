/*
 * Describes a query that pages through a gift recipient list: customer → recipients →
 * recipientList(recipientListId). That list yields totalRecipients plus a page of recipients
 * chosen by cursor and limit. Each recipient is read through GiftRecipientSelections, the same
 * fragment ReceiveGiftSelections uses, so both operations share one recipient shape. Lists are
 * declared before the lists that embed them, matching the object's top-to-bottom initialization.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.GiftRecipientSelections
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries
import com.pos.type.Recipient
import com.pos.type.RecipientList
import com.pos.type.RecipientQueries

public object RecipientListSelections {
  /**
   * Adds __typename next to the Recipient fragment so each list element's type can be checked
   * against the fragment's type condition.
   */
  private val __recipients1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Recipient",
      possibleTypes = listOf("Recipient")
    ).selections(
      selections = GiftRecipientSelections.__root
    ).build()
  )

  /**
   * totalRecipients is non-null. recipients is a nullable list of non-null entries, and the cursor
   * and limit variables select which page of it comes back.
   */
  private val __recipientList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalRecipients",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "recipients",
      type = Recipient.type.notNull().list()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "cursor",
          value = CompiledVariable("cursor")
        ).build(),
        CompiledArgument.Builder(
          name = "limit",
          value = CompiledVariable("limit")
        ).build()
      )
    ).selections(
      selections = __recipients1
    ).build()
  )

  /**
   * The recipientListId variable picks the list; because recipientList is nullable, callers must
   * handle a response with no list.
   */
  private val __recipients: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recipientList",
      type = RecipientList.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "recipientListId",
          value = CompiledVariable("recipientListId")
        ).build()
      )
    ).selections(
      selections = __recipientList
    ).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recipients",
      type = RecipientQueries.type
    ).selections(
      selections = __recipients
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = PrivateCustomerQueries.type
    ).selections(
      selections = __customer
    ).build()
  )
}
