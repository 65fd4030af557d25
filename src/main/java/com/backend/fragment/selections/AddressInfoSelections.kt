/*
 * Lists the fields requested for an address fragment: the text parts of the address, latitude and
 * longitude as floats, and two boolean flags.
 */
package com.backend.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.backend.type.GraphQLBoolean
import com.backend.type.GraphQLFloat
import com.backend.type.GraphQLString

object AddressInfoSelections {
  /**
   * No entry calls notNull() and none has nested selections, so every value here is a nullable
   * leaf scalar. ClientUserAddressSelections repeats these entries in its own separate list, so a
   * change to a shared field here is not carried over there.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "specialInstructions",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lineOne",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lineTwo",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lineThree",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "unit",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "postalCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "postalCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isDeliverable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "cleanseHasSignificantAddressChange",
      type = GraphQLBoolean.type
    )
    .build()
  )
}
