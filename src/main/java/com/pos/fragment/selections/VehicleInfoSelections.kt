package com.pos.fragment.selections

import com.pos.type.CustomerCarMake
import com.pos.type.CustomerCarType
import com.pos.type.GraphQLString
import s4.k_2
import s4.q_2

object VehicleInfoSelections {
  /**
   * None of the four fields carries the m_2.b wrapper used in the other selections.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2(
      "description",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "carColorHex",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "carMake",
      CustomerCarMake.type
    ).c(),
    k_2.a_2(
      "carType",
      CustomerCarType.type
    ).c()
  )
}
