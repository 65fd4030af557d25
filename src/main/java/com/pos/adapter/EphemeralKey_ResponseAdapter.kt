/*
 * Reads and writes the JSON response for the EphemeralKey query. Data.fromJson hands the customer
 * object to Customer through obj(false).nullable(), which opens and closes the nested JSON object
 * and maps a JSON null to a null customer; Customer then reads the ephemeralKey string. Each
 * fromJson loops over selectName until it reports no more listed fields, so field order does not
 * matter and absent fields leave their values null. toJson writes every field name, including
 * those whose value is null.
 */
package com.pos.adapter

import com.pos.EphemeralKey
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public object EphemeralKey_ResponseAdapter {
  public object Data : Adapter<EphemeralKey.Data> {
    /**
     * The position of a name in this list is the case number that selectName returns in fromJson,
     * so adding a field means adding a matching when branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): EphemeralKey.Data {
      var _customer: EphemeralKey.Customer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = Customer.obj(false).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return EphemeralKey.Data(
        customer = _customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: EphemeralKey.Data
    ) {
      writer.name("customer")
      Customer.obj(false).nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  public object Customer : Adapter<EphemeralKey.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("ephemeralKey")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        EphemeralKey.Customer {
      var _ephemeralKey: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike Data, this call passes CustomScalarAdapters.Empty, not the incoming adapterContext.
          0 -> _ephemeralKey = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return EphemeralKey.Customer(
        ephemeralKey = _ephemeralKey
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: EphemeralKey.Customer
    ) {
      writer.name("ephemeralKey")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.ephemeralKey)
    }
  }
}
