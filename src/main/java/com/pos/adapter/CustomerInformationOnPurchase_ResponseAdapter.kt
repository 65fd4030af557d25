/*
 * Converts the JSON response of the CustomerInformationOnPurchase operation to and from its Kotlin
 * model, with one nested adapter object per model type. Data reads the optional customer. Customer
 * reads its own keys, nests Customer1 (a list of ActiveVoucher) and RecentOrderInfo (optional
 * Unfulfilled and NeedsFeedback), then rewinds to pass the same object to a fragment adapter.
 * ActiveVoucher, Unfulfilled and NeedsFeedback follow the same read-then-rewind pattern with their
 * own fragments. When writing, fragment fields go straight into the enclosing object with no key
 * of their own, so the output has the same flat shape the reader expects.
 */
package com.pos.adapter

import com.pos.CustomerInformationOnPurchase
import com.pos.fragment.BrandAccounts
import com.pos.fragment.BrandAccountsImpl_ResponseAdapter
import com.pos.fragment.ClientOrder
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import com.pos.fragment.TalsabexVoucher
import com.pos.fragment.TalsabexVoucherImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerInformationOnPurchase_ResponseAdapter {

  // Data
  object Data : JsonAdapter<CustomerInformationOnPurchase.Data> {
    /**
     * Keys this adapter looks for; selectName gives a key's position in this list, and the when
     * branches below match on that position.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationOnPurchase.Data {
      var _customer: CustomerInformationOnPurchase.Customer? = null

      // Reads keys until selectName gives no listed index, so keys may come in any order; a key
      // that never appears leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the customer object so Customer.fromJson can rewind over it;
          // nullable() turns a JSON null into a null customer.
          0 -> _customer = Customer.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If the customer key is absent, customer stays null rather than failing.
      return CustomerInformationOnPurchase.Data(
        customer = _customer,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationOnPurchase.Data,
    ) {
      writer.name("customer")
      // Uses the same adapter chain as reading, so a null customer is written as JSON null.
      Customer.obj(true).nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  // Customer
  object Customer : JsonAdapter<CustomerInformationOnPurchase.Customer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "customer",
      "recentOrderInfo",
    )

    /**
     * Reads the customer object in two passes: first its own keys, then, after rewind, the
     * BrandAccounts fragment over the same object.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationOnPurchase.Customer {
      var _customer: CustomerInformationOnPurchase.Customer1? = null
      var _recentOrderInfo: CustomerInformationOnPurchase.RecentOrderInfo? = null
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is a plain string, so no custom scalar adapters are passed.
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _customer = Customer1.obj().nullable().fromJson(reader, adapterContext)
          // RecentOrderInfo is read without buffering because its adapter never rewinds; unlike
          // customer it is not wrapped in nullable(), so a JSON null is not accepted here.
          2 -> _recentOrderInfo = RecentOrderInfo.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }

      // The fragment's fields sit in the same object, so it is read again from its start
      reader.rewind()
      // The BrandAccounts adapter reads this object again from its start and takes its own keys.
      // This works only because Data read the customer with obj(true).
      val _brandAccounts: BrandAccounts = BrandAccountsImpl_ResponseAdapter.BrandAccounts.fromJson(reader,
          adapterContext)

      // The !! on __typename and recentOrderInfo throws a NullPointerException when the response
      // lacks either key; customer may stay null.
      return CustomerInformationOnPurchase.Customer(
        __typename = _typename!!,
        customer = _customer,
        recentOrderInfo = _recentOrderInfo!!,
        brandAccounts = _brandAccounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationOnPurchase.Customer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("customer")
      Customer1.obj().nullable().toJson(writer, adapterContext, value.customer)
      writer.name("recentOrderInfo")
      RecentOrderInfo.obj().toJson(writer, adapterContext, value.recentOrderInfo)
      // No writer.name call comes before this, because the fragment's fields belong in the current
      // object alongside __typename, customer and recentOrderInfo.
      BrandAccountsImpl_ResponseAdapter.BrandAccounts.toJson(writer, adapterContext,
          value.brandAccounts)
    }
  }

  // Customer1
  object Customer1 : JsonAdapter<CustomerInformationOnPurchase.Customer1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "activeVouchers"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationOnPurchase.Customer1 {
      var _activeVouchers: List<CustomerInformationOnPurchase.ActiveVoucher>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered with obj(true) so ActiveVoucher.fromJson can rewind; list()
          // reads a JSON array, and an empty array gives an empty list.
          0 -> _activeVouchers = ActiveVoucher.obj(true).list().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // Throws when activeVouchers is missing from the object.
      return CustomerInformationOnPurchase.Customer1(
        activeVouchers = _activeVouchers!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationOnPurchase.Customer1,
    ) {
      writer.name("activeVouchers")
      ActiveVoucher.obj(true).list().toJson(writer, adapterContext, value.activeVouchers)
    }
  }

  // ActiveVoucher
  object ActiveVoucher : JsonAdapter<CustomerInformationOnPurchase.ActiveVoucher> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationOnPurchase.ActiveVoucher {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The fragment's fields sit in the same object, so it is read again from its start
      reader.rewind()
      // The TalsabexVoucher adapter reads the voucher object again from its start.
      val _talsabexVoucher: TalsabexVoucher = TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.fromJson(reader,
          adapterContext)

      return CustomerInformationOnPurchase.ActiveVoucher(
        __typename = _typename!!,
        talsabexVoucher = _talsabexVoucher
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationOnPurchase.ActiveVoucher,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Fragment fields are written inline after __typename, so the written object has the flat
      // shape the reader expects.
      TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.toJson(writer, adapterContext,
          value.talsabexVoucher)
    }
  }

  // RecentOrderInfo
  object RecentOrderInfo : JsonAdapter<CustomerInformationOnPurchase.RecentOrderInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "unfulfilled",
      "needsFeedback",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationOnPurchase.RecentOrderInfo {
      var _unfulfilled: CustomerInformationOnPurchase.Unfulfilled? = null
      var _needsFeedback: CustomerInformationOnPurchase.NeedsFeedback? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both branches buffer with obj(true) because the Unfulfilled and NeedsFeedback adapters
          // rewind; either key may be null or absent, which gives a null property.
          0 -> _unfulfilled = Unfulfilled.obj(true).nullable().fromJson(reader,
              adapterContext)
          1 -> _needsFeedback = NeedsFeedback.obj(true).nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return CustomerInformationOnPurchase.RecentOrderInfo(
        unfulfilled = _unfulfilled,
        needsFeedback = _needsFeedback,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationOnPurchase.RecentOrderInfo,
    ) {
      writer.name("unfulfilled")
      Unfulfilled.obj(true).nullable().toJson(writer, adapterContext, value.unfulfilled)
      writer.name("needsFeedback")
      NeedsFeedback.obj(true).nullable().toJson(writer, adapterContext, value.needsFeedback)
    }
  }

  // NeedsFeedback
  object NeedsFeedback : JsonAdapter<CustomerInformationOnPurchase.NeedsFeedback> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationOnPurchase.NeedsFeedback {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The fragment's fields sit in the same object, so it is read again from its start
      reader.rewind()
      // NeedsFeedback and Unfulfilled read the same ClientOrder fragment, so a change to that
      // fragment affects both.
      val _clientOrder: ClientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader,
          adapterContext)

      // __typename!! throws when the key is missing.
      return CustomerInformationOnPurchase.NeedsFeedback(
        __typename = _typename!!,
        clientOrder = _clientOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationOnPurchase.NeedsFeedback,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext,
          value.clientOrder)
    }
  }

  // Unfulfilled
  object Unfulfilled : JsonAdapter<CustomerInformationOnPurchase.Unfulfilled> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerInformationOnPurchase.Unfulfilled {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The fragment's fields sit in the same object, so it is read again from its start
      reader.rewind()
      // Same pattern as NeedsFeedback: the object is read again from its start as a ClientOrder.
      val _clientOrder: ClientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader,
          adapterContext)

      return CustomerInformationOnPurchase.Unfulfilled(
        __typename = _typename!!,
        clientOrder = _clientOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerInformationOnPurchase.Unfulfilled,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // ClientOrder fields are written into the current object with no key of their own.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext,
          value.clientOrder)
    }
  }
}
