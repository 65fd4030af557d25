package com.pos.selections

import com.pos.type.CaptureStatus
import com.pos.type.PublicQueries
import s4.Argument
import s4.Field
import s4.Selection
import s4.VariableRef

object CheckCaptureOrderStatusSelections {
  /**
   * orderCaptureStatus has no sub-selections, so CaptureStatus is read as a nullable leaf value.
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
