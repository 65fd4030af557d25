package com.pos.selections

import com.pos.fragment.selections.SentDigitalGiftCardSelections
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations
import com.pos.type.SentDigitalGiftCard
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object AckGiftCardSelections {
  /**
   * `__typename` is requested with the fragment so the response can be matched against its
   * "SentDigitalGiftCard" type condition.
   */
  private val `__acknowledgeSentDigitalGiftCard`: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.Companion.type.notNull()).build(),
    CompiledFragment.Builder("SentDigitalGiftCard", listOf("SentDigitalGiftCard")).selections(SentDigitalGiftCardSelections.`__root`).build(),
  )

  /**
   * Declared after the list it reads, because object properties initialize top to bottom and an
   * earlier reference would see null.
   */
  private val `__customer`: List<CompiledSelection> = listOf(
    CompiledField.Builder("acknowledgeSentDigitalGiftCard", SentDigitalGiftCard.Companion.type).arguments(listOf(
      CompiledArgument.Builder("sentDigitalGiftCardId", CompiledVariable("sentDigitalGiftCardId")).build(),
    )).selections(`__acknowledgeSentDigitalGiftCard`).build(),
  )

  val `__root`: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerMutations.Companion.type).selections(`__customer`).build(),
  )
}
