/*
 * Converts the JSON response of the CustomerInformationFull operation to and from its Kotlin data
 * classes, with one Adapter object per nested selection. Data is the entry point: its fromJson
 * walks the customer and public objects and hands each nested object to the matching adapter here,
 * wrapped by obj() and, where the field may be null, by nullable(). Adapters whose type also
 * carries a fragment read their own named fields first, then rewind the reader and let the
 * fragment's adapter read the same object again; each such adapter is reached here only through
 * obj(true), which buffers the object so the rewind can work. Required fields are checked with !!
 * after the read loop, so a missing one throws instead of producing a half-built object. toJson
 * mirrors fromJson, writing the named fields and then letting the fragment adapter add its fields
 * to the same object.
 */
package com.pos.adapter

import com.pos.CustomerInformationFull
import com.pos.fragment.BrandAccounts
import com.pos.fragment.BrandAccountsImpl_ResponseAdapter
import com.pos.fragment.ClientOrder
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import com.pos.fragment.TalsabexEarnedStatus
import com.pos.fragment.TalsabexEarnedStatusImpl_ResponseAdapter
import com.pos.fragment.GiftRecipient
import com.pos.fragment.GiftRecipientImpl_ResponseAdapter
import com.pos.fragment.VehicleInfo
import com.pos.fragment.VehicleInfoImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CustomerInformationFull_ResponseAdapter {
  public object Data : Adapter<CustomerInformationFull.Data> {
    /**
     * The index of each name in this list is the branch number in fromJson, so reordering or
     * inserting a name means renumbering the when branches to match; the same holds for every
     * RESPONSE_NAMES below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer", "public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationFull.Data {
      var _customer: CustomerInformationFull.Customer? = null
      var _public: CustomerInformationFull.Public? = null

      // Each pass asks selectName for the next key found in RESPONSE_NAMES and gets its index, so
      // keys may arrive in any order; the else branch ends the loop once no listed key remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the customer object so Customer.fromJson can rewind it for the
          // BrandAccounts fragment; nullable() lets a JSON null yield a null customer.
          0 -> _customer = Customer.obj(true).nullable().fromJson(reader, adapterContext)
          // Public never rewinds, so it is read straight from the stream without buffering.
          1 -> _public = Public.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }

      // Neither field is checked for null, so a response with neither key yields Data(customer =
      // null, public = null).
      return CustomerInformationFull.Data(
          customer = _customer,
          `public` = _public
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationFull.Data,
    ) {
      // Both keys are always written, with a JSON null when the value is null, so a round trip
      // turns an absent field into an explicit null.
      writer.name("customer")
      Customer.obj(true).nullable().toJson(writer, adapterContext, value.customer)

      writer.name("public")
      Public.obj().nullable().toJson(writer,
          adapterContext, value.`public`)
    }
  }

  /**
   * Reads a customer in two passes: first its named fields, then the whole object again for the
   * BrandAccounts fragment.
   */
  public object Customer : Adapter<CustomerInformationFull.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "customer", "recentOrderInfo")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationFull.Customer {
      var __typename: String? = null
      var _customer: CustomerInformationFull.Customer1? = null
      var recentOrderInfo: CustomerInformationFull.RecentOrderInfo? = null
      // Filled only by the second pass after the rewind, never by the name loop.
      var brandAccounts: BrandAccounts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Built-in string adapters need no custom scalar mappings, so they get
          // CustomScalarAdapters.Empty instead of adapterContext.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The nested customer key is decoded by Customer1, a different adapter from this one.
          1 -> _customer = Customer1.obj().nullable().fromJson(
              reader, adapterContext)
          // recentOrderInfo has no nullable() wrapper, so its value must be a JSON object.
          2 -> recentOrderInfo = RecentOrderInfo.obj().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // reread the object for the fragment
      reader.rewind()
      // The rewind above depends on Data reaching this adapter through obj(true); without that
      // buffering the fragment pass could not see the same keys again.
      brandAccounts = BrandAccountsImpl_ResponseAdapter.BrandAccounts.fromJson(reader,
          adapterContext)
      // These bare !! expressions throw NullPointerException when a required key was missing and
      // smart-cast the locals to non-null for the constructor below; __typename and
      // recentOrderInfo are required, while customer may stay null.
      __typename!!

      recentOrderInfo!!

      return CustomerInformationFull.Customer(
          __typename = __typename,
          customer = _customer,
          recentOrderInfo = recentOrderInfo,
          brandAccounts = brandAccounts
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order and then the fragment's fields; the braces of the
     * object come from the obj() wrapper around this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationFull.Customer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      writer.name("customer")
      Customer1.obj().nullable().toJson(writer,
          adapterContext, value.customer)

      writer.name("recentOrderInfo")
      RecentOrderInfo.obj().toJson(writer, adapterContext,
          value.recentOrderInfo)

      // No name is written before this call: the fragment's fields go into the same customer
      // object rather than under a key of their own, which is how fromJson reads them back.
      BrandAccountsImpl_ResponseAdapter.BrandAccounts.toJson(writer, adapterContext,
          value.brandAccounts)
    }
  }

  /**
   * Holds the fields of the nested customer object; it has no fragment, so one pass is enough and
   * Customer reads it with obj() and no buffering.
   */
  public object Customer1 : Adapter<CustomerInformationFull.Customer1> {
    public val RESPONSE_NAMES: List<String> = listOf("birthday", "earnedLoyaltyStatus",
        "recentPickupInfo", "unrecievedGifts")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationFull.Customer1 {
      var birthday: String? = null
      var earnedLoyaltyStatus: CustomerInformationFull.EarnedLoyaltyStatus? = null
      var recentPickupInfo: CustomerInformationFull.RecentPickupInfo? = null
      var unrecievedGifts: CustomerInformationFull.UnrecievedGifts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null birthday, the same result as an absent key.
          0 -> birthday = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> earnedLoyaltyStatus = EarnedLoyaltyStatus.obj().fromJson(reader,
              adapterContext)
          // obj(true) is required because RecentPickupInfo rewinds for its VehicleInfo fragment.
          2 -> recentPickupInfo = RecentPickupInfo.obj(true).nullable().fromJson(reader, adapterContext)
          3 -> unrecievedGifts = UnrecievedGifts.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // Only earnedLoyaltyStatus is required here; for example, an object holding just "birthday":
      // null throws at this check.
      earnedLoyaltyStatus!!

      return CustomerInformationFull.Customer1(
          birthday = birthday,
          earnedLoyaltyStatus = earnedLoyaltyStatus,
          recentPickupInfo = recentPickupInfo,
          unrecievedGifts = unrecievedGifts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationFull.Customer1,
    ) {
      writer.name("birthday")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.birthday)

      writer.name("earnedLoyaltyStatus")
      EarnedLoyaltyStatus.obj().toJson(writer,
          adapterContext, value.earnedLoyaltyStatus)

      writer.name("recentPickupInfo")
      RecentPickupInfo.obj(true).nullable().toJson(writer, adapterContext, value.recentPickupInfo)

      writer.name("unrecievedGifts")
      UnrecievedGifts.obj().nullable().toJson(writer,
          adapterContext, value.unrecievedGifts)
    }
  }

  public object EarnedLoyaltyStatus : Adapter<CustomerInformationFull.EarnedLoyaltyStatus> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationFull.EarnedLoyaltyStatus {
      var status: List<CustomerInformationFull.Status>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its elements may be null, while an empty array gives an empty
          // list; each element is buffered because Status rewinds for its fragment.
          0 -> status =
              Status.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Throws when the status key was absent.
      status!!

      return CustomerInformationFull.EarnedLoyaltyStatus(
          status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationFull.EarnedLoyaltyStatus,
    ) {
      writer.name("status")
      Status.obj(true).list().toJson(writer, adapterContext, value.status)
    }
  }

  /**
   * Only __typename is read by name. Everything else in a Status comes from the TalsabexEarnedStatus
   * fragment pass.
   */
  public object Status : Adapter<CustomerInformationFull.Status> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationFull.Status {
      var __typename: String? = null
      var talsabexEarnedStatus: TalsabexEarnedStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // reread the object for the fragment
      reader.rewind()
      talsabexEarnedStatus =
          TalsabexEarnedStatusImpl_ResponseAdapter.TalsabexEarnedStatus.fromJson(reader,
          adapterContext)
      __typename!!

      return CustomerInformationFull.Status(
          __typename = __typename,
          talsabexEarnedStatus = talsabexEarnedStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationFull.Status,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The fragment's fields follow __typename in the same object, so fromJson can find both
      // within one object.
      TalsabexEarnedStatusImpl_ResponseAdapter.TalsabexEarnedStatus.toJson(writer,
          adapterContext, value.talsabexEarnedStatus)
    }
  }

  /**
   * Carries a pickup's __typename and name plus the VehicleInfo fragment, which is read in a
   * second pass over the same object.
   */
  public object RecentPickupInfo : Adapter<CustomerInformationFull.RecentPickupInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationFull.RecentPickupInfo {
      var __typename: String? = null
      var name: String? = null
      var vehicleInfo: VehicleInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // name is nullable and is not checked after the loop; only __typename is.
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // reread the object for the fragment
      reader.rewind()
      vehicleInfo = VehicleInfoImpl_ResponseAdapter.VehicleInfo.fromJson(reader,
          adapterContext)
      __typename!!

      return CustomerInformationFull.RecentPickupInfo(
          __typename = __typename,
          name = name,
          vehicleInfo = vehicleInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationFull.RecentPickupInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      // As in Customer.toJson, the fragment writes into the current object with no key of its own.
      VehicleInfoImpl_ResponseAdapter.VehicleInfo.toJson(writer, adapterContext,
          value.vehicleInfo)
    }
  }

  /**
   * Holds a required gifts list and an optional cursor string; no fragment is involved, so
   * UnrecievedGifts is read with obj() and no buffering.
   */
  public object UnrecievedGifts : Adapter<CustomerInformationFull.UnrecievedGifts> {
    public val RESPONSE_NAMES: List<String> = listOf("gifts", "cursor")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationFull.UnrecievedGifts {
      var gifts: List<CustomerInformationFull.Gift>? = null
      var cursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each gift is buffered because Gift rewinds for GiftRecipient; neither the list nor any
          // element may be null.
          0 -> gifts = Gift.obj(true).list().fromJson(reader,
              adapterContext)
          1 -> cursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A response that omits gifts throws here even when cursor is present.
      gifts!!

      return CustomerInformationFull.UnrecievedGifts(
          gifts = gifts,
          cursor = cursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationFull.UnrecievedGifts,
    ) {
      writer.name("gifts")
      Gift.obj(true).list().toJson(writer, adapterContext,
          value.gifts)

      writer.name("cursor")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cursor)
    }
  }

  /**
   * Same two-pass shape as Status, with GiftRecipient as the fragment read after the rewind.
   */
  public object Gift : Adapter<CustomerInformationFull.Gift> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationFull.Gift {
      var __typename: String? = null
      var giftRecipient: GiftRecipient? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // reread the object for the fragment
      reader.rewind()
      giftRecipient =
          GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader,
          adapterContext)
      __typename!!

      return CustomerInformationFull.Gift(
          __typename = __typename,
          giftRecipient = giftRecipient
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationFull.Gift,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, adapterContext,
          value.giftRecipient)
    }
  }

  /**
   * Groups two optional orders; neither is checked, so an object holding neither key yields
   * RecentOrderInfo(unfulfilled = null, needsFeedback = null).
   */
  public object RecentOrderInfo : Adapter<CustomerInformationFull.RecentOrderInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("unfulfilled", "needsFeedback")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationFull.RecentOrderInfo {
      var unfulfilled: CustomerInformationFull.Unfulfilled? = null
      var needsFeedback: CustomerInformationFull.NeedsFeedback? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both order kinds read ClientOrder as their fragment after a rewind, so both are
          // reached through obj(true).
          0 -> unfulfilled = Unfulfilled.obj(true).nullable().fromJson(reader, adapterContext)
          1 -> needsFeedback = NeedsFeedback.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return CustomerInformationFull.RecentOrderInfo(
          unfulfilled = unfulfilled,
          needsFeedback = needsFeedback
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationFull.RecentOrderInfo,
    ) {
      writer.name("unfulfilled")
      Unfulfilled.obj(true).nullable().toJson(writer,
          adapterContext, value.unfulfilled)

      writer.name("needsFeedback")
      NeedsFeedback.obj(true).nullable().toJson(writer,
          adapterContext, value.needsFeedback)
    }
  }

  /**
   * Unfulfilled and NeedsFeedback have the same body and differ only in the Kotlin type they
   * build; a change to one usually has to be made in both.
   */
  public object Unfulfilled : Adapter<CustomerInformationFull.Unfulfilled> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationFull.Unfulfilled {
      var __typename: String? = null
      var clientOrder: ClientOrder? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // reread the object for the fragment
      reader.rewind()
      clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader,
          adapterContext)
      __typename!!

      return CustomerInformationFull.Unfulfilled(
          __typename = __typename,
          clientOrder = clientOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationFull.Unfulfilled,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext,
          value.clientOrder)
    }
  }

  public object NeedsFeedback : Adapter<CustomerInformationFull.NeedsFeedback> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationFull.NeedsFeedback {
      var __typename: String? = null
      var clientOrder: ClientOrder? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // reread the object for the fragment
      reader.rewind()
      clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader,
          adapterContext)
      __typename!!

      return CustomerInformationFull.NeedsFeedback(
          __typename = __typename,
          clientOrder = clientOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationFull.NeedsFeedback,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext,
          value.clientOrder)
    }
  }

  /**
   * The public object has no fragment, so Data reads it with obj() and no buffering.
   */
  public object Public : Adapter<CustomerInformationFull.Public> {
    public val RESPONSE_NAMES: List<String> = listOf("stripePublishableKey")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationFull.Public {
      var stripePublishableKey: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> stripePublishableKey =
              StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing stripePublishableKey key fails at this check, so Public can never be built
      // without it.
      stripePublishableKey!!

      return CustomerInformationFull.Public(
          stripePublishableKey = stripePublishableKey
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationFull.Public,
    ) {
      writer.name("stripePublishableKey")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.stripePublishableKey)
    }
  }
}
