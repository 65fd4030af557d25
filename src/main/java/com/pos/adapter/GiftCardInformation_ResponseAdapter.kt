/*
 * Converts the JSON response of the GiftCardInformation query to and from its Kotlin model, with
 * one nested adapter per object level. Parsing runs top-down: Data reads "public", Public reads
 * "digitalGiftCardInformation", DigitalGiftCardInformation reads a list of Category objects, and
 * each Category reads a list of GiftCard objects. Each fromJson gathers fields into local nullable
 * variables in whatever order the keys arrive, then builds the model after the loop ends. Each
 * toJson writes the same keys back in a fixed order. The adapters hold no mutable state, and the
 * object braces and array brackets come from the obj() and list() wrappers.
 */
package com.pos.adapter

import com.pos.GiftCardInformation
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GiftCardInformation_ResponseAdapter {
  object GiftCard : JsonAdapter<GiftCardInformation.GiftCard> {
    /**
     * Order matters: selectName returns the position of the current key in this list, so
     * "digitalGiftCardId" gives 0, "name" gives 1 and "image" gives 2, matching the when branches
     * below.
     */
    val RESPONSE_NAMES = listOf("digitalGiftCardId", "name", "image")

    /**
     * The reader must already be inside an opened object, which obj() arranges. The loop keeps
     * dispatching keys until selectName returns an index that has no branch.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GiftCardInformation.GiftCard {
      var digitalGiftCardId: String? = null
      var name: String? = null
      var image: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Built-in scalars need no custom scalar table, so the empty one is passed instead of
          // adapterContext.
          0 -> digitalGiftCardId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }

      // The id is read as non-null and then forced with !!, so a response without
      // "digitalGiftCardId" throws here. An absent "name" or "image" simply stays null.
      return GiftCardInformation.GiftCard(
        digitalGiftCardId = digitalGiftCardId!!,
        name = name,
        image = image
      )
    }

    /**
     * Writes only key/value pairs; the obj() wrapper emits the braces. A null name or image is
     * written as JSON null rather than omitted.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: GiftCardInformation.GiftCard) {
      writer.name("digitalGiftCardId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.digitalGiftCardId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
    }
  }

  object Category : JsonAdapter<GiftCardInformation.Category> {
    val RESPONSE_NAMES = listOf("digitalGiftCardCategoryId", "name", "featured", "image", "giftCards")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GiftCardInformation.Category {
      var digitalGiftCardCategoryId: String? = null
      var name: String? = null
      var featured: Boolean? = null
      var image: String? = null
      var giftCards: List<GiftCardInformation.GiftCard>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> digitalGiftCardCategoryId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> featured = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Each array element is opened as an object and parsed by GiftCard.fromJson, with
          // adapterContext passed down to the nested adapter.
          4 -> giftCards = GiftCard.obj().list().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }

      // Both the id and giftCards are required: a missing "giftCards" key throws here, while an
      // empty array gives an empty list and passes.
      return GiftCardInformation.Category(
        digitalGiftCardCategoryId = digitalGiftCardCategoryId!!,
        name = name,
        featured = featured,
        image = image,
        giftCards = giftCards!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: GiftCardInformation.Category) {
      writer.name("digitalGiftCardCategoryId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.digitalGiftCardCategoryId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featured)

      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)

      writer.name("giftCards")
      GiftCard.obj().list().toJson(writer, adapterContext, value.giftCards)
    }
  }

  object DigitalGiftCardInformation : JsonAdapter<GiftCardInformation.DigitalGiftCardInformation> {
    val RESPONSE_NAMES = listOf("categories")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GiftCardInformation.DigitalGiftCardInformation {
      var categories: List<GiftCardInformation.Category>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the nullable levels above it, the categories list has no nullable() wrapper,
          // and the !! below requires it to be present.
          0 -> categories = Category.obj().list().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }

      return GiftCardInformation.DigitalGiftCardInformation(
        categories = categories!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: GiftCardInformation.DigitalGiftCardInformation) {
      writer.name("categories")
      Category.obj().list().toJson(writer, adapterContext, value.categories)
    }
  }

  object Public : JsonAdapter<GiftCardInformation.Public> {
    val RESPONSE_NAMES = listOf("digitalGiftCardInformation")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GiftCardInformation.Public {
      var digitalGiftCardInformation: GiftCardInformation.DigitalGiftCardInformation? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null here gives a null field instead of an error.
          0 -> digitalGiftCardInformation = DigitalGiftCardInformation.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }

      return GiftCardInformation.Public(
        digitalGiftCardInformation = digitalGiftCardInformation
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: GiftCardInformation.Public) {
      writer.name("digitalGiftCardInformation")
      DigitalGiftCardInformation.obj().nullable().toJson(writer, adapterContext, value.digitalGiftCardInformation)
    }
  }

  object Data : JsonAdapter<GiftCardInformation.Data> {
    val RESPONSE_NAMES = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GiftCardInformation.Data {
      var `public`: GiftCardInformation.Public? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `public` = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }

      return GiftCardInformation.Data(
        `public` = `public`
      )
    }

    /**
     * Serializing Data recursively writes the whole tree beneath it: public, the gift card
     * information, every category and every gift card.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: GiftCardInformation.Data) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext, value.`public`)
    }
  }
}
