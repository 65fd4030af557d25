/*
 * Maps the CustomerGiftsAndVouchers response between JSON and Kotlin through a chain of adapter
 * objects: Data reads customer, which holds a second customer object (Customer1) carrying
 * activeVouchers and unrecievedGifts. Each voucher and each gift is read by an adapter that takes
 * __typename, rewinds, and lets a fragment adapter read the same object again, so the result keeps
 * both the type name and the fragment data. The two lists and their elements are required, while
 * both customer levels, unrecievedGifts and cursor may be null. toJson writes fields in the order
 * of RESPONSE_NAMES.
 */
package com.pos.adapter

import com.pos.CustomerGiftsAndVouchers
import com.pos.fragment.TalsabexVoucherImpl_ResponseAdapter
import com.pos.fragment.GiftRecipientImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CustomerGiftsAndVouchers_ResponseAdapter {
  public object Data : Adapter<CustomerGiftsAndVouchers.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerGiftsAndVouchers.Data {
      var customer: CustomerGiftsAndVouchers.Customer? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return CustomerGiftsAndVouchers.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerGiftsAndVouchers.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext,
          value.customer)
    }
  }

  /**
   * Handles the outer "customer" object, whose only key is again "customer"; for example,
   * {"customer":{"customer":null}} gives Data(Customer(customer = null)).
   */
  public object Customer : Adapter<CustomerGiftsAndVouchers.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerGiftsAndVouchers.Customer {
      var customer: CustomerGiftsAndVouchers.Customer1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer1.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return CustomerGiftsAndVouchers.Customer(
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerGiftsAndVouchers.Customer,
    ) {
      writer.name("customer")
      Customer1.obj().nullable().toJson(writer, adapterContext,
          value.customer)
    }
  }

  public object Customer1 : Adapter<CustomerGiftsAndVouchers.Customer1> {
    /**
     * selectName maps "activeVouchers" to 0 and "unrecievedGifts" to 1; the keys can arrive in
     * either order, because each branch only assigns its own variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "activeVouchers",
      "unrecievedGifts"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerGiftsAndVouchers.Customer1 {
      var activeVouchers: List<CustomerGiftsAndVouchers.ActiveVoucher>? = null
      var unrecievedGifts: CustomerGiftsAndVouchers.UnrecievedGifts? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each voucher object so ActiveVoucher.fromJson can rewind it, and
          // there is no nullable() here, so the value must be an array of objects.
          0 -> activeVouchers = ActiveVoucher.obj(true).list().fromJson(reader, adapterContext)
          1 -> unrecievedGifts = UnrecievedGifts.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // activeVouchers!! throws if the key was absent, whereas a missing unrecievedGifts just
      // stays null.
      return CustomerGiftsAndVouchers.Customer1(
        activeVouchers = activeVouchers!!,
        unrecievedGifts = unrecievedGifts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerGiftsAndVouchers.Customer1,
    ) {
      writer.name("activeVouchers")
      ActiveVoucher.obj(true).list().toJson(writer, adapterContext, value.activeVouchers)
      writer.name("unrecievedGifts")
      UnrecievedGifts.obj().nullable().toJson(writer,
          adapterContext, value.unrecievedGifts)
    }
  }

  public object ActiveVoucher : Adapter<CustomerGiftsAndVouchers.ActiveVoucher> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerGiftsAndVouchers.ActiveVoucher {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // After the rewind, the voucher fragment adapter reads the object from its first key, with
      // the caller's adapterContext.
      val talsabexVoucher = TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.fromJson(reader,
          adapterContext)

      return CustomerGiftsAndVouchers.ActiveVoucher(
        __typename = __typename!!,
        talsabexVoucher = talsabexVoucher
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerGiftsAndVouchers.ActiveVoucher,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No new object is opened here, so the fragment's fields go into the same voucher object,
      // right after __typename.
      TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.toJson(writer, adapterContext,
          value.talsabexVoucher)
    }
  }

  public object UnrecievedGifts : Adapter<CustomerGiftsAndVouchers.UnrecievedGifts> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "gifts",
      "cursor"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerGiftsAndVouchers.UnrecievedGifts {
      var gifts: List<CustomerGiftsAndVouchers.Gift>? = null
      var cursor: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with vouchers, each gift is buffered by obj(true) because Gift.fromJson rewinds,
          // and a null gifts array is not accepted.
          0 -> gifts = Gift.obj(true).list().fromJson(reader, adapterContext)
          // NullableStringAdapter lets cursor be a JSON null; if the key is absent, cursor also
          // stays null, whereas gifts is checked with !! below.
          1 -> cursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CustomerGiftsAndVouchers.UnrecievedGifts(
        gifts = gifts!!,
        cursor = cursor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerGiftsAndVouchers.UnrecievedGifts,
    ) {
      writer.name("gifts")
      Gift.obj(true).list().toJson(writer,
          adapterContext, value.gifts)
      writer.name("cursor")
      // cursor is written even when it is null, so the output always has both keys.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cursor)
    }
  }

  public object Gift : Adapter<CustomerGiftsAndVouchers.Gift> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerGiftsAndVouchers.Gift {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val giftRecipient = GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader,
          adapterContext)

      // __typename!! makes a gift without a type name fail with a NullPointerException instead of
      // producing a partial Gift.
      return CustomerGiftsAndVouchers.Gift(
        __typename = __typename!!,
        giftRecipient = giftRecipient
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerGiftsAndVouchers.Gift,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, adapterContext,
          value.giftRecipient)
    }
  }
}
