/*
 * Converts a voucher fragment between Apollo's streaming JSON and its Kotlin model, in both
 * directions, with one adapter object per nested type. Voucher drives reading: it walks the keys
 * of one object, keeps a local variable per field, and hands nested objects and lists to
 * QrCodeUrl, RedemptionRequirement, Metadata1 and ModifiersToInclude through obj(), list() and
 * nullable() wrappers, which in turn reach Option, Metadata and
 * OnVoucherRedemptionRequirementMetadata. Writing follows the same path with a fixed key order.
 * Each adapter reads and writes only the keys of an object that is already open; in this file the
 * obj() wrapper opens and closes the nested ones. Metadata reads its object twice, so its callers
 * must wrap it with obj(true).
 */
package com.customer.fragment

import com.customer.type.SourceType
import com.customer.type.VoucherRedemptionRequirementType
import com.customer.type.adapter.SourceType_ResponseAdapter
import com.customer.type.adapter.VoucherRedemptionRequirementType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Groups the adapter singletons; none of them keeps state between calls, so each result depends
 * only on the reader or writer and the value passed in.
 */
object VoucherImpl_ResponseAdapter {
  object Voucher : JsonAdapter<com.customer.fragment.Voucher> {
    /**
     * The position of each name is the number the when branches in fromJson match on: "expiresAt"
     * is at index 2, so selectName returning 2 fills expiresAt. Inserting a name anywhere but the
     * end shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("voucherId", "code", "expiresAt", "qrCodeUrl",
        "name", "description", "attribution", "redeemedAt", "redeemedOnOrderId",
        "redemptionRequirements", "rate", "productId", "productIds", "exclusiveProductId",
        "metadata", "recipientId", "modifiersToInclude", "promotionId", "promotionCode",
        "promotionDescription", "promotionName", "applicableSourceTypes", "applicableStoreIds")

    /**
     * Keys may come in any order: for {"code":"A","voucherId":"v"}, selectName returns 1 and then
     * 0. Keys not in RESPONSE_NAMES are skipped by selectName. When the object has no more keys,
     * it returns -1 and the else branch ends the loop. A repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.Voucher {
      // Every local starts as null, so any optional key missing from the JSON ends up as null in
      // the model.
      var voucherId: String? = null
      var code: String? = null
      var expiresAt: String? = null
      var qrCodeUrl: com.customer.fragment.Voucher.QrCodeUrl? = null
      var name: String? = null
      var description: String? = null
      var attribution: String? = null
      var redeemedAt: String? = null
      var redeemedOnOrderId: String? = null
      var redemptionRequirements: List<com.customer.fragment.Voucher.RedemptionRequirement>? = null
      var rate: Double? = null
      var productId: String? = null
      var productIds: List<String>? = null
      var exclusiveProductId: String? = null
      var metadata: com.customer.fragment.Voucher.Metadata1? = null
      var recipientId: String? = null
      var modifiersToInclude: List<com.customer.fragment.Voucher.ModifiersToInclude>? = null
      var promotionId: String? = null
      var promotionCode: String? = null
      var promotionDescription: String? = null
      var promotionName: String? = null
      var applicableSourceTypes: List<SourceType>? = null
      var applicableStoreIds: List<String>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Required fields use StringAdapter, while optional ones use NullableStringAdapter,
          // which also accepts a JSON null.
          0 -> voucherId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> code = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> expiresAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Adapters for objects receive the caller's adapterContext so that deeper levels see the
          // same custom scalars. Plain scalar and enum adapters get CustomScalarAdapters.Empty.
          3 -> qrCodeUrl = QrCodeUrl.obj().nullable().fromJson(reader,
              adapterContext)
          4 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> attribution = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> redeemedAt = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> redeemedOnOrderId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // nullable() is the outermost wrapper, so the field itself may be null but its elements
          // may not: null gives null, [] gives an empty list, and [{...}] gives one
          // RedemptionRequirement.
          9 -> redemptionRequirements =
              RedemptionRequirement.obj().list().nullable().fromJson(reader,
              adapterContext)
          10 -> rate = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> productId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The list may be null, but StringAdapter inside it requires every element to be a
          // non-null string.
          12 -> productIds = StringAdapter.list().nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          13 -> exclusiveProductId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> metadata = Metadata1.obj().nullable().fromJson(reader,
              adapterContext)
          15 -> recipientId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> modifiersToInclude =
              ModifiersToInclude.obj().list().nullable().fromJson(reader,
              adapterContext)
          17 -> promotionId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          18 -> promotionCode = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          19 -> promotionDescription = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          20 -> promotionName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Each element goes through the generated SourceType enum adapter.
          21 -> applicableSourceTypes =
              SourceType_ResponseAdapter.list().nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          22 -> applicableStoreIds = StringAdapter.list().nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The three !! checks throw a NullPointerException when voucherId, code or expiresAt never
      // appeared, for example for an object without "code". The other twenty fields pass through
      // and may be null.
      return com.customer.fragment.Voucher(
        voucherId = voucherId!!,
        code = code!!,
        expiresAt = expiresAt!!,
        qrCodeUrl = qrCodeUrl,
        name = name,
        description = description,
        attribution = attribution,
        redeemedAt = redeemedAt,
        redeemedOnOrderId = redeemedOnOrderId,
        redemptionRequirements = redemptionRequirements,
        rate = rate,
        productId = productId,
        productIds = productIds,
        exclusiveProductId = exclusiveProductId,
        metadata = metadata,
        recipientId = recipientId,
        modifiersToInclude = modifiersToInclude,
        promotionId = promotionId,
        promotionCode = promotionCode,
        promotionDescription = promotionDescription,
        promotionName = promotionName,
        applicableSourceTypes = applicableSourceTypes,
        applicableStoreIds = applicableStoreIds
      )
    }

    /**
     * Writes all 23 keys in the same order as RESPONSE_NAMES. Null fields go through the nullable
     * adapters and come out as JSON null rather than being left out. The object must already be
     * open on the writer when this is called.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.Voucher) {
      (writer.name("voucherId"))
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.voucherId)
      (writer.name("code"))
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
      (writer.name("expiresAt"))
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.expiresAt)
      (writer.name("qrCodeUrl"))
      // As in fromJson, nested object adapters get adapterContext, and scalars get
      // CustomScalarAdapters.Empty.
      QrCodeUrl.obj().nullable().toJson(writer,
          adapterContext, value.qrCodeUrl)
      (writer.name("name"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      (writer.name("description"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      (writer.name("attribution"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.attribution)
      (writer.name("redeemedAt"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.redeemedAt)
      (writer.name("redeemedOnOrderId"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.redeemedOnOrderId)
      (writer.name("redemptionRequirements"))
      RedemptionRequirement.obj().list().nullable().toJson(writer,
          adapterContext, value.redemptionRequirements)
      (writer.name("rate"))
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rate)
      (writer.name("productId"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      (writer.name("productIds"))
      StringAdapter.list().nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.productIds)
      (writer.name("exclusiveProductId"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.exclusiveProductId)
      (writer.name("metadata"))
      Metadata1.obj().nullable().toJson(writer,
          adapterContext, value.metadata)
      (writer.name("recipientId"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientId)
      (writer.name("modifiersToInclude"))
      ModifiersToInclude.obj().list().nullable().toJson(writer,
          adapterContext, value.modifiersToInclude)
      (writer.name("promotionId"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.promotionId)
      (writer.name("promotionCode"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.promotionCode)
      (writer.name("promotionDescription"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.promotionDescription)
      (writer.name("promotionName"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.promotionName)
      (writer.name("applicableSourceTypes"))
      SourceType_ResponseAdapter.list().nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.applicableSourceTypes)
      (writer.name("applicableStoreIds"))
      StringAdapter.list().nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.applicableStoreIds)
    }
  }

  /**
   * Both keys of the QR code object are required strings.
   */
  object QrCodeUrl : JsonAdapter<com.customer.fragment.Voucher.QrCodeUrl> {
    val RESPONSE_NAMES: List<String> = listOf("expiresAt", "url")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.Voucher.QrCodeUrl {
      var expiresAt: String? = null
      var url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> expiresAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> url = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If either expiresAt or url is missing, the !! throws, and so does the Voucher read that
      // contains it.
      return com.customer.fragment.Voucher.QrCodeUrl(
        expiresAt = expiresAt!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.Voucher.QrCodeUrl) {
      (writer.name("expiresAt"))
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.expiresAt)
      (writer.name("url"))
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
    }
  }

  /**
   * Reads one element of the redemptionRequirements list: a required enum type and an optional
   * metadata object.
   */
  object RedemptionRequirement : JsonAdapter<com.customer.fragment.Voucher.RedemptionRequirement> {
    val RESPONSE_NAMES: List<String> = listOf("type", "metadata")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.Voucher.RedemptionRequirement {
      var type: VoucherRedemptionRequirementType? = null
      var metadata: com.customer.fragment.Voucher.Metadata? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter gets CustomScalarAdapters.Empty because an enum needs no custom
          // scalar lookup.
          0 -> type = VoucherRedemptionRequirementType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers the whole metadata object first, which is what lets
          // Metadata.fromJson call reader.rewind(). With a plain obj() that rewind would have
          // nothing buffered to go back to.
          1 -> metadata = Metadata.obj(true).nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // A missing type throws at the !!, while a missing metadata stays null.
      return com.customer.fragment.Voucher.RedemptionRequirement(
        type = type!!,
        metadata = metadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.Voucher.RedemptionRequirement) {
      (writer.name("type"))
      VoucherRedemptionRequirementType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
      (writer.name("metadata"))
      // Writing uses the same obj(true) wrapper so both directions wrap Metadata alike.
      Metadata.obj(true).nullable().toJson(writer,
          adapterContext, value.metadata)
    }
  }

  /**
   * Reads one entry of modifiersToInclude: a required modifierId and a required list of Option
   * objects.
   */
  object ModifiersToInclude : JsonAdapter<com.customer.fragment.Voucher.ModifiersToInclude> {
    val RESPONSE_NAMES: List<String> = listOf("modifierId", "options")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.Voucher.ModifiersToInclude {
      var modifierId: String? = null
      var options: List<com.customer.fragment.Voucher.Option>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Unlike the lists in Voucher, this one has no nullable() wrapper, so options is not
          // accepted as null.
          1 -> options = Option.obj().list().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // A missing modifierId or options key throws at its !!, so every entry the model gets has
      // both fields.
      return com.customer.fragment.Voucher.ModifiersToInclude(
        modifierId = modifierId!!,
        options = options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.Voucher.ModifiersToInclude) {
      (writer.name("modifierId"))
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierId)
      (writer.name("options"))
      // Each Option is written as its own object inside the array.
      Option.obj().list().toJson(writer, adapterContext,
          value.options)
    }
  }

  /**
   * Reads one modifier option: a required modifierOptionId and an optional integer quantity.
   */
  object Option : JsonAdapter<com.customer.fragment.Voucher.Option> {
    val RESPONSE_NAMES: List<String> = listOf("modifierOptionId", "quantity")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.Voucher.Option {
      var modifierOptionId: String? = null
      var quantity: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierOptionId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A missing or null quantity stays null rather than defaulting to zero.
          1 -> quantity = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only modifierOptionId is checked with !!, so {"quantity":2} without an id throws.
      return com.customer.fragment.Voucher.Option(
        modifierOptionId = modifierOptionId!!,
        quantity = quantity
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.Voucher.Option) {
      (writer.name("modifierOptionId"))
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierOptionId)
      (writer.name("quantity"))
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
    }
  }

  /**
   * All five fields are optional, so an empty object {} gives a Metadata1 with every field null
   * and never throws for missing keys.
   */
  object Metadata1 : JsonAdapter<com.customer.fragment.Voucher.Metadata1> {
    val RESPONSE_NAMES: List<String> = listOf("customerEmail", "customerPhone",
        "customerName", "crewMemberName", "orderId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.Voucher.Metadata1 {
      var customerEmail: String? = null
      var customerPhone: String? = null
      var customerName: String? = null
      var crewMemberName: String? = null
      var orderId: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> customerEmail = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> customerPhone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> customerName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> crewMemberName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> orderId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // No !! here; any subset of the five keys builds a model.
      return com.customer.fragment.Voucher.Metadata1(
        customerEmail = customerEmail,
        customerPhone = customerPhone,
        customerName = customerName,
        crewMemberName = crewMemberName,
        orderId = orderId
      )
    }

    /**
     * Always writes all five keys, with null as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.Voucher.Metadata1) {
      (writer.name("customerEmail"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerEmail)
      (writer.name("customerPhone"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerPhone)
      (writer.name("customerName"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerName)
      (writer.name("crewMemberName"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.crewMemberName)
      (writer.name("orderId"))
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderId)
    }
  }

  /**
   * Reads a metadata object whose fields are split between the __typename key and an inline
   * fragment adapter. Both read the same JSON object.
   */
  object Metadata : JsonAdapter<com.customer.fragment.Voucher.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Runs in two passes over one object. The first pass keeps only __typename and skips every
     * other key. Then, after the rewind, the fragment adapter reads the object again from its
     * first key.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.Voucher.Metadata {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // __typename is required: if it is missing, the !! below throws.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Reads the same object again for the inline fragment's fields
      reader.rewind()
      // The fragment model is built on every read, whatever value __typename holds. If productId
      // is absent, the fragment's productId is simply null.
      val onVoucherRedemptionRequirementMetadata = OnVoucherRedemptionRequirementMetadata.fromJson(reader,
          adapterContext)
      return com.customer.fragment.Voucher.Metadata(
        __typename = __typename!!,
        onVoucherRedemptionRequirementMetadata = onVoucherRedemptionRequirementMetadata
      )
    }

    /**
     * Writes __typename and the fragment's fields into the same flat object, not a nested one, so
     * the output looks like {"__typename":"X","productId":"p"}.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.Voucher.Metadata) {
      (writer.name("__typename"))
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // This is called after __typename so the fragment's keys follow it in the one object that is
      // already open.
      OnVoucherRedemptionRequirementMetadata.toJson(writer, adapterContext, value.onVoucherRedemptionRequirementMetadata)
    }
  }

  /**
   * Holds the fields of the inline fragment. It reads them from the same object Metadata has just
   * rewound, and writes them into the object Metadata is writing.
   */
  object OnVoucherRedemptionRequirementMetadata : JsonAdapter<com.customer.fragment.Voucher.OnVoucherRedemptionRequirementMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("productId")

    /**
     * __typename and any other key not in RESPONSE_NAMES are skipped by selectName, so only
     * productId is kept.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.Voucher.OnVoucherRedemptionRequirementMetadata {
      var productId: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // productId is optional, so this never throws for a missing key.
      return com.customer.fragment.Voucher.OnVoucherRedemptionRequirementMetadata(
        productId = productId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.Voucher.OnVoucherRedemptionRequirementMetadata) {
      (writer.name("productId"))
      // Writes only productId. The __typename before it comes from Metadata.toJson.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
    }
  }
}
