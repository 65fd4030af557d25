/*
 * Converts the OrderUpsell fragment between JSON and Kotlin objects. The OrderUpsell adapter reads
 * "items" and "title" and passes each list element to the Item adapter. Item reads only
 * __typename, rewinds the reader, and hands the same JSON object to the OrderUpsellItem fragment
 * adapter, so one object fills two values. Writing mirrors this by putting the fragment's fields
 * into the same object after __typename.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object OrderUpsellImpl_ResponseAdapter {

  object Item : Adapter<com.pos.fragment.OrderUpsell.Item> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.OrderUpsell.Item  {
      var __typename: String? = null

      // Reads names until selectName returns an index outside RESPONSE_NAMES. All other keys are
      // left for the rewound second pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val orderUpsellItem = OrderUpsellItemImpl_ResponseAdapter.OrderUpsellItem.fromJson(reader, adapterContext)

      // The !! throws NullPointerException if __typename never appeared in the object.
      return com.pos.fragment.OrderUpsell.Item(
        __typename = __typename!!,
        orderUpsellItem = orderUpsellItem
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.OrderUpsell.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // No name is written first, so the fragment's fields land in the current object next to
      // __typename. This gives the flat shape that the rewind in fromJson expects.
      OrderUpsellItemImpl_ResponseAdapter.OrderUpsellItem.toJson(writer, adapterContext, value.orderUpsellItem)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object OrderUpsell : Adapter<com.pos.fragment.OrderUpsell> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.OrderUpsell  {
      var items: List<com.pos.fragment.OrderUpsell.Item>? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element object so Item.fromJson can rewind it. The list adapter
          // calls Item once per array element.
          0 -> items = OrderUpsellImpl_ResponseAdapter.Item.obj(true).list().fromJson(reader, adapterContext)
          1 -> title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both fields are required: a missing "items" or "title" key makes !! throw
      // NullPointerException.
      return com.pos.fragment.OrderUpsell(
        items = items!!,
        title = title!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.OrderUpsell) {
      writer.name("items")
      OrderUpsellImpl_ResponseAdapter.Item.obj(true).list().toJson(writer, adapterContext, value.items)

      writer.name("title")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
    }

    /**
     * Each name's position is its case number in fromJson, so "items" is 0 and "title" is 1.
     */
    val RESPONSE_NAMES = listOf("items", "title")
  }
}
