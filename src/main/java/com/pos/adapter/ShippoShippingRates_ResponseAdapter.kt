/*
 * Converts the ShippoShippingRates query response between JSON and its Kotlin model, with one
 * adapter object for each nesting level. Reading goes from Data to Public, then to a list of
 * ShippoShippingRate, then to Servicelevel. Each level hands off to the next through obj(), which
 * opens and closes the inner JSON object around that adapter's fromJson or toJson. Every field is
 * nullable, so a missing key leaves its local null and a JSON null is accepted. Writing uses the
 * same key order as RESPONSE_NAMES.
 */
package com.pos.adapter

import com.pos.ShippoShippingRates
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ShippoShippingRates_ResponseAdapter {
  /**
   * Adapter for the top-level data object, which carries only the "public" field.
   */
  object Data : JsonAdapter<ShippoShippingRates.Data> {
    /**
     * A key's position in this list is the value selectName returns, so the numbers in the when
     * below must stay in step with this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ShippoShippingRates.Data {
      var public: ShippoShippingRates.Public? = null
      // Each pass takes the next key found in RESPONSE_NAMES. Once no listed key remains,
      // selectName returns -1, the else branch runs, and the loop ends.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns "public": null into a null field, and obj() runs the Public adapter
          // inside that nested JSON object.
          0 -> public = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If the key never appeared, public is still null and the result is built anyway.
      return ShippoShippingRates.Data(
        public = public
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: ShippoShippingRates.Data) {
      // The key is always written, so a null value comes out as an explicit JSON null rather than
      // being left out.
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext,
          value.public)
    }
  }

  object Public : JsonAdapter<ShippoShippingRates.Public> {
    val RESPONSE_NAMES: List<String> = listOf("shippoShippingRates")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ShippoShippingRates.Public {
      var shippoShippingRates: List<ShippoShippingRates.ShippoShippingRate>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the rate adapter to each element. Only the array
          // as a whole is wrapped in nullable(), so each entry must be a JSON object.
          0 -> shippoShippingRates =
              ShippoShippingRate.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ShippoShippingRates.Public(
        shippoShippingRates = shippoShippingRates
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: ShippoShippingRates.Public) {
      writer.name("shippoShippingRates")
      // Writes the rates as an array in list order, or null when the list is null.
      ShippoShippingRate.obj().list().nullable().toJson(writer,
          adapterContext, value.shippoShippingRates)
    }
  }

  /**
   * Adapter for the nested service level object, made of three optional strings.
   */
  object Servicelevel : JsonAdapter<ShippoShippingRates.Servicelevel> {
    val RESPONSE_NAMES: List<String> = listOf("name", "terms", "token")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ShippoShippingRates.Servicelevel {
      var name: String? = null
      var terms: String? = null
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Built-in scalar adapters need no custom scalar mapping, so they receive Empty. Nested
          // object adapters receive the caller's adapterContext instead.
          0 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> terms = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> token = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ShippoShippingRates.Servicelevel(
        name = name,
        terms = terms,
        token = token
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: ShippoShippingRates.Servicelevel) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.name)
      writer.name("terms")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.terms)
      writer.name("token")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.token)
    }
  }

  object ShippoShippingRate : JsonAdapter<ShippoShippingRates.ShippoShippingRate> {
    /**
     * Each key's index here selects a branch below; for example "servicelevel" is index 5 and
     * "arrives_by" is index 8.
     */
    val RESPONSE_NAMES: List<String> = listOf("object_id", "provider", "amount", "currency", "estimated_days", "servicelevel", "provider_image_75", "provider_image_200", "arrives_by")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ShippoShippingRates.ShippoShippingRate {
      var object_id: String? = null
      var provider: String? = null
      var amount: String? = null
      var currency: String? = null
      // estimated_days is the only numeric field; every other scalar is kept as a string.
      var estimated_days: Int? = null
      var servicelevel: ShippoShippingRates.Servicelevel? = null
      var provider_image_75: String? = null
      var provider_image_200: String? = null
      var arrives_by: String? = null
      while (true) {
        // Example: {"amount":"12.50","estimated_days":3} matches indexes 2 and 4, so amount is
        // "12.50", estimated_days is 3, and the other seven fields stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> object_id = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> provider = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // amount is stored as the raw JSON string, with no numeric parsing or currency handling.
          2 -> amount = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> currency = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> estimated_days = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A nested object read with the same loop and the caller's context; "servicelevel": null
          // gives null.
          5 -> servicelevel = Servicelevel.obj().nullable().fromJson(reader, adapterContext)
          6 -> provider_image_75 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> provider_image_200 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> arrives_by = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ShippoShippingRates.ShippoShippingRate(
        object_id = object_id,
        provider = provider,
        amount = amount,
        currency = currency,
        estimated_days = estimated_days,
        servicelevel = servicelevel,
        provider_image_75 = provider_image_75,
        provider_image_200 = provider_image_200,
        arrives_by = arrives_by
      )
    }

    /**
     * Writes all nine keys in the order of RESPONSE_NAMES, whatever their values, with nulls
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: ShippoShippingRates.ShippoShippingRate) {
      writer.name("object_id")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.object_id)
      writer.name("provider")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.provider)
      writer.name("amount")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.currency)
      writer.name("estimated_days")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.estimated_days)
      writer.name("servicelevel")
      // Servicelevel is wrapped in obj() here too, so its three keys go into their own nested
      // object.
      Servicelevel.obj().nullable().toJson(writer, adapterContext,
          value.servicelevel)
      writer.name("provider_image_75")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.provider_image_75)
      writer.name("provider_image_200")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.provider_image_200)
      writer.name("arrives_by")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.arrives_by)
    }
  }
}
