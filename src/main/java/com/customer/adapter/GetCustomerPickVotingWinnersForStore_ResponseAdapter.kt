/*
 * Converts the JSON response of the GetCustomerPickVotingWinnersForStore query into its nested
 * result classes and back. Data reads the root and hands menuItemVoting to MenuItemVoting, which
 * reads a nullable list of winners through the GetCustomerPickVotingWinnersForStore adapter. Each
 * winner passes its voting window to MenuItemVoting1 and its leading item to LeadingMenuItem.
 * LeadingMenuItem reads __typename first, then rewinds the buffered object so OnPublicCookieFlavor
 * can read the fragment fields from that same object. Every fromJson loops on selectName against
 * its RESPONSE_NAMES and builds the result once the loop ends, and most toJson methods write their
 * keys in that same list order.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter as JsonAdapter

object GetCustomerPickVotingWinnersForStore_ResponseAdapter {
  object Data : JsonAdapter<com.customer.GetCustomerPickVotingWinnersForStore.Data> {
    /**
     * The position of a name in this list is the number selectName returns, so entry 0 maps to the
     * `0 ->` branch below; adding a field means adding a name here and a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("menuItemVoting")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.GetCustomerPickVotingWinnersForStore.Data {
      var menuItemVoting: com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVoting? = null
      while (true) {
        // selectName matches the next key against RESPONSE_NAMES, and any result other than a
        // listed index ends the loop, after which the collected values are returned.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around MenuItemVoting.fromJson, and
          // nullable() turns a JSON null into a null field.
          0 -> menuItemVoting =
              MenuItemVoting.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // If the key never appeared, menuItemVoting is still null here, and Data accepts that.
      return com.customer.GetCustomerPickVotingWinnersForStore.Data(
        menuItemVoting = menuItemVoting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.GetCustomerPickVotingWinnersForStore.Data
    ) {
      writer.name("menuItemVoting")
      MenuItemVoting.obj().nullable().toJson(writer,
          adapterContext, value.menuItemVoting)
    }
  }

  object MenuItemVoting : JsonAdapter<com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVoting> {
    val RESPONSE_NAMES: List<String> = listOf("getCustomerPickVotingWinnersForStore")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVoting {
      var getCustomerPickVotingWinnersForStore: List<com.customer.GetCustomerPickVotingWinnersForStore.Winner>? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads inside out: each list element is an object read by the winner adapter,
          // list() keeps the elements in order, and nullable() allows the whole list to be null;
          // an empty JSON array gives an empty list.
          0 ->
              getCustomerPickVotingWinnersForStore =
              GetCustomerPickVotingWinnersForStore.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVoting(
        getCustomerPickVotingWinnersForStore = getCustomerPickVotingWinnersForStore
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVoting
    ) {
      // No beginObject call is made here, because Data.toJson reaches this method through obj(),
      // which opens and closes the object around these writes.
      writer.name("getCustomerPickVotingWinnersForStore")
      GetCustomerPickVotingWinnersForStore.obj().list().nullable().toJson(writer, adapterContext, value.getCustomerPickVotingWinnersForStore)
    }
  }

  object GetCustomerPickVotingWinnersForStore :
      Adapter<com.customer.GetCustomerPickVotingWinnersForStore.Winner> {
    val RESPONSE_NAMES: List<String> = listOf("leadingMenuItemVotes", "leadingMenuItem",
        "menuItemVoting")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.GetCustomerPickVotingWinnersForStore.Winner {
      // The locals start as null so that a key missing from the response can be detected when the
      // result is built.
      var leadingMenuItemVotes: Int? = null
      var leadingMenuItem: com.customer.GetCustomerPickVotingWinnersForStore.LeadingMenuItem? = null
      var menuItemVoting: com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVotingDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Int is a built-in type, so CustomScalarAdapters.Empty is passed instead of
          // adapterContext.
          0 -> leadingMenuItemVotes = NullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // obj(true) buffers the object, which lets LeadingMenuItem.fromJson call reader.rewind()
          // and read the same object twice.
          1 -> leadingMenuItem = LeadingMenuItem.obj(true).nullable().fromJson(reader, adapterContext)
          2 -> menuItemVoting = MenuItemVoting1.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // menuItemVoting is required: if its key is missing, the !! throws NullPointerException,
      // while missing votes or a missing leading item stay null.
      return com.customer.GetCustomerPickVotingWinnersForStore.Winner(
        leadingMenuItemVotes = leadingMenuItemVotes,
        leadingMenuItem = leadingMenuItem,
        menuItemVoting = menuItemVoting!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.GetCustomerPickVotingWinnersForStore.Winner
    ) {
      writer.name("leadingMenuItemVotes")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.leadingMenuItemVotes)

      writer.name("leadingMenuItem")
      LeadingMenuItem.obj(true).nullable().toJson(writer,
          adapterContext, value.leadingMenuItem)
      writer.name("menuItemVoting")
      // This is not wrapped in nullable(), matching the non-null menuItemVoting field.
      MenuItemVoting1.obj().toJson(writer, adapterContext, value.menuItemVoting)
    }
  }

  object MenuItemVoting1 : Adapter<com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVotingDetails> {
    val RESPONSE_NAMES: List<String> = listOf("openDate", "closeDate", "menuItemVotingId",
        "storeId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVotingDetails {
      var openDate: Any? = null
      var closeDate: Any? = null
      var menuItemVotingId: String? = null
      var storeId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // openDate and closeDate go through AnyAdapter, so they are kept as untyped values
          // rather than parsed into a specific type.
          0 -> openDate = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> closeDate = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> menuItemVotingId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> storeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // All four fields are required; for example, a response without storeId reaches storeId!!
      // and throws NullPointerException even when the other three keys were read.
      return com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVotingDetails(
        openDate = openDate!!,
        closeDate = closeDate!!,
        menuItemVotingId = menuItemVotingId!!,
        storeId = storeId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.GetCustomerPickVotingWinnersForStore.MenuItemVotingDetails
    ) {
      writer.name("openDate")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.openDate)
      writer.name("closeDate")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.closeDate)
      writer.name("menuItemVotingId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemVotingId)
      writer.name("storeId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
    }
  }

  object LeadingMenuItem : JsonAdapter<com.customer.GetCustomerPickVotingWinnersForStore.LeadingMenuItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.GetCustomerPickVotingWinnersForStore.LeadingMenuItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is selected on this pass; the fragment fields are read on the second
          // pass after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The typename decides which fragment applies, so its absence is treated as an error rather
      // than as a null.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The fragment fields are read again from the start, only when the typename matches
      val onPublicCookieFlavor = if (possibleTypes("PublicCookieFlavor").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
        // Rewinding works only because the enclosing adapter was built with obj(true). For
        // example, __typename "PublicCookieFlavor" makes the evaluation true and the same keys are
        // read again by OnPublicCookieFlavor, while any other typename leaves onPublicCookieFlavor
        // null.
        reader.rewind()
        OnPublicCookieFlavor.fromJson(reader, adapterContext)
      } else {
        null
      }

      return com.customer.GetCustomerPickVotingWinnersForStore.LeadingMenuItem(
        __typename = __typename,
        onPublicCookieFlavor = onPublicCookieFlavor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.GetCustomerPickVotingWinnersForStore.LeadingMenuItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment fields are written into the same object right after __typename, without a
      // nested object, which gives the flat shape that fromJson reads back.
      if (value.onPublicCookieFlavor != null) {
        OnPublicCookieFlavor.toJson(writer, adapterContext, value.onPublicCookieFlavor)
      }
    }
  }

  object OnPublicCookieFlavor :
      JsonAdapter<com.customer.GetCustomerPickVotingWinnersForStore.OnPublicCookieFlavor> {
    val RESPONSE_NAMES: List<String> = listOf("customerPickRunDate", "aerialImage",
        "newAerialImage", "featuredPartnerLogo", "name", "backgroundColor", "doNotFlipImage",
        "cookieId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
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
          // customerPickRunDate and backgroundColor are taken as untyped values, and a JSON null
          // is allowed for them.
          0 -> customerPickRunDate = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> aerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> newAerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> featuredPartnerLogo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> backgroundColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> doNotFlipImage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // cookieId is the only non-nullable field in this fragment, so it uses StringAdapter and
          // is checked with !! when the result is built.
          7 -> cookieId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing cookieId throws NullPointerException here, while any other missing key leaves
      // its field null.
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.GetCustomerPickVotingWinnersForStore.OnPublicCookieFlavor
    ) {
      // All eight keys are written even when their values are null, in RESPONSE_NAMES order.
      writer.name("customerPickRunDate")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerPickRunDate)
      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)
      writer.name("newAerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newAerialImage)
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("backgroundColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.backgroundColor)
      writer.name("doNotFlipImage")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.doNotFlipImage)
      writer.name("cookieId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
    }
  }
}
