/*
 * Lets Gson convert Apollo Optional values by passing the wrapped value to the adapter for its
 * type argument, which the companion factory looks up. JSON null maps to Absent, and an Optional
 * with no value is written as JSON null.
 */
package com.talsabex.managers

import com.apollographql.apollo3.api.Optional
import com.talsabex.util.extensions.value
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType

/**
 * A special [TypeAdapter] to handle the conversion of json to [Optional] types
 */
class OptionalTypeAdapter<E>(private val adapter: TypeAdapter<E>) : TypeAdapter<Optional<E>>() {
    override fun write(out: JsonWriter, value: Optional<E>) {
        // An Optional that is present but holds null is also written as JSON null, so it reads
        // back as Absent.
        if (value.getOrNull() != null) {
            adapter.write(out, value.value)
        } else {
            out.nullValue()
        }
    }

    override fun read(reader: JsonReader): Optional<E> {
        val read = reader.peek()

        // A non-null token is decoded by the inner adapter, and the result is still Absent if that
        // adapter yields null.
        return if (read != JsonToken.NULL) {
            Optional.presentIfNotNull(adapter.read(reader))
        } else {
            // The null token must be consumed here so the reader moves on to the next value.
            reader.nextNull()
            Optional.Absent
        }
    }

    companion object {
        val FACTORY: TypeAdapterFactory = object : TypeAdapterFactory {
            override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
                val rawType = type.rawType as Class<T>
                // Returning null tells Gson this factory does not handle the type, so Gson tries
                // its other factories.
                if (rawType != Optional::class.java) return null

                // The first type argument selects the inner adapter, e.g. String for
                // Optional<String>.
                val parameterizedType = type.type as ParameterizedType
                return OptionalTypeAdapter(
                    gson.getAdapter(
                        TypeToken.get(
                            parameterizedType.actualTypeArguments[0]
                        )
                    )
                ) as TypeAdapter<T>
            }
        }
    }
}
