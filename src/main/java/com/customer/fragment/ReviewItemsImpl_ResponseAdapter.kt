package com.customer.fragment

import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object ReviewItemsImpl_ResponseAdapter {
  object ReviewItems : JsonAdapter<com.customer.fragment.ReviewItems> {
    /**
     * Each position is the index its branch matches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "items"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.fragment.ReviewItems {
      var _cursor: String? = null
      var _items: List<com.customer.fragment.ReviewItems.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.defaultAdapters)
          // Each list element is parsed by the Item adapter. The list itself may be null.
          1 -> _items = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Item,
              true))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Nothing here is forced with !!, so missing keys leave cursor and items null instead of
      // throwing.
      return com.customer.fragment.ReviewItems(
        cursor = _cursor,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.fragment.ReviewItems,
      adapterContext: AdapterContext,
    ) {
      writer.name("cursor")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.defaultAdapters,
          value.cursor)
      writer.name("items")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Item,
              true))).toJson(writer, value.items, adapterContext)
    }
  }

  /**
   * Item has the same layout as ReviewItemVote.Review: __typename and the ReviewItem fields in one
   * flat object.
   */
  object Item : JsonAdapter<com.customer.fragment.ReviewItems.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.fragment.ReviewItems.Item {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = ScalarAdapters.stringAdapter.fromJson(reader,
              CustomScalarAdapters.defaultAdapters)
          else -> break
        }
      }
      reader.skipValue()
      val _reviewItem = ReviewItemImpl_ResponseAdapter.ReviewItem.fromJson(reader, adapterContext)
      // __typename is required, and the !! throws NullPointerException if it was never read.
      return com.customer.fragment.ReviewItems.Item(
        __typename = _typename!!,
        reviewItem = _reviewItem
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.fragment.ReviewItems.Item,
      adapterContext: AdapterContext,
    ) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.defaultAdapters,
          value.__typename)
      // The ReviewItem fields are written unnamed into the current object, next to __typename.
      ReviewItemImpl_ResponseAdapter.ReviewItem.toJson(writer, value.reviewItem, adapterContext)
    }
  }
}
