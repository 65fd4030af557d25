package com.pos.type

import s4.CustomType

/**
 * An object representing a value-label pair
 */
class ExtraReceiptDetail {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: CustomType = CustomType.Builder("ExtraReceiptDetail").build()
  }
}
