package com.customer.adapter

import com.customer.CheckAppVersion
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import s4.ScalarContext
import w4.JsonReader
import w4.JsonWriter

/**
 * Adapters for the CheckAppVersion response: Data holds config, and Config holds
 * newVersionRequired.
 */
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
          0 -> config = ResponseAdapters.obj(Config).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Throws NullPointerException when "config" never appeared.
      return CheckAppVersion.Data(
        config = config!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CheckAppVersion.Data,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("config")
      ResponseAdapters.obj(Config).toJson(writer, value.config, adapterContext)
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
          // The non-nullable BooleanAdapter is used because the flag is required; a missing key
          // makes the !! below throw.
          0 -> newVersionRequired = ScalarAdapters.BooleanAdapter.fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
      return CheckAppVersion.Config(
        newVersionRequired = newVersionRequired!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CheckAppVersion.Config,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("newVersionRequired")
      ScalarAdapters.BooleanAdapter.toJson(writer, ScalarContext.DEFAULT, value.newVersionRequired)
    }
  }
}
