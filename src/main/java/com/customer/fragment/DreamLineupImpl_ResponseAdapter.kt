/*
 * Maps the DreamLineup fragment to and from Apollo JSON, with one adapter for the lineup, one for
 * each of its menu items and one for an item's stats. Reading goes from the lineup adapter into a
 * list of MenuItem objects, and from each item into an optional Stats object. Each fromJson
 * gathers fields into local nullable variables in whatever order the JSON gives them, then builds
 * the model once the loop ends. Each toJson writes the fields in a fixed order, using the same
 * nesting as fromJson.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "USELESS_CAST",
    "kotlin:S1128",
)
/**
 * Groups the three stateless adapters so that the outer adapter can refer to MenuItem and Stats by
 * their short names.
 */
public object DreamLineupImpl_ResponseAdapter {
  public object DreamLineup : Adapter<com.customer.fragment.DreamLineup> {
    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branches below depend on it, so adding or reordering a name means renumbering those
     * branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("lineupId", "lineupName", "creatorName", "creatorId", "likeCount", "dislikeCount", "didLike", "didDislike", "menuItems")

    /**
     * Reads one lineup object's fields and requires every field except didLike and didDislike to
     * be present.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.DreamLineup {
      var lineupId: String? = null
      var lineupName: String? = null
      var creatorName: String? = null
      var creatorId: String? = null
      var likeCount: Int? = null
      var dislikeCount: Int? = null
      var didLike: Boolean? = null
      var didDislike: Boolean? = null
      var menuItems: List<com.customer.fragment.DreamLineup.MenuItem>? = null
      // The loop reads fields until selectName gives a result outside 0 to 8, so a JSON object can
      // list its keys in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used for the fields the model treats as non-null, and IntAdapter is
          // used the same way for the two counts.
          0 -> lineupId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> lineupName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> creatorName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> creatorId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> likeCount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> dislikeCount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> didLike = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> didDislike = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Only nested object adapters receive adapterContext, while scalar fields use
          // CustomScalarAdapters.Empty because they need no custom scalar mapping.
          8 -> menuItems = MenuItem.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If a required key never appeared, its variable is still null and the !! throws a
      // NullPointerException. For example, a lineup with no creatorId fails here, even when every
      // other field was read.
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
     * Writes only name and value pairs, with no beginObject or endObject here, so the caller must
     * already have opened the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.DreamLineup
    ) {
      writer.name("lineupId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lineupId)
      writer.name("lineupName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lineupName)
      writer.name("creatorName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.creatorName)
      writer.name("creatorId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.creatorId)
      writer.name("likeCount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.likeCount)
      writer.name("dislikeCount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.dislikeCount)
      writer.name("didLike")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.didLike)
      writer.name("didDislike")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.didDislike)
      writer.name("menuItems")
      // menuItems is written as a JSON array of objects, each one produced by MenuItem.toJson,
      // which mirrors how fromJson reads the field.
      MenuItem.obj().list().toJson(writer, adapterContext, value.menuItems)
    }
  }

  /**
   * Maps one menu item, in which cookieId is the only required field.
   */
  public object MenuItem : Adapter<com.customer.fragment.DreamLineup.MenuItem> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "description", "cookieId", "newAerialImage", "aerialImage", "featuredPartnerLogo", "servingMethod", "stats", "doNotFlipImage", "backgroundColor")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.DreamLineup.MenuItem {
      var name: String? = null
      var description: String? = null
      var cookieId: String? = null
      var newAerialImage: String? = null
      var aerialImage: String? = null
      var featuredPartnerLogo: String? = null
      var servingMethod: String? = null
      var stats: com.customer.fragment.DreamLineup.Stats? = null
      var doNotFlipImage: Boolean? = null
      // backgroundColor is typed Any?, so it keeps whatever JSON value NullableAnyAdapter produces
      // rather than a fixed type.
      var backgroundColor: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> cookieId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> newAerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> aerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> featuredPartnerLogo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> servingMethod = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // stats may be an explicit JSON null, which leaves the variable null, or an object
          // decoded by the Stats adapter.
          7 -> stats = Stats.obj().nullable().fromJson(reader, adapterContext)
          8 -> doNotFlipImage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> backgroundColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only cookieId is asserted non-null, so a missing cookieId throws here while every other
      // missing field simply becomes null.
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

    /**
     * Emits the ten fields in the same order as RESPONSE_NAMES, and writes explicit nulls for
     * empty optional fields instead of leaving them out.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.DreamLineup.MenuItem
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("cookieId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
      writer.name("newAerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newAerialImage)
      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
      writer.name("servingMethod")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.servingMethod)
      writer.name("stats")
      Stats.obj().nullable().toJson(writer, adapterContext, value.stats)
      writer.name("doNotFlipImage")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.doNotFlipImage)
      writer.name("backgroundColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.backgroundColor)
    }
  }

  /**
   * Maps the stats object, which holds a single optional rating.
   */
  public object Stats : Adapter<com.customer.fragment.DreamLineup.Stats> {
    public val RESPONSE_NAMES: List<String> = listOf("averageRating")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.DreamLineup.Stats {
      var averageRating: Double? = null
      // With a single name, index 0 is the only match and any other result ends the loop, so
      // averageRating stays null when the key is absent.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> averageRating = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.DreamLineup.Stats(
        averageRating = averageRating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.DreamLineup.Stats
    ) {
      // A null averageRating is written as a JSON null through NullableDoubleAdapter, so the key
      // is always present in the output.
      writer.name("averageRating")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.averageRating)
    }
  }
}
