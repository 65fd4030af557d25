package com.pos.adapter

import com.pos.GiftCardInformation
import graphql.AdapterContext
import graphql.CustomScalarAdapters
import graphql.JsonAdapter
import graphql.ResponseAdapters
import graphql.ScalarAdapters
import json.JsonReader2
import json.JsonWriter2

/**
 * One adapter per nested type of GiftCardInformation, nested from innermost (GiftCard) out to the
 * root (Data).
 */
object GiftCardInformation_ResponseAdapter {
  object GiftCard : JsonAdapter<GiftCardInformation.GiftCard> {
    /**
     * Index in this list is what selectName returns and what the when branches below match on, so
     * reordering names means reordering branches.
     */
    val RESPONSE_NAMES = listOf("digitalGiftCardId", "name", "image")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): GiftCardInformation.GiftCard {
      var digitalGiftCardId: String? = null
      var name: String? = null
      var image: String? = null

      loop@ while (true) {
        // Any result other than a listed index ends the loop, so fields are read in whatever order
        // they arrive.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read with the non-nullable adapter, unlike name and image.
          0 -> digitalGiftCardId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> image = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }

      // The !! throws NullPointerException when the response had no digitalGiftCardId key.
      return GiftCardInformation.GiftCard(
        digitalGiftCardId = digitalGiftCardId!!,
        name = name,
        image = image
      )
    }

    /**
     * Every key is written, even when its value is null, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter2, value: GiftCardInformation.GiftCard, adapterContext: AdapterContext) {
      writer.name("digitalGiftCardId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.digitalGiftCardId)

      writer.name("name")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("image")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
    }
  }

  object Category : JsonAdapter<GiftCardInformation.Category> {
    val RESPONSE_NAMES = listOf("digitalGiftCardCategoryId", "name", "featured", "image", "giftCards")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): GiftCardInformation.Category {
      var digitalGiftCardCategoryId: String? = null
      var name: String? = null
      var featured: Boolean? = null
      var image: String? = null
      var giftCards: List<GiftCardInformation.GiftCard>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> digitalGiftCardCategoryId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> featured = ScalarAdapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> image = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Each element goes through the GiftCard adapter; the list itself is not wrapped in
          // nullable, so it must be present.
          4 -> giftCards = ResponseAdapters.list(ResponseAdapters.obj(GiftCard)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }

      // Both digitalGiftCardCategoryId and giftCards are required here; featured, name and image
      // stay null if absent.
      return GiftCardInformation.Category(
        digitalGiftCardCategoryId = digitalGiftCardCategoryId!!,
        name = name,
        featured = featured,
        image = image,
        giftCards = giftCards!!
      )
    }

    override fun toJson(writer: JsonWriter2, value: GiftCardInformation.Category, adapterContext: AdapterContext) {
      writer.name("digitalGiftCardCategoryId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.digitalGiftCardCategoryId)

      writer.name("name")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("featured")
      ScalarAdapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featured)

      writer.name("image")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)

      writer.name("giftCards")
      ResponseAdapters.list(ResponseAdapters.obj(GiftCard)).writeList(writer, value.giftCards, adapterContext)
    }
  }

  object DigitalGiftCardInformation : JsonAdapter<GiftCardInformation.DigitalGiftCardInformation> {
    val RESPONSE_NAMES = listOf("categories")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): GiftCardInformation.DigitalGiftCardInformation {
      var categories: List<GiftCardInformation.Category>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> categories = ResponseAdapters.list(ResponseAdapters.obj(Category)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }

      // categories is required; an absent key fails here with NullPointerException.
      return GiftCardInformation.DigitalGiftCardInformation(
        categories = categories!!
      )
    }

    override fun toJson(writer: JsonWriter2, value: GiftCardInformation.DigitalGiftCardInformation, adapterContext: AdapterContext) {
      writer.name("categories")
      ResponseAdapters.list(ResponseAdapters.obj(Category)).writeList(writer, value.categories, adapterContext)
    }
  }

  object Public : JsonAdapter<GiftCardInformation.Public> {
    val RESPONSE_NAMES = listOf("digitalGiftCardInformation")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): GiftCardInformation.Public {
      var digitalGiftCardInformation: GiftCardInformation.DigitalGiftCardInformation? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Absent key and explicit null both leave this null, so Public never fails on this
          // field.
          0 -> digitalGiftCardInformation = ResponseAdapters.nullable(ResponseAdapters.obj(DigitalGiftCardInformation)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }

      return GiftCardInformation.Public(
        digitalGiftCardInformation = digitalGiftCardInformation
      )
    }

    override fun toJson(writer: JsonWriter2, value: GiftCardInformation.Public, adapterContext: AdapterContext) {
      writer.name("digitalGiftCardInformation")
      ResponseAdapters.nullable(ResponseAdapters.obj(DigitalGiftCardInformation)).toJson(writer, value.digitalGiftCardInformation, adapterContext)
    }
  }

  object Data : JsonAdapter<GiftCardInformation.Data> {
    val RESPONSE_NAMES = listOf("public")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): GiftCardInformation.Data {
      var `public`: GiftCardInformation.Public? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with Public, a missing or null public gives Data with public = null rather than an
          // error.
          0 -> `public` = ResponseAdapters.nullable(ResponseAdapters.obj(Public)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }

      return GiftCardInformation.Data(
        `public` = `public`
      )
    }

    override fun toJson(writer: JsonWriter2, value: GiftCardInformation.Data, adapterContext: AdapterContext) {
      writer.name("public")
      ResponseAdapters.nullable(ResponseAdapters.obj(Public)).toJson(writer, value.`public`, adapterContext)
    }
  }
}
