package com.pos.type

import schema.ObjectType

class FormattedOrderReceiptPaymentMethod {
  companion object {
    /**
     * Schema handle; the string must match the schema's type name exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptPaymentMethod").build()
  }
}
