package com.customer.adapter

import R4.AdapterContext
import R4.AdapterContexts
import R4.Adapters
import R4.ResponseAdapter
import R4.Wrappers
import V4.JsonReader
import V4.JsonWriter
import com.customer.GetLineupSelectionList
import com.customer.type.DessertType
import com.customer.type.ServingMethod
import com.customer.type.adapter.DessertType_ResponseAdapter
import com.customer.type.adapter.ServingMethod_ResponseAdapter

// @formatter:off
@Suppress("RedundantVisibilityModifier", "RemoveRedundantBackticks", "ArrowOperatorSpacing", "JoinDeclarationAndAssignment", "LocalVariableName", "RedundantNullableReturnType", "RedundantSemicolon", "RedundantSetter", "RedundantGetter", "RemoveExplicitTypeArguments", "InconsistentCommentForJavaParameter", "MemberVisibilityCanBePrivate", "RedundantWhen", "SimpleRedundantLet", "SpellCheckingInspection", "LocalVariableName", "ObjectPropertyName", "PropertyName", "RemoveCurlyBracesFromTemplate", "RedundantCompanionReference", "RedundantVisibilityModifier")
// @formatter:on
public object GetLineupSelectionList_ResponseAdapter {
  /**
   * Reads and writes the top-level object. Its only field, "lineup", is required.
   */
  public object Data : ResponseAdapter<GetLineupSelectionList.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("lineup")

    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): GetLineupSelectionList.Data {
      var _lineup: GetLineupSelectionList.Lineup? = null
      while (true) {
        // Each index maps to a position in RESPONSE_NAMES, so reordering that list would send
        // values into the wrong branch. Any other index ends the loop, so key order in the JSON
        // does not matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lineup = Wrappers.obj(GetLineupSelectionList_ResponseAdapter.Lineup).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // The !! throws if "lineup" never appeared, so a response without it fails here instead of
      // producing a partial Data.
      return GetLineupSelectionList.Data(
        lineup = _lineup!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetLineupSelectionList.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("lineup")
      Wrappers.obj(GetLineupSelectionList_ResponseAdapter.Lineup).toJson(writer,
          value.lineup, adapterContext)
    }
  }

  public object Lineup : ResponseAdapter<GetLineupSelectionList.Lineup> {
    public val RESPONSE_NAMES: List<String> = listOf("lineupSelectionList")

    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): GetLineupSelectionList.Lineup {
      var _lineupSelectionList: List<GetLineupSelectionList.LineupSelectionList>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty list is accepted. Only a field that never appeared fails, at the !! below.
          0 -> _lineupSelectionList = Wrappers.list(Wrappers.obj(GetLineupSelectionList_ResponseAdapter.LineupSelectionList)).fromJson(reader,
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
      value: GetLineupSelectionList.Lineup,
      adapterContext: AdapterContext,
    ) {
      writer.name("lineupSelectionList")
      Wrappers.list(Wrappers.obj(GetLineupSelectionList_ResponseAdapter.LineupSelectionList)).toJson(writer,
          value.lineupSelectionList, adapterContext)
    }
  }

  public object LineupSelectionList : ResponseAdapter<GetLineupSelectionList.LineupSelectionList> {
    /**
     * The positions here must match the when branches in fromJson: 0 is dessertType and 6 is
     * starRating.
     */
    public val RESPONSE_NAMES: List<String> = listOf("dessertType", "servingMethods", "cookie",
        "upvoteCount", "downvoteCount", "launchDate", "starRating")

    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): GetLineupSelectionList.LineupSelectionList {
      var _dessertType: DessertType? = null
      var _servingMethods: List<ServingMethod>? = null
      var _cookie: GetLineupSelectionList.Cookie? = null
      var _upvoteCount: Int? = null
      var _downvoteCount: Int? = null
      var _launchDate: Any? = null
      var _starRating: Double? = null
      while (true) {
        // The nested cookie receives the caller's adapterContext. Enum, list and scalar fields are
        // always read with AdapterContexts.DEFAULT.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dessertType = DessertType_ResponseAdapter.fromJson(reader, AdapterContexts.DEFAULT)
          1 -> _servingMethods = Adapters.list(ServingMethod_ResponseAdapter).fromJson(reader, AdapterContexts.DEFAULT)
          2 -> _cookie = Wrappers.obj(GetLineupSelectionList_ResponseAdapter.Cookie).fromJson(reader, adapterContext)
          3 -> _upvoteCount = Adapters.Int.fromJson(reader, AdapterContexts.DEFAULT)
          4 -> _downvoteCount = Adapters.Int.fromJson(reader, AdapterContexts.DEFAULT)
          // launchDate keeps whatever Adapters.Any produces. No date parsing happens here.
          5 -> _launchDate = Adapters.Any.fromJson(reader, AdapterContexts.DEFAULT)
          6 -> _starRating = Adapters.Double.fromJson(reader, AdapterContexts.DEFAULT)
          else -> break
        }
      }
      // All seven fields are required. Any one that never appeared throws here, after the loop has
      // finished reading the object.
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
      value: GetLineupSelectionList.LineupSelectionList,
      adapterContext: AdapterContext,
    ) {
      // Fields are written in RESPONSE_NAMES order, although fromJson accepts them in any order.
      writer.name("dessertType")
      DessertType_ResponseAdapter.toJson(writer, AdapterContexts.DEFAULT, value.dessertType)
      writer.name("servingMethods")
      Adapters.list(ServingMethod_ResponseAdapter).toJson(writer, AdapterContexts.DEFAULT, value.servingMethods)
      writer.name("cookie")
      Wrappers.obj(GetLineupSelectionList_ResponseAdapter.Cookie).toJson(writer,
          value.cookie, adapterContext)
      writer.name("upvoteCount")
      Adapters.Int.toJson(writer, AdapterContexts.DEFAULT, value.upvoteCount)
      writer.name("downvoteCount")
      Adapters.Int.toJson(writer, AdapterContexts.DEFAULT, value.downvoteCount)
      writer.name("launchDate")
      Adapters.Any.toJson(writer, AdapterContexts.DEFAULT, value.launchDate)
      writer.name("starRating")
      Adapters.Double.toJson(writer, AdapterContexts.DEFAULT, value.starRating)
    }
  }

  public object Cookie : ResponseAdapter<GetLineupSelectionList.Cookie> {
    public val RESPONSE_NAMES: List<String> = listOf("cookieId", "name", "dessertType",
        "aerialImage", "newAerialImage", "featuredPartnerLogo")

    /**
     * Only cookieId must be present. The other five fields are read with nullable adapters and
     * stay null when absent.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): GetLineupSelectionList.Cookie {
      var _cookieId: String? = null
      var _name: String? = null
      var _dessertType: DessertType? = null
      var _aerialImage: String? = null
      var _newAerialImage: String? = null
      var _featuredPartnerLogo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cookieId = Adapters.String.fromJson(reader, AdapterContexts.DEFAULT)
          1 -> _name = Adapters.NullableString.fromJson(reader, AdapterContexts.DEFAULT)
          2 -> _dessertType = Adapters.nullable(DessertType_ResponseAdapter).fromJson(reader, AdapterContexts.DEFAULT)
          3 -> _aerialImage = Adapters.NullableString.fromJson(reader, AdapterContexts.DEFAULT)
          4 -> _newAerialImage = Adapters.NullableString.fromJson(reader, AdapterContexts.DEFAULT)
          5 -> _featuredPartnerLogo = Adapters.NullableString.fromJson(reader, AdapterContexts.DEFAULT)
          else -> break
        }
      }
      // In this adapter only cookieId is forced with !!, so a cookie missing any of its other
      // fields still builds.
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
      value: GetLineupSelectionList.Cookie,
      adapterContext: AdapterContext,
    ) {
      writer.name("cookieId")
      Adapters.String.toJson(writer, AdapterContexts.DEFAULT, value.cookieId)
      writer.name("name")
      Adapters.NullableString.toJson(writer, AdapterContexts.DEFAULT, value.name)
      writer.name("dessertType")
      Adapters.nullable(DessertType_ResponseAdapter).toJson(writer, AdapterContexts.DEFAULT, value.dessertType)
      writer.name("aerialImage")
      Adapters.NullableString.toJson(writer, AdapterContexts.DEFAULT, value.aerialImage)
      writer.name("newAerialImage")
      Adapters.NullableString.toJson(writer, AdapterContexts.DEFAULT, value.newAerialImage)
      writer.name("featuredPartnerLogo")
      Adapters.NullableString.toJson(writer, AdapterContexts.DEFAULT, value.featuredPartnerLogo)
    }
  }
}
