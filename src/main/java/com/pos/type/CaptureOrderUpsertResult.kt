package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the descriptor for the object type named CaptureOrderUpsertResult, built once.
 */
class CaptureOrderUpsertResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("CaptureOrderUpsertResult").build()
  }
}
