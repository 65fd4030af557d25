/*
 * Converts the JSON response of the RecentPickupInfo operation to and from the
 * com.pos.RecentPickupInfo model classes. The data runs from Data to customer, then to a second
 * customer object read by Customer1, then to recentPickupInfo, and finally to name and
 * description. Every level and both strings are optional, so any of them can come back null
 * without an error. Each fromJson loops on selectName until it returns a value outside its list
 * and builds the model afterwards. Each toJson writes every key and uses JSON null for absent
 * values.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object RecentPickupInfo_ResponseAdapter {

  /**
   * @link {Data}
   */
  public object Data : Adapter<com.pos.RecentPickupInfo.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RecentPickupInfo.Data {
      var customer: com.pos.RecentPickupInfo.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RecentPickupInfo.Data(
      customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.RecentPickupInfo.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  /**
   * @link {Customer}
   */
  public object Customer : Adapter<com.pos.RecentPickupInfo.Customer> {
    /**
     * Customer holds a field that is also named customer, and Customer1 reads it, so the same key
     * name appears at two depths with different adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RecentPickupInfo.Customer {
      // The inner customer is null both when its key is missing and when its value is JSON null:
      // nullable() maps null to Kotlin null, and otherwise the loop never changes the starting
      // value.
      var customer: com.pos.RecentPickupInfo.Customer1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer1.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RecentPickupInfo.Customer(
      customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.RecentPickupInfo.Customer) {
      writer.name("customer")
      Customer1.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  /**
   * @link {Customer1}
   */
  public object Customer1 : Adapter<com.pos.RecentPickupInfo.Customer1> {
    public val RESPONSE_NAMES: List<String> = listOf("recentPickupInfo")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RecentPickupInfo.Customer1 {
      var recentPickupInfo: com.pos.RecentPickupInfo.RecentPickupInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recentPickupInfo = RecentPickupInfo.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Unlike Customer in the order adapter, this call has no !!: recentPickupInfo is nullable,
      // so a response without it still builds Customer1.
      return com.pos.RecentPickupInfo.Customer1(
      recentPickupInfo = recentPickupInfo
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.RecentPickupInfo.Customer1) {
      writer.name("recentPickupInfo")
      RecentPickupInfo.obj().nullable().toJson(writer, adapterContext, value.recentPickupInfo)
    }
  }

  /**
   * @link {RecentPickupInfo}
   */
  public object RecentPickupInfo : Adapter<com.pos.RecentPickupInfo.RecentPickupInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "description")

    /**
     * NullableStringAdapter returns null for a JSON null. If a key appears twice, the later value
     * overwrites the earlier one, because each branch simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RecentPickupInfo.RecentPickupInfo {
      var name: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.RecentPickupInfo.RecentPickupInfo(
      name = name,
      description = description
      )
    }

    /**
     * Name is written before description, in the order of RESPONSE_NAMES. For example, name =
     * "Front desk" with description = null produces "name":"Front desk","description":null inside
     * the object that the caller opened.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.RecentPickupInfo.RecentPickupInfo) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
    }
  }
}
