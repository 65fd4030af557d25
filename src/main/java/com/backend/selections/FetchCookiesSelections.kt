/*
 * Describes the cookies query field, which returns a list of cookie flavors. Each flavor is read
 * through the same CookieSelections fragment as FetchCookieSelections.
 */
package com.backend.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.backend.fragment.selections.CookieSelections
import com.backend.type.GraphQLString
import com.backend.type.PublicCookieFlavor

object FetchCookiesSelections {
    /**
     * Applies the same typename check as FetchCookieSelections, but to each list entry separately.
     */
    private val __cookies: List<CompiledSelection> = listOf(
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
     * The argument is named cookieIds but takes its value from the operation variable named
     * cookieId. Both the list and its entries are nullable, since neither the list() wrapper nor
     * the element type has notNull().
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cookies",
            type = PublicCookieFlavor.type.list()
        ).arguments(listOf(
            CompiledArgument.Builder(name = "cookieIds", value = CompiledVariable(name = "cookieId")).build()
        )).selections(__cookies).build()
    )
}
