package com.pos.type

import schema.ObjectType

class FormattedRefundInfo {
  companion object {
    /**
     * Schema handle; the name string must match the schema type exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedRefundInfo").build()
  }
}
