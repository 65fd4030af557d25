/*
 * Builds the selection tree for marking a gift recipient as received: customer → recipients →
 * markAsReceived(recipientId). The result is read through the shared GiftRecipientSelections
 * fragment. Each private list holds one field's children and is declared before the list that
 * embeds it, since object properties are initialized in order; __root is the sole public entry.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.GiftRecipientSelections
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations
import com.pos.type.Recipient
import com.pos.type.RecipientMutations

public object ReceiveGiftSelections {
  /**
   * __typename is selected beside the fragment so the response object's type can be checked
   * against the Recipient type condition. Any other type name skips the fragment's fields.
   */
  private val __markAsReceived: List<CompiledSelection> = listOf(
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
   * markAsReceived is declared nullable, so callers must handle a response with no recipient.
   */
  private val __recipients: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markAsReceived",
      type = Recipient.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "recipientId",
          value = CompiledVariable("recipientId")
        ).build()
      )
    ).selections(
      selections = __markAsReceived
    ).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recipients",
      type = RecipientMutations.type
    ).selections(
      selections = __recipients
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = PrivateCustomerMutations.type
    ).selections(
      selections = __customer
    ).build()
  )
}
