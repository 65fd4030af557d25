/*
 * Converts the JSON response of the CustomerAccounts operation to and from its Kotlin model, using
 * one adapter object per nested selection. Each fromJson walks the current object's field names
 * with selectName and hands each value to the child type's adapter. It stops at the first index
 * outside its RESPONSE_NAMES. Each toJson writes the same fields back in list order. Customer and
 * Status also carry fragment data, so they read their own fields, rewind the reader to the
 * object's start and let the fragment adapter read that object again, which works because both are
 * invoked here through obj(true).
 */
package com.pos.adapter

import com.pos.CustomerAccounts
import com.pos.fragment.BrandAccountsImpl_ResponseAdapter
import com.pos.fragment.TalsabexEarnedStatusImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerAccounts_ResponseAdapter {
  object Data : JsonAdapter<CustomerAccounts.Data> {
    /**
     * A name's position in this list is the index selectName returns, so 0 means "customer" and 1
     * means "public". Reordering the list without changing the when branches would send values to
     * the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer", "public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerAccounts.Data {
      // Fields missing from the JSON leave these null, which Data accepts. A field repeated in the
      // JSON is read again, and the later value wins.
      var customer: CustomerAccounts.Customer? = null
      var `public`: CustomerAccounts.Public? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the customer object so the rewind inside Customer.fromJson has
          // something to replay. nullable() turns a JSON null into a null Customer without calling
          // the object adapter.
          0 -> customer = CustomerAccounts_ResponseAdapter.Customer.obj(true).nullable().fromJson(reader, adapterContext)
          1 -> `public` = CustomerAccounts_ResponseAdapter.Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerAccounts.Data(
        customer = customer,
        `public` = `public`
      )
    }

    /**
     * Writes only field names and values. Opening and closing the enclosing JSON object is left to
     * the caller.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerAccounts.Data) {
      writer.name("customer")
      CustomerAccounts_ResponseAdapter.Customer.obj(true).nullable().toJson(writer, adapterContext, value.customer)
      writer.name("public")
      CustomerAccounts_ResponseAdapter.Public.obj().nullable().toJson(writer, adapterContext, value.`public`)
    }
  }

  object Customer : JsonAdapter<CustomerAccounts.Customer> {
    /**
     * Lists only the fields this selection reads directly; the fragment's fields are picked up by
     * the second pass after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerAccounts.Customer {
      var __typename: String? = null
      var customer: CustomerAccounts.Customer1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> customer = CustomerAccounts_ResponseAdapter.Customer1.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      // The fragment's fields are read from the start of the same object
      reader.rewind()
      // Reads the same object a second time from its first field, so it depends on the buffered
      // reader that obj(true) supplies.
      val brandAccounts = BrandAccountsImpl_ResponseAdapter.BrandAccounts.fromJson(reader, adapterContext)
      // __typename!! throws if the object had no __typename, while customer may stay null.
      return CustomerAccounts.Customer(
        __typename = __typename!!,
        customer = customer,
        brandAccounts = brandAccounts
      )
    }

    /**
     * No beginObject or endObject here; the obj() wrapper that calls this adapter opens and closes
     * the object.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerAccounts.Customer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      writer.name("customer")
      CustomerAccounts_ResponseAdapter.Customer1.obj().nullable().toJson(writer, adapterContext, value.customer)

      // Written without a name of its own, so the fragment's fields land in the same JSON object
      // right after "customer". This mirrors how fromJson reads them from that object.
      BrandAccountsImpl_ResponseAdapter.BrandAccounts.toJson(writer, adapterContext, value.brandAccounts)
    }
  }

  object Customer1 : JsonAdapter<CustomerAccounts.Customer1> {
    val RESPONSE_NAMES: List<String> = listOf("earnedLoyaltyStatus")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerAccounts.Customer1 {
      var earnedLoyaltyStatus: CustomerAccounts.EarnedLoyaltyStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), earnedLoyaltyStatus must be a JSON object rather than null. The !!
          // below throws if the field is absent.
          0 -> earnedLoyaltyStatus = CustomerAccounts_ResponseAdapter.EarnedLoyaltyStatus.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return CustomerAccounts.Customer1(
        earnedLoyaltyStatus = earnedLoyaltyStatus!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerAccounts.Customer1) {
      writer.name("earnedLoyaltyStatus")
      CustomerAccounts_ResponseAdapter.EarnedLoyaltyStatus.obj().toJson(writer, adapterContext, value.earnedLoyaltyStatus)
    }
  }

  object EarnedLoyaltyStatus : JsonAdapter<CustomerAccounts.EarnedLoyaltyStatus> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerAccounts.EarnedLoyaltyStatus {
      var status: List<CustomerAccounts.Status>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is buffered by obj(true) because Status.fromJson rewinds. list() has
          // no nullable() wrapper, so the array must be present and non-null; a two-element JSON
          // array yields two Status values.
          0 -> status = CustomerAccounts_ResponseAdapter.Status.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }

      // Throws when "status" never appeared in the object.
      return CustomerAccounts.EarnedLoyaltyStatus(
        status = status!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerAccounts.EarnedLoyaltyStatus) {
      writer.name("status")
      CustomerAccounts_ResponseAdapter.Status.obj(true).list().toJson(writer, adapterContext, value.status)
    }
  }

  object Status : JsonAdapter<CustomerAccounts.Status> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerAccounts.Status {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The fragment's fields are read from the start of the same object
      reader.rewind()
      // Same second pass as in Customer: the rewind returns to the element's first field, and the
      // fragment adapter reads its fields from there.
      val talsabexEarnedStatus = TalsabexEarnedStatusImpl_ResponseAdapter.TalsabexEarnedStatus.fromJson(reader, adapterContext)
      return CustomerAccounts.Status(
        __typename = __typename!!,
        talsabexEarnedStatus = talsabexEarnedStatus
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerAccounts.Status) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The fragment's fields are written into the same object right after __typename, matching
      // the single object fromJson reads both from.
      TalsabexEarnedStatusImpl_ResponseAdapter.TalsabexEarnedStatus.toJson(writer, adapterContext, value.talsabexEarnedStatus)
    }
  }

  object Public : JsonAdapter<CustomerAccounts.Public> {
    val RESPONSE_NAMES: List<String> = listOf("loyalty")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerAccounts.Public {
      var loyalty: CustomerAccounts.Loyalty? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for loyalty, or a missing loyalty field, leaves loyalty null.
          0 -> loyalty = CustomerAccounts_ResponseAdapter.Loyalty.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerAccounts.Public(
        loyalty = loyalty
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerAccounts.Public) {
      writer.name("loyalty")
      CustomerAccounts_ResponseAdapter.Loyalty.obj().nullable().toJson(writer, adapterContext, value.loyalty)
    }
  }

  object Loyalty : JsonAdapter<CustomerAccounts.Loyalty> {
    val RESPONSE_NAMES: List<String> = listOf("config")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerAccounts.Loyalty {
      var config: CustomerAccounts.Config? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Like loyalty, config is optional at every level, so a response can carry public with
          // no loyalty or loyalty with no config.
          0 -> config = CustomerAccounts_ResponseAdapter.Config.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerAccounts.Loyalty(
        config = config
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerAccounts.Loyalty) {
      writer.name("config")
      CustomerAccounts_ResponseAdapter.Config.obj().nullable().toJson(writer, adapterContext, value.config)
    }
  }

  object Config : JsonAdapter<CustomerAccounts.Config> {
    /**
     * Both values are nullable ints. For example,
     * {"centValueForSingleRedemption":100,"pointQuantityForSingleRedemption":null} gives
     * Config(100, null), and an object lacking both fields gives Config(null, null).
     */
    val RESPONSE_NAMES: List<String> = listOf("centValueForSingleRedemption", "pointQuantityForSingleRedemption")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerAccounts.Config {
      var centValueForSingleRedemption: Int? = null
      var pointQuantityForSingleRedemption: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> centValueForSingleRedemption = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> pointQuantityForSingleRedemption = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CustomerAccounts.Config(
        centValueForSingleRedemption = centValueForSingleRedemption,
        pointQuantityForSingleRedemption = pointQuantityForSingleRedemption
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CustomerAccounts.Config) {
      writer.name("centValueForSingleRedemption")
      // NullableIntAdapter writes a null value as JSON null, so both names are emitted even when
      // their values are missing.
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.centValueForSingleRedemption)

      writer.name("pointQuantityForSingleRedemption")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pointQuantityForSingleRedemption)

    }
  }
}
