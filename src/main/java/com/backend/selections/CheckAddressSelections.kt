/*
 * Describes the checkAddress query field. It takes one input argument from the operation variable
 * named input and returns a single nullable CheckAddressResult.
 */
package com.backend.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.backend.fragment.selections.AddressInfoSelections
import com.backend.type.CheckAddressResult
import com.backend.type.GraphQLString

object CheckAddressSelections {
    /**
     * The result's fields come from AddressInfoSelections.__root and apply when the returned
     * __typename is "CheckAddressResult". __typename is selected alongside so that match can be
     * made from the response itself.
     */
    private val __checkAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CheckAddressResult",
            possibleTypes = listOf("CheckAddressResult")
        ).selections(AddressInfoSelections.__root).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "checkAddress",
            type = CheckAddressResult.type
        ).arguments(listOf(
            CompiledArgument.Builder(name = "input", value = CompiledVariable(name = "input")).build(),
        )).selections(__checkAddress).build()
    )
}
