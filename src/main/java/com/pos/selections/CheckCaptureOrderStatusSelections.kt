package com.pos.selections

import com.pos.type.CaptureStatus
import com.pos.type.PublicQueries
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object CheckCaptureOrderStatusSelections {
  /**
   * orderCaptureStatus has no sub-selections, so CaptureStatus is read as a nullable leaf value.
   */
  private val `__public`: List<CompiledSelection> = listOf(
    CompiledField.Builder("orderCaptureStatus", CaptureStatus.Companion.type).arguments(listOf(
      CompiledArgument.Builder("orderId", CompiledVariable("orderId")).build(),
    )).build(),
  )

  val `__root`: List<CompiledSelection> = listOf(
    CompiledField.Builder("public", PublicQueries.Companion.type).selections(`__public`).build(),
  )
}
