/*
 * Converts the JSON response of the CustomerInformationOnResume query to and from its Kotlin model
 * classes, with one adapter object per nested object type. Reading starts at Data. Data hands the
 * "customer" object to Customer, which in turn hands its children to RecentOrderInfo, Customer1,
 * UnrecievedGifts and the adapters below them. Some models also carry a fragment (BrandAccounts,
 * GiftRecipient, ClientOrder). Their adapters first pick out their own fields, then rewind the
 * reader and let the fragment's adapter parse the same object. Every adapter that rewinds is
 * wrapped with obj(true), which buffers the object so it can be rewound. Writing mirrors this:
 * each adapter emits its own fields, then the fragment's fields, into the same JSON object.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.CustomerInformationOnResume
import com.pos.fragment.BrandAccounts
import com.pos.fragment.BrandAccountsImpl_ResponseAdapter
import com.pos.fragment.ClientOrder
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import com.pos.fragment.GiftRecipient
import com.pos.fragment.GiftRecipientImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

object CustomerInformationOnResume_ResponseAdapter {
  object Data : JsonAdapter<CustomerInformationOnResume.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    /**
     * Each fromJson here follows the same pattern. selectName returns the index of the next field
     * found in RESPONSE_NAMES, that index picks the branch, and any other result ends the loop. If
     * "customer" never appears, _customer stays null, and the model accepts that.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerInformationOnResume.Data {
      var _customer: CustomerInformationOnResume.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the customer object, which Customer.fromJson needs because it
          // rewinds the reader. nullable() turns a JSON null into a Kotlin null.
          0 -> _customer = Customer.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerInformationOnResume.Data(
        customer = _customer
      )
    }

    /**
     * obj wraps the value in its own JSON object, and nullable() writes a null customer as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerInformationOnResume.Data) {
      writer.name("customer")
      Customer.obj(true).nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  object Customer : JsonAdapter<CustomerInformationOnResume.Customer> {
    /**
     * The positions in this list are the indexes the when branches below test: 0 is __typename, 1
     * is recentOrderInfo and 2 is the nested customer object. Reordering the list without changing
     * the branches would send fields to the wrong adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "recentOrderInfo", "customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerInformationOnResume.Customer {
      var _typename: String? = null
      var _recentOrderInfo: CustomerInformationOnResume.RecentOrderInfo? = null
      // Holds the nested "customer" field inside the customer object. Customer1 parses it into
      // CustomerGifts, and it may stay null.
      var customer: CustomerInformationOnResume.CustomerGifts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain strings need no custom scalars, so the empty scalar set is passed instead of
          // adapterContext.
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // RecentOrderInfo never rewinds, so a plain obj() without buffering is enough here.
          1 -> _recentOrderInfo = RecentOrderInfo.obj().fromJson(reader, adapterContext)
          2 -> customer = Customer1.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from the start
      reader.rewind()
      // Because the reader was rewound, the fragment sees every field of the object, including the
      // ones the loop above already read.
      val brandAccounts: BrandAccounts = BrandAccountsImpl_ResponseAdapter.BrandAccounts.fromJson(reader, adapterContext)
      // The !! assertions throw a NullPointerException if __typename or recentOrderInfo was absent
      // from the JSON. The nested customer may be null, and brandAccounts comes from the fragment
      // adapter rather than from the loop.
      return CustomerInformationOnResume.Customer(
        __typename = _typename!!,
        recentOrderInfo = _recentOrderInfo!!,
        customer = customer,
        brandAccounts = brandAccounts
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerInformationOnResume.Customer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("recentOrderInfo")
      RecentOrderInfo.obj().toJson(writer, adapterContext, value.recentOrderInfo)
      writer.name("customer")
      Customer1.obj().nullable().toJson(writer, adapterContext, value.customer)
      // No name is written before this call. The fragment adapter appends its own fields to the
      // object that is already open, so they sit beside __typename and the other fields.
      BrandAccountsImpl_ResponseAdapter.BrandAccounts.toJson(writer, adapterContext, value.brandAccounts)
    }
  }

  object Customer1 : Adapter<CustomerInformationOnResume.CustomerGifts> {
    val RESPONSE_NAMES: List<String> = listOf("unrecievedGifts")

    /**
     * Only unrecievedGifts is read. Whether it is absent or JSON null, the result is a
     * CustomerGifts whose field is null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerInformationOnResume.CustomerGifts {
      var _unrecievedGifts: CustomerInformationOnResume.UnrecievedGifts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unrecievedGifts = UnrecievedGifts.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerInformationOnResume.CustomerGifts(
        unrecievedGifts = _unrecievedGifts
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerInformationOnResume.CustomerGifts) {
      writer.name("unrecievedGifts")
      UnrecievedGifts.obj().nullable().toJson(writer, adapterContext, value.unrecievedGifts)
    }
  }

  object UnrecievedGifts : JsonAdapter<CustomerInformationOnResume.UnrecievedGifts> {
    val RESPONSE_NAMES: List<String> = listOf("gifts", "cursor")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerInformationOnResume.UnrecievedGifts {
      var _gifts: List<CustomerInformationOnResume.Gift>? = null
      var _cursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is buffered by obj(true) because Gift.fromJson rewinds. The list
          // itself has no nullable() wrapper, and the !! below requires the field to be present.
          0 -> _gifts = Gift.obj(true).list().fromJson(reader, adapterContext)
          // A JSON null and a missing cursor both leave _cursor null.
          1 -> _cursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CustomerInformationOnResume.UnrecievedGifts(
        gifts = _gifts!!,
        cursor = _cursor
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerInformationOnResume.UnrecievedGifts) {
      writer.name("gifts")
      Gift.obj(true).list().toJson(writer, adapterContext, value.gifts)
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cursor)
    }
  }

  /**
   * A Gift holds only its __typename and a GiftRecipient fragment, and both are parsed from the
   * same JSON object.
   */
  object Gift : JsonAdapter<CustomerInformationOnResume.Gift> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerInformationOnResume.Gift {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from the start
      reader.rewind()
      // The loop above stops once no listed name remains. After the rewind, the fragment adapter
      // reads the whole gift object again from its first field.
      val giftRecipient: GiftRecipient = GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader, adapterContext)
      return CustomerInformationOnResume.Gift(
        __typename = _typename!!,
        giftRecipient = giftRecipient
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerInformationOnResume.Gift) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The recipient fragment's fields go into the same gift object right after __typename, which
      // is where fromJson expects to find them.
      GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, adapterContext, value.giftRecipient)
    }
  }

  /**
   * Both children of this object rewind the reader, so each is wrapped with obj(true), while this
   * adapter itself needs no buffering.
   */
  object RecentOrderInfo : JsonAdapter<CustomerInformationOnResume.RecentOrderInfo> {
    val RESPONSE_NAMES: List<String> = listOf("unfulfilled", "needsFeedback")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerInformationOnResume.RecentOrderInfo {
      var _unfulfilled: CustomerInformationOnResume.Unfulfilled? = null
      var _needsFeedback: CustomerInformationOnResume.NeedsFeedback? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unfulfilled = Unfulfilled.obj(true).nullable().fromJson(reader, adapterContext)
          1 -> _needsFeedback = NeedsFeedback.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Both fields are optional. An object containing neither gives a RecentOrderInfo with two
      // nulls.
      return CustomerInformationOnResume.RecentOrderInfo(
        unfulfilled = _unfulfilled,
        needsFeedback = _needsFeedback
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerInformationOnResume.RecentOrderInfo) {
      writer.name("unfulfilled")
      Unfulfilled.obj(true).nullable().toJson(writer, adapterContext, value.unfulfilled)
      writer.name("needsFeedback")
      NeedsFeedback.obj(true).nullable().toJson(writer, adapterContext, value.needsFeedback)
    }
  }

  /**
   * Pairs __typename with a ClientOrder fragment that is parsed from the same object, so reading
   * depends on the buffering that obj(true) provides in RecentOrderInfo.
   */
  object NeedsFeedback : JsonAdapter<CustomerInformationOnResume.NeedsFeedback> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerInformationOnResume.NeedsFeedback {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerInformationOnResume.NeedsFeedback) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The ClientOrder fields are written after __typename without a field name of their own, so
      // they merge into this object.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext, value.clientOrder)
    }
  }

  /**
   * Reads and writes exactly as NeedsFeedback does. It is a separate adapter only because it
   * builds and accepts a different model type.
   */
  object Unfulfilled : JsonAdapter<CustomerInformationOnResume.Unfulfilled> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerInformationOnResume.Unfulfilled {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from the start
      reader.rewind()
      // As in the other fragment cases, this parse needs the reader buffered by obj(true). Without
      // buffering, the rewind above could not return to the start of the object.
      val clientOrder: ClientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)
      return CustomerInformationOnResume.Unfulfilled(
        __typename = _typename!!,
        clientOrder = clientOrder
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerInformationOnResume.Unfulfilled) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext, value.clientOrder)
    }
  }
}
