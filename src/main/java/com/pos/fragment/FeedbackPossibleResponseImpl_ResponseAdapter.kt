/*
 * Reads a FeedbackPossibleResponse from a JSON object and writes one back, field by field.
 * fromJson gathers the six values in whatever order they arrive and constructs the data class only
 * after the name loop ends. toJson writes all six names in a fixed order and emits JSON null for
 * absent optional values. Only text uses the non-null StringAdapter; the rest go through the
 * Nullable adapters.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FeedbackPossibleResponseImpl_ResponseAdapter {
  object FeedbackPossibleResponse : Adapter<com.pos.fragment.FeedbackPossibleResponse> {
    /**
     * Each position matches a branch of fromJson's when, so any reordering here must be mirrored
     * there.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "emoji",
        "text",
        "imageUrl",
        "intValue",
        "stringValue",
        "booleanValue"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.FeedbackPossibleResponse {
      var emoji: String? = null
      var text: String? = null
      var imageUrl: String? = null
      var intValue: Int? = null
      var stringValue: String? = null
      var booleanValue: Boolean? = null
      while (true) {
        // A JSON null on an optional field stores null, and any result other than 0 to 5 ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emoji = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> text = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> imageUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> intValue = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> stringValue = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> booleanValue = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // text is the only required value: an object such as {"emoji":"x"} with no text throws at
      // !!, while missing optional keys stay null.
      return com.pos.fragment.FeedbackPossibleResponse(
        emoji = emoji,
        text = text!!,
        imageUrl = imageUrl,
        intValue = intValue,
        stringValue = stringValue,
        booleanValue = booleanValue
      )
    }

    /**
     * Every key is written even when its value is null, so the output always contains all six
     * names.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.FeedbackPossibleResponse) {
      writer.name("emoji")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.emoji)
      writer.name("text")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.text)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.imageUrl)
      writer.name("intValue")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.intValue)
      writer.name("stringValue")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.stringValue)
      writer.name("booleanValue")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.booleanValue)
    }
  }
}
