package com.customer.adapter

import com.customer.DeleteAndPurgeMyself
import s4.BooleanAdapter
import s4.CompositeAdapter
import s4.CompositeAdapterContext
import s4.CustomScalarAdapters
import s4.obj
import w4.JsonReader
import w4.JsonWriter

/**
 * Adapters for the DeleteAndPurgeMyself result; unlike the voting adapters, neither level is read
 * as nullable.
 */
object DeleteAndPurgeMyself_ResponseAdapter {
    object Data : CompositeAdapter<DeleteAndPurgeMyself.Data> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): DeleteAndPurgeMyself.Data {
            var _myself: DeleteAndPurgeMyself.Myself? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _myself = Myself.obj().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            // A response without "myself" throws NullPointerException here instead of yielding a
            // Data with no value.
            return DeleteAndPurgeMyself.Data(
                myself = _myself!!
            )
        }

        override fun toJson(writer: JsonWriter, value: DeleteAndPurgeMyself.Data,
                adapterContext: CompositeAdapterContext) {
            writer.name("myself")
            Myself.obj().toJson(writer, value.myself, adapterContext)
        }

        val RESPONSE_NAMES: List<String> = listOf("myself")
    }

    object Myself : CompositeAdapter<DeleteAndPurgeMyself.Myself> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): DeleteAndPurgeMyself.Myself {
            var _deleteAndPurgeMyself: Boolean? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _deleteAndPurgeMyself = BooleanAdapter.fromJson(reader,
                            CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // deleteAndPurgeMyself must be present; its absence throws NullPointerException, so a
            // missing flag is never taken as false.
            return DeleteAndPurgeMyself.Myself(
                deleteAndPurgeMyself = _deleteAndPurgeMyself!!
            )
        }

        override fun toJson(writer: JsonWriter, value: DeleteAndPurgeMyself.Myself,
                adapterContext: CompositeAdapterContext) {
            writer.name("deleteAndPurgeMyself")
            BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deleteAndPurgeMyself)
        }

        val RESPONSE_NAMES: List<String> = listOf("deleteAndPurgeMyself")
    }
}
