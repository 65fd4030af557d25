/*
 * Describes a GraphQL mutation that sends one lineup ID as the $lineupId variable and reads back
 * the lineupId under lineup.dislike. The Apollo runtime identifies and sends the operation through
 * id(), name() and document(). It writes the constructor's lineupId through serializeVariables()
 * and parses the reply into Data, Lineup and Dislike through adapter() and rootField().
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.DreamLineupDownvote_ResponseAdapter
import com.customer.adapter.DreamLineupDownvote_VariablesAdapter
import com.customer.selections.DreamLineupDownvoteSelections
import com.customer.type.Mutation

data class DreamLineupDownvote(val lineupId: String) : com.apollographql.apollo3.api.Mutation<DreamLineupDownvote.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = DreamLineupDownvote_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
    .selections(DreamLineupDownvoteSelections.__root).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The variables adapter does the writing, and the flag from the adapter context is passed
        // on unchanged, so this class itself decides nothing about how default Boolean values are
        // written.
        DreamLineupDownvote_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    }

    data class Data(
        val lineup: Lineup
    ) : com.apollographql.apollo3.api.Mutation.Data

    data class Lineup(
        val dislike: Dislike
    )

    data class Dislike(
        val lineupId: String
    )

    /**
     * The document is rebuilt by a getter on each access: ${'$'} puts a literal dollar sign into
     * the raw string, and trimIndent drops the blank first and last lines and the shared
     * indentation.
     */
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

        const val OPERATION_NAME: kotlin.String = "DreamLineupDownvote"
    }
}
