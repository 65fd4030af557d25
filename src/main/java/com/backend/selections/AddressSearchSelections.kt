/*
 * Describes the addressSearch query field and the fields read for each match: id, placeId,
 * formattedAddress and a nullable list of type strings.
 */
package com.backend.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.backend.type.GoogleAddressSearchResult
import com.backend.type.GraphQLString

object AddressSearchSelections {
    private val __addressSearch: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "placeId", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "formattedAddress", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "types", type = GraphQLString.type.list()).build(),
    )

    /**
     * The search argument is bound to the operation variable named search, so its value comes from
     * the variables supplied when the query runs rather than being fixed here. The result is a
     * nullable list of non-null entries.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "addressSearch",
            type = GoogleAddressSearchResult.type.notNull().list()
        ).arguments(listOf(
            CompiledArgument.Builder(name = "search", value = CompiledVariable(name = "search")).build()
        )).selections(__addressSearch).build()
    )
}
