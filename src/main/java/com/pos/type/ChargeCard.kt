package com.pos.type

import s4.ObjectType

public class ChargeCard {
  public companion object {
    /**
     * This class has no fields. It only records the type name "ChargeCard".
     */
    public val type: ObjectType = ObjectType.Builder("ChargeCard").build()
  }
}
