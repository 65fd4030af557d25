package com.pos.adapter

import api.AdapterContext
import api.CustomScalarAdapters
import api.JsonAdapter
import api.list
import api.nullable
import api.nullableStringAdapter
import api.obj
import api.stringAdapter
import com.pos.CustomerInformationOnResume
import com.pos.fragment.BrandAccounts
import com.pos.fragment.BrandAccountsImpl_ResponseAdapter
import com.pos.fragment.ClientOrder
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import com.pos.fragment.GiftRecipient
import com.pos.fragment.GiftRecipientImpl_ResponseAdapter
import json.JsonReader
import json.JsonWriter

/**
 * Adapters for the CustomerInformationOnResume response tree. Each fromJson reads fields until
 * selectName returns an index with no branch. The order of RESPONSE_NAMES must match the branch
 * numbers, or values land in the wrong fields.
 */
object CustomerInformationOnResume_ResponseAdapter {
  object Data : JsonAdapter<CustomerInformationOnResume.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): CustomerInformationOnResume.Data {
      var _customer: CustomerInformationOnResume.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters wrapped with true here and below (Customer, Gift, Unfulfilled,
          // NeedsFeedback) are exactly the ones whose fromJson calls reader.rewind(). Customer1
          // and RecentOrderInfo are wrapped without it and never rewind.
          0 -> _customer = nullable(obj(Customer, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing "customer" key leaves customer null, the same as an explicit null.
      return CustomerInformationOnResume.Data(
        customer = _customer
      )
    }

    override fun toJson(writer: JsonWriter, value: CustomerInformationOnResume.Data, adapterContext: AdapterContext) {
      writer.name("customer")
      nullable(obj(Customer, true)).toJson(writer, value.customer, adapterContext)
    }
  }

  object Customer : JsonAdapter<CustomerInformationOnResume.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "recentOrderInfo", "customer")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): CustomerInformationOnResume.Customer {
      var _typename: String? = null
      var _recentOrderInfo: CustomerInformationOnResume.RecentOrderInfo? = null
      var customer: CustomerInformationOnResume.Customer1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = stringAdapter.fromJson(reader, CustomScalarAdapters.EMPTY)
          1 -> _recentOrderInfo = obj(RecentOrderInfo).fromJson(reader, adapterContext)
          2 -> customer = nullable(obj(Customer1)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from the start
      reader.rewind()
      // This runs for every Customer whatever __typename holds, so brandAccounts is never null.
      val brandAccounts: BrandAccounts = BrandAccountsImpl_ResponseAdapter.BrandAccounts.fromJson(reader, adapterContext)
      // Required fields are asserted with !!, so a response missing __typename or recentOrderInfo
      // throws NullPointerException here instead of giving a partial Customer. The nested customer
      // may be absent or null and stays null.
      return CustomerInformationOnResume.Customer(
        __typename = _typename!!,
        recentOrderInfo = _recentOrderInfo!!,
        customer = customer,
        brandAccounts = brandAccounts
      )
    }

    override fun toJson(writer: JsonWriter, value: CustomerInformationOnResume.Customer, adapterContext: AdapterContext) {
      writer.name("__typename")
      stringAdapter.toJson(writer, CustomScalarAdapters.EMPTY, value.__typename)
      writer.name("recentOrderInfo")
      obj(RecentOrderInfo).toJson(writer, value.recentOrderInfo, adapterContext)
      writer.name("customer")
      nullable(obj(Customer1)).toJson(writer, value.customer, adapterContext)
      // No name is written before this call, so the BrandAccounts fields go into the same JSON
      // object as __typename, recentOrderInfo and customer rather than a nested one.
      BrandAccountsImpl_ResponseAdapter.BrandAccounts.toJson(writer, value.brandAccounts, adapterContext)
    }
  }

  object Customer1 : JsonAdapter<CustomerInformationOnResume.Customer1> {
    val RESPONSE_NAMES: List<String> = listOf("unrecievedGifts")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): CustomerInformationOnResume.Customer1 {
      var _unrecievedGifts: CustomerInformationOnResume.UnrecievedGifts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unrecievedGifts = nullable(obj(UnrecievedGifts)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerInformationOnResume.Customer1(
        unrecievedGifts = _unrecievedGifts
      )
    }

    override fun toJson(writer: JsonWriter, value: CustomerInformationOnResume.Customer1, adapterContext: AdapterContext) {
      writer.name("unrecievedGifts")
      nullable(obj(UnrecievedGifts)).toJson(writer, value.unrecievedGifts, adapterContext)
    }
  }

  object UnrecievedGifts : JsonAdapter<CustomerInformationOnResume.UnrecievedGifts> {
    val RESPONSE_NAMES: List<String> = listOf("gifts", "cursor")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): CustomerInformationOnResume.UnrecievedGifts {
      var _gifts: List<CustomerInformationOnResume.Gift>? = null
      var _cursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every list element goes through Gift, which rewinds within that element only. An empty
          // array gives an empty list, while a missing gifts key throws at the !! below.
          0 -> _gifts = list(obj(Gift, true)).fromJson(reader, adapterContext)
          1 -> _cursor = nullableStringAdapter.fromJson(reader, CustomScalarAdapters.EMPTY)
          else -> break
        }
      }
      // gifts must be present. cursor may be missing or null and is then kept as null.
      return CustomerInformationOnResume.UnrecievedGifts(
        gifts = _gifts!!,
        cursor = _cursor
      )
    }

    override fun toJson(writer: JsonWriter, value: CustomerInformationOnResume.UnrecievedGifts, adapterContext: AdapterContext) {
      writer.name("gifts")
      list(obj(Gift, true)).toJson(writer, value.gifts, adapterContext)
      writer.name("cursor")
      nullableStringAdapter.toJson(writer, CustomScalarAdapters.EMPTY, value.cursor)
    }
  }

  object Gift : JsonAdapter<CustomerInformationOnResume.Gift> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): CustomerInformationOnResume.Gift {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = stringAdapter.fromJson(reader, CustomScalarAdapters.EMPTY)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from the start
      reader.rewind()
      val giftRecipient: GiftRecipient = GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader, adapterContext)
      return CustomerInformationOnResume.Gift(
        __typename = _typename!!,
        giftRecipient = giftRecipient
      )
    }

    override fun toJson(writer: JsonWriter, value: CustomerInformationOnResume.Gift, adapterContext: AdapterContext) {
      writer.name("__typename")
      stringAdapter.toJson(writer, CustomScalarAdapters.EMPTY, value.__typename)
      // As in Customer.toJson, the GiftRecipient fields are written into this object after
      // __typename, without a name of their own.
      GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, value.giftRecipient, adapterContext)
    }
  }

  object RecentOrderInfo : JsonAdapter<CustomerInformationOnResume.RecentOrderInfo> {
    val RESPONSE_NAMES: List<String> = listOf("unfulfilled", "needsFeedback")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): CustomerInformationOnResume.RecentOrderInfo {
      var _unfulfilled: CustomerInformationOnResume.Unfulfilled? = null
      var _needsFeedback: CustomerInformationOnResume.NeedsFeedback? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unfulfilled = nullable(obj(Unfulfilled, true)).fromJson(reader, adapterContext)
          1 -> _needsFeedback = nullable(obj(NeedsFeedback, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Both fields may be absent or null, but Customer still requires the RecentOrderInfo object
      // itself.
      return CustomerInformationOnResume.RecentOrderInfo(
        unfulfilled = _unfulfilled,
        needsFeedback = _needsFeedback
      )
    }

    override fun toJson(writer: JsonWriter, value: CustomerInformationOnResume.RecentOrderInfo, adapterContext: AdapterContext) {
      writer.name("unfulfilled")
      nullable(obj(Unfulfilled, true)).toJson(writer, value.unfulfilled, adapterContext)
      writer.name("needsFeedback")
      nullable(obj(NeedsFeedback, true)).toJson(writer, value.needsFeedback, adapterContext)
    }
  }

  object NeedsFeedback : JsonAdapter<CustomerInformationOnResume.NeedsFeedback> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): CustomerInformationOnResume.NeedsFeedback {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = stringAdapter.fromJson(reader, CustomScalarAdapters.EMPTY)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from the start
      reader.rewind()
      val clientOrder: ClientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)
      return CustomerInformationOnResume.NeedsFeedback(
        __typename = _typename!!,
        clientOrder = clientOrder
      )
    }

    override fun toJson(writer: JsonWriter, value: CustomerInformationOnResume.NeedsFeedback, adapterContext: AdapterContext) {
      writer.name("__typename")
      stringAdapter.toJson(writer, CustomScalarAdapters.EMPTY, value.__typename)
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder, adapterContext)
    }
  }

  /**
   * Same shape as NeedsFeedback: __typename plus a ClientOrder fragment read again from the same
   * object.
   */
  object Unfulfilled : JsonAdapter<CustomerInformationOnResume.Unfulfilled> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): CustomerInformationOnResume.Unfulfilled {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = stringAdapter.fromJson(reader, CustomScalarAdapters.EMPTY)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from the start
      reader.rewind()
      val clientOrder: ClientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)
      return CustomerInformationOnResume.Unfulfilled(
        __typename = _typename!!,
        clientOrder = clientOrder
      )
    }

    override fun toJson(writer: JsonWriter, value: CustomerInformationOnResume.Unfulfilled, adapterContext: AdapterContext) {
      writer.name("__typename")
      stringAdapter.toJson(writer, CustomScalarAdapters.EMPTY, value.__typename)
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder, adapterContext)
    }
  }
}
