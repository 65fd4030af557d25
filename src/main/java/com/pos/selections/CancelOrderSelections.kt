package com.pos.selections

import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLString
import com.pos.type.OrderCancellationResult
import com.pos.type.PrivateCustomerMutations
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CancelOrderSelections {
  /**
   * wasCancelled is always present, but notCancelledReason is nullable, so a false result may
   * arrive with no reason.
   */
  private val `__cancelOrder`: List<CompiledSelection> = listOf(
    CompiledField.Builder("notCancelledReason", GraphQLString.Companion.type).build(),
    CompiledField.Builder("wasCancelled", GraphQLBoolean.Companion.type.notNull()).build(),
  )

  /**
   * cancelOrder itself is nullable, so the whole result may be null.
   */
  private val `__customer`: List<CompiledSelection> = listOf(
    CompiledField.Builder("cancelOrder", OrderCancellationResult.Companion.type).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build(),
    )).selections(`__cancelOrder`).build(),
  )

  val `__root`: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerMutations.Companion.type).selections(`__customer`).build(),
  )
}
