package com.pos.type

import s4.ObjectType

public class Charge {
  public companion object {
    /**
     * This class has no fields. It only records the type name "Charge".
     */
    public val type: ObjectType = ObjectType.Builder("Charge").build()
  }
}
