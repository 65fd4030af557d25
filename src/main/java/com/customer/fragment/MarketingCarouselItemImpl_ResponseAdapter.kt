package com.customer.fragment

import com.customer.type.AspectRatio
import com.customer.type.CustomerMarketingCarouselItemPlacement
import com.customer.type.CustomerMarketingCarouselItemType
import com.customer.type.adapter.AspectRatio_ResponseAdapter
import com.customer.type.adapter.CustomerMarketingCarouselItemPlacement_ResponseAdapter
import com.customer.type.adapter.CustomerMarketingCarouselItemType_ResponseAdapter
import s4.AdapterContext
import s4.FeatureKey
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Holds the JSON adapters for the MarketingCarouselItem fragment and its nested Asset entries.
 */
object MarketingCarouselItemImpl_ResponseAdapter {
  object MarketingCarouselItem : JsonAdapter<com.customer.fragment.MarketingCarouselItem> {
    /**
     * Each name's position is the index selectName returns, so this list and the numbered branches
     * in fromJson must change together; inserting a name shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("carouselItemId", "actionEventName", "actionTitle",
        "actionTitleBackgroundColor", "actionTitleColor", "actionUrl", "backgroundColor",
        "description", "descriptionColor", "duration", "earlyAccessItem", "order", "endDate",
        "title", "titleColor", "finePrint", "finePrintColor", "assets", "slug", "placement")

    /**
     * Reads keys in any order until an unlisted index ends the loop. A key seen twice keeps its
     * last value. carouselItemId, duration, earlyAccessItem, order, endDate and slug are required:
     * if any is absent, its !! below throws NullPointerException and no item is built. Every other
     * field stays null when absent.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.MarketingCarouselItem {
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
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> carouselItemId = ScalarAdapters.stringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          1 -> actionEventName = ScalarAdapters.nullableStringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          2 -> actionTitle = ScalarAdapters.nullableStringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          3 -> actionTitleBackgroundColor = ScalarAdapters.nullableAnyAdapter.fromJson(reader, FeatureKey.DEFAULT)
          4 -> actionTitleColor = ScalarAdapters.nullableAnyAdapter.fromJson(reader, FeatureKey.DEFAULT)
          5 -> actionUrl = ScalarAdapters.nullableAnyAdapter.fromJson(reader, FeatureKey.DEFAULT)
          6 -> backgroundColor = ScalarAdapters.nullableAnyAdapter.fromJson(reader, FeatureKey.DEFAULT)
          7 -> description = ScalarAdapters.nullableStringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          8 -> descriptionColor = ScalarAdapters.nullableAnyAdapter.fromJson(reader, FeatureKey.DEFAULT)
          9 -> duration = ScalarAdapters.intAdapter.fromJson(reader, FeatureKey.DEFAULT)
          10 -> earlyAccessItem = ScalarAdapters.booleanAdapter.fromJson(reader, FeatureKey.DEFAULT)
          11 -> order = ScalarAdapters.intAdapter.fromJson(reader, FeatureKey.DEFAULT)
          12 -> endDate = ScalarAdapters.anyAdapter.fromJson(reader, FeatureKey.DEFAULT)
          13 -> title = ScalarAdapters.nullableStringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          14 -> titleColor = ScalarAdapters.nullableAnyAdapter.fromJson(reader, FeatureKey.DEFAULT)
          15 -> finePrint = ScalarAdapters.nullableStringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          16 -> finePrintColor = ScalarAdapters.nullableAnyAdapter.fromJson(reader, FeatureKey.DEFAULT)
          // Each list element is read by the Asset adapter with the same adapterContext; the list
          // itself may be null, but every element needs all three Asset fields.
          17 -> assets = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Asset))).fromJson(reader, adapterContext)
          18 -> slug = ScalarAdapters.stringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          19 -> placement = ScalarAdapters.nullable(CustomerMarketingCarouselItemPlacement_ResponseAdapter).fromJson(reader, FeatureKey.DEFAULT)
          else -> break
        }
      }
      // A missing required key is only caught here, after the whole object has been read.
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
     * Writes only the name/value pairs, in RESPONSE_NAMES order; it neither begins nor ends the
     * enclosing object, so the caller must. Every name is written even when its value is null.
     */
    override fun toJson(
      writer: JsonWriter2,
      `value`: com.customer.fragment.MarketingCarouselItem,
      adapterContext: AdapterContext,
    ) {
      writer.name("carouselItemId")
      ScalarAdapters.stringAdapter.toJson(writer, FeatureKey.DEFAULT, value.carouselItemId)
      writer.name("actionEventName")
      ScalarAdapters.nullableStringAdapter.toJson(writer, FeatureKey.DEFAULT, value.actionEventName)
      writer.name("actionTitle")
      ScalarAdapters.nullableStringAdapter.toJson(writer, FeatureKey.DEFAULT, value.actionTitle)
      writer.name("actionTitleBackgroundColor")
      ScalarAdapters.nullableAnyAdapter.toJson(writer, FeatureKey.DEFAULT, value.actionTitleBackgroundColor)
      writer.name("actionTitleColor")
      ScalarAdapters.nullableAnyAdapter.toJson(writer, FeatureKey.DEFAULT, value.actionTitleColor)
      writer.name("actionUrl")
      ScalarAdapters.nullableAnyAdapter.toJson(writer, FeatureKey.DEFAULT, value.actionUrl)
      writer.name("backgroundColor")
      ScalarAdapters.nullableAnyAdapter.toJson(writer, FeatureKey.DEFAULT, value.backgroundColor)
      writer.name("description")
      ScalarAdapters.nullableStringAdapter.toJson(writer, FeatureKey.DEFAULT, value.description)
      writer.name("descriptionColor")
      ScalarAdapters.nullableAnyAdapter.toJson(writer, FeatureKey.DEFAULT, value.descriptionColor)
      writer.name("duration")
      ScalarAdapters.intAdapter.toJson(writer, FeatureKey.DEFAULT, value.duration)
      writer.name("earlyAccessItem")
      ScalarAdapters.booleanAdapter.toJson(writer, FeatureKey.DEFAULT, value.earlyAccessItem)
      writer.name("order")
      ScalarAdapters.intAdapter.toJson(writer, FeatureKey.DEFAULT, value.order)
      writer.name("endDate")
      ScalarAdapters.anyAdapter.toJson(writer, FeatureKey.DEFAULT, value.endDate)
      writer.name("title")
      ScalarAdapters.nullableStringAdapter.toJson(writer, FeatureKey.DEFAULT, value.title)
      writer.name("titleColor")
      ScalarAdapters.nullableAnyAdapter.toJson(writer, FeatureKey.DEFAULT, value.titleColor)
      writer.name("finePrint")
      ScalarAdapters.nullableStringAdapter.toJson(writer, FeatureKey.DEFAULT, value.finePrint)
      writer.name("finePrintColor")
      ScalarAdapters.nullableAnyAdapter.toJson(writer, FeatureKey.DEFAULT, value.finePrintColor)
      writer.name("assets")
      // Keep this the same adapter chain as the read in fromJson, or assets written here will not
      // read back.
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Asset))).toJson(writer, value.assets, adapterContext)
      writer.name("slug")
      ScalarAdapters.stringAdapter.toJson(writer, FeatureKey.DEFAULT, value.slug)
      writer.name("placement")
      ScalarAdapters.nullable(CustomerMarketingCarouselItemPlacement_ResponseAdapter).toJson(writer, FeatureKey.DEFAULT, value.placement)
    }
  }

  /**
   * Adapter for one entry of the assets list.
   */
  object Asset : JsonAdapter<com.customer.fragment.MarketingCarouselItem.Asset> {
    /**
     * The index order here must match the branches in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf("assetType", "aspectRatio", "assetUrl")

    /**
     * All three fields are required; a missing one makes its !! throw NullPointerException when
     * the Asset is built.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.MarketingCarouselItem.Asset {
        var assetType: CustomerMarketingCarouselItemType? = null
        var aspectRatio: AspectRatio? = null
        var assetUrl: Any? = null

      // Any index outside the known names ends the read.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> assetType = CustomerMarketingCarouselItemType_ResponseAdapter.fromJson(reader, FeatureKey.DEFAULT)
          1 -> aspectRatio = AspectRatio_ResponseAdapter.fromJson(reader, FeatureKey.DEFAULT)
          2 -> assetUrl = ScalarAdapters.anyAdapter.fromJson(reader, FeatureKey.DEFAULT)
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
     * Writes the three pairs without opening or closing the object.
     */
    override fun toJson(
      writer: JsonWriter2,
      `value`: com.customer.fragment.MarketingCarouselItem.Asset,
      adapterContext: AdapterContext,
    ) {
      writer.name("assetType")
      CustomerMarketingCarouselItemType_ResponseAdapter.toJson(writer, FeatureKey.DEFAULT, value.assetType)
      writer.name("aspectRatio")
      AspectRatio_ResponseAdapter.toJson(writer, FeatureKey.DEFAULT, value.aspectRatio)
      writer.name("assetUrl")
      ScalarAdapters.anyAdapter.toJson(writer, FeatureKey.DEFAULT, value.assetUrl)
    }
  }
}
