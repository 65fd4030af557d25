/*
 * Builds the selection tree, in Apollo Kotlin compiled-selection form, for a query that reads one
 * ice cream by id under a privateIceCream field. The init block fills the three lists leaf-first:
 * the four String fields, then the iceCream field that wraps them, then the root field that wraps
 * that. Only __root is public; the two private lists exist only to be nested into it.
 */
package com.backend.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.backend.type.GraphQLString
import com.backend.type.IceCream
import com.backend.type.IceCreamAuthenticatedQueries

object FetchIceCreamSelections {
    /**
     * Leaf fields of the ice cream object; none is marked notNull, so a null in any of the four is
     * a valid response.
     */
    private val __iceCream: List<CompiledSelection>
    private val __privateIceCream: List<CompiledSelection>

    val __root: List<CompiledSelection>
    init {
        __iceCream = listOf(
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "description",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "nutritionLabelImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "cartonImage",
                type = GraphQLString.type
            ).build()
        )
        // The iceCreamId argument is a CompiledVariable, so its value is not fixed here but is
        // looked up by that name among the operation's variables whenever the selections are
        // evaluated.
        __privateIceCream = listOf(
            CompiledField.Builder(
                name = "iceCream",
                type = IceCream.type
            ).arguments(listOf(
                CompiledArgument.Builder(
                    name = "iceCreamId",
                    value = CompiledVariable("iceCreamId")
                ).build()
            )).selections(__iceCream).build()
        )
        __root = listOf(
            CompiledField.Builder(
                name = "privateIceCream",
                type = IceCreamAuthenticatedQueries.type
            ).selections(__privateIceCream).build()
        )
    }
}
