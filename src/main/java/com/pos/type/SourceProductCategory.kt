package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * product categories that this source has
 */
class SourceProductCategory {
  companion object {
    /**
     * Built once, when the companion object loads, from the literal "SourceProductCategory".
     */
    val type: ObjectType = ObjectType.Builder("SourceProductCategory").build()
  }
}
