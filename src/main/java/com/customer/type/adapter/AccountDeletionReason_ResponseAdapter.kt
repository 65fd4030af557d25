/*
 * Converts the AccountDeletionReason enum between JSON strings and values in both directions,
 * using its raw string form.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.AccountDeletionReason

object AccountDeletionReason_ResponseAdapter : Adapter<AccountDeletionReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountDeletionReason {
    // nextString returns null for a JSON null, and the !! then throws, so a null reason fails
    // parsing. The string goes to safeValueOf.
    val rawValue = reader.nextString()!!
    return AccountDeletionReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountDeletionReason,
  ) {
    // Writes the enum's rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
