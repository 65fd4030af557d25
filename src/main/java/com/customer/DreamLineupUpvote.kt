package com.customer

import R4.J
import R4.P_2
import R4.k_2
import R4.t_2
import R4.v_2
import R4.w_2

import V4.g_2

import com.customer.adapter.DreamLineupUpvote_ResponseAdapter
import com.customer.adapter.DreamLineupUpvote_VariablesAdapter
import com.customer.selections.DreamLineupUpvoteSelections
import com.customer.type.Mutation

/**
 * Data class, so instances with the same lineupId are equal. lineupId is non-null, matching the
 * ID! variable.
 */
data class DreamLineupUpvote(val lineupId: String) : J {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): t_2<Data> = v_2.d(DreamLineupUpvote_ResponseAdapter.Data)

    fun rootField(): k_2 = k_2.a_2("data", Mutation.type)
    .d(DreamLineupUpvoteSelections.__root).c()

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: w_2,
        withBooleanDefaultValues: kotlin.Boolean
    ) {
        DreamLineupUpvote_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                withBooleanDefaultValues)
    }

    /**
     * All fields are non-null, so a response lacking lineup, like or its lineupId cannot be held
     * here.
     */
    data class Data(
        val lineup: Lineup
    ) : P_2.a_2

    data class Lineup(
        val like: Like
    )

    data class Like(
        val lineupId: String
    )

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

        /**
         * Matches the name inside OPERATION_DOCUMENT, where ${'$'} stops Kotlin from expanding
         * $lineupId as a string template.
         */
        const val OPERATION_NAME: kotlin.String = "DreamLineupUpvote"
    }
}
