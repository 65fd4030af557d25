package com.pos.adapter

import com.pos.CustomerAccounts
import com.pos.fragment.BrandAccountsImpl_ResponseAdapter
import com.pos.fragment.TalsabexEarnedStatusImpl_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Response adapters for the CustomerAccounts operation, one per nested object. Each fromJson reads
 * keys in any order, and each toJson writes them in RESPONSE_NAMES order.
 */
object CustomerAccounts_ResponseAdapter {
  object Data : JsonAdapter<CustomerAccounts.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer", "public")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CustomerAccounts.Data {
      var customer: CustomerAccounts.Customer? = null
      var `public`: CustomerAccounts.Public? = null
      while (true) {
        // Branch numbers are indexes into RESPONSE_NAMES, so reordering that list without
        // renumbering the branches puts values in the wrong fields. Any other result ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The second obj argument is true only for adapters that call rewind (Customer here,
          // Status below). Public never rewinds and is wrapped without it.
          0 -> customer = ResponseAdapters.nullable(ResponseAdapters.obj(CustomerAccounts_ResponseAdapter.Customer, true)).fromJson(reader, adapterContext)
          1 -> `public` = ResponseAdapters.nullable(ResponseAdapters.obj(CustomerAccounts_ResponseAdapter.Public)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerAccounts.Data(
        customer = customer,
        `public` = `public`
      )
    }

    override fun toJson(writer: JsonWriter2, value: CustomerAccounts.Data, adapterContext: AdapterContext) {
      writer.name("customer")
      // Both keys are always written. A null customer or public is written as JSON null rather
      // than left out.
      ResponseAdapters.nullable(ResponseAdapters.obj(CustomerAccounts_ResponseAdapter.Customer, true)).toJson(writer, value.customer, adapterContext)
      writer.name("public")
      ResponseAdapters.nullable(ResponseAdapters.obj(CustomerAccounts_ResponseAdapter.Public)).toJson(writer, value.`public`, adapterContext)
    }
  }

  object Customer : JsonAdapter<CustomerAccounts.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "customer")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CustomerAccounts.Customer {
      var __typename: String? = null
      var customer: CustomerAccounts.Customer1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> customer = ResponseAdapters.nullable(ResponseAdapters.obj(CustomerAccounts_ResponseAdapter.Customer1)).fromJson(reader, adapterContext)
          else -> break
        }
      }

      // The fragment's fields are read from the start of the same object
      reader.rewind()
      // The same object is read a second time, so keys already consumed above may be seen again by
      // the fragment adapter.
      val brandAccounts = BrandAccountsImpl_ResponseAdapter.BrandAccounts.fromJson(reader, adapterContext)
      // The !! throws if the object had no __typename key. A missing customer key is allowed and
      // leaves customer null.
      return CustomerAccounts.Customer(
        __typename = __typename!!,
        customer = customer,
        brandAccounts = brandAccounts
      )
    }

    override fun toJson(writer: JsonWriter2, value: CustomerAccounts.Customer, adapterContext: AdapterContext) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      writer.name("customer")
      ResponseAdapters.nullable(ResponseAdapters.obj(CustomerAccounts_ResponseAdapter.Customer1)).toJson(writer, value.customer, adapterContext)

      // The fragment's fields go into this same object, after customer, with no key of their own.
      // This mirrors fromJson reading them from the same object.
      BrandAccountsImpl_ResponseAdapter.BrandAccounts.toJson(writer, value.brandAccounts, adapterContext)
    }
  }

  object Customer1 : JsonAdapter<CustomerAccounts.Customer1> {
    val RESPONSE_NAMES: List<String> = listOf("earnedLoyaltyStatus")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CustomerAccounts.Customer1 {
      var earnedLoyaltyStatus: CustomerAccounts.EarnedLoyaltyStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable wrapper here, so a JSON null for earnedLoyaltyStatus fails
          // instead of becoming null.
          0 -> earnedLoyaltyStatus = ResponseAdapters.obj(CustomerAccounts_ResponseAdapter.EarnedLoyaltyStatus).fromJson(reader, adapterContext)
          else -> break
        }
      }

      // earnedLoyaltyStatus is required: the !! throws when the key is absent. The parent customer
      // may still be null.
      return CustomerAccounts.Customer1(
        earnedLoyaltyStatus = earnedLoyaltyStatus!!
      )
    }

    override fun toJson(writer: JsonWriter2, value: CustomerAccounts.Customer1, adapterContext: AdapterContext) {
      writer.name("earnedLoyaltyStatus")
      ResponseAdapters.obj(CustomerAccounts_ResponseAdapter.EarnedLoyaltyStatus).toJson(writer, value.earnedLoyaltyStatus, adapterContext)
    }
  }

  object EarnedLoyaltyStatus : JsonAdapter<CustomerAccounts.EarnedLoyaltyStatus> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CustomerAccounts.EarnedLoyaltyStatus {
      var status: List<CustomerAccounts.Status>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every list element is wrapped with true because Status rewinds the reader once per
          // element.
          0 -> status = ResponseAdapters.list(ResponseAdapters.obj(CustomerAccounts_ResponseAdapter.Status, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }

      // A missing status key throws here. An empty list is accepted and gives an empty status.
      return CustomerAccounts.EarnedLoyaltyStatus(
        status = status!!
      )
    }

    override fun toJson(writer: JsonWriter2, value: CustomerAccounts.EarnedLoyaltyStatus, adapterContext: AdapterContext) {
      writer.name("status")
      ResponseAdapters.list(ResponseAdapters.obj(CustomerAccounts_ResponseAdapter.Status, true)).toJson(writer, value.status, adapterContext)
    }
  }

  object Status : JsonAdapter<CustomerAccounts.Status> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CustomerAccounts.Status {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The fragment's fields are read from the start of the same object
      reader.rewind()
      // The fragment fields are read from the same rewound object. This relies on the element
      // having been wrapped with true in EarnedLoyaltyStatus.
      val talsabexEarnedStatus = TalsabexEarnedStatusImpl_ResponseAdapter.TalsabexEarnedStatus.fromJson(reader, adapterContext)
      return CustomerAccounts.Status(
        __typename = __typename!!,
        talsabexEarnedStatus = talsabexEarnedStatus
      )
    }

    override fun toJson(writer: JsonWriter2, value: CustomerAccounts.Status, adapterContext: AdapterContext) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The fragment's fields are appended to the same object after __typename.
      TalsabexEarnedStatusImpl_ResponseAdapter.TalsabexEarnedStatus.toJson(writer, value.talsabexEarnedStatus, adapterContext)
    }
  }

  object Public : JsonAdapter<CustomerAccounts.Public> {
    val RESPONSE_NAMES: List<String> = listOf("loyalty")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CustomerAccounts.Public {
      var loyalty: CustomerAccounts.Loyalty? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // loyalty may be null, and Config below may also be null, so callers must handle absence
          // at either level.
          0 -> loyalty = ResponseAdapters.nullable(ResponseAdapters.obj(CustomerAccounts_ResponseAdapter.Loyalty)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerAccounts.Public(
        loyalty = loyalty
      )
    }

    override fun toJson(writer: JsonWriter2, value: CustomerAccounts.Public, adapterContext: AdapterContext) {
      writer.name("loyalty")
      ResponseAdapters.nullable(ResponseAdapters.obj(CustomerAccounts_ResponseAdapter.Loyalty)).toJson(writer, value.loyalty, adapterContext)
    }
  }

  object Loyalty : JsonAdapter<CustomerAccounts.Loyalty> {
    val RESPONSE_NAMES: List<String> = listOf("config")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CustomerAccounts.Loyalty {
      var config: CustomerAccounts.Config? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> config = ResponseAdapters.nullable(ResponseAdapters.obj(CustomerAccounts_ResponseAdapter.Config)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerAccounts.Loyalty(
        config = config
      )
    }

    override fun toJson(writer: JsonWriter2, value: CustomerAccounts.Loyalty, adapterContext: AdapterContext) {
      writer.name("config")
      ResponseAdapters.nullable(ResponseAdapters.obj(CustomerAccounts_ResponseAdapter.Config)).toJson(writer, value.config, adapterContext)
    }
  }

  object Config : JsonAdapter<CustomerAccounts.Config> {
    val RESPONSE_NAMES: List<String> = listOf("centValueForSingleRedemption", "pointQuantityForSingleRedemption")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CustomerAccounts.Config {
      var centValueForSingleRedemption: Int? = null
      var pointQuantityForSingleRedemption: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both redemption values are nullable, and a missing key leaves them null.
          0 -> centValueForSingleRedemption = ScalarAdapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> pointQuantityForSingleRedemption = ScalarAdapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CustomerAccounts.Config(
        centValueForSingleRedemption = centValueForSingleRedemption,
        pointQuantityForSingleRedemption = pointQuantityForSingleRedemption
      )
    }

    /**
     * A null value is written as JSON null, so an object that lacked these keys comes back with
     * both keys present and null.
     */
    override fun toJson(writer: JsonWriter2, value: CustomerAccounts.Config, adapterContext: AdapterContext) {
      writer.name("centValueForSingleRedemption")
      ScalarAdapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.centValueForSingleRedemption)

      writer.name("pointQuantityForSingleRedemption")
      ScalarAdapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pointQuantityForSingleRedemption)

    }
  }
}
