/*
 * Lists four display fields for a manifest object: a required flag for the unboxed full-screen
 * modal, plus an optional title text and two optional hex colors for that title.
 */
package com.customer.fragment.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLString
import com.customer.type.HexColorCode
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.notNull

object ManifestDataSelections {
  val __root: List<Selection> = listOf(
    CompiledField.Builder("showUnboxedFullScreenModal", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("titleText", GraphQLString.type).build(),
    CompiledField.Builder("titleTextColor", HexColorCode.type).build(),
    CompiledField.Builder("titleBackgroundColor", HexColorCode.type).build()
  )
}
