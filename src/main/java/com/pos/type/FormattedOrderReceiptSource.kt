package com.pos.type

import schema.ObjectType

class FormattedOrderReceiptSource {
  companion object {
    /**
     * Schema handle; the string must equal the schema's type name.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptSource").build()
  }
}
