/*
 * Converts StoreSource fragment data to and from JSON, with one Adapter object for each nested
 * object type. Each fromJson matches keys against its RESPONSE_NAMES, fills a local per field,
 * then builds the data class, throwing on any missing required field. Object-typed fields are
 * handed to the nested adapters, wrapped with obj, list and nullable. Product and OperationHour
 * read __typename, rewind, and pass the same object to a separate fragment adapter. Each toJson
 * writes the fields in RESPONSE_NAMES order, so its output parses back field by field.
 */
package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.SourceType
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StoreSourceImpl_ResponseAdapter {

  object StoreSource : Adapter<com.pos.fragment.StoreSource> {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order; a new field must be appended here, given a matching branch,
     * and written in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("sourceId", "type", "name", "currency", "categories", "allowedDaysToOrder", "operationHours", "businessHours", "maximumSingleOrderSize", "storeId", "fulfillmentTimeAdjustmentThreshold")

    /**
     * Expects the reader to be positioned inside an already opened object; the obj() wrapper or
     * the caller opens and closes it.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.StoreSource {
      var sourceId: String? = null
      var type: SourceType? = null
      var name: String? = null
      var currency: Currency? = null
      var categories: List<com.pos.fragment.StoreSource.Category>? = null
      var allowedDaysToOrder: List<String?>? = null
      var operationHours: List<List<com.pos.fragment.StoreSource.OperationHour>>? = null
      var businessHours: com.pos.fragment.StoreSource.BusinessHours? = null
      var maximumSingleOrderSize: Int? = null
      var storeId: String? = null
      var fulfillmentTimeAdjustmentThreshold: Int? = null
      // Each pass stores one matched field; the loop ends when selectName returns an index with no
      // branch, which ends the read of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalar and enum adapters get CustomScalarAdapters.Empty, while object adapters further
          // down get adapterContext so nested readers keep the caller's scalar mappings.
          0 -> sourceId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> type = SourceType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> currency = Currency_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          4 -> categories = Category.obj().list().nullable().fromJson(reader, adapterContext)
          // Both the list and its items may be null, so JSON [null, "x"] gives a two-item list
          // whose first item is null, and JSON null gives a null list.
          5 -> allowedDaysToOrder = NullableStringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          // A nullable list of non-null lists: [[a, b], []] gives two inner lists of sizes 2 and
          // 0. obj(true) buffers each item so OperationHour.fromJson can rewind it.
          6 -> operationHours = OperationHour.obj(true).list().list().nullable().fromJson(reader, adapterContext)
          7 -> businessHours = BusinessHours.obj().nullable().fromJson(reader, adapterContext)
          8 -> maximumSingleOrderSize = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> storeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> fulfillmentTimeAdjustmentThreshold = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The !! on sourceId, type, storeId and fulfillmentTimeAdjustmentThreshold throws
      // NullPointerException if the key was absent. Nullable fields that were absent stay null.
      return com.pos.fragment.StoreSource(
        sourceId = sourceId!!,
        type = type!!,
        name = name,
        currency = currency,
        categories = categories,
        allowedDaysToOrder = allowedDaysToOrder,
        operationHours = operationHours,
        businessHours = businessHours,
        maximumSingleOrderSize = maximumSingleOrderSize,
        storeId = storeId!!,
        fulfillmentTimeAdjustmentThreshold = fulfillmentTimeAdjustmentThreshold!!
      )
    }

    /**
     * Writes only name/value pairs and no begin or end object, so the caller or an obj() wrapper
     * must supply the enclosing braces.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.StoreSource) {
      writer.name("sourceId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sourceId)
      writer.name("type")
      SourceType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("currency")
      Currency_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("categories")
      Category.obj().list().nullable().toJson(writer, adapterContext, value.categories)
      writer.name("allowedDaysToOrder")
      NullableStringAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.allowedDaysToOrder)
      writer.name("operationHours")
      OperationHour.obj(true).list().list().nullable().toJson(writer, adapterContext, value.operationHours)
      writer.name("businessHours")
      BusinessHours.obj().nullable().toJson(writer, adapterContext, value.businessHours)
      writer.name("maximumSingleOrderSize")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.maximumSingleOrderSize)
      writer.name("storeId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
      writer.name("fulfillmentTimeAdjustmentThreshold")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.fulfillmentTimeAdjustmentThreshold)
    }
  }

  /**
   * Both fields are required: a category object and a non-null list of products, which may be
   * empty.
   */
  object Category : Adapter<com.pos.fragment.StoreSource.Category> {
    val RESPONSE_NAMES: List<String> = listOf("category", "products")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.StoreSource.Category {
      var category: com.pos.fragment.StoreSource.Category1? = null
      var products: List<com.pos.fragment.StoreSource.Product>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category = Category1.obj().fromJson(reader, adapterContext)
          // obj(true) buffers every product object, which Product.fromJson needs in order to call
          // rewind.
          1 -> products = Product.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.StoreSource.Category(
        category = category!!,
        products = products!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.StoreSource.Category) {
      writer.name("category")
      Category1.obj().toJson(writer, adapterContext, value.category)
      writer.name("products")
      Product.obj(true).list().toJson(writer, adapterContext, value.products)
    }
  }

  /**
   * Only productCategoryId and sort are required. The other four strings stay null when they are
   * absent or null.
   */
  object Category1 : Adapter<com.pos.fragment.StoreSource.Category1> {
    val RESPONSE_NAMES: List<String> = listOf("productCategoryId", "abbreviatedName", "name", "description", "sort", "highlightTag")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.StoreSource.Category1 {
      var productCategoryId: String? = null
      var abbreviatedName: String? = null
      var name: String? = null
      var description: String? = null
      var sort: Int? = null
      var highlightTag: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productCategoryId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> abbreviatedName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> sort = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> highlightTag = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.StoreSource.Category1(
        productCategoryId = productCategoryId!!,
        abbreviatedName = abbreviatedName,
        name = name,
        description = description,
        sort = sort!!,
        highlightTag = highlightTag
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.StoreSource.Category1) {
      writer.name("productCategoryId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productCategoryId)
      writer.name("abbreviatedName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.abbreviatedName)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("sort")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sort)
      writer.name("highlightTag")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.highlightTag)
    }
  }

  /**
   * Reads only __typename itself and leaves every other product field to the wrapped fragment
   * adapter.
   */
  object Product : Adapter<com.pos.fragment.StoreSource.Product> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.StoreSource.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewind so the wrapped fragment adapter reads the same object again
      reader.rewind()
      // Reads the whole buffered object a second time after the rewind, so it sees __typename and
      // every other key.
      val talsabexProductWrapper = TalsabexProductWrapperImpl_ResponseAdapter.TalsabexProductWrapper.fromJson(reader, adapterContext)
      return com.pos.fragment.StoreSource.Product(
        __typename = __typename!!,
        talsabexProductWrapper = talsabexProductWrapper
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.StoreSource.Product) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Writes the fragment's fields into the same JSON object, straight after __typename, so that
      // fromJson can read them back from one object.
      TalsabexProductWrapperImpl_ResponseAdapter.TalsabexProductWrapper.toJson(writer,
          adapterContext, value.talsabexProductWrapper)
    }
  }

  /**
   * Follows the same pattern as Product: read __typename, rewind, and then let the business-hour
   * fragment adapter parse the full object.
   */
  object OperationHour : Adapter<com.pos.fragment.StoreSource.OperationHour> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.StoreSource.OperationHour {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewind so the wrapped fragment adapter reads the same object again
      reader.rewind()
      // The rewind only works because the caller wraps this adapter with obj(true).
      val businessHourOperationHours = BusinessHourOperationHoursImpl_ResponseAdapter.BusinessHourOperationHours.fromJson(reader, adapterContext)
      return com.pos.fragment.StoreSource.OperationHour(
        __typename = __typename!!,
        businessHourOperationHours = businessHourOperationHours
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.StoreSource.OperationHour) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      BusinessHourOperationHoursImpl_ResponseAdapter.BusinessHourOperationHours.toJson(writer,
          adapterContext, value.businessHourOperationHours)
    }
  }

  /**
   * Every field is nullable, so a missing key gives null and never throws.
   */
  object BusinessHours : Adapter<com.pos.fragment.StoreSource.BusinessHours> {
    val RESPONSE_NAMES: List<String> = listOf("startDate", "timezone", "openings")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.StoreSource.BusinessHours {
      var startDate: String? = null
      var timezone: String? = null
      var openings: List<com.pos.fragment.StoreSource.Opening>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> timezone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // An absent or null openings key gives a null list, and [] gives an empty one.
          2 -> openings = Opening.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.StoreSource.BusinessHours(
        startDate = startDate,
        timezone = timezone,
        openings = openings
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.StoreSource.BusinessHours) {
      writer.name("startDate")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.startDate)
      writer.name("timezone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.timezone)
      writer.name("openings")
      Opening.obj().list().nullable().toJson(writer, adapterContext, value.openings)
    }
  }

  /**
   * open and close are read as plain nullable strings, with no parsing of their format.
   */
  object Opening : Adapter<com.pos.fragment.StoreSource.Opening> {
    val RESPONSE_NAMES: List<String> = listOf("open", "close")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.StoreSource.Opening {
      var open: String? = null
      var close: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> open = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> close = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.StoreSource.Opening(
        open = open,
        close = close
      )
    }

    /**
     * A null field is still written, as JSON null, so the key is always present in the output.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.StoreSource.Opening) {
      writer.name("open")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.open)
      writer.name("close")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.close)
    }
  }
}
