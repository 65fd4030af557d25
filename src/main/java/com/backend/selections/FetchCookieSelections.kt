/*
 * Describes the cookie query field, which looks up one cookie flavor by the cookieId variable and
 * reads its fields through the shared CookieSelections fragment.
 */
package com.backend.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.backend.fragment.selections.CookieSelections
import com.backend.type.GraphQLString
import com.backend.type.PublicCookieFlavor

object FetchCookieSelections {
    /**
     * The fragment's fields apply only when the returned __typename is "PublicCookieFlavor", which
     * is why __typename is selected next to it.
     */
    private val __cookie: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PublicCookieFlavor",
            possibleTypes = listOf("PublicCookieFlavor")
        ).selections(CookieSelections.__root).build()
    )

    /**
     * The result is a single nullable object, unlike FetchCookiesSelections, which returns a list
     * through the same fragment.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cookie",
            type = PublicCookieFlavor.type
        ).arguments(listOf(
            CompiledArgument.Builder(name = "cookieId", value = CompiledVariable(name = "cookieId")).build()
        )).selections(__cookie).build()
    )
}
