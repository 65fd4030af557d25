/*
 * Describes the customer mutation that updates a gift recipient, as an Apollo compiled selection
 * tree: customer → recipients → updateRecipient(update) → __typename plus the GiftRecipient
 * fragment. Each list is declared before the one that embeds it, because object properties
 * initialize in textual order.
 */
package com.pos.selections

import com.pos.fragment.selections.GiftRecipientSelections
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations
import com.pos.type.Recipient
import com.pos.type.RecipientMutations
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Selection tree of the mutation; notNull() marks a type as non-null.
object UpdateAndRemindRecipientSelections {
  /**
   * __typename accompanies the fragment so that the returned object's type can be compared with
   * the fragment's condition, Recipient.
   */
  private val __updateRecipient = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Recipient",
      listOf("Recipient")
    ).selections(GiftRecipientSelections.__root).build()
  )

  /**
   * The updated recipient is nullable, and the update variable shares its argument's name.
   */
  private val __recipients = listOf(
    CompiledField.Builder(
      "updateRecipient",
      Recipient.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        "update",
        CompiledVariable("update")
      ).build()
    ))
    .selections(__updateRecipient).build()
  )

  private val __customer = listOf(
    CompiledField.Builder(
      "recipients",
      RecipientMutations.type
    ).selections(__recipients).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "customer",
      PrivateCustomerMutations.type
    ).selections(__customer).build()
  )
}
