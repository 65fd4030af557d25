/*
 * Converts ReviewItems to and from JSON. The outer adapter reads an optional cursor string and an
 * optional list, parsing each element with the buffered Item adapter. Item reads __typename,
 * rewinds the reader, and lets ReviewItemImpl_ResponseAdapter parse the same object again. Writing
 * follows the same order.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object ReviewItemsImpl_ResponseAdapter {
  object ReviewItems : JsonAdapter<com.customer.fragment.ReviewItems> {
    /**
     * Positions must match the when branches: "cursor" is 0 and "items" is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "items"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ReviewItems {
      var _cursor: String? = null
      var _items: List<com.customer.fragment.ReviewItems.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // Only the list as a whole is nullable: "items": null gives null and "items": [] gives
          // an empty list. Each element is read buffered so Item can rewind over it.
          1 -> _items = Item.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Both fields are optional, so an object with neither key yields ReviewItems(null, null)
      // without throwing.
      return com.customer.fragment.ReviewItems(
        cursor = _cursor,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.ReviewItems) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.cursor)
      writer.name("items")
      Item.obj(true).list().nullable().toJson(writer, adapterContext, value.items)
    }
  }

  object Item : JsonAdapter<com.customer.fragment.ReviewItems.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ReviewItems.Item {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Starts a second pass over the same element, letting the ReviewItem adapter read all its
      // fields, __typename included.
      reader.rewind()
      val _reviewItem = ReviewItemImpl_ResponseAdapter.ReviewItem.fromJson(reader, adapterContext)
      // Throws NullPointerException if the element had no __typename.
      return com.customer.fragment.ReviewItems.Item(
        __typename = _typename!!,
        reviewItem = _reviewItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.ReviewItems.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.__typename)
      // Appends the ReviewItem fields to this element's object after __typename.
      ReviewItemImpl_ResponseAdapter.ReviewItem.toJson(writer, adapterContext, value.reviewItem)
    }
  }
}
