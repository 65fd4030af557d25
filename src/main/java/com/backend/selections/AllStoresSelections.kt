/*
 * Selects all active stores with the full public store fragment, unlike
 * ActiveStoresSmallSelections, which lists eight fields inline for the same root field.
 */
package com.backend.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.backend.fragment.selections.PublicStoreSelections
import com.backend.type.GraphQLString
import com.backend.type.PublicStoreInfo

object AllStoresSelections {
    /**
     * __typename is read alongside the fragment, so the PublicStoreSelections fields apply to each
     * entry whose typename is "PublicStoreInfo", the only possible type listed.
     */
    private val __allActiveStores: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PublicStoreInfo",
            possibleTypes = listOf("PublicStoreInfo")
        ).selections(PublicStoreSelections.__root).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "allActiveStores",
            type = PublicStoreInfo.type.notNull().list()
        ).selections(__allActiveStores).build()
    )
}
