/*
 * Converts the selected-option fragment between JSON and the SelectedOptionsFragment data class.
 * fromJson accepts the fields in any order, matching each name to an index in RESPONSE_NAMES, and
 * builds the class once the loop ends. toJson writes the same five names back in a fixed order.
 * Each field uses a built-in scalar adapter with an empty custom scalar context.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object SelectedOptionsFragmentImpl_ResponseAdapter {
  object SelectedOptionsFragment : CompositeAdapter<com.pos.fragment.SelectedOptionsFragment> {
    /**
     * Each name's position is the index that fromJson's when branches rely on, so this list and
     * those branches must be reordered together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "optionId",
      "optionName",
      "quantity",
      "image",
      "price"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.pos.fragment.SelectedOptionsFragment {
      var optionId: String? = null
      var optionName: String? = null
      var quantity: Int? = null
      var image: String? = null
      var price: Int? = null
      while(true) {
        // Any result other than 0 to 4 ends the loop; if a name repeats, the later value
        // overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> optionId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> optionName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> price = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The non-null assertions throw if optionId, optionName, quantity or price never appeared;
      // only image may stay null.
      return com.pos.fragment.SelectedOptionsFragment(
        optionId = optionId!!,
        optionName = optionName!!,
        quantity = quantity!!,
        image = image,
        price = price!!
      )
    }

    /**
     * Only name-value pairs are written here, with no beginObject or endObject; image is written
     * even when it is null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.SelectedOptionsFragment,
    ) {
      writer.name("optionId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.optionId)
      writer.name("optionName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.optionName)
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("price")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.price)
    }
  }
}
