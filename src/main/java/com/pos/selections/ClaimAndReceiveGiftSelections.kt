package com.pos.selections

import com.pos.fragment.selections.GiftRecipientSelections
import com.pos.type.GraphQLString
import com.pos.type.PublicMutations
import com.pos.type.PublicRecipientMutations
import com.pos.type.Recipient
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ClaimAndReceiveGiftSelections {
  private val `__claimAndReceive`: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.Companion.type.notNull()).build(),
    CompiledFragment.Builder("Recipient", listOf("Recipient")).selections(GiftRecipientSelections.`__root`).build(),
  )

  /**
   * The recipient ID, phone number and signature are bound to variables with the same names, so
   * renaming one breaks the binding.
   */
  private val `__recipients`: List<CompiledSelection> = listOf(
    CompiledField.Builder("claimAndReceive", Recipient.Companion.type).arguments(listOf(
      CompiledArgument.Builder("phoneNumber", CompiledVariable("phoneNumber")).build(),
      CompiledArgument.Builder("recipientId", CompiledVariable("recipientId")).build(),
      CompiledArgument.Builder("signature", CompiledVariable("signature")).build(),
    )).selections(`__claimAndReceive`).build(),
  )

  /**
   * This mutation sits under public, not customer, so it is reached without the customer mutation
   * root.
   */
  private val `__public`: List<CompiledSelection> = listOf(
    CompiledField.Builder("recipients", PublicRecipientMutations.Companion.type).selections(`__recipients`).build(),
  )

  val `__root`: List<CompiledSelection> = listOf(
    CompiledField.Builder("public", PublicMutations.Companion.type).selections(`__public`).build(),
  )
}
