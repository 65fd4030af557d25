package com.pos.fragment

import s4.Adapters
import s4.CompositeAdapter
import s4.CompositeAdapterContext
import s4.CustomScalarAdapters
import w4.JsonReader
import w4.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object SelectedOptionsFragmentImpl_ResponseAdapter {
  object SelectedOptionsFragment : CompositeAdapter<com.pos.fragment.SelectedOptionsFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "optionId",
      "optionName",
      "quantity",
      "image",
      "price"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.pos.fragment.SelectedOptionsFragment {
      // Nullable locals let a field that never appeared be detected after the loop.
      var optionId: String? = null
      var optionName: String? = null
      var quantity: Int? = null
      var image: String? = null
      var price: Int? = null
      while(true) {
        // Branch numbers are indexes into RESPONSE_NAMES, so reordering that list means
        // renumbering these branches. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> optionId = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> optionName = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> quantity = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> image = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> price = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its field was never read. A missing image stays
      // null.
      return com.pos.fragment.SelectedOptionsFragment(
        optionId = optionId!!,
        optionName = optionName!!,
        quantity = quantity!!,
        image = image,
        price = price!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.fragment.SelectedOptionsFragment,
      adapterContext: CompositeAdapterContext,
    ) {
      // Every key is written in RESPONSE_NAMES order, including image when it is null.
      writer.name("optionId")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.optionId)
      writer.name("optionName")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.optionName)
      writer.name("quantity")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("image")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("price")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.price)
    }
  }
}
