package com.pos.type

import schema.ObjectType

class FormattedOrderReceiptItemModifierOption {
  companion object {
    /**
     * The string, not the class name, identifies the type, so both renames must agree.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptItemModifierOption").build()
  }
}
