/*
 * Converts a tour record and its nested parts between JSON and Kotlin objects for the Apollo
 * GraphQL client, with one Adapter object per type. TourData.fromJson reads the top-level fields
 * by name and hands tourColors, socials and events to the TourColors, Social and Event adapters.
 * Event in turn hands stores, offering and eventLocation to Store, Offering and EventLocation.
 * Each fromJson gathers fields into nullable locals in whatever order the JSON gives them, then
 * requires every one before building the result, and each toJson writes the fields back in one
 * fixed order with no state kept between calls.
 */
@file:Suppress("RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_ANONYMOUS_PARAMETER", "CanBeVal", "LocalVariableName", "OfObjectLiteral", "SpellCheckingInspection",
    "PrivatePropertyName", "UnnecessaryVariable", "LiftReturnOrAssignment", "RemoveForLoopIndices")

package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Groups the adapters so that a nested adapter can be named by its short name, such as TourColors
 * or Store, from inside a sibling adapter.
 */
object TourDataImpl_ResponseAdapter {

  /**
   * Adapter for the top-level tour object. Its fromJson and toJson read and write only the fields
   * inside the object, and the surrounding braces are left to whoever calls it.
   */
  object TourData : Adapter<com.customer.fragment.TourData> {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it, so reordering this list without renumbering the branches would put
     * values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "tourId",
      "tourImage",
      "tourLink",
      "tourName",
      "tourIcon",
      "tourColors",
      "startDate",
      "marketingMoreBanner",
      "marketingBanner",
      "isActive",
      "endDate",
      "socials",
      "events"
    )

    /**
     * No field is optional: the result is built only after every one of the thirteen names has
     * been read with a non-null value.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.TourData {
      var _tourId: kotlin.String? = null
      var _tourImage: kotlin.String? = null
      var _tourLink: kotlin.String? = null
      var _tourName: kotlin.String? = null
      var _tourIcon: kotlin.String? = null
      var _tourColors: com.customer.fragment.TourData.TourColors? = null
      var _startDate: kotlin.String? = null
      var _marketingMoreBanner: kotlin.String? = null
      var _marketingBanner: kotlin.String? = null
      var _isActive: kotlin.Boolean? = null
      var _endDate: kotlin.String? = null
      var _socials: kotlin.collections.List<com.customer.fragment.TourData.Social>? = null
      var _events: kotlin.collections.List<com.customer.fragment.TourData.Event>? = null
      // Loops until selectName reports no further listed field, so fields may come in any order. A
      // name that appears twice leaves the later value in its local.
      while (true) {
        // For example, the name "tourName" is at position 3 of RESPONSE_NAMES, so its value goes
        // to _tourName, and "events" at position 12 goes to _events.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tourId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _tourImage = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _tourLink = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _tourName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _tourIcon = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The nested adapters get the caller's adapterContext, while the scalar fields above and
          // below use CustomScalarAdapters.Empty instead.
          5 -> _tourColors = TourColors.obj().fromJson(reader, adapterContext)
          6 -> _startDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _marketingMoreBanner = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _marketingBanner = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // isActive is the only Boolean field here, so it uses BooleanAdapter rather than the StringAdapter used
          // for the String fields.
          9 -> _isActive = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> _endDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // list() reads a JSON array and applies the obj() adapter to each element, so an empty
          // array yields an empty list, which still passes the non-null check below.
          11 -> _socials = Social.obj().list().fromJson(reader,
              adapterContext)
          12 -> _events = Event.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A field that never appeared leaves its local null, so the first such !! throws
      // NullPointerException and no TourData is returned.
      val tourId = _tourId!!
      val tourImage = _tourImage!!
      val tourLink = _tourLink!!
      val tourName = _tourName!!
      val tourIcon = _tourIcon!!
      val tourColors = _tourColors!!
      val startDate = _startDate!!
      val marketingMoreBanner = _marketingMoreBanner!!
      val marketingBanner = _marketingBanner!!
      val isActive = _isActive!!
      val endDate = _endDate!!
      val socials = _socials!!
      val events = _events!!
      // Named arguments tie each value to its constructor parameter, so the order of the locals
      // above does not matter here.
      return com.customer.fragment.TourData(
        tourId = tourId,
        tourImage = tourImage,
        tourLink = tourLink,
        tourName = tourName,
        tourIcon = tourIcon,
        tourColors = tourColors,
        startDate = startDate,
        marketingMoreBanner = marketingMoreBanner,
        marketingBanner = marketingBanner,
        isActive = isActive,
        endDate = endDate,
        socials = socials,
        events = events
      )
    }

    /**
     * Writes only name/value pairs, so the caller must already have opened the JSON object, as
     * obj() does for the nested adapters here.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.TourData) {
      // Names are written in the same order as RESPONSE_NAMES, although fromJson does not need
      // that order to read them back.
      writer.name("tourId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.tourId)
      writer.name("tourImage")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.tourImage)
      writer.name("tourLink")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.tourLink)
      writer.name("tourName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.tourName)
      writer.name("tourIcon")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.tourIcon)
      writer.name("tourColors")
      // obj() opens and closes a JSON object around the TourColors fields, because
      // TourColors.toJson writes no braces itself.
      TourColors.obj().toJson(writer, adapterContext, `value`.tourColors)
      writer.name("startDate")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.startDate)
      writer.name("marketingMoreBanner")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.marketingMoreBanner)
      writer.name("marketingBanner")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.marketingBanner)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.isActive)
      writer.name("endDate")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.endDate)
      writer.name("socials")
      // Writes socials as a JSON array with one object per element. An empty list gives an empty
      // array.
      Social.obj().list().toJson(writer, adapterContext, `value`.socials)
      writer.name("events")
      Event.obj().list().toJson(writer, adapterContext, `value`.events)
    }
  }

  /**
   * Adapter for the ten colour strings of a tour. Each colour is kept as text exactly as received,
   * with no parsing or check of its format.
   */
  object TourColors : Adapter<com.customer.fragment.TourData.TourColors> {
    /**
     * The indexes 0 to 9 match the when branches in fromJson one for one.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "primaryText",
      "secondaryText",
      "socialBorder",
      "socialIconTint",
      "primaryBackground",
      "navigationText",
      "navigationBackground",
      "headerTint",
      "headerText",
      "headerBackground"
    )

    /**
     * Every branch reads a string with StringAdapter, and anything selectName returns outside 0 to
     * 9 ends the loop.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.TourData.TourColors {
      var _primaryText: kotlin.String? = null
      var _secondaryText: kotlin.String? = null
      var _socialBorder: kotlin.String? = null
      var _socialIconTint: kotlin.String? = null
      var _primaryBackground: kotlin.String? = null
      var _navigationText: kotlin.String? = null
      var _navigationBackground: kotlin.String? = null
      var _headerTint: kotlin.String? = null
      var _headerText: kotlin.String? = null
      var _headerBackground: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _primaryText = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _secondaryText = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _socialBorder = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _socialIconTint = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _primaryBackground = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _navigationText = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _navigationBackground = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _headerTint = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _headerText = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> _headerBackground = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // All ten colours are required: a missing one makes its !! throw, so a partial colour set is
      // rejected rather than filled with defaults.
      val primaryText = _primaryText!!
      val secondaryText = _secondaryText!!
      val socialBorder = _socialBorder!!
      val socialIconTint = _socialIconTint!!
      val primaryBackground = _primaryBackground!!
      val navigationText = _navigationText!!
      val navigationBackground = _navigationBackground!!
      val headerTint = _headerTint!!
      val headerText = _headerText!!
      val headerBackground = _headerBackground!!
      return com.customer.fragment.TourData.TourColors(
        primaryText = primaryText,
        secondaryText = secondaryText,
        socialBorder = socialBorder,
        socialIconTint = socialIconTint,
        primaryBackground = primaryBackground,
        navigationText = navigationText,
        navigationBackground = navigationBackground,
        headerTint = headerTint,
        headerText = headerText,
        headerBackground = headerBackground
      )
    }

    /**
     * Writes the ten colours in list order inside the object that the caller has opened.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.TourData.TourColors) {
      writer.name("primaryText")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.primaryText)
      writer.name("secondaryText")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.secondaryText)
      writer.name("socialBorder")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.socialBorder)
      writer.name("socialIconTint")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.socialIconTint)
      writer.name("primaryBackground")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.primaryBackground)
      writer.name("navigationText")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.navigationText)
      writer.name("navigationBackground")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.navigationBackground)
      writer.name("headerTint")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.headerTint)
      writer.name("headerText")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.headerText)
      writer.name("headerBackground")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.headerBackground)
    }
  }

  /**
   * Adapter for a single entry of the socials list. TourData reads and writes that list one
   * element at a time through Social.obj().list().
   */
  object Social : Adapter<com.customer.fragment.TourData.Social> {
    /**
     * "icon" maps to index 0, "link" to 1 and "name" to 2 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "icon",
      "link",
      "name"
    )

    /**
     * Reads the three string fields of one list element, accepting them in any order.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.TourData.Social {
      var _icon: kotlin.String? = null
      var _link: kotlin.String? = null
      var _name: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _icon = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _link = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Each of icon, link and name must have been present, otherwise the matching !! throws.
      val icon = _icon!!
      val link = _link!!
      val name = _name!!
      return com.customer.fragment.TourData.Social(
        icon = icon,
        link = link,
        name = name
      )
    }

    /**
     * Writes icon, link and name in that order as strings.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.TourData.Social) {
      writer.name("icon")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.icon)
      writer.name("link")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.link)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.name)
    }
  }

  /**
   * Adapter for one element of the events list. It reads three string fields itself and hands its
   * three nested values to the Store, Offering and EventLocation adapters.
   */
  object Event : Adapter<com.customer.fragment.TourData.Event> {
    /**
     * Indexes 3 to 5 name the nested values, and the other three are plain strings.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "eventDate",
      "eventImage",
      "eventLink",
      "stores",
      "offering",
      "eventLocation"
    )

    /**
     * Like the other adapters, it passes the incoming adapterContext on to the nested adapters and
     * uses CustomScalarAdapters.Empty for the string fields.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.TourData.Event {
      var _eventDate: kotlin.String? = null
      var _eventImage: kotlin.String? = null
      var _eventLink: kotlin.String? = null
      var _stores: kotlin.collections.List<com.customer.fragment.TourData.Store>? = null
      var _offering: com.customer.fragment.TourData.Offering? = null
      var _eventLocation: com.customer.fragment.TourData.EventLocation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eventDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _eventImage = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _eventLink = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // stores is an array of objects, so Store.obj() is wrapped in list(). offering and
          // eventLocation below are single objects and use obj() alone.
          3 -> _stores = Store.obj().list().fromJson(reader, adapterContext)
          4 -> _offering = Offering.obj().fromJson(reader, adapterContext)
          5 -> _eventLocation = EventLocation.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // stores must be present but may be an empty list. offering and eventLocation must each be a
      // non-null object.
      val eventDate = _eventDate!!
      val eventImage = _eventImage!!
      val eventLink = _eventLink!!
      val stores = _stores!!
      val offering = _offering!!
      val eventLocation = _eventLocation!!
      return com.customer.fragment.TourData.Event(
        eventDate = eventDate,
        eventImage = eventImage,
        eventLink = eventLink,
        stores = stores,
        offering = offering,
        eventLocation = eventLocation
      )
    }

    /**
     * Writes the string fields, then the stores array and the two nested objects, in the order of
     * RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.TourData.Event) {
      writer.name("eventDate")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.eventDate)
      writer.name("eventImage")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.eventImage)
      writer.name("eventLink")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.eventLink)
      writer.name("stores")
      // Each store is wrapped in its own object by obj(), and all of them are written inside one
      // array by list().
      Store.obj().list().toJson(writer, adapterContext, `value`.stores)
      writer.name("offering")
      Offering.obj().toJson(writer, adapterContext, `value`.offering)
      writer.name("eventLocation")
      EventLocation.obj().toJson(writer, adapterContext, `value`.eventLocation)
    }
  }

  /**
   * Adapter for one element of an event's stores list. Every field is kept as a string, including
   * the coordinates.
   */
  object Store : Adapter<com.customer.fragment.TourData.Store> {
    /**
     * Here longitude comes before latitude, at indexes 3 and 4, while EventLocation lists them the
     * other way round. Each adapter uses only its own list's indexes.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "storeName",
      "storeAddress",
      "storeId",
      "longitude",
      "latitude"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.TourData.Store {
      var _storeName: kotlin.String? = null
      var _storeAddress: kotlin.String? = null
      var _storeId: kotlin.String? = null
      var _longitude: kotlin.String? = null
      var _latitude: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _storeName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _storeAddress = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _storeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The coordinates are read with StringAdapter, so a number would have to arrive as JSON
          // text for this to read it, and any numeric conversion happens outside these adapters.
          3 -> _longitude = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _latitude = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // All five store fields are required, and any that is missing makes its !! throw.
      val storeName = _storeName!!
      val storeAddress = _storeAddress!!
      val storeId = _storeId!!
      val longitude = _longitude!!
      val latitude = _latitude!!
      return com.customer.fragment.TourData.Store(
        storeName = storeName,
        storeAddress = storeAddress,
        storeId = storeId,
        longitude = longitude,
        latitude = latitude
      )
    }

    /**
     * Writes the five store fields as strings in list order, so longitude is written before
     * latitude.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.TourData.Store) {
      writer.name("storeName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.storeName)
      writer.name("storeAddress")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.storeAddress)
      writer.name("storeId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.storeId)
      writer.name("longitude")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.longitude)
      writer.name("latitude")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.latitude)
    }
  }

  /**
   * Adapter for the single offering object attached to each event, made up of five string fields.
   */
  object Offering : Adapter<com.customer.fragment.TourData.Offering> {
    /**
     * The two dates are at indexes 3 and 4, with the end date listed before the start date.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "menuItemId",
      "menuItemImage",
      "menuItemName",
      "offeringEndDate",
      "offeringStartDate"
    )

    /**
     * The offering dates are read as plain strings, so nothing here checks their format or that
     * the start date comes before the end date.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.TourData.Offering {
      var _menuItemId: kotlin.String? = null
      var _menuItemImage: kotlin.String? = null
      var _menuItemName: kotlin.String? = null
      var _offeringEndDate: kotlin.String? = null
      var _offeringStartDate: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItemId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _menuItemImage = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _menuItemName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _offeringEndDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _offeringStartDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Every offering field must be present, otherwise the matching !! throws and the enclosing
      // Event fails to parse.
      val menuItemId = _menuItemId!!
      val menuItemImage = _menuItemImage!!
      val menuItemName = _menuItemName!!
      val offeringEndDate = _offeringEndDate!!
      val offeringStartDate = _offeringStartDate!!
      return com.customer.fragment.TourData.Offering(
        menuItemId = menuItemId,
        menuItemImage = menuItemImage,
        menuItemName = menuItemName,
        offeringEndDate = offeringEndDate,
        offeringStartDate = offeringStartDate
      )
    }

    /**
     * Writes the offering fields in list order, offeringEndDate before offeringStartDate.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.TourData.Offering) {
      writer.name("menuItemId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.menuItemId)
      writer.name("menuItemImage")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.menuItemImage)
      writer.name("menuItemName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.menuItemName)
      writer.name("offeringEndDate")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.offeringEndDate)
      writer.name("offeringStartDate")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.offeringStartDate)
    }
  }

  /**
   * Adapter for the location object of each event, holding four string fields.
   */
  object EventLocation : Adapter<com.customer.fragment.TourData.EventLocation> {
    /**
     * Here latitude is index 1 and longitude is index 2, the reverse of their order in Store.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "arenaName",
      "latitude",
      "longitude",
      "locationName"
    )

    /**
     * Reads the four location strings in any order the JSON gives them.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.TourData.EventLocation {
      var _arenaName: kotlin.String? = null
      var _latitude: kotlin.String? = null
      var _longitude: kotlin.String? = null
      var _locationName: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _arenaName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // As in Store, the coordinates are kept as text and are not converted to numbers here.
          1 -> _latitude = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _longitude = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _locationName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing location field makes its !! throw, and that failure also ends the Event and
      // TourData reads that called this adapter.
      val arenaName = _arenaName!!
      val latitude = _latitude!!
      val longitude = _longitude!!
      val locationName = _locationName!!
      return com.customer.fragment.TourData.EventLocation(
        arenaName = arenaName,
        latitude = latitude,
        longitude = longitude,
        locationName = locationName
      )
    }

    /**
     * Writes arenaName, latitude, longitude and locationName in list order inside the object that
     * obj() opened.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.TourData.EventLocation) {
      writer.name("arenaName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.arenaName)
      writer.name("latitude")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.latitude)
      writer.name("longitude")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.longitude)
      writer.name("locationName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, `value`.locationName)
    }
  }
}
