/*
 * Describes, as Apollo compiled selections, the shape of a mutation that acknowledges a sent
 * digital gift card. The path runs customer, then acknowledgeSentDigitalGiftCard with the
 * sentDigitalGiftCardId variable, then the fields of the shared SentDigitalGiftCard fragment. The
 * lists are declared innermost first because the object's vals initialize in textual order, so
 * each child list must exist before the parent that embeds it.
 */
package com.pos.selections

import com.pos.fragment.selections.SentDigitalGiftCardSelections
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations
import com.pos.type.SentDigitalGiftCard
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object AckGiftCardSelections {
  /**
   * __typename is requested next to the inline fragment so the response names its concrete type,
   * which the fragment's SentDigitalGiftCard type condition is matched against.
   */
  private val `__acknowledgeSentDigitalGiftCard`: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.Companion.type.notNull()).build(),
    InlineFragment.Builder("SentDigitalGiftCard", listOf("SentDigitalGiftCard")).selections(SentDigitalGiftCardSelections.`__root`).build(),
  )

  private val `__customer`: List<Selection> = listOf(
    Field.Builder("acknowledgeSentDigitalGiftCard", SentDigitalGiftCard.Companion.type).arguments(listOf(
      Argument.Builder("sentDigitalGiftCardId", VariableRef("sentDigitalGiftCardId")).build(),
    )).selections(`__acknowledgeSentDigitalGiftCard`).build(),
  )

  val `__root`: List<Selection> = listOf(
    Field.Builder("customer", PrivateCustomerMutations.Companion.type).selections(`__customer`).build(),
  )
}
