/*
 * Lists the fields requested for a user address: an ID, the address text parts, float coordinates,
 * three formatted strings and three boolean flags.
 */
package com.backend.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.backend.type.GraphQLBoolean
import com.backend.type.GraphQLFloat
import com.backend.type.GraphQLID
import com.backend.type.GraphQLString
import com.apollographql.apollo3.api.notNull

object ClientUserAddressSelections {
  /**
   * Compared with AddressInfoSelections, this list adds addressId, formattedAddress,
   * formattedTitle, formattedSubtitle and isAvailableForShipping, and keeps the other entries in
   * the same order. Only addressId and isAvailableForShipping are wrapped in notNull(), so they
   * are the two values a response must carry, and every other value may be null. Because the two
   * lists are written out separately, a field added to one is not picked up by the other. latitude
   * and longitude are GraphQLFloat here, while the store detail in TalsabexStoreSelections
   * requests its coordinates as strings.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addressId",
      type = GraphQLID.type.notNull()
    )
    .build(),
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
      name = "formattedAddress",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "formattedTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "formattedSubtitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isDeliverable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "isAvailableForShipping",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "cleanseHasSignificantAddressChange",
      type = GraphQLBoolean.type
    )
    .build()
  )
}
