/*
 * Selection tree for a query that lists a store's sources from the public root, following public →
 * sourcesForStore(storeId) → sourceId, type and name. The three fields are listed inline rather
 * than through a shared fragment, so no __typename is selected.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Source
import com.pos.type.SourceType

object SlimSourcesForStoreSelections {
    /**
     * sourceId and type are non-null on every element, while name is nullable.
     */
    private val __sourcesForStore: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "sourceId",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = SourceType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        ).build()
    )

    /**
     * The field is a nullable list of non-null Source elements: the list itself may be null, but
     * no entry in it may be. storeId is bound to the operation variable of the same name.
     */
    private val __public: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "sourcesForStore",
            type = Source.type.notNull().list()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "storeId",
                        value = CompiledVariable("storeId")
                    ).build()
                )
            )
            .selections(selections = __sourcesForStore)
            .build()
    )

    /**
     * public is nullable, and a null there leaves no list.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "public",
            type = PublicQueries.type
        )
            .selections(selections = __public)
            .build()
    )
}
