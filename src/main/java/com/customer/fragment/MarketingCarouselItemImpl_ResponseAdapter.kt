/*
 * Converts the MarketingCarouselItem fragment and its nested Asset entries between Apollo JSON
 * streams and Kotlin objects. Each adapter pairs a RESPONSE_NAMES list with a fromJson and a
 * toJson. fromJson gathers fields into nullable locals in whatever order the keys arrive and then
 * builds the object. toJson writes every field back in list order. The item adapter passes the
 * assets array to the Asset adapter through obj(), list() and nullable(), handing on its
 * adapterContext, while scalar and enum fields use CustomScalarAdapters.Empty. Both toJson methods
 * write only names and values, so the caller opens and closes the enclosing JSON object.
 */
package com.customer.fragment

import com.customer.type.AspectRatio
import com.customer.type.CustomerMarketingCarouselItemPlacement
import com.customer.type.CustomerMarketingCarouselItemType
import com.customer.type.adapter.AspectRatio_ResponseAdapter
import com.customer.type.adapter.CustomerMarketingCarouselItemPlacement_ResponseAdapter
import com.customer.type.adapter.CustomerMarketingCarouselItemType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter as JsonAdapter

object MarketingCarouselItemImpl_ResponseAdapter {
  object MarketingCarouselItem : JsonAdapter<com.customer.fragment.MarketingCarouselItem> {
    /**
     * The position in this list is the index that selectName returns and that the when branches
     * below match, so inserting or reordering a name shifts every later branch. The literal names
     * in toJson must be kept in step by hand.
     */
    val RESPONSE_NAMES: List<String> = listOf("carouselItemId", "actionEventName", "actionTitle",
        "actionTitleBackgroundColor", "actionTitleColor", "actionUrl", "backgroundColor",
        "description", "descriptionColor", "duration", "earlyAccessItem", "order", "endDate",
        "title", "titleColor", "finePrint", "finePrintColor", "assets", "slug", "placement")

    /**
     * Reads keys in any order into the locals, and a field stays null when its key never appears.
     * If a key appears twice, the later value wins. Fields that are non-null on the model are
     * asserted with !! at the end. A missing carouselItemId, duration, earlyAccessItem, order,
     * endDate or slug therefore throws a NullPointerException, and no partial item is returned.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.MarketingCarouselItem {
        var carouselItemId: String? = null
        var actionEventName: String? = null
        var actionTitle: String? = null
        var actionTitleBackgroundColor: Any? = null
        var actionTitleColor: Any? = null
        var actionUrl: Any? = null
        var backgroundColor: Any? = null
        var description: String? = null
        var descriptionColor: Any? = null
        var duration: Int? = null
        var earlyAccessItem: Boolean? = null
        var order: Int? = null
        var endDate: Any? = null
        var title: String? = null
        var titleColor: Any? = null
        var finePrint: String? = null
        var finePrintColor: Any? = null
        var assets: List<com.customer.fragment.MarketingCarouselItem.Asset>? = null
        var slug: String? = null
        var placement: CustomerMarketingCarouselItemPlacement? = null

      // Any index outside the known names ends the read.
      while(true) {
        // Matches the next key against RESPONSE_NAMES; for example "duration" yields 9 and is read
        // as an Int.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> carouselItemId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> actionEventName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> actionTitle = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The color fields and actionUrl go through NullableAnyAdapter, so each holds whatever
          // JSON value arrived (string, number, map or list) or null, with no type check here.
          3 -> actionTitleBackgroundColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> actionTitleColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> actionUrl = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> backgroundColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> descriptionColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> duration = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> earlyAccessItem = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> order = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // endDate uses the non-null AnyAdapter: its value is untyped but must be present, which
          // the !! below enforces.
          12 -> endDate = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> title = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> titleColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          15 -> finePrint = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> finePrintColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A nullable list of Asset objects: nullable() accepts a JSON null for the whole array,
          // list() reads each element, and obj() opens and closes each element's object around
          // Asset.fromJson. adapterContext is passed on here rather than Empty.
          17 -> assets = Asset.obj().list().nullable().fromJson(reader, adapterContext)
          18 -> slug = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // placement is an enum read through its own adapter and may be null, unlike assetType in
          // Asset.
          19 -> placement = CustomerMarketingCarouselItemPlacement_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: input that holds every key except order leaves order null, so order!! throws even
      // though all other fields parsed.
      return com.customer.fragment.MarketingCarouselItem(
        carouselItemId = carouselItemId!!,
        actionEventName = actionEventName,
        actionTitle = actionTitle,
        actionTitleBackgroundColor = actionTitleBackgroundColor,
        actionTitleColor = actionTitleColor,
        actionUrl = actionUrl,
        backgroundColor = backgroundColor,
        description = description,
        descriptionColor = descriptionColor,
        duration = duration!!,
        earlyAccessItem = earlyAccessItem!!,
        order = order!!,
        endDate = endDate!!,
        title = title,
        titleColor = titleColor,
        finePrint = finePrint,
        finePrintColor = finePrintColor,
        assets = assets,
        slug = slug!!,
        placement = placement
      )
    }

    /**
     * Writes all twenty fields in RESPONSE_NAMES order, nullable ones included as JSON null rather
     * than left out. Its output therefore carries every key that fromJson requires.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.MarketingCarouselItem) {
      writer.name("carouselItemId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.carouselItemId)
      writer.name("actionEventName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.actionEventName)
      writer.name("actionTitle")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.actionTitle)
      writer.name("actionTitleBackgroundColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.actionTitleBackgroundColor)
      writer.name("actionTitleColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.actionTitleColor)
      writer.name("actionUrl")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.actionUrl)
      writer.name("backgroundColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.backgroundColor)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("descriptionColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.descriptionColor)
      writer.name("duration")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.duration)
      writer.name("earlyAccessItem")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.earlyAccessItem)
      writer.name("order")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.order)
      writer.name("endDate")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.endDate)
      writer.name("title")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
      writer.name("titleColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.titleColor)
      writer.name("finePrint")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.finePrint)
      writer.name("finePrintColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.finePrintColor)
      writer.name("assets")
      // Mirrors the read path: a null assets list is written as null, otherwise as an array of
      // objects built by Asset.toJson.
      Asset.obj().list().nullable().toJson(writer, adapterContext, value.assets)
      writer.name("slug")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.slug)
      writer.name("placement")
      CustomerMarketingCarouselItemPlacement_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.placement)
    }
  }

  /**
   * Handles one element of the assets array. obj() in the item adapter supplies the surrounding
   * braces, so this adapter deals only with the three fields inside.
   */
  object Asset : JsonAdapter<com.customer.fragment.MarketingCarouselItem.Asset> {
    val RESPONSE_NAMES: List<String> = listOf("assetType", "aspectRatio", "assetUrl")

    /**
     * All three fields are required and each is asserted with !! after the loop, so an element
     * missing assetType, aspectRatio or assetUrl fails the whole item read.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.MarketingCarouselItem.Asset {
        var assetType: CustomerMarketingCarouselItemType? = null
        var aspectRatio: AspectRatio? = null
        var assetUrl: Any? = null

      // Any index outside the known names ends the read.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> assetType = CustomerMarketingCarouselItemType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> aspectRatio = AspectRatio_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // assetUrl is untyped via AnyAdapter but, unlike the item's color fields, may not be
          // null.
          2 -> assetUrl = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.MarketingCarouselItem.Asset(
        assetType = assetType!!,
        aspectRatio = aspectRatio!!,
        assetUrl = assetUrl!!
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order with no null handling, since every Asset
     * field is non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.MarketingCarouselItem.Asset) {
      writer.name("assetType")
      CustomerMarketingCarouselItemType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.assetType)
      writer.name("aspectRatio")
      AspectRatio_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aspectRatio)
      writer.name("assetUrl")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.assetUrl)
    }
  }
}
