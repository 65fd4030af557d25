/*
 * Converts the JSON response of the GetLineupSelectionList query into its nested data classes and
 * back, using the Apollo Kotlin adapter interface. Reading goes from Data to Lineup, then to a
 * list of LineupSelectionList entries, and then to one Cookie per entry. Each level hands the
 * reader to the next through obj(), which opens and closes the JSON object around the nested
 * fromJson or toJson. Each fromJson matches incoming keys against its RESPONSE_NAMES, keeps the
 * value read last for each key, and builds the result once the object's known keys run out. Each
 * toJson writes the keys in that same order, so written output uses exactly the names the reader
 * expects.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.customer.GetLineupSelectionList
import com.customer.type.DessertType
import com.customer.type.ServingMethod
import com.customer.type.adapter.DessertType_ResponseAdapter
import com.customer.type.adapter.ServingMethod_ResponseAdapter

// @formatter:off
@Suppress("RedundantVisibilityModifier", "RemoveRedundantBackticks", "ArrowOperatorSpacing", "JoinDeclarationAndAssignment", "LocalVariableName", "RedundantNullableReturnType", "RedundantSemicolon", "RedundantSetter", "RedundantGetter", "RemoveExplicitTypeArguments", "InconsistentCommentForJavaParameter", "MemberVisibilityCanBePrivate", "RedundantWhen", "SimpleRedundantLet", "SpellCheckingInspection", "LocalVariableName", "ObjectPropertyName", "PropertyName", "RemoveCurlyBracesFromTemplate", "RedundantCompanionReference", "RedundantVisibilityModifier")
// @formatter:on
public object GetLineupSelectionList_ResponseAdapter {
  public object Data : ResponseAdapter<GetLineupSelectionList.Data> {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("lineup")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetLineupSelectionList.Data {
      var _lineup: GetLineupSelectionList.Lineup? = null
      // Keys may arrive in any order; the loop only stops at the else branch, which is reached
      // once selectName reports no further known name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Lineup is wrapped with obj() so that its own fromJson starts inside the nested JSON
          // object rather than at its opening brace.
          0 -> _lineup = GetLineupSelectionList_ResponseAdapter.Lineup.obj().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response had no "lineup" key, so a Data value
      // always holds a Lineup.
      return GetLineupSelectionList.Data(
        lineup = _lineup!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: GetLineupSelectionList.Data) {
      // Only the field name and value are written here; the enclosing object's begin and end come
      // from the caller, such as an obj() wrapper.
      writer.name("lineup")
      GetLineupSelectionList_ResponseAdapter.Lineup.obj().toJson(writer,
          adapterContext, value.lineup)
    }
  }

  public object Lineup : ResponseAdapter<GetLineupSelectionList.Lineup> {
    public val RESPONSE_NAMES: List<String> = listOf("lineupSelectionList")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetLineupSelectionList.Lineup {
      var _lineupSelectionList: List<GetLineupSelectionList.LineupSelectionList>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj-wrapped element adapter to each entry,
          // so an empty array gives an empty list, while a missing key fails at the !! below.
          0 -> _lineupSelectionList = GetLineupSelectionList_ResponseAdapter.LineupSelectionList.obj().list().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return GetLineupSelectionList.Lineup(
        lineupSelectionList = _lineupSelectionList!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: GetLineupSelectionList.Lineup) {
      writer.name("lineupSelectionList")
      GetLineupSelectionList_ResponseAdapter.LineupSelectionList.obj().list().toJson(writer,
          adapterContext, value.lineupSelectionList)
    }
  }

  public object LineupSelectionList : ResponseAdapter<GetLineupSelectionList.LineupSelectionList> {
    /**
     * Seven names map to indexes 0 through 6; for example "upvoteCount" sits at index 3, so
     * selectName returns 3 and IntAdapter reads the value into _upvoteCount.
     */
    public val RESPONSE_NAMES: List<String> = listOf("dessertType", "servingMethods", "cookie",
        "upvoteCount", "downvoteCount", "launchDate", "starRating")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetLineupSelectionList.LineupSelectionList {
      var _dessertType: DessertType? = null
      var _servingMethods: List<ServingMethod>? = null
      var _cookie: GetLineupSelectionList.Cookie? = null
      var _upvoteCount: Int? = null
      var _downvoteCount: Int? = null
      var _launchDate: Any? = null
      var _starRating: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Leaf and enum adapters get CustomScalarAdapters.Empty, while only the nested Cookie
          // object receives adapterContext.
          0 -> _dessertType = DessertType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _servingMethods = ServingMethod_ResponseAdapter.list().fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _cookie = GetLineupSelectionList_ResponseAdapter.Cookie.obj().fromJson(reader, adapterContext)
          3 -> _upvoteCount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _downvoteCount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // AnyAdapter accepts whatever JSON value appears under "launchDate", whether a string,
          // number, boolean, array or object, so launchDate carries no fixed type.
          5 -> _launchDate = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _starRating = DoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // All seven fields are required: if any key is missing, its !! throws NullPointerException
      // and no partial entry is returned.
      return GetLineupSelectionList.LineupSelectionList(
        dessertType = _dessertType!!,
        servingMethods = _servingMethods!!,
        cookie = _cookie!!,
        upvoteCount = _upvoteCount!!,
        downvoteCount = _downvoteCount!!,
        launchDate = _launchDate!!,
        starRating = _starRating!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: GetLineupSelectionList.LineupSelectionList) {
      // Keys are written in the same order as RESPONSE_NAMES, each followed by the adapter that
      // fromJson uses for it.
      writer.name("dessertType")
      DessertType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.dessertType)
      writer.name("servingMethods")
      ServingMethod_ResponseAdapter.list().toJson(writer, CustomScalarAdapters.Empty, value.servingMethods)
      writer.name("cookie")
      GetLineupSelectionList_ResponseAdapter.Cookie.obj().toJson(writer,
          adapterContext, value.cookie)
      writer.name("upvoteCount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.upvoteCount)
      writer.name("downvoteCount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.downvoteCount)
      writer.name("launchDate")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.launchDate)
      writer.name("starRating")
      DoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.starRating)
    }
  }

  public object Cookie : ResponseAdapter<GetLineupSelectionList.Cookie> {
    /**
     * Only cookieId is read with a non-null adapter; the other five fields accept JSON null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cookieId", "name", "dessertType",
        "aerialImage", "newAerialImage", "featuredPartnerLogo")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetLineupSelectionList.Cookie {
      var _cookieId: String? = null
      var _name: String? = null
      var _dessertType: DessertType? = null
      var _aerialImage: String? = null
      var _newAerialImage: String? = null
      var _featuredPartnerLogo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cookieId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // nullable() turns a JSON null into null instead of passing it to
          // DessertType_ResponseAdapter; a missing key simply leaves _dessertType null.
          2 -> _dessertType = DessertType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _aerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _newAerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _featuredPartnerLogo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only cookieId is asserted with !!, so a cookie without "cookieId" throws
      // NullPointerException, while every other field may stay null.
      return GetLineupSelectionList.Cookie(
        cookieId = _cookieId!!,
        name = _name,
        dessertType = _dessertType,
        aerialImage = _aerialImage,
        newAerialImage = _newAerialImage,
        featuredPartnerLogo = _featuredPartnerLogo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: GetLineupSelectionList.Cookie) {
      writer.name("cookieId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("dessertType")
      // A null dessertType is written as JSON null through the nullable() wrapper, matching how
      // fromJson accepts it.
      DessertType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.dessertType)
      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)
      writer.name("newAerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newAerialImage)
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
    }
  }
}
