/*
 * Describes a slim product selection with just the id, name and three image fields, all of them
 * also selected by TalsabexProductSelections.__root.
 */
package com.pos.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.pos.type.GraphQLID
import com.pos.type.GraphQLString

object TalsabexSlimProductSelections {
  /**
   * dynamicImage takes the pickupDate variable here too. When both fragments resolve to the same
   * product record and date, they read and write the same argument-keyed cached field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "productId", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "image", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "dynamicImage",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder("pickupDate", CompiledVariable("pickupDate")).build()
    ))
    .build(),
    CompiledField.Builder(name = "giftingImage", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "name", type = GraphQLString.type).build()
  )
}
