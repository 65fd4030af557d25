package com.pos.type

import s4.ObjectType

public class ChargeCash {
  public companion object {
    /**
     * This class has no fields. It only records the type name "ChargeCash".
     */
    public val type: ObjectType = ObjectType.Builder("ChargeCash").build()
  }
}
