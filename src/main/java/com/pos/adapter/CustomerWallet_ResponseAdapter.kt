/*
 * Converts the JSON response of the customer wallet query to and from CustomerWallet model
 * objects, with one adapter object per nested type. Data reads an optional customer, whose
 * optional inner customer holds a required list of accounts. Each Account requires a currency, a
 * loyalty account and a user account. Both account kinds read __typename, rewind the reader and
 * hand the same object to the BrandAccount fragment adapter, so Account must reach them through
 * obj(true), which gives them a buffered reader. Writing mirrors reading and emits fields in
 * RESPONSE_NAMES order.
 */
package com.pos.adapter

import com.pos.CustomerWallet
import com.pos.fragment.BrandAccountImpl_ResponseAdapter
import com.pos.type.Currency
import com.pos.type.adapter.Currency_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerWallet_ResponseAdapter {
  object Data : JsonAdapter<CustomerWallet.Data> {
    /**
     * A name's position in this list is the index selectName returns, so index 0 means the reader
     * is on the value of "customer".
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerWallet.Data {
      var customer: CustomerWallet.Customer? = null
      while (true) {
        // Each pass reads one matched field, and any result that is not a listed index ends the
        // loop, so customer stays null when the field never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null, and obj() opens and closes the nested
          // object around the fields that Customer reads.
          0 -> customer = CustomerWallet_ResponseAdapter.Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerWallet.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerWallet.Data
    ) {
      // Only the name and value are written here; the surrounding braces come from the obj()
      // wrapper used by whichever adapter called this one.
      writer.name("customer")
      CustomerWallet_ResponseAdapter.Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  object Customer : JsonAdapter<CustomerWallet.Customer> {
    /**
     * The response nests a second "customer" field inside the first, so this adapter reads that
     * inner object into Customer1.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerWallet.Customer {
      var customer: CustomerWallet.Customer1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = CustomerWallet_ResponseAdapter.Customer1.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerWallet.Customer(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerWallet.Customer
    ) {
      writer.name("customer")
      CustomerWallet_ResponseAdapter.Customer1.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  object Customer1 : JsonAdapter<CustomerWallet.Customer1> {
    val RESPONSE_NAMES: List<String> = listOf("accounts")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerWallet.Customer1 {
      var accounts: List<CustomerWallet.Account>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accounts = CustomerWallet_ResponseAdapter.Account.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // accounts is required: if the field is missing, !! throws, so a response without accounts
      // fails to parse.
      return CustomerWallet.Customer1(
        accounts = accounts!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerWallet.Customer1
    ) {
      writer.name("accounts")
      CustomerWallet_ResponseAdapter.Account.obj().list().toJson(writer, adapterContext, value.accounts)
    }
  }

  object Account : JsonAdapter<CustomerWallet.Account> {
    /**
     * The when branches below depend on this order: 0 is currency, 1 is loyaltyAccount and 2 is
     * userAccount.
     */
    val RESPONSE_NAMES: List<String> = listOf("currency", "loyaltyAccount", "userAccount")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerWallet.Account {
      var currency: Currency? = null
      var loyaltyAccount: CustomerWallet.LoyaltyAccount? = null
      var userAccount: CustomerWallet.UserAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Currency adapter gets CustomScalarAdapters.Empty instead of adapterContext, so it
          // never sees the caller's custom scalar adapters.
          0 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers the nested object so that LoyaltyAccount can call rewind and read it
          // a second time.
          1 -> loyaltyAccount = CustomerWallet_ResponseAdapter.LoyaltyAccount.obj(true).fromJson(reader, adapterContext)
          2 -> userAccount = CustomerWallet_ResponseAdapter.UserAccount.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // All three fields are required, so if any of them is absent, !! throws and the whole
      // Account fails.
      return CustomerWallet.Account(
        currency = currency!!,
        loyaltyAccount = loyaltyAccount!!,
        userAccount = userAccount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerWallet.Account
    ) {
      // Field order matches RESPONSE_NAMES, and both account objects are wrapped in obj(true)
      // exactly as they are when reading.
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("loyaltyAccount")
      CustomerWallet_ResponseAdapter.LoyaltyAccount.obj(true).toJson(writer, adapterContext, value.loyaltyAccount)
      writer.name("userAccount")
      CustomerWallet_ResponseAdapter.UserAccount.obj(true).toJson(writer, adapterContext, value.userAccount)
    }
  }

  object UserAccount : JsonAdapter<CustomerWallet.UserAccount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerWallet.UserAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again from the start for the fragment fields
      reader.rewind()
      // The first pass captured only __typename; the fragment adapter now scans the same object
      // again from its first field to build the BrandAccount part.
      val brandAccount =
          BrandAccountImpl_ResponseAdapter.BrandAccount.fromJson(reader, adapterContext)
      // __typename!! throws when the object had no __typename field.
      return CustomerWallet.UserAccount(
        __typename = __typename!!,
        brandAccount = brandAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerWallet.UserAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields are written straight after __typename into the same open object, not
      // as a nested object.
      BrandAccountImpl_ResponseAdapter.BrandAccount.toJson(writer, adapterContext,
          value.brandAccount)
    }
  }

  /**
   * Uses the same two-pass scheme as UserAccount, reading __typename first and then rewinding for
   * the BrandAccount fragment, which is why Account wraps it in obj(true).
   */
  object LoyaltyAccount : JsonAdapter<CustomerWallet.LoyaltyAccount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerWallet.LoyaltyAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again from the start for the fragment fields
      reader.rewind()
      val brandAccount =
          BrandAccountImpl_ResponseAdapter.BrandAccount.fromJson(reader, adapterContext)
      return CustomerWallet.LoyaltyAccount(
        __typename = __typename!!,
        brandAccount = brandAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CustomerWallet.LoyaltyAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      BrandAccountImpl_ResponseAdapter.BrandAccount.toJson(writer, adapterContext,
          value.brandAccount)
    }
  }
}
