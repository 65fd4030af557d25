/*
 * Describes a GraphQL mutation that takes no arguments and asks the server to delete and purge the
 * current user, reading back one Boolean under myself. Callers use document(), name() and id() to
 * describe the request, serializeVariables() to write its empty variable set, and adapter() to
 * parse the response into Data. rootField() gives the selection tree under a data field of
 * Mutation type.
 */
package com.customer

import com.customer.adapter.DeleteAndPurgeMyself_ResponseAdapter
import com.customer.selections.DeleteAndPurgeMyselfSelections
import com.customer.type.Mutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class DeleteAndPurgeMyself() : com.apollographql.apollo3.api.Mutation<DeleteAndPurgeMyself.Data> {
    data class Myself(
        val deleteAndPurgeMyself: Boolean
    )

    data class Data(
        val myself: Myself
    ) : com.apollographql.apollo3.api.Mutation.Data

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * Nothing is written because the operation declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
        .selections(DeleteAndPurgeMyselfSelections.__root)
        .build()

    override fun adapter(): Adapter<Data> = DeleteAndPurgeMyself_ResponseAdapter.Data.obj()

    /**
     * The class has no properties, so any two DeleteAndPurgeMyself instances are equal, and
     * hashCode() returns the class hash so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == DeleteAndPurgeMyself::class
    }

    override fun hashCode(): Int {
        return DeleteAndPurgeMyself::class.hashCode()
    }

    companion object {
        const val OPERATION_ID: String = "6181d182e564ec403d8a672faaf92a392b57abb372b20feee29a1214d5fab5ff"

        val OPERATION_DOCUMENT: String
            get() = "mutation DeleteAndPurgeMyself { myself { deleteAndPurgeMyself } }"

        const val OPERATION_NAME: String = "DeleteAndPurgeMyself"
    }
}
