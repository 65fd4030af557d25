/*
 * Describes a GraphQL query with no variables that reads the national leaderboard filters, each
 * with an icon, identifier and name, nested under menuItemVoting. name(), document() and id()
 * supply the request, adapter() turns the response JSON into Data, and rootField() gives the
 * selection tree rooted at Query. menuItemVoting is nullable, so a missing parent yields null,
 * while the filter list and its three string fields are non-null.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.adapter.GetNationalLeaderboardFilters_ResponseAdapter
import com.customer.selections.GetNationalLeaderboardFiltersSelections
import com.customer.type.Query

class GetNationalLeaderboardFilters : com.apollographql.apollo3.api.Query<GetNationalLeaderboardFilters.Data> {
    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    /**
     * The query declares no variables, so nothing is written here.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    override fun adapter(): Adapter<Data> = GetNationalLeaderboardFilters_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", Query.type).selections(GetNationalLeaderboardFiltersSelections.__root).build()

    data class Data(
        val menuItemVoting: MenuItemVoting?
    ) : com.apollographql.apollo3.api.Query.Data

    data class MenuItemVoting(
        val getNationalLeaderboardFilters: List<GetNationalLeaderboardFilter>
    )

    data class GetNationalLeaderboardFilter(
        val icon: String,
        val identifier: String,
        val name: String
    )

    companion object {
        val OPERATION_DOCUMENT: String =
            "query GetNationalLeaderboardFilters { menuItemVoting { getNationalLeaderboardFilters { icon identifier name } } }"

        const val OPERATION_ID = "f44bca75eadf65e52e73100a30be0c7dbce01ab89066e70a44f108643056b271"

        const val OPERATION_NAME = "GetNationalLeaderboardFilters"
    }

    /**
     * The class has no properties, so every instance equals every other instance of the same
     * class, and null gives false.
     */
    override fun equals(other: Any?): Boolean = other?.let {
        this::class == it::class
    } ?: false

    /**
     * Hashing the class keeps equal instances at equal hash codes, as equals requires.
     */
    override fun hashCode(): Int = this::class.hashCode()
}
