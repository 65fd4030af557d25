/*
 * Reads and writes the OrderUpsellItem fragment. The OrderUpsellItem adapter reads five named
 * fields and passes the optional "applyModifiers" array, element by element, to the ApplyModifier
 * adapter. ApplyModifier takes __typename, rewinds the buffered object, and reads it again through
 * the OrderUpsellItemModifier fragment adapter, so both values come from one JSON object.
 * Serialisation follows the same structure and writes the modifier's fields flat after __typename.
 * OrderUpsellImpl_ResponseAdapter.Item calls OrderUpsellItem here to fill its fragment half.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrderUpsellItemImpl_ResponseAdapter {

  object ApplyModifier : Adapter<com.pos.fragment.OrderUpsellItem.ApplyModifier> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.OrderUpsellItem.ApplyModifier  {
      var __typename: String? = null

      // Stops at the first name not in RESPONSE_NAMES or at the end of the object. The rest of the
      // object is read by the modifier adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewind above needs a buffered reader, which the obj(true) wrapper on the
      // applyModifiers field provides.
      val orderUpsellItemModifier = OrderUpsellItemModifierImpl_ResponseAdapter.OrderUpsellItemModifier.fromJson(reader, adapterContext)

      return com.pos.fragment.OrderUpsellItem.ApplyModifier(
        __typename = __typename!!,
        orderUpsellItemModifier = orderUpsellItemModifier
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.OrderUpsellItem.ApplyModifier) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // Written into the same object as __typename with no enclosing name, so the output has the
      // flat shape fromJson reads back.
      OrderUpsellItemModifierImpl_ResponseAdapter.OrderUpsellItemModifier.toJson(writer, adapterContext, value.orderUpsellItemModifier)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object OrderUpsellItem : Adapter<com.pos.fragment.OrderUpsellItem> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.OrderUpsellItem  {
      var applyModifiers: List<com.pos.fragment.OrderUpsellItem.ApplyModifier>? = null
      var image: String? = null
      var name: String? = null
      var price: Int? = null
      var productId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null list. A missing key also leaves
          // applyModifiers null, since it is the only field built without !!.
          0 -> applyModifiers = OrderUpsellItemImpl_ResponseAdapter.ApplyModifier.obj(true).list().nullable().fromJson(reader, adapterContext)
          1 -> image = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> price = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> productId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Four fields are required: if image, name, price or productId never appears, its !! throws
      // NullPointerException.
      return com.pos.fragment.OrderUpsellItem(
        applyModifiers = applyModifiers,
        image = image!!,
        name = name!!,
        price = price!!,
        productId = productId!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.OrderUpsellItem) {
      writer.name("applyModifiers")
      // The nullable wrapper writes a null list as JSON null rather than omitting it, so the
      // "applyModifiers" key is always emitted.
      OrderUpsellItemImpl_ResponseAdapter.ApplyModifier.obj(true).list().nullable().toJson(writer, adapterContext, value.applyModifiers)

      writer.name("image")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)

      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("price")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.price)

      writer.name("productId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
    }

    /**
     * selectName returns a name's position in this list, so "price" maps to case 3 in fromJson.
     * Reordering the list requires changing the when branches to match.
     */
    val RESPONSE_NAMES = listOf("applyModifiers", "image", "name", "price", "productId")
  }
}
