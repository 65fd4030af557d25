/*
 * Exposes only the schema type descriptor OrderLoyaltySummary through its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderLoyaltySummary {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "OrderLoyaltySummary").build()
  }
}
