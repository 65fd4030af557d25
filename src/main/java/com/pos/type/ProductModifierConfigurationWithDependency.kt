package com.pos.type

import s4.ObjectType

class ProductModifierConfigurationWithDependency {
  companion object {
    /**
     * Only the companion carries data: a descriptor named after this class.
     */
    val type: ObjectType = ObjectType.Builder("ProductModifierConfigurationWithDependency").build()
  }
}
