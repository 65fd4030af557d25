/*
 * Describes a two-level mutation shape. The privateAddress field returns an
 * AuthenticatedAddressMutations object, and inside it cleanseAndWriteAddress takes an address id
 * and returns the resulting UserAddress. Data flows from __root through __privateAddress to
 * __cleanseAndWriteAddress, whose fields come from ClientUserAddressSelections.
 */
package com.backend.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.backend.fragment.selections.ClientUserAddressSelections
import com.backend.type.AuthenticatedAddressMutations
import com.backend.type.GraphQLString
import com.backend.type.UserAddress

object CleanseAndWriteAddressSelections {
    private val __cleanseAndWriteAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UserAddress",
            possibleTypes = listOf("UserAddress")
        ).selections(ClientUserAddressSelections.__root).build()
    )
    /**
     * The argument named addressId takes its value from the operation variable named id, so the
     * variable must be supplied under the name id, not addressId.
     */
    private val __privateAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cleanseAndWriteAddress",
            type = UserAddress.type
        ).arguments(listOf(
            CompiledArgument.Builder(name = "addressId", value = CompiledVariable(name = "id")).build()
        )).selections(__cleanseAndWriteAddress).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "privateAddress",
            type = AuthenticatedAddressMutations.type
        ).selections(__privateAddress).build()
    )
}
