/*
 * Selection tree for a customer mutation that cancels an order. The path runs customer, then
 * cancelOrder with a single input variable, and reads back whether the cancellation happened. The
 * child list precedes its parent because the object's vals initialize in order.
 */
package com.pos.selections

import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLString
import com.pos.type.OrderCancellationResult
import com.pos.type.PrivateCustomerMutations
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object CancelOrderSelections {
  /**
   * wasCancelled is always present in a response, while notCancelledReason is nullable, so a
   * reason may be absent even when wasCancelled is false.
   */
  private val `__cancelOrder`: List<Selection> = listOf(
    Field.Builder("notCancelledReason", GraphQLString.Companion.type).build(),
    CompiledField.Builder("wasCancelled", GraphQLBoolean.Companion.type.notNull()).build(),
  )

  private val `__customer`: List<Selection> = listOf(
    Field.Builder("cancelOrder", OrderCancellationResult.Companion.type).arguments(listOf(
      Argument.Builder("input", VariableRef("input")).build(),
    )).selections(`__cancelOrder`).build(),
  )

  val `__root`: List<Selection> = listOf(
    Field.Builder("customer", PrivateCustomerMutations.Companion.type).selections(`__customer`).build(),
  )
}
