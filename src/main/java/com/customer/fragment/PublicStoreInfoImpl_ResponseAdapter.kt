/*
 * Maps the PublicStoreInfo response object to model instances and back, starting from the
 * PublicStoreInfo adapter, which reads the top-level fields and hands each nested object to
 * Closure, StoreHours, CurrentTestingItem or LocalFlavor. Those nested adapters first read
 * __typename, then call reader.rewind() and pass the same object to a fragment adapter
 * (OnPublicCookieFlavor, OnPublicCookieFlavor1, OnStoreLocalFlavor or MapStoreBusinessHours),
 * which reads its own keys from the start. The only shared state is the reader's position within
 * the current object, so the order field loop, then rewind, then fragment read must hold. The
 * toJson methods reverse this, writing each fragment's keys into the same JSON object as
 * __typename instead of nesting them.
 */
package com.customer.fragment

import com.customer.type.Currency
import com.customer.type.ProductModifierOptionOverrideMarketingType
import com.customer.type.SourceType
import com.customer.type.adapter.Currency_ResponseAdapter
import com.customer.type.adapter.ProductModifierOptionOverrideMarketingType_ResponseAdapter
import com.customer.type.adapter.SourceType_ResponseAdapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


/**
 * This converts the PublicStoreInfo fragment and its nested selections between JSON and model
 * objects. Each adapter reads keys until selectName yields no matching branch, leaving absent fields null.
 * It then enforces required fields with `!!` when building the result.
 */
public object PublicStoreInfoImpl_ResponseAdapter {
  /**
   * Reads one element of the closures list. It never rewinds, so the caller wraps it with
   * unbuffered obj(); eventDate is its only required field.
   */
  public object Closure : Adapter<com.customer.fragment.PublicStoreInfo.Closure> {
    val RESPONSE_NAMES: List<String> = listOf("description", "eventDate")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.PublicStoreInfo.Closure {
      // Locals start as null, so a key that is absent from the JSON stays null; a key that appears
      // twice keeps the value read last.
      var description: String? = null

      var eventDate: kotlin.String? = null

      while (true) {
        // The result of selectName is matched against positions in RESPONSE_NAMES, and any other value
        // ends the loop. Reordering that list without renumbering these branches would send values
        // to the wrong fields. Every adapter in this file follows the same pattern.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> eventDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"description": null, "eventDate": "x"} gives Closure(description = null,
      // eventDate = "x"). Without an eventDate key, the `!!` below throws NullPointerException.
      return com.customer.fragment.PublicStoreInfo.Closure(
          description = description,
          eventDate = eventDate!!
      )
    }

    /**
     * No beginObject/endObject is written here; the obj() wrapper at the call site supplies the
     * enclosing object. Both keys are always written, with a null description emitted as JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.PublicStoreInfo.Closure) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)

      writer.name("eventDate")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.eventDate)
    }
  }

  /**
   * Reads the cookie object nested in OnStoreLocalFlavor. Because fromJson calls reader.rewind(),
   * its one caller wraps it with obj(true), which buffers the object so the rewind has something
   * to return to.
   */
  public object Cookie : Adapter<com.customer.fragment.PublicStoreInfo.Cookie> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.PublicStoreInfo.Cookie {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Begin inline fragment
      reader.rewind()
      // Unlike CurrentTestingItem, this fragment is read on every call, after the field loop and
      // reader.rewind(). Its fields come from the same reader as "__typename", and a Cookie always
      // carries a non-null fragment.
      val tmp0__flavor = OnPublicCookieFlavor1.fromJson(reader, adapterContext)
      // End inline fragment

      return com.customer.fragment.PublicStoreInfo.Cookie(
          __typename = __typename!!,
          onPublicCookieFlavor = tmp0__flavor
      )
    }

    /**
     * The fragment's three keys go into the same object right after __typename, so the output is
     * one flat object with four keys rather than a nested onPublicCookieFlavor object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.PublicStoreInfo.Cookie) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      OnPublicCookieFlavor1.toJson(writer, adapterContext, value.onPublicCookieFlavor)
    }
  }

  /**
   * Reads one element of currentTestingItems through obj(true), so the rewind below works on a
   * buffered copy of the element's object.
   */
  public object CurrentTestingItem : Adapter<com.customer.fragment.PublicStoreInfo.CurrentTestingItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.PublicStoreInfo.CurrentTestingItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Throwing IllegalStateException here, before the condition is built, ensures evaluate
      // always receives a non-null typename. Other adapters in this object report a missing
      // __typename only later, as a NullPointerException from `!!`.
      check(__typename != null) {
        "__typename was not found"
      }

      // condition_0 decides whether the OnPublicCookieFlavor fields are read at all. When it is
      // false, the fragment stays null and neither reader.rewind() nor the fragment adapter is called.
      val condition_0 = possibleTypes("PublicCookieFlavor").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)

      // Begin inline fragment
      val tmp0__flavor = if (condition_0) {
        // Example: for {"__typename": "PublicCookieFlavor", "cookieId": "c1"} the condition is
        // true, the reader returns to the object's start, and the fragment gets cookieId "c1". For
        // any other typename, a cookieId key present in the JSON is not read.
        reader.rewind()
        // OnPublicCookieFlavor requires cookieId, so a matching typename whose object lacks
        // cookieId throws NullPointerException inside that adapter.
        OnPublicCookieFlavor.fromJson(reader, adapterContext)
      } else null
      // End inline fragment

      return com.customer.fragment.PublicStoreInfo.CurrentTestingItem(
          __typename = __typename!!,
          onPublicCookieFlavor = tmp0__flavor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.PublicStoreInfo.CurrentTestingItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // When the fragment is null, only __typename is written, so a non-matching item comes out as
      // {"__typename": ...} with no fragment keys.
      if (value.onPublicCookieFlavor != null) {
        OnPublicCookieFlavor.toJson(writer, adapterContext, value.onPublicCookieFlavor)
      }
    }
  }

  /**
   * Reads one element of the prileTia list through obj(true). As in Cookie, the fragment is read
   * unconditionally, whatever the __typename value is.
   */
  public object LocalFlavor : Adapter<com.customer.fragment.PublicStoreInfo.LocalFlavor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.PublicStoreInfo.LocalFlavor {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Begin inline fragment
      reader.rewind()
      // OnStoreLocalFlavor has four required fields, so each prileTia element must carry cookie,
      // cookieId, endDate and startDate or this call throws.
      val tmp0__flavor = OnStoreLocalFlavor.fromJson(reader, adapterContext)
      // End inline fragment

      return com.customer.fragment.PublicStoreInfo.LocalFlavor(
          __typename = __typename!!,
          onStoreLocalFlavor = tmp0__flavor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.PublicStoreInfo.LocalFlavor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The seven OnStoreLocalFlavor keys follow __typename in the same JSON object; only the
      // cookie value becomes a nested object.
      OnStoreLocalFlavor.toJson(writer, adapterContext, value.onStoreLocalFlavor)
    }
  }

  /**
   * Holds the fields of the conditional fragment used by CurrentTestingItem. After the rewind its
   * loop starts at the first key of the object again; __typename is not in its list.
   */
  public object OnPublicCookieFlavor : Adapter<com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor> {
    val RESPONSE_NAMES: List<String> = listOf("cookieId", "aerialImage", "name",
        "featuredPartnerLogo")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor {
      var cookieId: String? = null

      var aerialImage: String? = null

      var name: String? = null

      var featuredPartnerLogo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cookieId is read with the non-null StringAdapter; its presence is enforced by `!!`
          // when the result is built.
          0 -> cookieId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> aerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> featuredPartnerLogo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: an object with only __typename and cookieId "c1" gives cookieId "c1" and three
      // null fields; without cookieId, `!!` throws NullPointerException.
      return com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor(
          cookieId = cookieId!!,
          aerialImage = aerialImage,
          name = name,
          featuredPartnerLogo = featuredPartnerLogo
      )
    }

    /**
     * All four keys are written every time, with null values emitted as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor) {
      writer.name("cookieId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)

      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)

      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
    }
  }

  /**
   * Same selection as OnPublicCookieFlavor minus cookieId. None of its fields is required, so a
   * missing key yields null instead of an exception, which is why Cookie always receives a
   * fragment object.
   */
  public object OnPublicCookieFlavor1 : Adapter<com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor1> {
    val RESPONSE_NAMES: List<String> = listOf("aerialImage", "name", "featuredPartnerLogo")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor1 {
      var aerialImage: String? = null

      var name: String? = null

      var featuredPartnerLogo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> aerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> featuredPartnerLogo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: an object holding only __typename gives OnPublicCookieFlavor1(aerialImage = null,
      // name = null, featuredPartnerLogo = null).
      return com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor1(
          aerialImage = aerialImage,
          name = name,
          featuredPartnerLogo = featuredPartnerLogo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.PublicStoreInfo.OnPublicCookieFlavor1) {
      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)

      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
    }
  }

  /**
   * Reads the fields of each LocalFlavor element after its rewind. Of its seven fields, cookie,
   * cookieId, endDate and startDate are required and the other three may be null.
   */
  public object OnStoreLocalFlavor : Adapter<com.customer.fragment.PublicStoreInfo.OnStoreLocalFlavor> {
    val RESPONSE_NAMES: List<String> = listOf("cookie", "cookieId", "endDate", "startDate",
        "tagImage", "tagName", "marketingType")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.PublicStoreInfo.OnStoreLocalFlavor {
      var cookie: com.customer.fragment.PublicStoreInfo.Cookie? = null

      var cookieId: String? = null

      var endDate: String? = null

      var startDate: String? = null

      // tagImage is typed Any? because NullableAnyAdapter returns whatever JSON value it finds
      // (map, list, string, number, boolean or null) without converting it to a model type.
      var tagImage: Any? = null

      var tagName: String? = null

      var marketingType: ProductModifierOptionOverrideMarketingType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested cookie object so Cookie.fromJson can rewind within it;
          // adapterContext is passed down rather than CustomScalarAdapters.Empty.
          0 -> cookie = Cookie.obj(true).fromJson(reader, adapterContext)
          1 -> cookieId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> endDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> startDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> tagImage = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> tagName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The nullable() wrapper turns a JSON null into a null marketingType before the enum
          // adapter is reached.
          6 -> marketingType =
              ProductModifierOptionOverrideMarketingType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: an element without endDate fails here with NullPointerException, even if every
      // other key is present.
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.PublicStoreInfo.OnStoreLocalFlavor) {
      writer.name("cookie")
      // The same obj(true) wrapper used for reading supplies the braces around the Cookie output,
      // so the cookie value is written as a nested JSON object.
      Cookie.obj(true).toJson(writer, adapterContext, value.cookie)

      writer.name("cookieId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)

      writer.name("endDate")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.endDate)

      writer.name("startDate")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.startDate)

      writer.name("tagImage")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.tagImage)

      writer.name("tagName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.tagName)

      writer.name("marketingType")
      ProductModifierOptionOverrideMarketingType_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.marketingType)
    }
  }

  /**
   * The root adapter for the fragment. Its nested adapters receive adapterContext, while plain
   * scalars and enums get CustomScalarAdapters.Empty.
   */
  public object PublicStoreInfo : Adapter<com.customer.fragment.PublicStoreInfo> {
    /**
     * 28 names, indices 0 to 27; branch n in fromJson assigns the n-th name, so an insertion here
     * shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("storeId", "name", "email", "phone", "state",
        "zip", "street", "city", "closures", "googleReviewLink", "yelpPage", "address", "latitude",
        "longitude", "currency", "curbsideEnabled", "deliveryDisabled", "carryoutDisabled", "slug",
        "storeHours", "timezone", "stripeRegion", "currentTestingItems", "prileTia",
        "openLate", "temporarilyClosed", "availableSources", "cateringMaximumVolumePerDay")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.PublicStoreInfo {
      var storeId: String? = null

      var name: String? = null

      var email: String? = null

      var phone: String? = null

      var state: String? = null

      var zip: String? = null

      var street: String? = null

      var city: String? = null

      // Both levels may be null: the whole list may be absent or null, and any single element may
      // also be null.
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

      // Unlike closures, the list may be null but its elements may not, matching
      // CurrentTestingItem.obj(true).list().nullable() below.
      var currentTestingItems: List<com.customer.fragment.PublicStoreInfo.CurrentTestingItem>? = null

      var prileTia: List<com.customer.fragment.PublicStoreInfo.LocalFlavor>? = null

      var openLate: Boolean? = null

      var temporarilyClosed: Boolean? = null

      var availableSources: List<SourceType>? = null

      var cateringMaximumVolumePerDay: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> storeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> email = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> phone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> state = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> zip = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> street = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> city = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Outer nullable() accepts a null list, inner nullable() accepts null elements, and
          // obj() without buffering suffices because Closure never rewinds. Example: [null,
          // {"eventDate": "x"}] gives a two-element list whose first entry is null.
          8 -> closures =
              Closure.obj().nullable().list().nullable().fromJson(reader,
              adapterContext)
          9 -> googleReviewLink = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> yelpPage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> address = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> latitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> longitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // No nullable() wrapper on the enum adapter; the field is also required through `!!`
          // when the result is built.
          14 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          15 -> curbsideEnabled = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> deliveryDisabled = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          17 -> carryoutDisabled = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          18 -> slug = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Buffered with obj(true) because StoreHours rewinds before handing the object to its
          // fragment adapter; the outer nullable() lets storeHours be null.
          19 -> storeHours = StoreHours.obj(true).nullable().fromJson(reader,
              adapterContext)
          20 -> timezone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          21 -> stripeRegion = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // adapterContext is passed through here instead of CustomScalarAdapters.Empty. CurrentTestingItem reads
          // adapterContext.adapterContext and its variables() to evaluate its fragment condition.
          22 ->
              currentTestingItems = CurrentTestingItem.obj(true).list().nullable().fromJson(reader, adapterContext)
          // Same wrapping as currentTestingItems: nullable list, non-null elements, and buffered
          // objects for LocalFlavor's rewind.
          23 -> prileTia = LocalFlavor.obj(true).list().nullable().fromJson(reader, adapterContext)
          24 -> openLate = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          25 -> temporarilyClosed = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Neither the list nor its elements pass through nullable(), and the list is also
          // required through `!!` below.
          26 -> availableSources = SourceType_ResponseAdapter.list().fromJson(reader,
              CustomScalarAdapters.Empty)
          27 -> cateringMaximumVolumePerDay = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Eight fields are required: storeId, currency, curbsideEnabled, deliveryDisabled,
      // carryoutDisabled, openLate, temporarilyClosed and availableSources. Arguments are
      // evaluated in order, so if both storeId and currency are missing, the exception comes from
      // storeId.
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

    /**
     * Writes all 28 keys in RESPONSE_NAMES order, with null optional values emitted as JSON null.
     * Each nested field uses the same wrapper chain as fromJson, so the output has the same
     * structure it reads.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.PublicStoreInfo) {
      writer.name("storeId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("email")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.phone)

      writer.name("state")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.state)

      writer.name("zip")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.zip)

      writer.name("street")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.street)

      writer.name("city")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)

      writer.name("closures")
      // Mirrors the read chain: a null list is written as JSON null, and null elements are written
      // as null entries inside the array.
      Closure.obj().nullable().list().nullable().toJson(writer,
          adapterContext, value.closures)

      writer.name("googleReviewLink")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.googleReviewLink)

      writer.name("yelpPage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.yelpPage)

      writer.name("address")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address)

      writer.name("latitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.latitude)

      writer.name("longitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.longitude)

      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)

      writer.name("curbsideEnabled")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.curbsideEnabled)

      writer.name("deliveryDisabled")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deliveryDisabled)

      writer.name("carryoutDisabled")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.carryoutDisabled)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.slug)

      writer.name("storeHours")
      // A null storeHours is written as JSON null; otherwise obj(true) wraps StoreHours output in
      // its own JSON object.
      StoreHours.obj(true).nullable().toJson(writer, adapterContext, value.storeHours)

      writer.name("timezone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.timezone)

      writer.name("stripeRegion")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.stripeRegion)

      writer.name("currentTestingItems")
      // Each item is written as its own object; an item whose fragment is null contributes only
      // its __typename.
      CurrentTestingItem.obj(true).list().nullable().toJson(writer, adapterContext, value.currentTestingItems)

      writer.name("prileTia")
      LocalFlavor.obj(true).list().nullable().toJson(writer, adapterContext, value.prileTia)

      writer.name("openLate")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.openLate)

      writer.name("temporarilyClosed")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.temporarilyClosed)

      writer.name("availableSources")
      // Written without a nullable() wrapper, matching the required non-null list in the model.
      SourceType_ResponseAdapter.list().toJson(writer, CustomScalarAdapters.Empty, value.availableSources)

      writer.name("cateringMaximumVolumePerDay")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cateringMaximumVolumePerDay)
    }
  }

  /**
   * Reads the storeHours object. After __typename it always rewinds and delegates the whole object
   * to MapStoreBusinessHoursImpl_ResponseAdapter.MapStoreBusinessHours, so this adapter is only
   * valid under the obj(true) wrapper its caller uses.
   */
  public object StoreHours : Adapter<com.customer.fragment.PublicStoreInfo.StoreHours> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.PublicStoreInfo.StoreHours {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Begin inline fragment
      reader.rewind()
      // The fragment adapter receives the rewound reader and the caller's adapterContext, and its
      // result is stored whatever the __typename value is.
      val tmp0_mapStoreBusinessHours = MapStoreBusinessHoursImpl_ResponseAdapter.MapStoreBusinessHours.fromJson(reader, adapterContext)
      // End inline fragment

      return com.customer.fragment.PublicStoreInfo.StoreHours(
          __typename = __typename!!,
          mapStoreBusinessHours = tmp0_mapStoreBusinessHours
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.PublicStoreInfo.StoreHours) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The fragment's output goes into the same object as __typename, written after it, with no
      // nested key of its own.
      MapStoreBusinessHoursImpl_ResponseAdapter.MapStoreBusinessHours.toJson(writer, adapterContext, value.mapStoreBusinessHours)
    }
  }
}
