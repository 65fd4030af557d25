/*
 * Reads and writes the JSON of the KickoffOrderCapture response along the chain from Data to
 * Customer to KickoffCapture to Error, with one adapter object per level. Each fromJson loops on
 * reader.selectName over its RESPONSE_NAMES, keeps matched values in locals that start as null,
 * and builds the model when the loop ends. Every field goes through a nullable adapter and none is
 * forced with !!, so a missing or null key gives a null field rather than an exception from this
 * code. toJson writes each key and then its value, in RESPONSE_NAMES order.
 */
package com.pos.adapter

import com.pos.KickoffOrderCapture
import com.pos.type.CaptureStatus
import com.pos.type.OrderErrorType
import com.pos.type.adapter.CaptureStatus_ResponseAdapter
import com.pos.type.adapter.OrderErrorType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

public object KickoffOrderCapture_ResponseAdapter {
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveRedundantQualifierName")
  /**
   * The top level holds one key, "customer"; {"customer": null} gives Data(customer = null).
   */
  public object Data : CompositeAdapter<KickoffOrderCapture.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        KickoffOrderCapture.Data {
      var customer: KickoffOrderCapture.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null, and otherwise obj() reads the nested object
          // with Customer.fromJson.
          0 -> customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return KickoffOrderCapture.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: KickoffOrderCapture.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveRedundantQualifierName")
  public object Customer : CompositeAdapter<KickoffOrderCapture.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("kickoffCapture")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        KickoffOrderCapture.Customer {
      var kickoffCapture: KickoffOrderCapture.KickoffCapture? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value under "kickoffCapture" is either null or an object read by
          // KickoffCapture.fromJson.
          0 -> kickoffCapture = KickoffCapture.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return KickoffOrderCapture.Customer(
        kickoffCapture = kickoffCapture
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: KickoffOrderCapture.Customer,
    ) {
      writer.name("kickoffCapture")
      KickoffCapture.obj().nullable().toJson(writer, adapterContext, value.kickoffCapture)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveRedundantQualifierName")
  public object KickoffCapture : CompositeAdapter<KickoffOrderCapture.KickoffCapture> {
    /**
     * Indices follow this list, 0 for "captureStatus" and 1 for "errors", in whatever order the
     * keys arrive.
     */
    public val RESPONSE_NAMES: List<String> = listOf("captureStatus", "errors")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        KickoffOrderCapture.KickoffCapture {
      var captureStatus: CaptureStatus? = null
      var errors: List<KickoffOrderCapture.Error>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter gets CustomScalarAdapters.Empty instead of adapterContext, so this
          // field does not depend on the registered custom scalars.
          0 -> captureStatus = CaptureStatus_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          // The list itself may be null, while its elements are read by Error.obj() with no
          // nullable wrapper; for example, [{"type": null, "humanMessage": "x"}] gives one Error
          // with a null type and message x.
          1 -> errors =
              Error.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // Both fields may stay null, so {} gives a KickoffCapture with no status and no errors.
      return KickoffOrderCapture.KickoffCapture(
        captureStatus = captureStatus,
        errors = errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: KickoffOrderCapture.KickoffCapture,
    ) {
      writer.name("captureStatus")
      // A null status is written as JSON null, and the empty scalar set is used just as it is on
      // the read side.
      CaptureStatus_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.captureStatus)

      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, adapterContext, value.errors)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveRedundantQualifierName")
  /**
   * This is the leaf of the chain: both fields are nullable scalars, with no nested adapter below
   * them.
   */
  public object Error : CompositeAdapter<KickoffOrderCapture.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "humanMessage")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        KickoffOrderCapture.Error {
      var type: OrderErrorType? = null
      var humanMessage: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = OrderErrorType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          // NullableStringAdapter accepts a JSON null as well as a string, so humanMessage needs
          // no extra nullable() wrapper.
          1 -> humanMessage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return KickoffOrderCapture.Error(
        type = type,
        humanMessage = humanMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: KickoffOrderCapture.Error,
    ) {
      writer.name("type")
      OrderErrorType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.type)

      // Written after "type", following the order of RESPONSE_NAMES.
      writer.name("humanMessage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.humanMessage)
    }
  }
}
