/*
 * Reads and writes the CheckAppVersion response, whose data holds a required config object with a
 * single required newVersionRequired boolean. Data delegates the config field to Config through
 * obj(), which handles the nested object's braces, and toJson writes both levels back in the same
 * shape.
 */
package com.customer.adapter

import com.customer.CheckAppVersion
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object CheckAppVersion_ResponseAdapter {
  /**
   * @see [CheckAppVersion.Data]
   */
  object Data : JsonAdapter<CheckAppVersion.Data> {
    val RESPONSE_NAMES: List<String> = listOf("config")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CheckAppVersion.Data {
      var config: CheckAppVersion.Config? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> config = Config.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A response without config leaves the variable null, so config!! throws instead of
      // returning a Data with no config.
      return CheckAppVersion.Data(
        config = config!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CheckAppVersion.Data
    ) {
      writer.name("config")
      Config.obj().toJson(writer, adapterContext, value.config)
    }
  }

  /**
   * @see [CheckAppVersion.Config]
   */
  object Config : JsonAdapter<CheckAppVersion.Config> {
    val RESPONSE_NAMES: List<String> = listOf("newVersionRequired")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters
    ): CheckAppVersion.Config {
      var newVersionRequired: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the non-null variant, so it expects a JSON true or false, and if the
          // key is absent the newVersionRequired!! below throws.
          0 -> newVersionRequired = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CheckAppVersion.Config(
        newVersionRequired = newVersionRequired!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CheckAppVersion.Config
    ) {
      writer.name("newVersionRequired")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newVersionRequired)
    }
  }
}
