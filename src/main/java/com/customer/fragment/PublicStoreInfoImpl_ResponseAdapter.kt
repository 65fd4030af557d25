package com.customer.fragment

import com.customer.type.Currency
import com.customer.type.ProductModifierOptionOverrideMarketingType
import com.customer.type.SourceType
import com.customer.type.adapter.Currency_ResponseAdapter
import com.customer.type.adapter.ProductModifierOptionOverrideMarketingType_ResponseAdapter
import com.customer.type.adapter.SourceType_ResponseAdapter

import s4.b_2
import s4.h_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2

import w4.f_2
import w4.g_2

/**
 * This converts the PublicStoreInfo fragment and its nested selections between JSON and model
 * objects. Each adapter reads keys until O2 yields no matching branch, leaving absent fields null.
 * It then enforces required fields with `!!` when building the result.
 */
public object PublicStoreInfoImpl_ResponseAdapter {
  public object Closure : t_2<com.customer.fragment.PublicStoreInfo.Closure> {
    val RESPONSE_NAMES: List<String> = listOf("description", "eventDate")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.PublicStoreInfo.Closure {
      var description: String? = null

      var eventDate: kotlin.String? = null

      while (true) {
        // The result of O2 is matched against positions in RESPONSE_NAMES, and any other value
        // ends the loop. Reordering that list without renumbering these branches would send values
        // to the wrong fields. Every adapter in this file follows the same pattern.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> description = b_2.i.fromJson(reader, w_2.f)
          1 -> eventDate = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // A missing "eventDate" leaves its variable null, and the `!!` then throws a
      // NullPointerException. "description" may stay null.
      return com.customer.fragment.PublicStoreInfo.Closure(
          description = description,
          eventDate = eventDate!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.PublicStoreInfo.Closure,
      adapterContext: u_2,
    ) {
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)

      writer.name("eventDate")
      b_2.a.toJson(writer, w_2.f, value.eventDate)
    }
  }

  public object Cookie : t_2<com.customer.fragment.PublicStoreInfo.Cookie> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.PublicStoreInfo.Cookie {
      var __typename: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // Begin inline fragment
      reader.y()
      // Unlike CurrentTestingItem, this fragment is read on every call, after the field loop and
      // reader.y(). Its fields come from the same reader as "__typename", and a Cookie always
      // carries a non-null fragment.
      val tmp0__flavor = OnPublicCookieFlavor1.fromJson(reader, adapterContext)
      // End inline fragment

      return com.customer.fragment.PublicStoreInfo.Cookie(
          __typename = __typename!!,
          onPublicCookieFlavor = tmp0__flavor
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.PublicStoreInfo.Cookie,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // No name is written before the fragment, so its keys land in the same JSON object as
      // "__typename" instead of being nested under a key of their own.
      OnPublicCookieFlavor1.toJson(writer, value.onPublicCookieFlavor, adapterContext)
    }
  }

  /**
   * The only adapter in this file whose inline fragment is conditional: it is read only when
   * condition_0 holds, so onPublicCookieFlavor may be null.
   */
  public object CurrentTestingItem : t_2<com.customer.fragment.PublicStoreInfo.CurrentTestingItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.PublicStoreInfo.CurrentTestingItem {
      var __typename: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // An absent "__typename" fails here with an IllegalStateException carrying this message,
      // before the fragment condition below uses it. Because of this check, the `__typename!!` in
      // the constructor call can never throw.
      check(__typename != null) {
        "__typename was not found"
      }

      // condition_0 decides whether the OnPublicCookieFlavor fields are read at all. When it is
      // false, the fragment stays null and neither reader.y() nor the fragment adapter is called.
      val condition_0 = h_2.a(h_2.c("PublicCookieFlavor"), adapterContext.b, __typename,
          adapterContext.c, null)

      // Begin inline fragment
      val tmp0__flavor = if (condition_0) {
        reader.y()
        OnPublicCookieFlavor.fromJson(reader, adapterContext)
      } else null
      // End inline fragment

      return com.customer.fragment.PublicStoreInfo.CurrentTestingItem(
          __typename = __typename!!,
          onPublicCookieFlavor = tmp0__flavor
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.PublicStoreInfo.CurrentTestingItem,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // This mirrors fromJson: fragment fields are written only when a fragment was read. A null
      // fragment adds no keys to the object.
      if (value.onPublicCookieFlavor != null) {
        OnPublicCookieFlavor.toJson(writer, value.onPublicCookieFlavor, adapterContext)
      }
    }
  }

  /**
   * The OnStoreLocalFlavor fragment here is read without a condition. Any of its required fields
   * being absent therefore fails the whole LocalFlavor.
   */
  public object LocalFlavor : t_2<com.customer.fragment.PublicStoreInfo.LocalFlavor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.PublicStoreInfo.LocalFlavor {
      var __typename: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // Begin inline fragment
      reader.y()
      val tmp0__flavor = OnStoreLocalFlavor.fromJson(reader, adapterContext)
      // End inline fragment

      return com.customer.fragment.PublicStoreInfo.LocalFlavor(
          __typename = __typename!!,
          onStoreLocalFlavor = tmp0__flavor
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.PublicStoreInfo.LocalFlavor,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // The fragment is written for every LocalFlavor, matching fromJson, which always reads it.
      OnStoreLocalFlavor.toJson(writer, value.onStoreLocalFlavor, adapterContext)
    }
  }

  public object OnPublicCookieFlavor : t_2<com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor> {
    val RESPONSE_NAMES: List<String> = listOf("cookieId", "aerialImage", "name",
        "featuredPartnerLogo")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor {
      var cookieId: String? = null

      var aerialImage: String? = null

      var name: String? = null

      var featuredPartnerLogo: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> cookieId = b_2.a.fromJson(reader, w_2.f)
          1 -> aerialImage = b_2.i.fromJson(reader, w_2.f)
          2 -> name = b_2.i.fromJson(reader, w_2.f)
          3 -> featuredPartnerLogo = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // cookieId is the only required field of this fragment. If it is absent, the `!!` throws;
      // the other three fields may be null.
      return com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor(
          cookieId = cookieId!!,
          aerialImage = aerialImage,
          name = name,
          featuredPartnerLogo = featuredPartnerLogo
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor,
      adapterContext: u_2,
    ) {
      writer.name("cookieId")
      b_2.a.toJson(writer, w_2.f, value.cookieId)

      writer.name("aerialImage")
      b_2.i.toJson(writer, w_2.f, value.aerialImage)

      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)

      writer.name("featuredPartnerLogo")
      b_2.i.toJson(writer, w_2.f, value.featuredPartnerLogo)
    }
  }

  /**
   * This has the same fields as OnPublicCookieFlavor except "cookieId". Every constructor argument
   * here is nullable, so absent keys never cause a failure.
   */
  public object OnPublicCookieFlavor1 : t_2<com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor1> {
    val RESPONSE_NAMES: List<String> = listOf("aerialImage", "name", "featuredPartnerLogo")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor1 {
      var aerialImage: String? = null

      var name: String? = null

      var featuredPartnerLogo: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> aerialImage = b_2.i.fromJson(reader, w_2.f)
          1 -> name = b_2.i.fromJson(reader, w_2.f)
          2 -> featuredPartnerLogo = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor1(
          aerialImage = aerialImage,
          name = name,
          featuredPartnerLogo = featuredPartnerLogo
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor1,
      adapterContext: u_2,
    ) {
      writer.name("aerialImage")
      b_2.i.toJson(writer, w_2.f, value.aerialImage)

      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)

      writer.name("featuredPartnerLogo")
      b_2.i.toJson(writer, w_2.f, value.featuredPartnerLogo)
    }
  }

  public object OnStoreLocalFlavor : t_2<com.customer.fragment.PublicStoreInfo.OnStoreLocalFlavor> {
    val RESPONSE_NAMES: List<String> = listOf("cookie", "cookieId", "endDate", "startDate",
        "tagImage", "tagName", "marketingType")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.PublicStoreInfo.OnStoreLocalFlavor {
      var cookie: com.customer.fragment.PublicStoreInfo.Cookie? = null

      var cookieId: String? = null

      var endDate: String? = null

      var startDate: String? = null

      var tagImage: Any? = null

      var tagName: String? = null

      var marketingType: ProductModifierOptionOverrideMarketingType? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> cookie = v_2.c(Cookie, true).fromJson(reader, adapterContext)
          1 -> cookieId = b_2.a.fromJson(reader, w_2.f)
          2 -> endDate = b_2.a.fromJson(reader, w_2.f)
          3 -> startDate = b_2.a.fromJson(reader, w_2.f)
          4 -> tagImage = b_2.m.fromJson(reader, w_2.f)
          5 -> tagName = b_2.i.fromJson(reader, w_2.f)
          6 -> marketingType =
              b_2.b(ProductModifierOptionOverrideMarketingType_ResponseAdapter).fromJson(reader,
              w_2.f)
          else -> break
        }
      }
      // cookie, cookieId, endDate and startDate are required, and any of them being absent throws
      // a NullPointerException. tagImage is typed Any? and passed on exactly as read.
      return com.customer.fragment.PublicStoreInfo.OnStoreLocalFlavor(
          cookie = cookie!!,
          cookieId = cookieId!!,
          endDate = endDate!!,
          startDate = startDate!!,
          tagImage = tagImage,
          tagName = tagName,
          marketingType = marketingType
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.PublicStoreInfo.OnStoreLocalFlavor,
      adapterContext: u_2,
    ) {
      writer.name("cookie")
      // This uses the same adapter construction as branch 0 of fromJson, so a cookie written here
      // reads back through the same path.
      v_2.c(Cookie, true).toJson(writer, value.cookie, adapterContext)

      writer.name("cookieId")
      b_2.a.toJson(writer, w_2.f, value.cookieId)

      writer.name("endDate")
      b_2.a.toJson(writer, w_2.f, value.endDate)

      writer.name("startDate")
      b_2.a.toJson(writer, w_2.f, value.startDate)

      writer.name("tagImage")
      b_2.m.toJson(writer, w_2.f, value.tagImage)

      writer.name("tagName")
      b_2.i.toJson(writer, w_2.f, value.tagName)

      writer.name("marketingType")
      b_2.b(ProductModifierOptionOverrideMarketingType_ResponseAdapter).toJson(writer,
          w_2.f, value.marketingType)
    }
  }

  public object PublicStoreInfo : t_2<com.customer.fragment.PublicStoreInfo> {
    /**
     * This order fixes the index each branch below expects: 0 is "storeId", 8 is "closures", 27 is
     * "cateringMaximumVolumePerDay". toJson writes the keys in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("storeId", "name", "email", "phone", "state",
        "zip", "street", "city", "closures", "googleReviewLink", "yelpPage", "address", "latitude",
        "longitude", "currency", "curbsideEnabled", "deliveryDisabled", "carryoutDisabled", "slug",
        "storeHours", "timezone", "stripeRegion", "currentTestingItems", "prileTia",
        "openLate", "temporarilyClosed", "availableSources", "cateringMaximumVolumePerDay")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.PublicStoreInfo {
      var storeId: String? = null

      var name: String? = null

      var email: String? = null

      var phone: String? = null

      var state: String? = null

      var zip: String? = null

      var street: String? = null

      var city: String? = null

      var closures: List<com.customer.fragment.PublicStoreInfo.Closure?>? = null

      var googleReviewLink: String? = null

      var yelpPage: String? = null

      var address: String? = null

      var latitude: String? = null

      var longitude: String? = null

      var currency: Currency? = null

      var curbsideEnabled: Boolean? = null

      var deliveryDisabled: Boolean? = null

      var carryoutDisabled: Boolean? = null

      var slug: String? = null

      var storeHours: com.customer.fragment.PublicStoreInfo.StoreHours? = null

      var timezone: String? = null

      var stripeRegion: String? = null

      var currentTestingItems: List<com.customer.fragment.PublicStoreInfo.CurrentTestingItem?>? = null

      var prileTia: List<com.customer.fragment.PublicStoreInfo.LocalFlavor?>? = null

      var openLate: Boolean? = null

      var temporarilyClosed: Boolean? = null

      var availableSources: List<SourceType>? = null

      var cateringMaximumVolumePerDay: Int? = null

      while (true) {
        // If a key appears twice, the later value replaces the earlier one, because each branch
        // simply reassigns its variable.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> storeId = b_2.a.fromJson(reader, w_2.f)
          1 -> name = b_2.i.fromJson(reader, w_2.f)
          2 -> email = b_2.i.fromJson(reader, w_2.f)
          3 -> phone = b_2.i.fromJson(reader, w_2.f)
          4 -> state = b_2.i.fromJson(reader, w_2.f)
          5 -> zip = b_2.i.fromJson(reader, w_2.f)
          6 -> street = b_2.i.fromJson(reader, w_2.f)
          7 -> city = b_2.i.fromJson(reader, w_2.f)
          // The Closure element adapter is wrapped three times. The same chain is used in toJson,
          // so both directions must change together.
          8 -> closures =
              v_2.b(v_2.a(v_2.b(v_2.d(Closure, false, 1, null)))).fromJson(reader,
              adapterContext)
          9 -> googleReviewLink = b_2.i.fromJson(reader, w_2.f)
          10 -> yelpPage = b_2.i.fromJson(reader, w_2.f)
          11 -> address = b_2.i.fromJson(reader, w_2.f)
          12 -> latitude = b_2.i.fromJson(reader, w_2.f)
          13 -> longitude = b_2.i.fromJson(reader, w_2.f)
          14 -> currency = Currency_ResponseAdapter.fromJson(reader, w_2.f)
          15 -> curbsideEnabled = b_2.f.fromJson(reader, w_2.f)
          16 -> deliveryDisabled = b_2.f.fromJson(reader, w_2.f)
          17 -> carryoutDisabled = b_2.f.fromJson(reader, w_2.f)
          18 -> slug = b_2.i.fromJson(reader, w_2.f)
          19 -> storeHours = v_2.b(v_2.c(StoreHours, true)).fromJson(reader,
              adapterContext)
          20 -> timezone = b_2.i.fromJson(reader, w_2.f)
          21 -> stripeRegion = b_2.i.fromJson(reader, w_2.f)
          // adapterContext is passed through here instead of w_2.f. CurrentTestingItem reads
          // adapterContext.b and adapterContext.c to evaluate its fragment condition.
          22 ->
              currentTestingItems = v_2.b(v_2.a(v_2.c(CurrentTestingItem,
              true))).fromJson(reader, adapterContext)
          23 -> prileTia = v_2.b(v_2.a(v_2.c(LocalFlavor,
              true))).fromJson(reader, adapterContext)
          24 -> openLate = b_2.f.fromJson(reader, w_2.f)
          25 -> temporarilyClosed = b_2.f.fromJson(reader, w_2.f)
          26 -> availableSources = b_2.a(SourceType_ResponseAdapter).fromJson(reader,
              w_2.f)
          27 -> cateringMaximumVolumePerDay = b_2.k.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // The required fields are storeId, currency, curbsideEnabled, deliveryDisabled,
      // carryoutDisabled, openLate, temporarilyClosed and availableSources. If any of these was
      // absent from the input, its `!!` throws a NullPointerException. Every other field is passed
      // on as null when absent.
      return com.customer.fragment.PublicStoreInfo(
          storeId = storeId!!,
          name = name,
          email = email,
          phone = phone,
          state = state,
          zip = zip,
          street = street,
          city = city,
          closures = closures,
          googleReviewLink = googleReviewLink,
          yelpPage = yelpPage,
          address = address,
          latitude = latitude,
          longitude = longitude,
          currency = currency!!,
          curbsideEnabled = curbsideEnabled!!,
          deliveryDisabled = deliveryDisabled!!,
          carryoutDisabled = carryoutDisabled!!,
          slug = slug,
          storeHours = storeHours,
          timezone = timezone,
          stripeRegion = stripeRegion,
          currentTestingItems = currentTestingItems,
          prileTia = prileTia,
          openLate = openLate!!,
          temporarilyClosed = temporarilyClosed!!,
          availableSources = availableSources!!,
          cateringMaximumVolumePerDay = cateringMaximumVolumePerDay
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.PublicStoreInfo,
      adapterContext: u_2,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES. Required values are never null here,
      // because the model was built with `!!` on read.
      writer.name("storeId")
      b_2.a.toJson(writer, w_2.f, value.storeId)

      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)

      writer.name("email")
      b_2.i.toJson(writer, w_2.f, value.email)

      writer.name("phone")
      b_2.i.toJson(writer, w_2.f, value.phone)

      writer.name("state")
      b_2.i.toJson(writer, w_2.f, value.state)

      writer.name("zip")
      b_2.i.toJson(writer, w_2.f, value.zip)

      writer.name("street")
      b_2.i.toJson(writer, w_2.f, value.street)

      writer.name("city")
      b_2.i.toJson(writer, w_2.f, value.city)

      writer.name("closures")
      v_2.b(v_2.a(v_2.b(v_2.d(Closure, false, 1, null)))).toJson(writer,
          value.closures, adapterContext)

      writer.name("googleReviewLink")
      b_2.i.toJson(writer, w_2.f, value.googleReviewLink)

      writer.name("yelpPage")
      b_2.i.toJson(writer, w_2.f, value.yelpPage)

      writer.name("address")
      b_2.i.toJson(writer, w_2.f, value.address)

      writer.name("latitude")
      b_2.i.toJson(writer, w_2.f, value.latitude)

      writer.name("longitude")
      b_2.i.toJson(writer, w_2.f, value.longitude)

      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, w_2.f, value.currency)

      writer.name("curbsideEnabled")
      b_2.f.toJson(writer, w_2.f, value.curbsideEnabled)

      writer.name("deliveryDisabled")
      b_2.f.toJson(writer, w_2.f, value.deliveryDisabled)

      writer.name("carryoutDisabled")
      b_2.f.toJson(writer, w_2.f, value.carryoutDisabled)

      writer.name("slug")
      b_2.i.toJson(writer, w_2.f, value.slug)

      writer.name("storeHours")
      v_2.b(v_2.c(StoreHours, true)).toJson(writer, value.storeHours, adapterContext)

      writer.name("timezone")
      b_2.i.toJson(writer, w_2.f, value.timezone)

      writer.name("stripeRegion")
      b_2.i.toJson(writer, w_2.f, value.stripeRegion)

      writer.name("currentTestingItems")
      v_2.b(v_2.a(v_2.c(CurrentTestingItem,
          true))).toJson(writer, value.currentTestingItems, adapterContext)

      writer.name("prileTia")
      v_2.b(v_2.a(v_2.c(LocalFlavor,
          true))).toJson(writer, value.prileTia, adapterContext)

      writer.name("openLate")
      b_2.f.toJson(writer, w_2.f, value.openLate)

      writer.name("temporarilyClosed")
      b_2.f.toJson(writer, w_2.f, value.temporarilyClosed)

      writer.name("availableSources")
      b_2.a(SourceType_ResponseAdapter).b(writer, w_2.f, value.availableSources)

      writer.name("cateringMaximumVolumePerDay")
      b_2.k.toJson(writer, w_2.f, value.cateringMaximumVolumePerDay)
    }
  }

  /**
   * Only "__typename" is read in the loop; every other field comes from the MapStoreBusinessHours
   * adapter.
   */
  public object StoreHours : t_2<com.customer.fragment.PublicStoreInfo.StoreHours> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.PublicStoreInfo.StoreHours {
      var __typename: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // Begin inline fragment
      reader.y()
      // The store hours body is parsed by the MapStoreBusinessHours adapter from the same reader.
      // Its keys therefore sit beside "__typename" in one object and are not nested.
      val tmp0_mapStoreBusinessHours = MapStoreBusinessHoursImpl_ResponseAdapter.MapStoreBusinessHours.fromJson(reader, adapterContext)
      // End inline fragment

      return com.customer.fragment.PublicStoreInfo.StoreHours(
          __typename = __typename!!,
          mapStoreBusinessHours = tmp0_mapStoreBusinessHours
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.PublicStoreInfo.StoreHours,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // As in fromJson, no name precedes this call, so the hours fields are merged into this
      // object next to "__typename".
      MapStoreBusinessHoursImpl_ResponseAdapter.MapStoreBusinessHours.toJson(writer, value.mapStoreBusinessHours, adapterContext)
    }
  }
}
