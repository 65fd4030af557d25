package com.customer.adapter

import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.FragmentTypeMatcher
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Reads and writes the response tree of GetCustomerPickVotingWinnersForStore with one adapter per
 * nested object, each filling local fields by position in its RESPONSE_NAMES.
 */
object GetCustomerPickVotingWinnersForStore_ResponseAdapter {
  object Data : JsonAdapter<com.customer.GetCustomerPickVotingWinnersForStore.Data> {
    /**
     * Each name's position is the branch index in fromJson, so reordering this list without the
     * when branches puts values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("menuItemVoting")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.GetCustomerPickVotingWinnersForStore.Data {
      var menuItemVoting: com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVoting? = null
      // Any selectName result not listed below ends the loop, and a field that never arrives stays
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing menuItemVoting yields Data without it instead of failing.
          0 -> menuItemVoting =
              ResponseAdapters.nullable(ResponseAdapters.obj(MenuItemVoting)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.customer.GetCustomerPickVotingWinnersForStore.Data(
        menuItemVoting = menuItemVoting
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.GetCustomerPickVotingWinnersForStore.Data,
      adapterContext: AdapterContext
    ) {
      // The key is always written, even when the value is null, so the output always has the same
      // keys.
      writer.name("menuItemVoting")
      ResponseAdapters.nullable(ResponseAdapters.obj(MenuItemVoting)).toJson(writer,
          value.menuItemVoting, adapterContext)
    }
  }

  object MenuItemVoting : JsonAdapter<com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVoting> {
    val RESPONSE_NAMES: List<String> = listOf("getCustomerPickVotingWinnersForStore")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVoting {
      var getCustomerPickVotingWinnersForStore: List<com.customer.GetCustomerPickVotingWinnersForStore.GetCustomerPickVotingWinnersForStore_2>? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Null and a missing key both leave the list null; every element present must parse as a
          // full winner object.
          0 ->
              getCustomerPickVotingWinnersForStore =
              ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(GetCustomerPickVotingWinnersForStore))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVoting(
        getCustomerPickVotingWinnersForStore = getCustomerPickVotingWinnersForStore
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVoting,
      adapterContext: AdapterContext
    ) {
      writer.name("getCustomerPickVotingWinnersForStore")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(GetCustomerPickVotingWinnersForStore))).toJson(writer, value.getCustomerPickVotingWinnersForStore, adapterContext)
    }
  }

  object GetCustomerPickVotingWinnersForStore :
      JsonAdapter<com.customer.GetCustomerPickVotingWinnersForStore.GetCustomerPickVotingWinnersForStore_2> {
    /**
     * The order must match the when branches 0, 1 and 2 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("leadingMenuItemVotes", "leadingMenuItem",
        "menuItemVoting")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.GetCustomerPickVotingWinnersForStore.GetCustomerPickVotingWinnersForStore_2 {
      var leadingMenuItemVotes: Int? = null
      var leadingMenuItem: com.customer.GetCustomerPickVotingWinnersForStore.LeadingMenuItem? = null
      var menuItemVoting: com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVoting1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The vote count may be null or absent, and no zero default is applied.
          0 -> leadingMenuItemVotes = ScalarAdapters.NullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.f)
          1 -> leadingMenuItem = ResponseAdapters.nullable(ResponseAdapters.obj(LeadingMenuItem,
              true)).fromJson(reader, adapterContext)
          // Unlike the other fields, this one has no nullable wrapper, because the winner requires
          // it.
          2 -> menuItemVoting = ResponseAdapters.obj(MenuItemVoting1).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If menuItemVoting never arrived, the !! throws NullPointerException and the whole response
      // fails to parse.
      return com.customer.GetCustomerPickVotingWinnersForStore.GetCustomerPickVotingWinnersForStore_2(
        leadingMenuItemVotes = leadingMenuItemVotes,
        leadingMenuItem = leadingMenuItem,
        menuItemVoting = menuItemVoting!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.GetCustomerPickVotingWinnersForStore.GetCustomerPickVotingWinnersForStore_2,
      adapterContext: AdapterContext
    ) {
      // Keys are written in RESPONSE_NAMES order, so this adapter's fromJson can read the output
      // back.
      writer.name("leadingMenuItemVotes")
      ScalarAdapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.f, value.leadingMenuItemVotes)

      writer.name("leadingMenuItem")
      ResponseAdapters.nullable(ResponseAdapters.obj(LeadingMenuItem, true)).toJson(writer,
          value.leadingMenuItem, adapterContext)
      writer.name("menuItemVoting")
      ResponseAdapters.obj(MenuItemVoting1).toJson(writer, value.menuItemVoting, adapterContext)
    }
  }

  object MenuItemVoting1 : JsonAdapter<com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVoting1> {
    /**
     * All four fields are required, and any one that is missing makes the constructor below throw
     * NullPointerException.
     */
    val RESPONSE_NAMES: List<String> = listOf("openDate", "closeDate", "menuItemVotingId",
        "storeId")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVoting1 {
      // Both dates stay untyped values from AnyAdapter, and nothing here parses them into date
      // types.
      var openDate: Any? = null
      var closeDate: Any? = null
      var menuItemVotingId: String? = null
      var storeId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> openDate = ScalarAdapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.f)
          1 -> closeDate = ScalarAdapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.f)
          2 -> menuItemVotingId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.f)
          3 -> storeId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.f)
          else -> break
        }
      }
      return com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVoting1(
        openDate = openDate!!,
        closeDate = closeDate!!,
        menuItemVotingId = menuItemVotingId!!,
        storeId = storeId!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVoting1,
      adapterContext: AdapterContext
    ) {
      writer.name("openDate")
      ScalarAdapters.AnyAdapter.toJson(writer, CustomScalarAdapters.f, value.openDate)
      writer.name("closeDate")
      ScalarAdapters.AnyAdapter.toJson(writer, CustomScalarAdapters.f, value.closeDate)
      writer.name("menuItemVotingId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.f, value.menuItemVotingId)
      writer.name("storeId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.f, value.storeId)
    }
  }

  object LeadingMenuItem : JsonAdapter<com.customer.GetCustomerPickVotingWinnersForStore.LeadingMenuItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.GetCustomerPickVotingWinnersForStore.LeadingMenuItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.f)
          else -> break
        }
      }
      // Without a typename the fragment cannot be matched, so the whole item is rejected.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The fragment fields are read again from the start, only when the typename matches
      val onPublicCookieFlavor = if (FragmentTypeMatcher.evaluate(FragmentTypeMatcher.possibleTypes("PublicCookieFlavor"), adapterContext.b, __typename, adapterContext.c, null)) {
        reader.rewind()
        OnPublicCookieFlavor.fromJson(reader, adapterContext)
      } else {
        // When the matcher rejects the typename, only __typename is kept and the fragment stays
        // null.
        null
      }

      return com.customer.GetCustomerPickVotingWinnersForStore.LeadingMenuItem(
        __typename = __typename,
        onPublicCookieFlavor = onPublicCookieFlavor
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.GetCustomerPickVotingWinnersForStore.LeadingMenuItem,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.f, value.__typename)
      // Fragment fields go into the same object right after __typename, the flat layout that
      // fromJson rewinds over.
      if (value.onPublicCookieFlavor != null) {
        OnPublicCookieFlavor.toJson(writer, value.onPublicCookieFlavor, adapterContext)
      }
    }
  }

  object OnPublicCookieFlavor :
      JsonAdapter<com.customer.GetCustomerPickVotingWinnersForStore.OnPublicCookieFlavor> {
    /**
     * Only cookieId is required, and the other seven fields may be null or absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("customerPickRunDate", "aerialImage",
        "newAerialImage", "featuredPartnerLogo", "name", "backgroundColor", "doNotFlipImage",
        "cookieId")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.GetCustomerPickVotingWinnersForStore.OnPublicCookieFlavor {
      var customerPickRunDate: Any? = null
      var aerialImage: String? = null
      var newAerialImage: String? = null
      var featuredPartnerLogo: String? = null
      var name: String? = null
      var backgroundColor: Any? = null
      var doNotFlipImage: Boolean? = null
      var cookieId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customerPickRunDate = ScalarAdapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.f)
          1 -> aerialImage = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.f)
          2 -> newAerialImage = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.f)
          3 -> featuredPartnerLogo = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.f)
          4 -> name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.f)
          5 -> backgroundColor = ScalarAdapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.f)
          6 -> doNotFlipImage = ScalarAdapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.f)
          // cookieId uses the non-null StringAdapter and the !! below, so a flavor without it
          // fails the whole item.
          7 -> cookieId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.f)
          else -> break
        }
      }
      return com.customer.GetCustomerPickVotingWinnersForStore.OnPublicCookieFlavor(
        customerPickRunDate = customerPickRunDate,
        aerialImage = aerialImage,
        newAerialImage = newAerialImage,
        featuredPartnerLogo = featuredPartnerLogo,
        name = name,
        backgroundColor = backgroundColor,
        doNotFlipImage = doNotFlipImage,
        cookieId = cookieId!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.GetCustomerPickVotingWinnersForStore.OnPublicCookieFlavor,
      adapterContext: AdapterContext
    ) {
      writer.name("customerPickRunDate")
      ScalarAdapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.f, value.customerPickRunDate)
      writer.name("aerialImage")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.f, value.aerialImage)
      writer.name("newAerialImage")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.f, value.newAerialImage)
      writer.name("featuredPartnerLogo")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.f, value.featuredPartnerLogo)
      writer.name("name")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.f, value.name)
      writer.name("backgroundColor")
      ScalarAdapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.f, value.backgroundColor)
      writer.name("doNotFlipImage")
      ScalarAdapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.f, value.doNotFlipImage)
      writer.name("cookieId")
      // cookieId is written without a null branch because the model requires it.
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.f, value.cookieId)
    }
  }
}
