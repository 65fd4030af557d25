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
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CustomerInformationFull_ResponseAdapter {
  public object Data : t_2<CustomerInformationFull.Data> {
    /**
     * The when branches match by position in this list. Reordering it without reordering the
     * branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer", "public")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerInformationFull.Data {
      var _customer: CustomerInformationFull.Customer? = null
      var _public: CustomerInformationFull.Public? = null

      while (true) {
        // Branch 0 is customer and branch 1 is public. Any other result ends the loop. A repeated
        // key overwrites the earlier value.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _customer = v_2.b(v_2.c(Customer,
              true)).fromJson(reader, adapterContext)
          1 -> _public = v_2.b(v_2.d(Public, false, 1, null)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }

      // Neither field is asserted, so a response with neither key still builds a Data, with both
      // fields null.
      return CustomerInformationFull.Data(
          customer = _customer,
          `public` = _public
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: CustomerInformationFull.Data,
      adapterContext: u_2,
    ) {
      writer.name("customer")
      v_2.b(v_2.c(Customer,
          true)).toJson(writer, value.customer, adapterContext)

      writer.name("public")
      v_2.b(v_2.d(Public, false, 1, null)).toJson(writer,
          value.`public`, adapterContext)
    }
  }

  public object Customer : t_2<CustomerInformationFull.Customer> {
    /**
     * Only these three keys are matched by the loop. brandAccounts is filled separately by the
     * fragment pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "customer", "recentOrderInfo")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerInformationFull.Customer {
      var __typename: String? = null
      var _customer: CustomerInformationFull.Customer1? = null
      var recentOrderInfo: CustomerInformationFull.RecentOrderInfo? = null
      var brandAccounts: BrandAccounts? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          // The nested object is also named "customer" but is parsed with Customer1, not with this
          // adapter.
          1 -> _customer = v_2.b(v_2.d(Customer1, false, 1, null)).fromJson(
              reader, adapterContext)
          2 -> recentOrderInfo = v_2.d(RecentOrderInfo, false, 1, null).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // reread the object for the fragment
      reader.y()
      // brandAccounts is not in RESPONSE_NAMES, so the loop never fills it. Only this fragment
      // call does, on a second pass over the same object, after the loop has consumed its own
      // keys.
      brandAccounts = BrandAccountsImpl_ResponseAdapter.BrandAccounts.fromJson(reader,
          adapterContext)
      // These assertions throw NullPointerException if __typename or recentOrderInfo was missing
      // from the response. customer is the only field here left unchecked, so it may be null.
      __typename!!

      recentOrderInfo!!

      return CustomerInformationFull.Customer(
          __typename = __typename,
          customer = _customer,
          recentOrderInfo = recentOrderInfo,
          brandAccounts = brandAccounts
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: CustomerInformationFull.Customer,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      writer.name("customer")
      v_2.b(v_2.d(Customer1, false, 1, null)).toJson(writer,
          value.customer, adapterContext)

      writer.name("recentOrderInfo")
      v_2.d(RecentOrderInfo, false, 1, null).toJson(writer, value.recentOrderInfo,
          adapterContext)

      // No writer.name call comes first, so the fragment's fields land in this same object beside
      // __typename, customer and recentOrderInfo. This mirrors how fromJson reads them back.
      BrandAccountsImpl_ResponseAdapter.BrandAccounts.toJson(writer, value.brandAccounts,
          adapterContext)
    }
  }

  public object Customer1 : t_2<CustomerInformationFull.Customer1> {
    /**
     * The spelling of "unrecievedGifts" must match the response key as written. Changing it here
     * alone would stop that field from being read, while toJson would still write the old name.
     */
    public val RESPONSE_NAMES: List<String> = listOf("birthday", "earnedLoyaltyStatus",
        "recentPickupInfo", "unrecievedGifts")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerInformationFull.Customer1 {
      var birthday: String? = null
      var earnedLoyaltyStatus: CustomerInformationFull.EarnedLoyaltyStatus? = null
      var recentPickupInfo: CustomerInformationFull.RecentPickupInfo? = null
      var unrecievedGifts: CustomerInformationFull.UnrecievedGifts? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> birthday = b_2.i.fromJson(reader, w_2.f)
          1 -> earnedLoyaltyStatus = v_2.d(EarnedLoyaltyStatus, false, 1, null).fromJson(reader,
              adapterContext)
          2 -> recentPickupInfo = v_2.b(v_2.c(RecentPickupInfo,
              true)).fromJson(reader, adapterContext)
          3 -> unrecievedGifts = v_2.b(v_2.d(UnrecievedGifts, false, 1, null)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // earnedLoyaltyStatus is the only required field of Customer1. birthday, recentPickupInfo
      // and unrecievedGifts stay null when their keys are absent.
      earnedLoyaltyStatus!!

      return CustomerInformationFull.Customer1(
          birthday = birthday,
          earnedLoyaltyStatus = earnedLoyaltyStatus,
          recentPickupInfo = recentPickupInfo,
          unrecievedGifts = unrecievedGifts
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: CustomerInformationFull.Customer1,
      adapterContext: u_2,
    ) {
      writer.name("birthday")
      b_2.i.toJson(writer, w_2.f, value.birthday)

      writer.name("earnedLoyaltyStatus")
      v_2.d(EarnedLoyaltyStatus, false, 1, null).toJson(writer,
          value.earnedLoyaltyStatus, adapterContext)

      writer.name("recentPickupInfo")
      v_2.b(v_2.c(RecentPickupInfo,
          true)).toJson(writer, value.recentPickupInfo, adapterContext)

      writer.name("unrecievedGifts")
      v_2.b(v_2.d(UnrecievedGifts, false, 1, null)).toJson(writer,
          value.unrecievedGifts, adapterContext)
    }
  }

  public object EarnedLoyaltyStatus : t_2<CustomerInformationFull.EarnedLoyaltyStatus> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerInformationFull.EarnedLoyaltyStatus {
      var status: List<CustomerInformationFull.Status>? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> status =
              v_2.a(v_2.c(Status,
              true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The check is only for null. An empty status list passes and builds an EarnedLoyaltyStatus
      // with no entries.
      status!!

      return CustomerInformationFull.EarnedLoyaltyStatus(
          status = status
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: CustomerInformationFull.EarnedLoyaltyStatus,
      adapterContext: u_2,
    ) {
      writer.name("status")
      v_2.a(v_2.c(Status,
          true)).b(writer, value.status, adapterContext)
    }
  }

  /**
   * Only __typename is read by name. Everything else in a Status comes from the TalsabexEarnedStatus
   * fragment pass.
   */
  public object Status : t_2<CustomerInformationFull.Status> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerInformationFull.Status {
      var __typename: String? = null
      var talsabexEarnedStatus: TalsabexEarnedStatus? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // reread the object for the fragment
      reader.y()
      // The fragment reads from the start of this object again, so it can see __typename and any
      // fields the loop did not match.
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
      writer: g_2,
      `value`: CustomerInformationFull.Status,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // The fragment writes its own field names, so they sit in the same object right after
      // __typename.
      TalsabexEarnedStatusImpl_ResponseAdapter.TalsabexEarnedStatus.toJson(writer,
          value.talsabexEarnedStatus, adapterContext)
    }
  }

  public object RecentPickupInfo : t_2<CustomerInformationFull.RecentPickupInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerInformationFull.RecentPickupInfo {
      var __typename: String? = null
      var name: String? = null
      var vehicleInfo: VehicleInfo? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          1 -> name = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // reread the object for the fragment
      reader.y()
      // vehicleInfo is not in RESPONSE_NAMES. Only this fragment pass fills it, and name stays
      // null if its key is absent.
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
      writer: g_2,
      `value`: CustomerInformationFull.RecentPickupInfo,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)

      VehicleInfoImpl_ResponseAdapter.VehicleInfo.toJson(writer, value.vehicleInfo,
          adapterContext)
    }
  }

  public object UnrecievedGifts : t_2<CustomerInformationFull.UnrecievedGifts> {
    public val RESPONSE_NAMES: List<String> = listOf("gifts", "cursor")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerInformationFull.UnrecievedGifts {
      var gifts: List<CustomerInformationFull.Gift>? = null
      var cursor: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> gifts = v_2.a(v_2.c(Gift, true)).fromJson(reader,
              adapterContext)
          1 -> cursor = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // gifts must be present but may be empty. cursor is optional and stays null when absent.
      gifts!!

      return CustomerInformationFull.UnrecievedGifts(
          gifts = gifts,
          cursor = cursor
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: CustomerInformationFull.UnrecievedGifts,
      adapterContext: u_2,
    ) {
      writer.name("gifts")
      v_2.a(v_2.c(Gift, true)).b(writer, value.gifts,
          adapterContext)

      writer.name("cursor")
      b_2.i.toJson(writer, w_2.f, value.cursor)
    }
  }

  /**
   * Like Status, a Gift reads only __typename directly. Recipient data comes from the
   * GiftRecipient fragment pass.
   */
  public object Gift : t_2<CustomerInformationFull.Gift> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerInformationFull.Gift {
      var __typename: String? = null
      var giftRecipient: GiftRecipient? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // reread the object for the fragment
      reader.y()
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
      writer: g_2,
      `value`: CustomerInformationFull.Gift,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, value.giftRecipient,
          adapterContext)
    }
  }

  public object RecentOrderInfo : t_2<CustomerInformationFull.RecentOrderInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("unfulfilled", "needsFeedback")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerInformationFull.RecentOrderInfo {
      var unfulfilled: CustomerInformationFull.Unfulfilled? = null
      var needsFeedback: CustomerInformationFull.NeedsFeedback? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> unfulfilled = v_2.b(v_2.c(Unfulfilled,
              true)).fromJson(reader, adapterContext)
          1 -> needsFeedback = v_2.b(v_2.c(NeedsFeedback,
              true)).fromJson(reader, adapterContext)
          else -> break
        }
      }

      // Both fields are optional. An object with neither key builds a RecentOrderInfo with
      // unfulfilled and needsFeedback both null.
      return CustomerInformationFull.RecentOrderInfo(
          unfulfilled = unfulfilled,
          needsFeedback = needsFeedback
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: CustomerInformationFull.RecentOrderInfo,
      adapterContext: u_2,
    ) {
      writer.name("unfulfilled")
      v_2.b(v_2.c(Unfulfilled, true)).toJson(writer,
          value.unfulfilled, adapterContext)

      writer.name("needsFeedback")
      v_2.b(v_2.c(NeedsFeedback, true)).toJson(writer,
          value.needsFeedback, adapterContext)
    }
  }

  /**
   * Unfulfilled and NeedsFeedback share the same shape. Each is __typename plus a ClientOrder
   * fragment read on a second pass.
   */
  public object Unfulfilled : t_2<CustomerInformationFull.Unfulfilled> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerInformationFull.Unfulfilled {
      var __typename: String? = null
      var clientOrder: ClientOrder? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // reread the object for the fragment
      reader.y()
      // clientOrder is filled only here. A change to the ClientOrder fragment adapter changes both
      // Unfulfilled and NeedsFeedback.
      clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader,
          adapterContext)
      __typename!!

      return CustomerInformationFull.Unfulfilled(
          __typename = __typename,
          clientOrder = clientOrder
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: CustomerInformationFull.Unfulfilled,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // This is written without a preceding name, so the order fields are merged into this object
      // after __typename.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder,
          adapterContext)
    }
  }

  public object NeedsFeedback : t_2<CustomerInformationFull.NeedsFeedback> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerInformationFull.NeedsFeedback {
      var __typename: String? = null
      var clientOrder: ClientOrder? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // reread the object for the fragment
      reader.y()
      clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader,
          adapterContext)
      __typename!!

      return CustomerInformationFull.NeedsFeedback(
          __typename = __typename,
          clientOrder = clientOrder
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: CustomerInformationFull.NeedsFeedback,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder,
          adapterContext)
    }
  }

  public object Public : t_2<CustomerInformationFull.Public> {
    public val RESPONSE_NAMES: List<String> = listOf("stripePublishableKey")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerInformationFull.Public {
      var stripePublishableKey: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> stripePublishableKey =
              b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Throws if stripePublishableKey is absent, so a Public is never built without it.
      stripePublishableKey!!

      return CustomerInformationFull.Public(
          stripePublishableKey = stripePublishableKey
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: CustomerInformationFull.Public,
      adapterContext: u_2,
    ) {
      writer.name("stripePublishableKey")
      b_2.a.toJson(writer, w_2.f,
          value.stripePublishableKey)
    }
  }
}
