/*
 * Writes an UpdateUserMetaInput as GraphQL input and refuses to read one back. Each of its seven
 * fields is written only when it is Optional.Present. Every field uses a nullable adapter, so
 * Absent leaves the key out, while Present(null) writes an explicit JSON null. The keys come out
 * in the order of the checks below.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.type.UpdateUserMetaInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object UpdateUserMetaInput_InputAdapter : ScalarAdapter<UpdateUserMetaInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMetaInput {
    // An input type is never parsed, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserMetaInput
  ) {
    // Only fields that were set are written; absent ones are left out.
    if (value.name is Optional.Present) {
      writer.name("name")
      // For example, Present(null) writes "name": null, while Absent writes nothing for name.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.fcmToken is Optional.Present) {
      writer.name("fcmToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fcmToken)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.optedInToMarketingEmails is Optional.Present) {
      writer.name("optedInToMarketingEmails")
      // Boolean flags follow the same rule: Present(false) writes false, and Present(null) writes
      // null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.optedInToMarketingEmails)
    }
    if (value.birthday is Optional.Present) {
      writer.name("birthday")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.birthday)
    }
    if (value.defaultAddressId is Optional.Present) {
      writer.name("defaultAddressId")
      // defaultAddressId is sent as a plain string through the same nullable string adapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.defaultAddressId)
    }
    if (value.optedInToMarketingSMS is Optional.Present) {
      writer.name("optedInToMarketingSMS")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.optedInToMarketingSMS)
    }
  }
}
