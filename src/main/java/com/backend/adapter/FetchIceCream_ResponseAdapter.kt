/*
 * Converts a FetchIceCream response between JSON and its nested data classes, with one adapter
 * object per level: Data reads privateIceCream, which reads iceCream, which reads four strings.
 * Parents reach their children through obj().nullable(), so a JSON null at either object level
 * becomes a Kotlin null, and obj() handles the object braces that the child adapters do not write
 * themselves. Each fromJson matches keys against its RESPONSE_NAMES and builds its data class once
 * the loop ends, and each toJson writes its keys in a fixed order.
 */
package com.backend.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.backend.FetchIceCream

object FetchIceCream_ResponseAdapter {
  object Data : Adapter<FetchIceCream.Data> {
    /**
     * The position of each name is the index that selectName returns, so this list and the when
     * branches below must stay in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "privateIceCream",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchIceCream.Data {
      var _privateIceCream: FetchIceCream.PrivateIceCream? = null
      while (true) {
        // Any result other than a listed index ends the loop, and a key that is never matched
        // leaves its variable at the null it started with.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _privateIceCream = PrivateIceCream.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchIceCream.Data(
        privateIceCream = _privateIceCream
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchIceCream.Data,
    ) {
      // Writes the key even when the value is null, because the nullable wrapper then emits a JSON
      // null.
      writer.name("privateIceCream")
      PrivateIceCream.obj().nullable().toJson(writer, customScalarAdapters,
          value.privateIceCream)
    }
  }

  object PrivateIceCream : Adapter<FetchIceCream.PrivateIceCream> {
    val RESPONSE_NAMES: List<String> = listOf(
      "iceCream",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchIceCream.PrivateIceCream {
      var _iceCream: FetchIceCream.IceCream? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _iceCream = IceCream.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchIceCream.PrivateIceCream(
        iceCream = _iceCream
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchIceCream.PrivateIceCream,
    ) {
      writer.name("iceCream")
      IceCream.obj().nullable().toJson(writer, customScalarAdapters,
          value.iceCream)
    }
  }

  object IceCream : Adapter<FetchIceCream.IceCream> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "description",
      "nutritionLabelImage",
      "cartonImage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchIceCream.IceCream {
      var _name: String? = null
      var _description: String? = null
      var _nutritionLabelImage: String? = null
      var _cartonImage: String? = null
      // For input holding only name and cartonImage, selectName yields 0 and then 3, so
      // description and nutritionLabelImage come out null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nutritionLabelImage = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _cartonImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchIceCream.IceCream(
        name = _name,
        description = _description,
        nutritionLabelImage = _nutritionLabelImage,
        cartonImage = _cartonImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchIceCream.IceCream,
    ) {
      // Keys are written in the order listed in RESPONSE_NAMES, one for each property.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("nutritionLabelImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.nutritionLabelImage)
      writer.name("cartonImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cartonImage)
    }
  }
}
