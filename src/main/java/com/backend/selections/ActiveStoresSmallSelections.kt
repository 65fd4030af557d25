/*
 * Selects a small summary of every active store. The one root field, allActiveStores, reads only
 * the eight identity, address and review-link fields in the private list, with no fragment
 * involved.
 */
package com.backend.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.backend.type.GraphQLID
import com.backend.type.GraphQLString
import com.backend.type.PublicStoreInfo

object ActiveStoresSmallSelections {
    private val __allActiveStores: List<CompiledSelection> = listOf(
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
     * allActiveStores takes no arguments. Its type, [PublicStoreInfo!], lets the list be null but
     * not its entries, and each entry is read with the fields above.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "allActiveStores",
            type = PublicStoreInfo.type.notNull().list()
        ).selections(__allActiveStores).build()

    )
}
