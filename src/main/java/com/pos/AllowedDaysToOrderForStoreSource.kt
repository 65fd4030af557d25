/*
 * Defines a GraphQL query for the allowed order days of one store's source. The client sends
 * OPERATION_DOCUMENT or OPERATION_ID with the variables from serializeVariables, then parses the
 * reply into Data through adapter. Data, Public and SourceForStore may each be null, so readers
 * must check every step down to allowedDaysToOrder.
 */
package com.pos

import com.apollographql.apollo3.api.Optional
import com.pos.adapter.AllowedDaysToOrderForStoreSource_ResponseAdapter
import com.pos.adapter.AllowedDaysToOrderForStoreSource_VariablesAdapter
import com.pos.selections.AllowedDaysToOrderForStoreSourceSelections
import com.pos.type.Query
import com.pos.type.SourceForStoreOptions
import com.pos.type.SourceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * options defaults to Optional.Absent, so callers need to give only storeId and type, the two
 * non-null variables the document requires.
 */
data class AllowedDaysToOrderForStoreSource(val options: Optional<SourceForStoreOptions> = Optional.Absent, val storeId: String, val type: SourceType) : com.apollographql.apollo3.api.Query<AllowedDaysToOrderForStoreSource.Data> {
    override fun adapter(): Adapter<Data> = AllowedDaysToOrderForStoreSource_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(AllowedDaysToOrderForStoreSourceSelections.__root).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) {
        // The last argument, taken from the adapter context, decides whether default boolean
        // values get written.
        AllowedDaysToOrderForStoreSource_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    }

    data class Data(
        val `public`: Public?,
    ) : com.apollographql.apollo3.api.Query.Data

    data class Public(
        val sourceForStore: SourceForStore?,
    )

    data class SourceForStore(
        val allowedDaysToOrder: List<String?>?,
    )

    companion object {
        const val OPERATION_ID: String = "bc097d65f2552079550f6d2c72d88db98f3f4174d861b6e72daa03490a21d014"

        /**
         * ${'$'} yields a literal dollar sign, since a bare $ would start a Kotlin string
         * template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query AllowedDaysToOrderForStoreSource(${'$'}options: SourceForStoreOptions, ${'$'}storeId: ID!, ${'$'}type: SourceType!) { public { sourceForStore(options: ${'$'}options, storeId: ${'$'}storeId, type: ${'$'}type) { allowedDaysToOrder } } }"

        const val OPERATION_NAME: String = "AllowedDaysToOrderForStoreSource"
    }
}
