/*
 * Describes a mutation that replies to a sent digital gift card, passing message,
 * sentDigitalGiftCardId and videoKey. It reads the updated card through the
 * SentDigitalGiftCardSelections fragment. The tree is only two levels deep under __root: customer
 * → replyToSentDigitalGiftCard. Lists are declared before the lists that embed them, since object
 * properties initialize in order.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.SentDigitalGiftCardSelections
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations
import com.pos.type.SentDigitalGiftCard

public object ReplyToGiftCardSelections {
  /**
   * __typename accompanies the fragment so the returned object can be matched to its
   * SentDigitalGiftCard type condition before its fields are read.
   */
  private val __replyToSentDigitalGiftCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SentDigitalGiftCard",
      possibleTypes = listOf("SentDigitalGiftCard")
    ).selections(
      selections = SentDigitalGiftCardSelections.__root
    ).build()
  )

  /**
   * All three arguments are bound by name from operation variables of the same names. The result
   * is nullable, so callers must handle a reply that returns no card.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "replyToSentDigitalGiftCard",
      type = SentDigitalGiftCard.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "message",
          value = CompiledVariable("message")
        ).build(),
        CompiledArgument.Builder(
          name = "sentDigitalGiftCardId",
          value = CompiledVariable("sentDigitalGiftCardId")
        ).build(),
        CompiledArgument.Builder(
          name = "videoKey",
          value = CompiledVariable("videoKey")
        ).build()
      )
    ).selections(
      selections = __replyToSentDigitalGiftCard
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
