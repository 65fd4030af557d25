package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * a product that should be part of a source
 */
class SourceProduct {
  companion object {
    /**
     * Built once, when the companion object loads, from the literal name "SourceProduct".
     */
    val type: ObjectType = ObjectType.Builder("SourceProduct").build()
  }
}
