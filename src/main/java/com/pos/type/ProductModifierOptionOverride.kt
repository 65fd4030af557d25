package com.pos.type

import s4.ObjectType

class ProductModifierOptionOverride {
  companion object {
    /**
     * The builder receives only the name, so no further descriptor settings apply.
     */
    val type: ObjectType = ObjectType.Builder("ProductModifierOptionOverride").build()
  }
}
