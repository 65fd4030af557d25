package com.customer

import R4.J
import R4.P_2
import R4.k_2
import R4.t_2
import R4.v_2
import R4.w_2

import V4.g_2

import com.customer.adapter.DreamLineupDownvote_ResponseAdapter
import com.customer.adapter.DreamLineupDownvote_VariablesAdapter
import com.customer.selections.DreamLineupDownvoteSelections
import com.customer.type.Mutation

/**
 * Data class, so instances with the same lineupId are equal. lineupId is non-null, matching the
 * ID! variable.
 */
data class DreamLineupDownvote(val lineupId: String) : J {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): t_2<Data> = v_2.d(DreamLineupDownvote_ResponseAdapter.Data)

    fun rootField(): k_2 = k_2.a_2("data", Mutation.type)
    .d(DreamLineupDownvoteSelections.__root).c()

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: w_2,
        withBooleanDefaultValues: kotlin.Boolean
    ) {
        DreamLineupDownvote_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                withBooleanDefaultValues)
    }

    /**
     * All fields are non-null, so a response lacking lineup, dislike or its lineupId cannot be
     * held here.
     */
    data class Data(
        val lineup: Lineup
    ) : P_2.a_2

    data class Lineup(
        val dislike: Dislike
    )

    data class Dislike(
        val lineupId: String
    )

    companion object {
        const val OPERATION_ID: String =
                "3ced52f7306f4df80f0838c197a8bd2b8695a205cca655599fd5278278ad836c"

        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * mutation DreamLineupDownvote($lineupId: ID!) {
         *   lineup {
         *     dislike(lineupId: $lineupId) {
         *       lineupId
         *     }
         *   }
         * }
         */
        val OPERATION_DOCUMENT: kotlin.String
            get() =
                    """
                mutation DreamLineupDownvote(${'$'}lineupId: ID!) { lineup { dislike(lineupId: ${'$'}lineupId) { lineupId } } }
                """.trimIndent()

        /**
         * Matches the name inside OPERATION_DOCUMENT, where ${'$'} stops Kotlin from expanding
         * $lineupId as a string template.
         */
        const val OPERATION_NAME: kotlin.String = "DreamLineupDownvote"
    }
}
