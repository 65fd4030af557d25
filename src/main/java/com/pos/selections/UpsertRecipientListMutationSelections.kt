/*
 * Describes the customer mutation that upserts a recipient list and reads back its ID and
 * recipient count, as an Apollo compiled selection tree: customer → recipients → upsert(upsert).
 * Inner lists are declared first, because object properties initialize in textual order.
 */
package com.pos.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.PrivateCustomerMutations
import com.pos.type.RecipientList
import com.pos.type.RecipientMutations
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Selection tree of the mutation; notNull() marks a type as non-null.
object UpsertRecipientListMutationSelections {
  private val __upsert = listOf(
    CompiledField.Builder(
      "recipientListId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "totalRecipients",
      GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The field, its argument and the variable all share the name upsert. The returned RecipientList
   * is nullable, but its two fields are not.
   */
  private val __recipients = listOf(
    CompiledField.Builder(
      "upsert",
      RecipientList.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        "upsert",
        CompiledVariable("upsert")
      ).build()
    ))
    .selections(__upsert).build()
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
