package com.solravia.type

import s4.ObjectType

class SupportQueries {
  companion object {
    /**
     * Declared by name only; the builder adds no fields.
     */
    val type: ObjectType = ObjectType.Builder("SupportQueries")
      .build()
  }
}
