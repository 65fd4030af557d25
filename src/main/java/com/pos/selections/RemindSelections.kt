/*
 * Describes the selections for reminding a recipient: customer → recipients →
 * remindRecipient(recipientId), which returns a nullable Boolean and has no child selections. It
 * is built on PrivateCustomerQueries and RecipientQueries, the query-side types, not the mutation
 * types that ReceiveGiftSelections uses.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.pos.type.GraphQLBoolean
import com.pos.type.PrivateCustomerQueries
import com.pos.type.RecipientQueries

public object RemindSelections {
  /**
   * remindRecipient is a scalar leaf, so it takes an argument but no selections; the recipientId
   * variable picks the recipient.
   */
  private val __recipients: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "remindRecipient",
      type = GraphQLBoolean.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "recipientId",
          value = CompiledVariable("recipientId")
        ).build()
      )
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
