package com.pos.type

import s4.ObjectType

public class CateringInformation {
  public companion object {
    /**
     * This class has no fields. It only records the type name "CateringInformation".
     */
    public val type: ObjectType = ObjectType.Builder("CateringInformation").build()
  }
}
