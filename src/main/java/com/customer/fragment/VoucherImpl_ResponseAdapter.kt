package com.customer.fragment

import com.customer.type.SourceType
import com.customer.type.VoucherRedemptionRequirementType
import com.customer.type.adapter.SourceType_ResponseAdapter
import com.customer.type.adapter.VoucherRedemptionRequirementType_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object VoucherImpl_ResponseAdapter {
  object Voucher : JsonAdapter<com.customer.fragment.Voucher> {
    /**
     * These are the JSON keys in the order the when branches number them. "code" is at index 1, so
     * selectName returning 1 assigns code. Inserting a name shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("voucherId", "code", "expiresAt", "qrCodeUrl",
        "name", "description", "attribution", "redeemedAt", "redeemedOnOrderId",
        "redemptionRequirements", "rate", "productId", "productIds", "exclusiveProductId",
        "metadata", "recipientId", "modifiersToInclude", "promotionId", "promotionCode",
        "promotionDescription", "promotionName", "applicableSourceTypes", "applicableStoreIds")

    /**
     * Reads the body of one voucher object. The caller opens and closes the object, and this
     * method never calls beginObject or endObject.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.Voucher {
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
      // The top-level metadata is Metadata1, the customer and order details. It is not Metadata,
      // which belongs to a redemption requirement and carries __typename.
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
        // selectName gives the position of the key in RESPONSE_NAMES, so the when branches must
        // follow that list's order exactly. Any other result ends the loop. Keys may arrive in any
        // order, and a repeated key simply overwrites the earlier value.
        when(reader.selectName(RESPONSE_NAMES)) {
          // The first three fields use the non-null StringAdapter, unlike the nullable adapters
          // used for the rest.
          0 -> voucherId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> code = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> expiresAt = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> qrCodeUrl = ResponseAdapters.nullable(ResponseAdapters.obj(QrCodeUrl)).fromJson(reader,
              adapterContext)
          4 -> name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> description = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> attribution = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> redeemedAt = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> redeemedOnOrderId = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Both the list and each RedemptionRequirement in it are parsed through this object's
          // adapters, with the same adapterContext passed down.
          9 -> redemptionRequirements =
              ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(RedemptionRequirement))).fromJson(reader,
              adapterContext)
          10 -> rate = ScalarAdapters.NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> productId = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The list itself may be null, but each element goes through the non-null StringAdapter.
          // A null entry inside the array is therefore not accepted as a String element.
          12 -> productIds = ScalarAdapters.nullable(ScalarAdapters.list(ScalarAdapters.StringAdapter)).fromJson(reader,
              CustomScalarAdapters.Empty)
          13 -> exclusiveProductId = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> metadata = ResponseAdapters.nullable(ResponseAdapters.obj(Metadata1)).fromJson(reader,
              adapterContext)
          15 -> recipientId = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> modifiersToInclude =
              ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(ModifiersToInclude))).fromJson(reader,
              adapterContext)
          17 -> promotionId = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          18 -> promotionCode = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          19 -> promotionDescription = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          20 -> promotionName = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          21 -> applicableSourceTypes =
              ScalarAdapters.nullable(ScalarAdapters.list(SourceType_ResponseAdapter)).fromJson(reader,
              CustomScalarAdapters.Empty)
          // Same shape as productIds: the list may be null, but its elements may not.
          22 -> applicableStoreIds = ScalarAdapters.nullable(ScalarAdapters.list(ScalarAdapters.StringAdapter)).fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only voucherId, code and expiresAt are forced with !!. A response missing any of them
      // throws a NullPointerException here rather than producing a partial Voucher. Example:
      // {"voucherId":"v1","code":"A","expiresAt":"t"} yields a Voucher whose other 20 fields are
      // all null.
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
     * Writes name and value pairs only, in the same order as RESPONSE_NAMES. Null fields are still
     * written through the nullable adapters rather than skipped, so every key appears in the
     * output.
     */
    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.fragment.Voucher,
      adapterContext: AdapterContext,
    ) {
      (writer.name("voucherId"))
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.voucherId)
      (writer.name("code"))
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
      (writer.name("expiresAt"))
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.expiresAt)
      (writer.name("qrCodeUrl"))
      ResponseAdapters.nullable(ResponseAdapters.obj(QrCodeUrl)).toJson(writer,
          value.qrCodeUrl, adapterContext)
      (writer.name("name"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      (writer.name("description"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      (writer.name("attribution"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.attribution)
      (writer.name("redeemedAt"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.redeemedAt)
      (writer.name("redeemedOnOrderId"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.redeemedOnOrderId)
      (writer.name("redemptionRequirements"))
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(RedemptionRequirement))).toJson(writer,
          value.redemptionRequirements, adapterContext)
      (writer.name("rate"))
      ScalarAdapters.NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rate)
      (writer.name("productId"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      (writer.name("productIds"))
      ScalarAdapters.nullable(ScalarAdapters.list(ScalarAdapters.StringAdapter)).toJson(writer,
          CustomScalarAdapters.Empty, value.productIds)
      (writer.name("exclusiveProductId"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.exclusiveProductId)
      (writer.name("metadata"))
      ResponseAdapters.nullable(ResponseAdapters.obj(Metadata1)).toJson(writer,
          value.metadata, adapterContext)
      (writer.name("recipientId"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientId)
      (writer.name("modifiersToInclude"))
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(ModifiersToInclude))).toJson(writer,
          value.modifiersToInclude, adapterContext)
      (writer.name("promotionId"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.promotionId)
      (writer.name("promotionCode"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.promotionCode)
      (writer.name("promotionDescription"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.promotionDescription)
      (writer.name("promotionName"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.promotionName)
      (writer.name("applicableSourceTypes"))
      ScalarAdapters.nullable(ScalarAdapters.list(SourceType_ResponseAdapter)).toJson(writer,
          CustomScalarAdapters.Empty, value.applicableSourceTypes)
      (writer.name("applicableStoreIds"))
      ScalarAdapters.nullable(ScalarAdapters.list(ScalarAdapters.StringAdapter)).toJson(writer,
          CustomScalarAdapters.Empty, value.applicableStoreIds)
    }
  }

  /**
   * Both keys are required. A QR code object missing either expiresAt or url fails at the !!
   * below, although the qrCodeUrl field itself may be null on the voucher.
   */
  object QrCodeUrl : JsonAdapter<com.customer.fragment.Voucher.QrCodeUrl> {
    val RESPONSE_NAMES: List<String> = listOf("expiresAt", "url")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.Voucher.QrCodeUrl {
      var expiresAt: String? = null
      var url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> expiresAt = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> url = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.Voucher.QrCodeUrl(
        expiresAt = expiresAt!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.fragment.Voucher.QrCodeUrl,
      adapterContext: AdapterContext,
    ) {
      (writer.name("expiresAt"))
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.expiresAt)
      (writer.name("url"))
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
    }
  }

  /**
   * type is required and read by the enum adapter, while metadata may be absent or null.
   */
  object RedemptionRequirement : JsonAdapter<com.customer.fragment.Voucher.RedemptionRequirement> {
    val RESPONSE_NAMES: List<String> = listOf("type", "metadata")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.Voucher.RedemptionRequirement {
      var type: VoucherRedemptionRequirementType? = null
      var metadata: com.customer.fragment.Voucher.Metadata? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> type = VoucherRedemptionRequirementType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Metadata rewinds the reader partway through its own parse. This is the only obj
          // wrapper given the extra true argument, and the toJson call site uses the same form.
          // Keep the two matching.
          1 -> metadata = ResponseAdapters.nullable(ResponseAdapters.obj(Metadata, true)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // A requirement without a type throws a NullPointerException here.
      return com.customer.fragment.Voucher.RedemptionRequirement(
        type = type!!,
        metadata = metadata
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.fragment.Voucher.RedemptionRequirement,
      adapterContext: AdapterContext,
    ) {
      (writer.name("type"))
      VoucherRedemptionRequirementType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
      (writer.name("metadata"))
      ResponseAdapters.nullable(ResponseAdapters.obj(Metadata, true)).toJson(writer,
          value.metadata, adapterContext)
    }
  }

  /**
   * Unlike most voucher fields, options is read with a non-null list adapter. A modifier entry
   * needs both modifierId and an options array.
   */
  object ModifiersToInclude : JsonAdapter<com.customer.fragment.Voucher.ModifiersToInclude> {
    val RESPONSE_NAMES: List<String> = listOf("modifierId", "options")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.Voucher.ModifiersToInclude {
      var modifierId: String? = null
      var options: List<com.customer.fragment.Voucher.Option>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> options = ResponseAdapters.list(ResponseAdapters.obj(Option)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // A missing options key throws here, whereas an empty array gives an empty list.
      return com.customer.fragment.Voucher.ModifiersToInclude(
        modifierId = modifierId!!,
        options = options!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.fragment.Voucher.ModifiersToInclude,
      adapterContext: AdapterContext,
    ) {
      (writer.name("modifierId"))
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierId)
      (writer.name("options"))
      ResponseAdapters.list(ResponseAdapters.obj(Option)).toJson(writer, value.options,
          adapterContext)
    }
  }

  /**
   * Only modifierOptionId is required, and quantity may be null.
   */
  object Option : JsonAdapter<com.customer.fragment.Voucher.Option> {
    val RESPONSE_NAMES: List<String> = listOf("modifierOptionId", "quantity")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.Voucher.Option {
      var modifierOptionId: String? = null
      var quantity: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierOptionId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> quantity = ScalarAdapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.Voucher.Option(
        modifierOptionId = modifierOptionId!!,
        quantity = quantity
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.fragment.Voucher.Option,
      adapterContext: AdapterContext,
    ) {
      (writer.name("modifierOptionId"))
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierOptionId)
      (writer.name("quantity"))
      ScalarAdapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
    }
  }

  /**
   * Every field is optional, so an empty object yields a Metadata1 whose fields are all null.
   */
  object Metadata1 : JsonAdapter<com.customer.fragment.Voucher.Metadata1> {
    val RESPONSE_NAMES: List<String> = listOf("customerEmail", "customerPhone",
        "customerName", "crewMemberName", "orderId")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.Voucher.Metadata1 {
      var customerEmail: String? = null
      var customerPhone: String? = null
      var customerName: String? = null
      var crewMemberName: String? = null
      var orderId: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> customerEmail = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> customerPhone = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> customerName = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> crewMemberName = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> orderId = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.Voucher.Metadata1(
        customerEmail = customerEmail,
        customerPhone = customerPhone,
        customerName = customerName,
        crewMemberName = crewMemberName,
        orderId = orderId
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.fragment.Voucher.Metadata1,
      adapterContext: AdapterContext,
    ) {
      (writer.name("customerEmail"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerEmail)
      (writer.name("customerPhone"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerPhone)
      (writer.name("customerName"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerName)
      (writer.name("crewMemberName"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.crewMemberName)
      (writer.name("orderId"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderId)
    }
  }

  /**
   * Parsing happens in two passes over the same object. The first pass takes __typename and stops
   * at the first other key, then the reader is rewound.
   */
  object Metadata : JsonAdapter<com.customer.fragment.Voucher.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.Voucher.Metadata {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // __typename is required and forced with !! below, so an object without it throws.
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Reads the same object again for the inline fragment's fields
      reader.rewind()
      // The fragment is parsed for every Metadata object, whatever __typename says, so
      // onVoucherRedemptionRequirementMetadata is never null here. When the object has no
      // productId key, it just holds a null productId.
      val onVoucherRedemptionRequirementMetadata = OnVoucherRedemptionRequirementMetadata.fromJson(reader,
          adapterContext)
      return com.customer.fragment.Voucher.Metadata(
        __typename = __typename!!,
        onVoucherRedemptionRequirementMetadata = onVoucherRedemptionRequirementMetadata
      )
    }

    /**
     * __typename is written first, followed by the fragment's fields in the same object.
     */
    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.fragment.Voucher.Metadata,
      adapterContext: AdapterContext,
    ) {
      (writer.name("__typename"))
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, with no nested object
      // around them. Reading this output back gives the same shape that fromJson expects.
      OnVoucherRedemptionRequirementMetadata.toJson(writer, value.onVoucherRedemptionRequirementMetadata, adapterContext)
    }
  }

  /**
   * Shares the reader position of the enclosing Metadata object after the rewind.
   */
  object OnVoucherRedemptionRequirementMetadata : JsonAdapter<com.customer.fragment.Voucher.OnVoucherRedemptionRequirementMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("productId")

    /**
     * Any key other than productId ends the loop, so this pass stops at __typename or any other
     * field it does not know.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.Voucher.OnVoucherRedemptionRequirementMetadata {
      var productId: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.Voucher.OnVoucherRedemptionRequirementMetadata(
        productId = productId
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.fragment.Voucher.OnVoucherRedemptionRequirementMetadata,
      adapterContext: AdapterContext,
    ) {
      (writer.name("productId"))
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
    }
  }
}
