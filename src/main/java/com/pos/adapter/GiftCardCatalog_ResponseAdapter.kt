/*
 * Converts the JSON response of the GiftCardCatalog query to and from its Kotlin model through a
 * chain of nested adapters. Data reads "public" and Public reads "digitalGiftCardInformation",
 * which reads a list of categories, and each Category reads its gift cards. Every fromJson gathers
 * keys into local variables in a loop driven by selectName, then builds the model and asserts the
 * required fields with !!. Every toJson writes all keys of its level in the order of
 * RESPONSE_NAMES, with obj() opening and closing each nested object and list() each array.
 */
package com.pos.adapter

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
import com.pos.GiftCardCatalog

// @formatter:off
@Suppress(names = [
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "LocalVariableName",
  "unused",
  "MemberVisibilityCanBePrivate",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
])
internal
object GiftCardCatalog_ResponseAdapter {
  object Data : JsonAdapter<GiftCardCatalog.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GiftCardCatalog.Data {
      var public: GiftCardCatalog.Public? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> public = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GiftCardCatalog.Data(
        public = public
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: GiftCardCatalog.Data) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext, value.public)
    }
  }

  object Public : JsonAdapter<GiftCardCatalog.Public> {
    val RESPONSE_NAMES: List<String> = listOf("digitalGiftCardInformation")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GiftCardCatalog.Public {
      var digitalGiftCardInformation: GiftCardCatalog.DigitalGiftCardInformation? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null here become a null digitalGiftCardInformation instead of
          // reaching the object adapter.
          0 -> digitalGiftCardInformation = DigitalGiftCardInformation.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GiftCardCatalog.Public(
        digitalGiftCardInformation = digitalGiftCardInformation
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: GiftCardCatalog.Public) {
      writer.name("digitalGiftCardInformation")
      DigitalGiftCardInformation.obj().nullable().toJson(writer, adapterContext, value.digitalGiftCardInformation)
    }
  }

  object DigitalGiftCardInformation : JsonAdapter<GiftCardCatalog.DigitalGiftCardInformation> {
    val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        GiftCardCatalog.DigitalGiftCardInformation {
      var categories: List<GiftCardCatalog.Category>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list adapter is not wrapped in nullable(), so categories is treated as a required
          // array, and the !! below throws if the key is absent.
          0 -> categories = Category.obj().list().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GiftCardCatalog.DigitalGiftCardInformation(
        categories = categories!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
        value: GiftCardCatalog.DigitalGiftCardInformation) {
      writer.name("categories")
      Category.obj().list().toJson(writer, adapterContext, value.categories)
    }
  }

  object Category : JsonAdapter<GiftCardCatalog.Category> {
    /**
     * The index of each name is the branch number used in fromJson, so adding or reordering a name
     * here has to be matched in the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "digitalGiftCardCategoryId",
      "name",
      "featured",
      "image",
      "giftCards"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        GiftCardCatalog.Category {
      var digitalGiftCardCategoryId: String? = null
      var name: String? = null
      var featured: Boolean? = null
      var image: String? = null
      var giftCards: List<GiftCardCatalog.GiftCard>? = null
      // For {"digitalGiftCardCategoryId":"c1","name":null,"giftCards":[]} the loop takes branches
      // 0, 1 and 4. featured and image were never seen and stay null, and the model gets an empty
      // giftCards list.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id uses the non-null StringAdapter, while name, featured and image use nullable
          // adapters, matching which model fields may hold null.
          0 -> digitalGiftCardCategoryId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> featured = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // adapterContext is passed down to nested objects, while the scalar fields are read with
          // CustomScalarAdapters.Empty since they need no custom scalar adapters.
          4 -> giftCards = GiftCard.obj().list().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // Only the id and giftCards are asserted with !!. A missing optional key yields null, but a
      // missing id or giftCards throws a NullPointerException.
      return GiftCardCatalog.Category(
        digitalGiftCardCategoryId = digitalGiftCardCategoryId!!,
        name = name,
        featured = featured,
        image = image,
        giftCards = giftCards!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
        value: GiftCardCatalog.Category) {
      writer.name("digitalGiftCardCategoryId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.digitalGiftCardCategoryId)
      // Null optional fields are still written, as JSON null, so each category always carries all
      // five keys.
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

  object GiftCard : JsonAdapter<GiftCardCatalog.GiftCard> {
    /**
     * Same pattern one level down: only digitalGiftCardId is required, and name and image may be
     * missing or null.
     */
    val RESPONSE_NAMES: List<String> = listOf("digitalGiftCardId", "name", "image")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        GiftCardCatalog.GiftCard {
      var digitalGiftCardId: String? = null
      var name: String? = null
      var image: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> digitalGiftCardId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GiftCardCatalog.GiftCard(
        digitalGiftCardId = digitalGiftCardId!!,
        name = name,
        image = image
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
        value: GiftCardCatalog.GiftCard) {
      writer.name("digitalGiftCardId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.digitalGiftCardId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
    }
  }
}
