package com.pos.type

import s4.ObjectType

class ProductModifierOption {
  companion object {
    /**
     * The class has no members of its own, only this named descriptor.
     */
    val type: ObjectType = ObjectType.Builder("ProductModifierOption").build()
  }
}
