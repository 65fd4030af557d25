/*
 * Describes the storeForCoordinates query field, which picks one store for a latitude and
 * longitude. It returns the same eight summary fields as ActiveStoresSmallSelections, declared
 * inline rather than through a fragment.
 */
package com.backend.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.backend.type.GraphQLID
import com.backend.type.GraphQLString
import com.backend.type.PublicStoreInfo

object ClosestStoreSelections {
    private val __storeForCoordinates: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "storeId", type = GraphQLID.type).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "address", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "city", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "state", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "zip", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "googleReviewLink", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "yelpPage", type = GraphQLString.type).build(),
    )

    /**
     * latitude and longitude are bound to operation variables of the same names. type is the
     * constant "PICKUP", written into the selection itself, so every use of this selection passes
     * that value and callers cannot change it through variables. The result is a single nullable
     * PublicStoreInfo rather than a list.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "storeForCoordinates",
            type = PublicStoreInfo.type
        ).arguments(listOf(
            CompiledArgument.Builder(name = "latitude", value = CompiledVariable(name = "latitude")).build(),
            CompiledArgument.Builder(name = "longitude", value = CompiledVariable(name = "longitude")).build(),
            CompiledArgument.Builder(name = "type", value = "PICKUP").build(),
        )).selections(__storeForCoordinates)
            .build()
    )
}
