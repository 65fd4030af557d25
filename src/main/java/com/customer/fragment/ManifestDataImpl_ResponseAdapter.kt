/*
 * Turns one JSON object into a ManifestData value and back. Reading gathers up to four known
 * fields into local variables and then builds the value. Writing emits the same four names in a
 * fixed order. Only the boolean field is required; the text field and the two untyped fields may
 * be missing or null. Neither direction opens or closes the object, so the caller must wrap these
 * calls.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Reads and writes the fields of the ManifestData fragment.
 */
object ManifestDataImpl_ResponseAdapter {
  object ManifestData: Adapter<com.customer.fragment.ManifestData> {
    /**
     * Field names in the order the numbered branches of fromJson expect, so index 0 here is branch
     * 0 there.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "showUnboxedFullScreenModal",
      "titleText",
      "titleTextColor",
      "titleBackgroundColor"
    )


    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ManifestData {
      // Each local stays null until its field is read, so an absent field is left null.
      var _showUnboxedFullScreenModal: Boolean? = null
      var _titleText: String? = null
      var _titleTextColor: Any? = null
      var _titleBackgroundColor: Any? = null
      while(true) {
        // selectName gives the position of the next field in RESPONSE_NAMES, and any other result ends the
        // loop. The list order must match these branches. A repeated name overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showUnboxedFullScreenModal = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _titleText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // NullableAnyAdapter keeps the raw JSON value of whatever type without converting it,
          // and the same holds for the next branch.
          2 -> _titleTextColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _titleBackgroundColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The !! throws a NullPointerException if showUnboxedFullScreenModal never appeared, for
      // example with {"titleText":"x"}.
      return com.customer.fragment.ManifestData(
        showUnboxedFullScreenModal = _showUnboxedFullScreenModal!!,
        titleText = _titleText,
        titleTextColor = _titleTextColor,
        titleBackgroundColor = _titleBackgroundColor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.ManifestData
    ) {
      // Every name is written, with a JSON null for null values, so a field that was missing on
      // input comes back as an explicit null. The adapterContext passed in is not used.
      writer.name("showUnboxedFullScreenModal")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.showUnboxedFullScreenModal)
      writer.name("titleText")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.titleText)
      writer.name("titleTextColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.titleTextColor)
      writer.name("titleBackgroundColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.titleBackgroundColor)
    }
  }
}
