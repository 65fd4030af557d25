/*
 * Converts the ReferralInfo operation's JSON response to and from its Kotlin models, with one
 * adapter per nesting level. The levels are Data, then an optional Customer wrapper, then an
 * optional Customer1, then a required Referral. fromJson descends through those adapters in that
 * order, and each one loops on selectName against its own RESPONSE_NAMES until the call returns a
 * value other than 0. Referral reads its JSON object twice: once for __typename, then again from
 * the start for the CustomerReferralInfo fragment. toJson writes the same keys in the same
 * nesting.
 */
package com.pos.adapter

import com.pos.fragment.CustomerReferralInfoImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ReferralInfo_ResponseAdapter {
  /**
   * Maps one JSON object to both a __typename string and a CustomerReferralInfo fragment model,
   * which together form one Referral.
   */
  object Referral: Adapter<com.pos.ReferralInfo.Referral> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.ReferralInfo.Referral {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // __typename is a plain string, so it is read with the empty scalar adapters rather than
          // the caller's adapterContext.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewinds the reader so the fragment adapter reads the object from the start
      reader.rewind()
      // The fragment adapter gets the caller's adapterContext, so any custom scalars inside the
      // fragment resolve through it.
      val customerReferralInfo = CustomerReferralInfoImpl_ResponseAdapter.CustomerReferralInfo.fromJson(reader, adapterContext)
      // The !! throws a NullPointerException when the object had no __typename key, so such a
      // response fails here instead of producing a model.
      return com.pos.ReferralInfo.Referral(
        __typename = __typename!!,
        customerReferralInfo = customerReferralInfo
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.ReferralInfo.Referral) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Fragment fields go into the same JSON object right after __typename, not into a nested
      // one, which matches how fromJson reads them back.
      CustomerReferralInfoImpl_ResponseAdapter.CustomerReferralInfo.toJson(writer, adapterContext, value.customerReferralInfo)
    }
  }

  object Customer1: Adapter<com.pos.ReferralInfo.Customer1> {
    val RESPONSE_NAMES: List<String> = listOf("referral")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.ReferralInfo.Customer1 {
      var referral: com.pos.ReferralInfo.Referral? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the referral object, which lets the rewind inside Referral.fromJson
          // return to its start; an unbuffered streaming reader could not read it a second time.
          0 -> referral = Referral.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // referral is required, so a missing key makes the !! throw instead of yielding a Customer1
      // with no referral.
      return com.pos.ReferralInfo.Customer1(
        referral = referral!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.ReferralInfo.Customer1) {
      writer.name("referral")
      Referral.obj(true).toJson(writer, adapterContext, value.referral)
    }
  }

  object Customer: Adapter<com.pos.ReferralInfo.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.ReferralInfo.Customer {
      var customer: com.pos.ReferralInfo.Customer1? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper turns a JSON null into a Kotlin null, and a missing key also
          // leaves customer null.
          0 -> customer = Customer1.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.ReferralInfo.Customer(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.ReferralInfo.Customer) {
      writer.name("customer")
      Customer1.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  object Data: Adapter<com.pos.ReferralInfo.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.ReferralInfo.Data {
      var customer: com.pos.ReferralInfo.Customer? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Same handling one level up: both a null and an absent customer give Data(customer =
          // null).
          0 -> customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.ReferralInfo.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.ReferralInfo.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }
}
