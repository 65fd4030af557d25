/*
 * Parses a string holding a JSON object into a map with Apollo's streaming JSON reader. It returns
 * null instead of throwing when the reader cannot be built or the parse fails.
 */
package com.talsabex.extensions

import com.apollographql.apollo.api.internal.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.internal.json.JsonReader
import com.apollographql.apollo.api.internal.json.ResponseJsonStreamReader
import okio.buffer
import okio.source
import okio.Okio

fun String.toJsonMap(): Map<String, Any?>? {
    val buffer = this.byteInputStream().source().buffer()
    val reader: JsonReader = try {
        BufferedSourceJsonReader(buffer)
    } catch (e: Exception) {
        return null
    }
    return try {
        // Consumes the opening brace before the map conversion reads the fields, so a top level
        // that is not an object fails here and yields null.
        reader.beginObject()
        ResponseJsonStreamReader(reader).toMap()
    } catch (e: Exception) {
        null
    } finally {
        // Closes the reader whether parsing succeeded or failed.
        reader.close()
    }
}
