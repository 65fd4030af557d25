/*
 * Selection tree for a query that lists a store's sources through the private customer root,
 * following customer → sourcesForStore(storeId). Each element's fields come from the shared store
 * source fragment. It mirrors the public, inline-field tree in SlimSourcesForStoreSelections but
 * hangs off a different root.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.StoreSourceSelections
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries
import com.pos.type.Source

object SourcesForStoreSelections {
    /**
     * __typename is read for each element so the fragment, whose only possible type is Source, can
     * be matched against it.
     */
    private val __sourcesForStore: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Source",
            possibleTypes = listOf("Source")
        )
            .selections(selections = StoreSourceSelections.__root)
            .build()
    )

    /**
     * The same nullable-list-of-non-null-Source type and storeId variable binding as the public
     * tree use.
     */
    private val __customer: List<CompiledSelection> = listOf(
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
     * customer here is the private query root, not the public one the slim tree uses.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "customer",
            type = PrivateCustomerQueries.type
        )
            .selections(selections = __customer)
            .build()
    )
}
