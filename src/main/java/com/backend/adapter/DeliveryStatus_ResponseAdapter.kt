/*
 * Converts a delivery-status query response between JSON and its Kotlin model, with one nested
 * adapter object for each response object type. Data reads its single deliveryStatus field through
 * DeliveryStatus, which hands driver to Driver and doorDash to DoorDash; DoorDash hands dasher to
 * Dasher, and Dasher hands location to Location. Every reader collects fields into local nullable
 * variables and builds the model once its loop ends, so a field missing from the JSON is left
 * null. Each nested object goes through obj().nullable(), which supplies the object brackets and
 * lets a JSON null become a null property, so every toJson writes only names and values.
 */
package com.backend.adapter

import com.backend.type.DELIVERY_STATE
import com.backend.type.DeliveryProviderStatus
import com.backend.type.DeliveryProviderType
import com.backend.type.adapter.DELIVERY_STATE_ResponseAdapter
import com.backend.type.adapter.DeliveryProviderStatus_ResponseAdapter
import com.backend.type.adapter.DeliveryProviderType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter as JsonAdapter

object DeliveryStatus_ResponseAdapter {
  /**
   * Maps the dasher object found inside DoorDash; all four fields are optional, including the
   * nested location.
   */
  object Dasher : JsonAdapter<com.backend.DeliveryStatus.Dasher> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.DeliveryStatus.Dasher {
      var first_name: String? = null
      var last_name: String? = null
      var dasher_phone_number_for_customer: String? = null
      var location: com.backend.DeliveryStatus.Location? = null
      // Each pass asks the reader for the next key from RESPONSE_NAMES and dispatches on its
      // index; any other result ends the loop, and the object is built from whatever was read. A
      // repeated key overwrites the earlier value, since every branch is a plain assignment.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> first_name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> last_name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> dasher_phone_number_for_customer =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Location is an object rather than a scalar, so obj() consumes its braces and
          // nullable() lets a JSON null yield a null location.
          3 -> location = Location.obj().nullable()
              .fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.backend.DeliveryStatus.Dasher(
        first_name = first_name,
        last_name = last_name,
        dasher_phone_number_for_customer = dasher_phone_number_for_customer,
        location = location,
      )
    }

    /**
     * Writes only the name/value pairs; beginObject and endObject come from the obj() wrapper of
     * the calling adapter, so a caller using this directly must open and close the object itself.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.DeliveryStatus.Dasher,
    ) {
      writer.name("first_name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.first_name)
      writer.name("last_name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.last_name)
      writer.name("dasher_phone_number_for_customer")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.dasher_phone_number_for_customer)
      writer.name("location")
      Location.obj().nullable()
          .toJson(writer, adapterContext, value.location)
    }

    /**
     * The position of each name is the index the when branches match on: selectName returns 3 for
     * "location", which lands in branch 3. Reordering this list without renumbering the branches
     * would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("first_name", "last_name",
        "dasher_phone_number_for_customer", "location")
  }

  /**
   * Root of the response: the data object, whose only field, deliveryStatus, may be null.
   */
  object Data : JsonAdapter<com.backend.DeliveryStatus.Data> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.DeliveryStatus.Data {
      var deliveryStatus: com.backend.DeliveryStatus.DeliveryStatusInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DeliveryStatus here is the nested adapter object below, not the model class, which
          // this file always names by its full com.backend path.
          0 -> deliveryStatus = DeliveryStatus.obj().nullable()
              .fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.backend.DeliveryStatus.Data(
        deliveryStatus = deliveryStatus,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.DeliveryStatus.Data,
    ) {
      writer.name("deliveryStatus")
      DeliveryStatus.obj().nullable()
          .toJson(writer, adapterContext, value.deliveryStatus)
    }

    val RESPONSE_NAMES: List<String> = listOf("deliveryStatus")
  }

  /**
   * Reads and writes the thirteen delivery fields: scalars through the nullable built-in adapters,
   * enums through their generated response adapters, and the two nested objects through Driver and
   * DoorDash.
   */
  object DeliveryStatus : Adapter<com.backend.DeliveryStatus.DeliveryStatusInfo> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.DeliveryStatus.DeliveryStatusInfo {
      // All thirteen start as null; a key absent from the JSON leaves its value null in the built
      // DeliveryStatusInfo.
      var timeTarget: String? = null
      var state: DELIVERY_STATE? = null
      var eta: String? = null
      var hasRealTimeTracking: Boolean? = null
      var recipientLatitude: String? = null
      var recipientLongitude: String? = null
      var driver: com.backend.DeliveryStatus.Driver? = null
      var doorDash: com.backend.DeliveryStatus.DoorDash? = null
      var providerType: DeliveryProviderType? = null
      var providerStatus: DeliveryProviderStatus? = null
      var providerEstimatedDeliveryTime: String? = null
      var providerDelivererLastKnownLatitude: Double? = null
      var providerDelivererLastKnownLongitude: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Built-in scalar adapters get CustomScalarAdapters.Empty, while nested object adapters
          // get the caller's adapterContext.
          0 -> timeTarget = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Enum fields go through nullable() with their own response adapter. The same pairing
          // is used in toJson, so a value read here is written back through the same mapping.
          1 -> state = DELIVERY_STATE_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          2 -> eta = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> hasRealTimeTracking = NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // Recipient coordinates are read as strings, while the provider deliverer coordinates in
          // branches 11 and 12 are read as doubles, so code combining the two pairs has to convert
          // one side.
          4 -> recipientLatitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> recipientLongitude =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> driver = Driver.obj().nullable()
              .fromJson(reader, adapterContext)
          7 -> doorDash = DoorDash.obj().nullable()
              .fromJson(reader, adapterContext)
          8 -> providerType = DeliveryProviderType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          9 -> providerStatus = DeliveryProviderStatus_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          10 -> providerEstimatedDeliveryTime =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> providerDelivererLastKnownLatitude =
              NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> providerDelivererLastKnownLongitude =
              NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Built once after the loop stops, so each property holds the last value read for its key.
      return com.backend.DeliveryStatus.DeliveryStatusInfo(
        timeTarget = timeTarget,
        state = state,
        eta = eta,
        hasRealTimeTracking = hasRealTimeTracking,
        recipientLatitude = recipientLatitude,
        recipientLongitude = recipientLongitude,
        driver = driver,
        doorDash = doorDash,
        providerType = providerType,
        providerStatus = providerStatus,
        providerEstimatedDeliveryTime = providerEstimatedDeliveryTime,
        providerDelivererLastKnownLatitude = providerDelivererLastKnownLatitude,
        providerDelivererLastKnownLongitude = providerDelivererLastKnownLongitude,
      )
    }

    /**
     * Emits all thirteen keys, null ones included, in RESPONSE_NAMES order, mirroring fromJson
     * branch for branch.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.DeliveryStatus.DeliveryStatusInfo,
    ) {
      writer.name("timeTarget")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.timeTarget)
      writer.name("state")
      DELIVERY_STATE_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.state)
      writer.name("eta")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.eta)
      writer.name("hasRealTimeTracking")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.hasRealTimeTracking)
      writer.name("recipientLatitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientLatitude)
      writer.name("recipientLongitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientLongitude)
      writer.name("driver")
      Driver.obj().nullable()
          .toJson(writer, adapterContext, value.driver)
      writer.name("doorDash")
      DoorDash.obj().nullable()
          .toJson(writer, adapterContext, value.doorDash)
      writer.name("providerType")
      DeliveryProviderType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.providerType)
      writer.name("providerStatus")
      DeliveryProviderStatus_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.providerStatus)
      writer.name("providerEstimatedDeliveryTime")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.providerEstimatedDeliveryTime)
      writer.name("providerDelivererLastKnownLatitude")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.providerDelivererLastKnownLatitude)
      writer.name("providerDelivererLastKnownLongitude")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.providerDelivererLastKnownLongitude)
    }

    /**
     * Indices drive the branches above: "driver" sits at position 6 and "doorDash" at 7, matching
     * branches 6 and 7. A new field must be appended here and given both a matching branch and a
     * toJson entry.
     */
    val RESPONSE_NAMES: List<String> = listOf("timeTarget", "state", "eta",
        "hasRealTimeTracking", "recipientLatitude", "recipientLongitude", "driver", "doorDash",
        "providerType", "providerStatus", "providerEstimatedDeliveryTime",
        "providerDelivererLastKnownLatitude", "providerDelivererLastKnownLongitude")
  }

  /**
   * Maps the doorDash object: three strings plus an optional dasher, which Dasher parses and which
   * may itself carry a location.
   */
  object DoorDash : JsonAdapter<com.backend.DeliveryStatus.DoorDash> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.DeliveryStatus.DoorDash {
      var status: String? = null
      var dasher_status: String? = null
      var estimated_delivery_time: String? = null
      var dasher: com.backend.DeliveryStatus.Dasher? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> dasher_status = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> estimated_delivery_time =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> dasher = Dasher.obj().nullable()
              .fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.backend.DeliveryStatus.DoorDash(
        status = status,
        dasher_status = dasher_status,
        estimated_delivery_time = estimated_delivery_time,
        dasher = dasher,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.DeliveryStatus.DoorDash,
    ) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.status)
      writer.name("dasher_status")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.dasher_status)
      writer.name("estimated_delivery_time")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.estimated_delivery_time)
      writer.name("dasher")
      Dasher.obj().nullable()
          .toJson(writer, adapterContext, value.dasher)
    }

    val RESPONSE_NAMES: List<String> = listOf("status", "dasher_status",
        "estimated_delivery_time", "dasher")
  }

  /**
   * Maps the driver object; all four fields, the coordinates included, are nullable strings.
   */
  object Driver : JsonAdapter<com.backend.DeliveryStatus.Driver> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.DeliveryStatus.Driver {
      var driverName: String? = null
      var driverImage: String? = null
      var driverLatitude: String? = null
      var driverLongitude: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> driverName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> driverImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> driverLatitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> driverLongitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return com.backend.DeliveryStatus.Driver(
        driverName = driverName,
        driverImage = driverImage,
        driverLatitude = driverLatitude,
        driverLongitude = driverLongitude,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.DeliveryStatus.Driver,
    ) {
      writer.name("driverName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.driverName)
      writer.name("driverImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.driverImage)
      writer.name("driverLatitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.driverLatitude)
      writer.name("driverLongitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.driverLongitude)
    }

    val RESPONSE_NAMES: List<String> = listOf("driverName", "driverImage", "driverLatitude",
        "driverLongitude")
  }

  /**
   * Maps a lat/lng pair read as doubles; either one may be null on its own.
   */
  object Location : JsonAdapter<com.backend.DeliveryStatus.Location> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.DeliveryStatus.Location {
      var lat: Double? = null
      var lng: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lat = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> lng = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return com.backend.DeliveryStatus.Location(
        lat = lat,
        lng = lng,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.DeliveryStatus.Location,
    ) {
      writer.name("lat")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lat)
      writer.name("lng")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lng)
    }

    /**
     * Index 0 is lat and index 1 is lng, matching the two branches of fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("lat", "lng")
  }
}
