/*
 * Selects the smaller set of store fields used for search results, as one flat list with no
 * fragments or nested lists. Each field here also appears in PublicStoreInfoSelections.__root with
 * the same type and the same notNull and list wrapping, so a change to one field's type should be
 * made in both places.
 */
package com.customer.fragment.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.SourceType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Unlike PublicStoreInfoSelections, this object has no private sub-lists, since none of its fields
 * selects children.
 */
object PublicStoreSearchInfoSelections {
  /**
   * curbsideEnabled, openLate and temporarilyClosed are declared non-null, and availableSources is
   * a non-null list of non-null SourceType values. The address parts and coordinates, by contrast,
   * are nullable strings.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("storeId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("state", GraphQLString.type).build(),
    CompiledField.Builder("zip", GraphQLString.type).build(),
    CompiledField.Builder("street", GraphQLString.type).build(),
    CompiledField.Builder("city", GraphQLString.type).build(),
    CompiledField.Builder("address", GraphQLString.type).build(),
    CompiledField.Builder("latitude", GraphQLString.type).build(),
    CompiledField.Builder("longitude", GraphQLString.type).build(),
    CompiledField.Builder("curbsideEnabled", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("openLate", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("temporarilyClosed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("availableSources",
        SourceType.type.notNull().list().notNull()).build()
  )
}
