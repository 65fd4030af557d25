package com.pos.type

import schema.ObjectType

class FormattedOrderReceiptStore {
  companion object {
    /**
     * Schema handle; the name string must match the schema type exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptStore").build()
  }
}
