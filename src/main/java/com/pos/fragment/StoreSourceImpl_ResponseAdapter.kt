package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.SourceType
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Groups the adapters for the StoreSource fragment and its nested types. Each nested adapter is
 * used by name inside its parent's field adapter chains.
 */
object StoreSourceImpl_ResponseAdapter {

  object StoreSource : t_2<com.pos.fragment.StoreSource> {
    /**
     * A name's position in this list is its branch number in fromJson. Reordering or inserting a
     * name means renumbering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("sourceId", "type", "name", "currency", "categories", "allowedDaysToOrder", "operationHours", "businessHours", "maximumSingleOrderSize", "storeId", "fulfillmentTimeAdjustmentThreshold")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.StoreSource {
      var sourceId: String? = null
      var type: SourceType? = null
      var name: String? = null
      var currency: Currency? = null
      var categories: List<com.pos.fragment.StoreSource.Category>? = null
      var allowedDaysToOrder: List<String?>? = null
      var operationHours: List<List<com.pos.fragment.StoreSource.OperationHour>?>? = null
      var businessHours: com.pos.fragment.StoreSource.BusinessHours? = null
      var maximumSingleOrderSize: Int? = null
      var storeId: String? = null
      var fulfillmentTimeAdjustmentThreshold: Int? = null
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. Any index
      // outside 0..10 ends the loop.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> sourceId = b_2.a.fromJson(reader, w_2.f)
          1 -> type = SourceType_ResponseAdapter.fromJson(reader, w_2.f)
          2 -> name = b_2.i.fromJson(reader, w_2.f)
          3 -> currency = b_2.b(Currency_ResponseAdapter).fromJson(reader, w_2.f)
          4 -> categories = v_2.b(v_2.a(v_2.d(Category, false, 1, null))).fromJson(reader, adapterContext)
          5 -> allowedDaysToOrder = b_2.b(b_2.a(b_2.i)).fromJson(reader, w_2.f)
          // The adapter nesting mirrors the declared type List<List<OperationHour>?>?, with two
          // list layers each wrapped on the outside. Change the type and the chain together, and
          // keep toJson's copy identical.
          6 -> operationHours = v_2.b(v_2.a(v_2.b(v_2.a(v_2.c(OperationHour, true))))).fromJson(reader, adapterContext)
          7 -> businessHours = v_2.b(v_2.d(BusinessHours, false, 1, null)).fromJson(reader, adapterContext)
          8 -> maximumSingleOrderSize = b_2.k.fromJson(reader, w_2.f)
          9 -> storeId = b_2.a.fromJson(reader, w_2.f)
          10 -> fulfillmentTimeAdjustmentThreshold = b_2.b.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // sourceId, type, storeId and fulfillmentTimeAdjustmentThreshold are required, so if any of
      // them was absent or read as null, the !! throws a NullPointerException here. The other
      // fields may stay null.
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
     * Writes keys in RESPONSE_NAMES order but never opens or closes the enclosing object, so the
     * caller must do that.
     */
    override fun toJson(writer: g_2, value: com.pos.fragment.StoreSource, adapterContext: u_2) {
      writer.name("sourceId")
      b_2.a.toJson(writer, w_2.f, value.sourceId)
      writer.name("type")
      SourceType_ResponseAdapter.toJson(writer, w_2.f, value.type)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("currency")
      b_2.b(Currency_ResponseAdapter).toJson(writer, w_2.f, value.currency)
      writer.name("categories")
      v_2.b(v_2.a(v_2.d(Category, false, 1, null))).toJson(writer, value.categories, adapterContext)
      writer.name("allowedDaysToOrder")
      b_2.b(b_2.a(b_2.i)).toJson(writer, w_2.f, value.allowedDaysToOrder)
      writer.name("operationHours")
      v_2.b(v_2.a(v_2.b(v_2.a(v_2.c(OperationHour, true))))).toJson(writer, value.operationHours, adapterContext)
      writer.name("businessHours")
      v_2.b(v_2.d(BusinessHours, false, 1, null)).toJson(writer, value.businessHours, adapterContext)
      writer.name("maximumSingleOrderSize")
      b_2.k.toJson(writer, w_2.f, value.maximumSingleOrderSize)
      writer.name("storeId")
      b_2.a.toJson(writer, w_2.f, value.storeId)
      writer.name("fulfillmentTimeAdjustmentThreshold")
      b_2.b.toJson(writer, w_2.f, value.fulfillmentTimeAdjustmentThreshold)
    }
  }

  object Category : t_2<com.pos.fragment.StoreSource.Category> {
    val RESPONSE_NAMES: List<String> = listOf("category", "products")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.StoreSource.Category {
      var category: com.pos.fragment.StoreSource.Category1? = null
      var products: List<com.pos.fragment.StoreSource.Product>? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> category = v_2.d(Category1, false, 1, null).fromJson(reader, adapterContext)
          1 -> products = v_2.a(v_2.c(Product, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Both keys are required, so a category whose products key is missing throws here rather
      // than yielding an empty list.
      return com.pos.fragment.StoreSource.Category(
        category = category!!,
        products = products!!
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.StoreSource.Category, adapterContext: u_2) {
      writer.name("category")
      v_2.d(Category1, false, 1, null).toJson(writer, value.category, adapterContext)
      writer.name("products")
      v_2.a(v_2.c(Product, true)).b(writer, value.products, adapterContext)
    }
  }

  object Category1 : t_2<com.pos.fragment.StoreSource.Category1> {
    val RESPONSE_NAMES: List<String> = listOf("productCategoryId", "abbreviatedName", "name", "description", "sort", "highlightTag")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.StoreSource.Category1 {
      var productCategoryId: String? = null
      var abbreviatedName: String? = null
      var name: String? = null
      var description: String? = null
      var sort: Int? = null
      var highlightTag: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> productCategoryId = b_2.a.fromJson(reader, w_2.f)
          1 -> abbreviatedName = b_2.i.fromJson(reader, w_2.f)
          2 -> name = b_2.i.fromJson(reader, w_2.f)
          3 -> description = b_2.i.fromJson(reader, w_2.f)
          4 -> sort = b_2.b.fromJson(reader, w_2.f)
          5 -> highlightTag = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Only productCategoryId and sort are enforced as present; the text fields may be null.
      return com.pos.fragment.StoreSource.Category1(
        productCategoryId = productCategoryId!!,
        abbreviatedName = abbreviatedName,
        name = name,
        description = description,
        sort = sort!!,
        highlightTag = highlightTag
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.StoreSource.Category1, adapterContext: u_2) {
      writer.name("productCategoryId")
      b_2.a.toJson(writer, w_2.f, value.productCategoryId)
      writer.name("abbreviatedName")
      b_2.i.toJson(writer, w_2.f, value.abbreviatedName)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
      writer.name("sort")
      b_2.b.toJson(writer, w_2.f, value.sort)
      writer.name("highlightTag")
      b_2.i.toJson(writer, w_2.f, value.highlightTag)
    }
  }

  object Product : t_2<com.pos.fragment.StoreSource.Product> {
    /**
     * Only __typename is matched here. The object's remaining fields are left for the wrapped
     * fragment adapter to read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.StoreSource.Product {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Rewind so the wrapped fragment adapter reads the same object again
      reader.y()
      val talsabexProductWrapper = TalsabexProductWrapperImpl_ResponseAdapter.TalsabexProductWrapper.fromJson(reader, adapterContext)
      // __typename is checked only after the wrapper has parsed, so a missing __typename fails
      // after the whole object was read.
      return com.pos.fragment.StoreSource.Product(
        __typename = __typename!!,
        talsabexProductWrapper = talsabexProductWrapper
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.StoreSource.Product, adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // The wrapper's fields are written into the same object right after __typename, not nested
      // under a separate key.
      TalsabexProductWrapperImpl_ResponseAdapter.TalsabexProductWrapper.toJson(writer,
          value.talsabexProductWrapper, adapterContext)
    }
  }

  object OperationHour : t_2<com.pos.fragment.StoreSource.OperationHour> {
    /**
     * Same pattern as Product: only __typename is captured here, and the rest of the object goes
     * to the wrapped adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.StoreSource.OperationHour {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Rewind so the wrapped fragment adapter reads the same object again
      reader.y()
      val businessHourOperationHours = BusinessHourOperationHoursImpl_ResponseAdapter.BusinessHourOperationHours.fromJson(reader, adapterContext)
      return com.pos.fragment.StoreSource.OperationHour(
        __typename = __typename!!,
        businessHourOperationHours = businessHourOperationHours
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.StoreSource.OperationHour, adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // As in Product.toJson, the wrapped fields are flattened into the current object after
      // __typename.
      BusinessHourOperationHoursImpl_ResponseAdapter.BusinessHourOperationHours.toJson(writer,
          value.businessHourOperationHours, adapterContext)
    }
  }

  object BusinessHours : t_2<com.pos.fragment.StoreSource.BusinessHours> {
    val RESPONSE_NAMES: List<String> = listOf("startDate", "timezone", "openings")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.StoreSource.BusinessHours {
      var startDate: String? = null
      var timezone: String? = null
      var openings: List<com.pos.fragment.StoreSource.Opening?>? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> startDate = b_2.i.fromJson(reader, w_2.f)
          1 -> timezone = b_2.i.fromJson(reader, w_2.f)
          // The declared type List<Opening?>? allows both the list and its individual entries to
          // be null. The adapter chain must keep that shape, and toJson below repeats it.
          2 -> openings = v_2.b(v_2.a(v_2.b(v_2.d(Opening, false, 1, null)))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Every field is optional, so an empty object yields a BusinessHours whose fields are all
      // null.
      return com.pos.fragment.StoreSource.BusinessHours(
        startDate = startDate,
        timezone = timezone,
        openings = openings
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.StoreSource.BusinessHours, adapterContext: u_2) {
      writer.name("startDate")
      b_2.i.toJson(writer, w_2.f, value.startDate)
      writer.name("timezone")
      b_2.i.toJson(writer, w_2.f, value.timezone)
      writer.name("openings")
      v_2.b(v_2.a(v_2.b(v_2.d(Opening, false, 1, null)))).toJson(writer, value.openings, adapterContext)
    }
  }

  object Opening : t_2<com.pos.fragment.StoreSource.Opening> {
    val RESPONSE_NAMES: List<String> = listOf("open", "close")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.StoreSource.Opening {
      var open: String? = null
      var close: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> open = b_2.i.fromJson(reader, w_2.f)
          1 -> close = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // A missing open or close simply stays null, and nothing checks that both arrived together.
      return com.pos.fragment.StoreSource.Opening(
        open = open,
        close = close
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.StoreSource.Opening, adapterContext: u_2) {
      writer.name("open")
      b_2.i.toJson(writer, w_2.f, value.open)
      writer.name("close")
      b_2.i.toJson(writer, w_2.f, value.close)
    }
  }
}
