/*
 * Selection for a customer's vehicle. It holds free-text description, a car color string, and make
 * and type values from CustomerCarMake and CustomerCarType, with no nested objects.
 */
package com.pos.fragment.selections

import com.pos.type.CustomerCarMake
import com.pos.type.CustomerCarType
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object VehicleInfoSelections {
  /**
   * None of the four fields carries the notNull() wrapper used in the other selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "description",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "carColorHex",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "carMake",
      CustomerCarMake.type
    ).build(),
    CompiledField.Builder(
      "carType",
      CustomerCarType.type
    ).build()
  )
}
