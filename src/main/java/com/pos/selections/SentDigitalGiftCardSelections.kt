/*
 * Describes the customer query for one sent digital gift card as an Apollo compiled selection
 * tree: customer → sentDigitalGiftCard(sentDigitalGiftCardId) → __typename plus the shared gift
 * card fragment. Each list is built from lists declared above it, because a Kotlin object
 * initializes its properties in textual order.
 */
package com.pos.selections

import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries
import com.pos.type.SentDigitalGiftCard
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Selection tree of the query; notNull() marks a type as non-null.
object SentDigitalGiftCardSelections {
  /**
   * The fragment's selections are named with their full package because the simple name
   * SentDigitalGiftCardSelections would resolve to this enclosing object.
   */
  private val __sentDigitalGiftCard = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "SentDigitalGiftCard",
      listOf("SentDigitalGiftCard")
    ).selections(com.pos.fragment.selections.SentDigitalGiftCardSelections.__root).build()
  )

  /**
   * The variable keeps the argument's own name, and the field type has no notNull(), so the
   * response may hold null here.
   */
  private val __customer = listOf(
    CompiledField.Builder(
      "sentDigitalGiftCard",
      SentDigitalGiftCard.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        "sentDigitalGiftCardId",
        CompiledVariable("sentDigitalGiftCardId")
      ).build()
    ))
    .selections(__sentDigitalGiftCard).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "customer",
      PrivateCustomerQueries.type
    ).selections(__customer).build()
  )
}
