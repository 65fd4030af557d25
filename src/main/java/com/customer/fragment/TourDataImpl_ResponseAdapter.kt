@file:Suppress("RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_ANONYMOUS_PARAMETER", "CanBeVal", "LocalVariableName", "OfObjectLiteral", "SpellCheckingInspection",
    "PrivatePropertyName", "UnnecessaryVariable", "LiftReturnOrAssignment", "RemoveForLoopIndices")

package com.customer.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Each nested object turns one response object into its model type and back. Every field is
 * required: a field that is absent or null makes fromJson throw NullPointerException rather than
 * return a partial object.
 */
object TourDataImpl_ResponseAdapter {

  object TourData : t_2<com.customer.fragment.TourData> {
    /**
     * The position of each name is the index the when branch in fromJson matches on, so
     * reordering, inserting or removing an entry changes which variable a value lands in. Keep
     * this list and the branches in step.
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
     * Keys may arrive in any order because each value is routed by its index in RESPONSE_NAMES. If
     * a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.fragment.TourData {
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
      // Any result that matches no branch ends the loop, so only the listed names are stored.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _tourId = b_2.a.fromJson(reader, w_2.f)
          1 -> _tourImage = b_2.a.fromJson(reader, w_2.f)
          2 -> _tourLink = b_2.a.fromJson(reader, w_2.f)
          3 -> _tourName = b_2.a.fromJson(reader, w_2.f)
          4 -> _tourIcon = b_2.a.fromJson(reader, w_2.f)
          // The nested adapters get the caller's adapterContext, while the scalar fields above and
          // below use w_2.f instead.
          5 -> _tourColors = v_2.d(TourColors, false).fromJson(reader, adapterContext)
          6 -> _startDate = b_2.a.fromJson(reader, w_2.f)
          7 -> _marketingMoreBanner = b_2.a.fromJson(reader, w_2.f)
          8 -> _marketingBanner = b_2.a.fromJson(reader, w_2.f)
          // isActive is the only Boolean field here, so it uses b_2.f rather than the b_2.a used
          // for the String fields.
          9 -> _isActive = b_2.f.fromJson(reader, w_2.f)
          10 -> _endDate = b_2.a.fromJson(reader, w_2.f)
          // Each element goes through the Social adapter. An empty list passes the check below,
          // and only a missing or null list throws.
          11 -> _socials = v_2.a(v_2.d(Social, false)).fromJson(reader,
              adapterContext)
          12 -> _events = v_2.a(v_2.d(Event, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The checks run in declaration order, so the first missing field in this list is the one
      // that raises the exception, even if others are also absent.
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
     * This writes only name/value pairs in a fixed order that matches RESPONSE_NAMES. No call here
     * opens or closes the enclosing object.
     */
    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.TourData,
      adapterContext: u_2,
    ) {
      // Each name written here must equal its RESPONSE_NAMES entry, or fromJson will not match it
      // when the output is read back.
      writer.name("tourId")
      b_2.a.toJson(writer, w_2.f, `value`.tourId)
      writer.name("tourImage")
      b_2.a.toJson(writer, w_2.f, `value`.tourImage)
      writer.name("tourLink")
      b_2.a.toJson(writer, w_2.f, `value`.tourLink)
      writer.name("tourName")
      b_2.a.toJson(writer, w_2.f, `value`.tourName)
      writer.name("tourIcon")
      b_2.a.toJson(writer, w_2.f, `value`.tourIcon)
      writer.name("tourColors")
      v_2.d(TourColors, false).toJson(writer, `value`.tourColors, adapterContext)
      writer.name("startDate")
      b_2.a.toJson(writer, w_2.f, `value`.startDate)
      writer.name("marketingMoreBanner")
      b_2.a.toJson(writer, w_2.f, `value`.marketingMoreBanner)
      writer.name("marketingBanner")
      b_2.a.toJson(writer, w_2.f, `value`.marketingBanner)
      writer.name("isActive")
      b_2.f.toJson(writer, w_2.f, `value`.isActive)
      writer.name("endDate")
      b_2.a.toJson(writer, w_2.f, `value`.endDate)
      writer.name("socials")
      // The list wrappers are written through b, unlike the single nested objects, which use
      // toJson.
      v_2.a(v_2.d(Social, false)).b(writer, `value`.socials, adapterContext)
      writer.name("events")
      v_2.a(v_2.d(Event, false)).b(writer, `value`.events, adapterContext)
    }
  }

  /**
   * All ten colour fields are required Strings. No format check is made on them here.
   */
  object TourColors : t_2<com.customer.fragment.TourData.TourColors> {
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
     * A missing colour fails the whole enclosing TourData read, since the outer tourColors is
     * required too.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.fragment.TourData.TourColors {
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
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _primaryText = b_2.a.fromJson(reader, w_2.f)
          1 -> _secondaryText = b_2.a.fromJson(reader, w_2.f)
          2 -> _socialBorder = b_2.a.fromJson(reader, w_2.f)
          3 -> _socialIconTint = b_2.a.fromJson(reader, w_2.f)
          4 -> _primaryBackground = b_2.a.fromJson(reader, w_2.f)
          5 -> _navigationText = b_2.a.fromJson(reader, w_2.f)
          6 -> _navigationBackground = b_2.a.fromJson(reader, w_2.f)
          7 -> _headerTint = b_2.a.fromJson(reader, w_2.f)
          8 -> _headerText = b_2.a.fromJson(reader, w_2.f)
          9 -> _headerBackground = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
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

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.TourData.TourColors,
      adapterContext: u_2,
    ) {
      writer.name("primaryText")
      b_2.a.toJson(writer, w_2.f, `value`.primaryText)
      writer.name("secondaryText")
      b_2.a.toJson(writer, w_2.f, `value`.secondaryText)
      writer.name("socialBorder")
      b_2.a.toJson(writer, w_2.f, `value`.socialBorder)
      writer.name("socialIconTint")
      b_2.a.toJson(writer, w_2.f, `value`.socialIconTint)
      writer.name("primaryBackground")
      b_2.a.toJson(writer, w_2.f, `value`.primaryBackground)
      writer.name("navigationText")
      b_2.a.toJson(writer, w_2.f, `value`.navigationText)
      writer.name("navigationBackground")
      b_2.a.toJson(writer, w_2.f, `value`.navigationBackground)
      writer.name("headerTint")
      b_2.a.toJson(writer, w_2.f, `value`.headerTint)
      writer.name("headerText")
      b_2.a.toJson(writer, w_2.f, `value`.headerText)
      writer.name("headerBackground")
      b_2.a.toJson(writer, w_2.f, `value`.headerBackground)
    }
  }

  /**
   * Each social entry needs icon, link and name. A single incomplete entry fails the entire
   * socials list and the TourData that holds it.
   */
  object Social : t_2<com.customer.fragment.TourData.Social> {
    val RESPONSE_NAMES: List<String> = listOf(
      "icon",
      "link",
      "name"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.fragment.TourData.Social {
      var _icon: kotlin.String? = null
      var _link: kotlin.String? = null
      var _name: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _icon = b_2.a.fromJson(reader, w_2.f)
          1 -> _link = b_2.a.fromJson(reader, w_2.f)
          2 -> _name = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      val icon = _icon!!
      val link = _link!!
      val name = _name!!
      return com.customer.fragment.TourData.Social(
        icon = icon,
        link = link,
        name = name
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.TourData.Social,
      adapterContext: u_2,
    ) {
      writer.name("icon")
      b_2.a.toJson(writer, w_2.f, `value`.icon)
      writer.name("link")
      b_2.a.toJson(writer, w_2.f, `value`.link)
      writer.name("name")
      b_2.a.toJson(writer, w_2.f, `value`.name)
    }
  }

  /**
   * An event nests a list of stores and two required objects, so a failure at any depth ends the
   * read of the whole event.
   */
  object Event : t_2<com.customer.fragment.TourData.Event> {
    val RESPONSE_NAMES: List<String> = listOf(
      "eventDate",
      "eventImage",
      "eventLink",
      "stores",
      "offering",
      "eventLocation"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.fragment.TourData.Event {
      var _eventDate: kotlin.String? = null
      var _eventImage: kotlin.String? = null
      var _eventLink: kotlin.String? = null
      var _stores: kotlin.collections.List<com.customer.fragment.TourData.Store>? = null
      var _offering: com.customer.fragment.TourData.Offering? = null
      var _eventLocation: com.customer.fragment.TourData.EventLocation? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _eventDate = b_2.a.fromJson(reader, w_2.f)
          1 -> _eventImage = b_2.a.fromJson(reader, w_2.f)
          2 -> _eventLink = b_2.a.fromJson(reader, w_2.f)
          // Every store in the list must have all five of its fields. An empty stores list is
          // accepted.
          3 -> _stores = v_2.a(v_2.d(Store, false)).fromJson(reader, adapterContext)
          4 -> _offering = v_2.d(Offering, false).fromJson(reader, adapterContext)
          5 -> _eventLocation = v_2.d(EventLocation, false).fromJson(reader, adapterContext)
          else -> break
        }
      }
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
     * Nested objects are written with the same adapter instances that fromJson reads them with, so
     * one round trip keeps every field.
     */
    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.TourData.Event,
      adapterContext: u_2,
    ) {
      writer.name("eventDate")
      b_2.a.toJson(writer, w_2.f, `value`.eventDate)
      writer.name("eventImage")
      b_2.a.toJson(writer, w_2.f, `value`.eventImage)
      writer.name("eventLink")
      b_2.a.toJson(writer, w_2.f, `value`.eventLink)
      writer.name("stores")
      v_2.a(v_2.d(Store, false)).b(writer, `value`.stores, adapterContext)
      writer.name("offering")
      v_2.d(Offering, false).toJson(writer, `value`.offering, adapterContext)
      writer.name("eventLocation")
      v_2.d(EventLocation, false).toJson(writer, `value`.eventLocation, adapterContext)
    }
  }

  /**
   * In this list longitude comes before latitude, the reverse of EventLocation. The indices are
   * not interchangeable between the two adapters.
   */
  object Store : t_2<com.customer.fragment.TourData.Store> {
    val RESPONSE_NAMES: List<String> = listOf(
      "storeName",
      "storeAddress",
      "storeId",
      "longitude",
      "latitude"
    )

    /**
     * Coordinates are kept as Strings and nothing here parses them as numbers, so a non-numeric
     * value is still accepted.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.fragment.TourData.Store {
      var _storeName: kotlin.String? = null
      var _storeAddress: kotlin.String? = null
      var _storeId: kotlin.String? = null
      var _longitude: kotlin.String? = null
      var _latitude: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _storeName = b_2.a.fromJson(reader, w_2.f)
          1 -> _storeAddress = b_2.a.fromJson(reader, w_2.f)
          2 -> _storeId = b_2.a.fromJson(reader, w_2.f)
          3 -> _longitude = b_2.a.fromJson(reader, w_2.f)
          4 -> _latitude = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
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

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.TourData.Store,
      adapterContext: u_2,
    ) {
      writer.name("storeName")
      b_2.a.toJson(writer, w_2.f, `value`.storeName)
      writer.name("storeAddress")
      b_2.a.toJson(writer, w_2.f, `value`.storeAddress)
      writer.name("storeId")
      b_2.a.toJson(writer, w_2.f, `value`.storeId)
      writer.name("longitude")
      b_2.a.toJson(writer, w_2.f, `value`.longitude)
      writer.name("latitude")
      b_2.a.toJson(writer, w_2.f, `value`.latitude)
    }
  }

  /**
   * The offering dates are plain Strings, and no check is made that the start date comes before
   * the end date.
   */
  object Offering : t_2<com.customer.fragment.TourData.Offering> {
    val RESPONSE_NAMES: List<String> = listOf(
      "menuItemId",
      "menuItemImage",
      "menuItemName",
      "offeringEndDate",
      "offeringStartDate"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.fragment.TourData.Offering {
      var _menuItemId: kotlin.String? = null
      var _menuItemImage: kotlin.String? = null
      var _menuItemName: kotlin.String? = null
      var _offeringEndDate: kotlin.String? = null
      var _offeringStartDate: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _menuItemId = b_2.a.fromJson(reader, w_2.f)
          1 -> _menuItemImage = b_2.a.fromJson(reader, w_2.f)
          2 -> _menuItemName = b_2.a.fromJson(reader, w_2.f)
          3 -> _offeringEndDate = b_2.a.fromJson(reader, w_2.f)
          4 -> _offeringStartDate = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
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

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.TourData.Offering,
      adapterContext: u_2,
    ) {
      writer.name("menuItemId")
      b_2.a.toJson(writer, w_2.f, `value`.menuItemId)
      writer.name("menuItemImage")
      b_2.a.toJson(writer, w_2.f, `value`.menuItemImage)
      writer.name("menuItemName")
      b_2.a.toJson(writer, w_2.f, `value`.menuItemName)
      writer.name("offeringEndDate")
      b_2.a.toJson(writer, w_2.f, `value`.offeringEndDate)
      writer.name("offeringStartDate")
      b_2.a.toJson(writer, w_2.f, `value`.offeringStartDate)
    }
  }

  /**
   * Here latitude is index 1 and longitude is index 2, the opposite of Store.
   */
  object EventLocation : t_2<com.customer.fragment.TourData.EventLocation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "arenaName",
      "latitude",
      "longitude",
      "locationName"
    )

    /**
     * All four location fields are required, so a location without an arenaName fails the event
     * that contains it.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.fragment.TourData.EventLocation {
      var _arenaName: kotlin.String? = null
      var _latitude: kotlin.String? = null
      var _longitude: kotlin.String? = null
      var _locationName: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _arenaName = b_2.a.fromJson(reader, w_2.f)
          1 -> _latitude = b_2.a.fromJson(reader, w_2.f)
          2 -> _longitude = b_2.a.fromJson(reader, w_2.f)
          3 -> _locationName = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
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

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.TourData.EventLocation,
      adapterContext: u_2,
    ) {
      writer.name("arenaName")
      b_2.a.toJson(writer, w_2.f, `value`.arenaName)
      writer.name("latitude")
      b_2.a.toJson(writer, w_2.f, `value`.latitude)
      writer.name("longitude")
      b_2.a.toJson(writer, w_2.f, `value`.longitude)
      writer.name("locationName")
      b_2.a.toJson(writer, w_2.f, `value`.locationName)
    }
  }
}
