/*
 * Describes a GraphQL mutation that sends one lineup ID as the $lineupId variable and reads back
 * the lineupId under lineup.like. It mirrors the downvote mutation except for the selected field,
 * the response class and the operation ID and name. Apollo calls serializeVariables() to write the
 * constructor's lineupId, and it uses adapter() and rootField() to parse the reply.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.DreamLineupUpvote_ResponseAdapter
import com.customer.adapter.DreamLineupUpvote_VariablesAdapter
import com.customer.selections.DreamLineupUpvoteSelections
import com.customer.type.Mutation

data class DreamLineupUpvote(val lineupId: String) : com.apollographql.apollo3.api.Mutation<DreamLineupUpvote.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = DreamLineupUpvote_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
    .selections(DreamLineupUpvoteSelections.__root).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The writing is left to the generated variables adapter. The default-Boolean flag taken
        // from the adapter context only passes through here.
        DreamLineupUpvote_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    }

    /**
     * The parsed reply nests as Data.lineup.like.lineupId, and none of these levels is nullable in
     * the Kotlin types.
     */
    data class Data(
        val lineup: Lineup
    ) : com.apollographql.apollo3.api.Mutation.Data

    data class Lineup(
        val like: Like
    )

    data class Like(
        val lineupId: String
    )

    /**
     * The document getter builds the string on each access, using ${'$'} to emit a literal dollar
     * sign inside the raw string.
     */
    companion object {
        const val OPERATION_ID: String =
                "1eef0e3a639ee48552f39e4a374f2e2fe830dcc9b81a5b892f972bdcb595c3e9"

        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * mutation DreamLineupUpvote($lineupId: ID!) {
         *   lineup {
         *     like(lineupId: $lineupId) {
         *       lineupId
         *     }
         *   }
         * }
         */
        val OPERATION_DOCUMENT: kotlin.String
            get() =
                    """
                mutation DreamLineupUpvote(${'$'}lineupId: ID!) { lineup { like(lineupId: ${'$'}lineupId) { lineupId } } }
                """.trimIndent()

        const val OPERATION_NAME: kotlin.String = "DreamLineupUpvote"
    }
}
