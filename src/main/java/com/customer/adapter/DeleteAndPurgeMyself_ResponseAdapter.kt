/*
 * Converts the DeleteAndPurgeMyself response between JSON and its model through two adapters: Data
 * holds the myself object, which holds one Boolean. Both levels are required, so fromJson fails if
 * either field is missing, and toJson writes both without null handling.
 */
package com.customer.adapter

import com.customer.DeleteAndPurgeMyself
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

object DeleteAndPurgeMyself_ResponseAdapter {
    object Data : CompositeAdapter<DeleteAndPurgeMyself.Data> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): DeleteAndPurgeMyself.Data {
            var _myself: DeleteAndPurgeMyself.Myself? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Myself.obj() has no nullable() wrapper, so the myself object must be present
                    // and non-null.
                    0 -> _myself = Myself.obj().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            // Example: {"myself":{"deleteAndPurgeMyself":true}} builds Data(Myself(true)); for {}
            // the variable stays null and the !! throws NullPointerException.
            return DeleteAndPurgeMyself.Data(
                myself = _myself!!
            )
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
                value: DeleteAndPurgeMyself.Data) {
            writer.name("myself")
            Myself.obj().toJson(writer, adapterContext, value.myself)
        }

        val RESPONSE_NAMES: List<String> = listOf("myself")
    }

    object Myself : CompositeAdapter<DeleteAndPurgeMyself.Myself> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): DeleteAndPurgeMyself.Myself {
            var _deleteAndPurgeMyself: Boolean? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // BooleanAdapter reads a non-null JSON boolean; the !! after the loop then
                    // makes sure the field was actually present.
                    0 -> _deleteAndPurgeMyself = BooleanAdapter.fromJson(reader,
                            CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return DeleteAndPurgeMyself.Myself(
                deleteAndPurgeMyself = _deleteAndPurgeMyself!!
            )
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
                value: DeleteAndPurgeMyself.Myself) {
            writer.name("deleteAndPurgeMyself")
            BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deleteAndPurgeMyself)
        }

        val RESPONSE_NAMES: List<String> = listOf("deleteAndPurgeMyself")
    }
}
