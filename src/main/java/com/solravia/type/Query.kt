package com.solravia.type

import s4.ObjectType

class Query {
  companion object {
    /**
     * Declares the Query root type with no fields registered on it.
     */
    val type: ObjectType = ObjectType.Builder("Query")
      .build()
  }
}
