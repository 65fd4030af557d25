package com.pos.adapter

import api.AdapterContext
import api.CustomScalarAdapters
import api.JsonAdapter
import api.ScalarAdapters
import api.list
import api.nullable
import api.obj
import com.pos.GiftCardCatalog
import json.JsonReader2
import json.JsonWriter2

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

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): GiftCardCatalog.Data {
      var public: GiftCardCatalog.Public? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "public" key leaves public null; nothing above categories in this chain is
          // required.
          0 -> public = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GiftCardCatalog.Data(
        public = public
      )
    }

    override fun toJson(writer: JsonWriter2, value: GiftCardCatalog.Data, adapterContext: AdapterContext) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, value.public, adapterContext)
    }
  }

  object Public : JsonAdapter<GiftCardCatalog.Public> {
    val RESPONSE_NAMES: List<String> = listOf("digitalGiftCardInformation")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): GiftCardCatalog.Public {
      var digitalGiftCardInformation: GiftCardCatalog.DigitalGiftCardInformation? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing digitalGiftCardInformation gives null; required fields start only inside it.
          0 -> digitalGiftCardInformation = DigitalGiftCardInformation.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GiftCardCatalog.Public(
        digitalGiftCardInformation = digitalGiftCardInformation
      )
    }

    override fun toJson(writer: JsonWriter2, value: GiftCardCatalog.Public, adapterContext: AdapterContext) {
      writer.name("digitalGiftCardInformation")
      DigitalGiftCardInformation.obj().nullable().toJson(writer, value.digitalGiftCardInformation, adapterContext)
    }
  }

  object DigitalGiftCardInformation : JsonAdapter<GiftCardCatalog.DigitalGiftCardInformation> {
    val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        GiftCardCatalog.DigitalGiftCardInformation {
      var categories: List<GiftCardCatalog.Category>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // categories is required: if this key is never read, categories!! below throws, unlike
          // the nullable parents above.
          0 -> categories = Category.obj().list().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GiftCardCatalog.DigitalGiftCardInformation(
        categories = categories!!
      )
    }

    override fun toJson(writer: JsonWriter2, value: GiftCardCatalog.DigitalGiftCardInformation,
        adapterContext: AdapterContext) {
      writer.name("categories")
      // value.categories is non-nullable, so the array is always written, possibly empty.
      Category.obj().list().toJson(writer, value.categories, adapterContext)
    }
  }

  object Category : JsonAdapter<GiftCardCatalog.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
      "digitalGiftCardCategoryId",
      "name",
      "featured",
      "image",
      "giftCards"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        GiftCardCatalog.Category {
      var digitalGiftCardCategoryId: String? = null
      var name: String? = null
      var featured: Boolean? = null
      var image: String? = null
      var giftCards: List<GiftCardCatalog.GiftCard>? = null
      loop@ while (true) {
        // Each index is a position in RESPONSE_NAMES, so reordering that list must move these
        // branches with it. Keys may arrive in any order, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> digitalGiftCardCategoryId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> featured = ScalarAdapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> image = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Each element goes through GiftCard.obj(). An empty array gives an empty list, which
          // passes the !! check below.
          4 -> giftCards = GiftCard.obj().list().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // digitalGiftCardCategoryId and giftCards are required: !! throws if either was never read.
      // name, featured and image stay null when absent.
      return GiftCardCatalog.Category(
        digitalGiftCardCategoryId = digitalGiftCardCategoryId!!,
        name = name,
        featured = featured,
        image = image,
        giftCards = giftCards!!
      )
    }

    override fun toJson(writer: JsonWriter2, value: GiftCardCatalog.Category,
        adapterContext: AdapterContext) {
      // Every key is written, nullable ones included, in RESPONSE_NAMES order, so the output reads
      // back through fromJson with the same branches.
      writer.name("digitalGiftCardCategoryId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.digitalGiftCardCategoryId)
      writer.name("name")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("featured")
      ScalarAdapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featured)
      writer.name("image")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("giftCards")
      GiftCard.obj().list().toJson(writer, value.giftCards, adapterContext)
    }
  }

  object GiftCard : JsonAdapter<GiftCardCatalog.GiftCard> {
    val RESPONSE_NAMES: List<String> = listOf("digitalGiftCardId", "name", "image")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        GiftCardCatalog.GiftCard {
      var digitalGiftCardId: String? = null
      var name: String? = null
      var image: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> digitalGiftCardId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> image = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Only digitalGiftCardId is required; a card without name or image is kept with those fields
      // null.
      return GiftCardCatalog.GiftCard(
        digitalGiftCardId = digitalGiftCardId!!,
        name = name,
        image = image
      )
    }

    override fun toJson(writer: JsonWriter2, value: GiftCardCatalog.GiftCard,
        adapterContext: AdapterContext) {
      writer.name("digitalGiftCardId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.digitalGiftCardId)
      writer.name("name")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("image")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
    }
  }
}
