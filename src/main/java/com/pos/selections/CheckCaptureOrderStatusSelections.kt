/*
 * Selection tree for a public query that reads orderCaptureStatus for the orderId variable.
 * public's list is declared before the root list that embeds it.
 */
package com.pos.selections

import com.pos.type.CaptureStatus
import com.pos.type.PublicQueries
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef

object CheckCaptureOrderStatusSelections {
  /**
   * orderCaptureStatus has no sub-selections, so it is a leaf value read directly, and it may be
   * null.
   */
  private val `__public`: List<Selection> = listOf(
    Field.Builder("orderCaptureStatus", CaptureStatus.Companion.type).arguments(listOf(
      Argument.Builder("orderId", VariableRef("orderId")).build(),
    )).build(),
  )

  val `__root`: List<Selection> = listOf(
    Field.Builder("public", PublicQueries.Companion.type).selections(`__public`).build(),
  )
}
