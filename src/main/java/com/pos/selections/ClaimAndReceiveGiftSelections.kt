/*
 * Selection tree for a public mutation by which a gift recipient claims and receives a gift. The
 * path runs public, then recipients, then claimAndReceive with the phoneNumber, recipientId and
 * signature variables. The response carries the GiftRecipient fragment's fields. Lists go
 * innermost first because the object's vals initialize in order.
 */
package com.pos.selections

import com.pos.fragment.selections.GiftRecipientSelections
import com.pos.type.GraphQLString
import com.pos.type.PublicMutations
import com.pos.type.PublicRecipientMutations
import com.pos.type.Recipient
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object ClaimAndReceiveGiftSelections {
  /**
   * __typename is requested so the response can be matched to the Recipient type condition of the
   * inline fragment.
   */
  private val `__claimAndReceive`: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.Companion.type.notNull()).build(),
    InlineFragment.Builder("Recipient", listOf("Recipient")).selections(GiftRecipientSelections.`__root`).build(),
  )

  /**
   * All three arguments come from variables of the same names, so the operation must define each
   * of them. The returned Recipient is nullable.
   */
  private val `__recipients`: List<Selection> = listOf(
    Field.Builder("claimAndReceive", Recipient.Companion.type).arguments(listOf(
      Argument.Builder("phoneNumber", VariableRef("phoneNumber")).build(),
      Argument.Builder("recipientId", VariableRef("recipientId")).build(),
      Argument.Builder("signature", VariableRef("signature")).build(),
    )).selections(`__claimAndReceive`).build(),
  )

  private val `__public`: List<Selection> = listOf(
    Field.Builder("recipients", PublicRecipientMutations.Companion.type).selections(`__recipients`).build(),
  )

  val `__root`: List<Selection> = listOf(
    Field.Builder("public", PublicMutations.Companion.type).selections(`__public`).build(),
  )
}
