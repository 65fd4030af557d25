package com.customer.fragment

import R4.Adapter
import R4.AdapterContext
import R4.Adapters
import R4.CustomScalarAdapters
import R4.list
import R4.nullable
import R4.obj
import V4.JsonReader
import V4.JsonWriter

@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "USELESS_CAST",
    "kotlin:S1128",
)
public object DreamLineupImpl_ResponseAdapter {
  public object DreamLineup : Adapter<com.customer.fragment.DreamLineup> {
    /**
     * Each position in this list must match the branch number in fromJson, so "likeCount" at index
     * 4 feeds branch 4; reordering or inserting a name without renumbering the branches stores
     * values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("lineupId", "lineupName", "creatorName", "creatorId", "likeCount", "dislikeCount", "didLike", "didDislike", "menuItems")

    /**
     * A key that appears twice keeps its last value. Any selectName result outside 0..8 ends the
     * loop, and only then is the object built.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.customer.fragment.DreamLineup {
      var lineupId: String? = null
      var lineupName: String? = null
      var creatorName: String? = null
      var creatorId: String? = null
      var likeCount: Int? = null
      var dislikeCount: Int? = null
      var didLike: Boolean? = null
      var didDislike: Boolean? = null
      var menuItems: List<com.customer.fragment.DreamLineup.MenuItem>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lineupId = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> lineupName = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> creatorName = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> creatorId = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> likeCount = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> dislikeCount = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // didLike and didDislike may be absent or null and are passed on as null, unlike the six
          // fields above, which are required.
          6 -> didLike = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> didDislike = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The nested list gets the caller's adapterContext, while the scalar fields use
          // CustomScalarAdapters.Empty and so do not depend on it.
          8 -> menuItems = MenuItem.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Each !! throws NullPointerException if that required field was missing from the input or
      // read as null, so a partial response fails here rather than producing a lineup.
      return com.customer.fragment.DreamLineup(
        lineupId = lineupId!!,
        lineupName = lineupName!!,
        creatorName = creatorName!!,
        creatorId = creatorId!!,
        likeCount = likeCount!!,
        dislikeCount = dislikeCount!!,
        didLike = didLike,
        didDislike = didDislike,
        menuItems = menuItems!!
      )
    }

    /**
     * This writes only name/value pairs and never opens or closes an object, so the caller must
     * begin the enclosing object first and end it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: com.customer.fragment.DreamLineup,
      adapterContext: AdapterContext
    ) {
      writer.name("lineupId")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lineupId)
      writer.name("lineupName")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lineupName)
      writer.name("creatorName")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.creatorName)
      writer.name("creatorId")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.creatorId)
      writer.name("likeCount")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.likeCount)
      writer.name("dislikeCount")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.dislikeCount)
      writer.name("didLike")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.didLike)
      writer.name("didDislike")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.didDislike)
      writer.name("menuItems")
      MenuItem.obj().list().toJson(writer, value.menuItems, adapterContext)
    }
  }

  public object MenuItem : Adapter<com.customer.fragment.DreamLineup.MenuItem> {
    /**
     * Same index rule as above: the branches 0..9 in fromJson follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "description", "cookieId", "newAerialImage", "aerialImage", "featuredPartnerLogo", "servingMethod", "stats", "doNotFlipImage", "backgroundColor")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.customer.fragment.DreamLineup.MenuItem {
      var name: String? = null
      var description: String? = null
      var cookieId: String? = null
      var newAerialImage: String? = null
      var aerialImage: String? = null
      var featuredPartnerLogo: String? = null
      var servingMethod: String? = null
      var stats: com.customer.fragment.DreamLineup.Stats? = null
      var doNotFlipImage: Boolean? = null
      // Held as whatever structure NullableAnyAdapter reads, with no conversion to a specific
      // type.
      var backgroundColor: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> description = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> cookieId = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> newAerialImage = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> aerialImage = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> featuredPartnerLogo = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> servingMethod = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A null or absent stats leaves the field null; only cookieId is required in a menu
          // item.
          7 -> stats = Stats.obj().nullable().fromJson(reader, adapterContext)
          8 -> doNotFlipImage = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> backgroundColor = Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // cookieId is the only value checked here; every other field may be null in the result.
      return com.customer.fragment.DreamLineup.MenuItem(
        name = name,
        description = description,
        cookieId = cookieId!!,
        newAerialImage = newAerialImage,
        aerialImage = aerialImage,
        featuredPartnerLogo = featuredPartnerLogo,
        servingMethod = servingMethod,
        stats = stats,
        doNotFlipImage = doNotFlipImage,
        backgroundColor = backgroundColor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.customer.fragment.DreamLineup.MenuItem,
      adapterContext: AdapterContext
    ) {
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("cookieId")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
      writer.name("newAerialImage")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newAerialImage)
      writer.name("aerialImage")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)
      writer.name("featuredPartnerLogo")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
      writer.name("servingMethod")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.servingMethod)
      writer.name("stats")
      Stats.obj().nullable().toJson(writer, value.stats, adapterContext)
      writer.name("doNotFlipImage")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.doNotFlipImage)
      writer.name("backgroundColor")
      Adapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.backgroundColor)
    }
  }

  public object Stats : Adapter<com.customer.fragment.DreamLineup.Stats> {
    public val RESPONSE_NAMES: List<String> = listOf("averageRating")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.customer.fragment.DreamLineup.Stats {
      // An absent averageRating and an explicit null both give null, so the two cases cannot be
      // told apart after reading.
      var averageRating: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> averageRating = Adapters.NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.DreamLineup.Stats(
        averageRating = averageRating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.customer.fragment.DreamLineup.Stats,
      adapterContext: AdapterContext
    ) {
      writer.name("averageRating")
      Adapters.NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.averageRating)
    }
  }
}
