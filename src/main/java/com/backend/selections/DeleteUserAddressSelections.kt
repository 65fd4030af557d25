/*
 * Describes a mutation shape that calls deleteAddress under the privateMyself object, passing the
 * addressId operation variable and reading back only a nullable Boolean.
 */
package com.backend.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.backend.type.AuthenticatedUserMutations
import com.backend.type.GraphQLBoolean

object DeleteUserAddressSelections {
    /**
     * deleteAddress is a scalar, so it has no nested selections; its argument name and its
     * variable name are both addressId.
     */
    private val __privateMyself: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deleteAddress",
            type = GraphQLBoolean.type
        ).arguments(listOf(
            CompiledArgument.Builder(name = "addressId", value = CompiledVariable(name = "addressId")).build()
        )).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "privateMyself",
            type = AuthenticatedUserMutations.type
        ).selections(__privateMyself).build()
    )
}
