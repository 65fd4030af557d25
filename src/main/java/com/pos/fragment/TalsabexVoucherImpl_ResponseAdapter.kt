/*
 * Converts a voucher JSON object, and the objects nested in it, to and from the
 * com.pos.fragment.TalsabexVoucher model classes. Each fromJson walks the keys with selectName in
 * whatever order they arrive, hands each nested object or list to a sibling adapter wrapped with
 * obj(), list() and nullable(), and builds the model once no listed key remains. Metadata, Product
 * and Recipient read only __typename, rewind, and pass the same object to a second adapter; in
 * this file they are reached through obj(true), the buffered form that makes that rewind possible.
 * Each toJson writes every key in RESPONSE_NAMES order, nulls included.
 */
package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.SourceType
import com.pos.type.VoucherRedemptionRequirementType
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter
import com.pos.type.adapter.VoucherRedemptionRequirementType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


/**
 * Groups one adapter object per model class. The only field each holds is its read-only
 * RESPONSE_NAMES list, and the adapters call each other by name, for example TalsabexVoucher calls
 * QrCodeUrl, Amount and Product.
 */
public object TalsabexVoucherImpl_ResponseAdapter {
  /**
   * Adapter for the voucher object itself; it owns the 27 top-level keys and delegates every
   * nested object to the sibling adapters below.
   */
  public object TalsabexVoucher : Adapter<com.pos.fragment.TalsabexVoucher> {
    /**
     * A name's position here is the index selectName returns for it, and the when branches in
     * fromJson are keyed by those positions: "name" sits at 4, so branch 4 fills name. Inserting
     * or reordering a name shifts every later index, and fromJson must be changed to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("voucherId", "code", "expiresAt", "qrCodeUrl",
        "name", "description", "attribution", "userId", "redeemedAt", "redeemedOnOrderId",
        "redemptionRequirements", "rate", "amount", "exclusiveProductId", "productId", "productIds",
        "products", "metadata", "recipientId", "recipient", "modifiersToInclude", "promotionId",
        "promotionCode", "promotionDescription", "promotionName", "applicableSourceTypes",
        "applicableStoreIds")

    /**
     * Reads the current JSON object key by key into locals and returns as soon as no listed key is
     * left. Scalars and enums are read with CustomScalarAdapters.Empty. Nested objects receive
     * adapterContext, so their own adapters see the caller's scalar configuration.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexVoucher {
      // Every local starts as null, so a key absent from the JSON leaves it null. When the model
      // is built, only voucherId, code and expiresAt are dereferenced with !!, so an object
      // lacking any of those three throws NullPointerException instead of returning.
      var voucherId: String? = null
      var code: String? = null
      var expiresAt: String? = null
      var qrCodeUrl: com.pos.fragment.TalsabexVoucher.QrCodeUrl? = null
      var name: String? = null
      var description: String? = null
      var attribution: String? = null
      var userId: String? = null
      var redeemedAt: String? = null
      var redeemedOnOrderId: String? = null
      var redemptionRequirements: List<com.pos.fragment.TalsabexVoucher.RedemptionRequirement>? = null
      var rate: Double? = null
      var amount: com.pos.fragment.TalsabexVoucher.Amount? = null
      var exclusiveProductId: String? = null
      var productId: String? = null
      var productIds: List<String>? = null
      var products: List<com.pos.fragment.TalsabexVoucher.Product>? = null
      var metadata: com.pos.fragment.TalsabexVoucher.Metadata1? = null
      var recipientId: String? = null
      var recipient: com.pos.fragment.TalsabexVoucher.Recipient? = null
      var modifiersToInclude: List<com.pos.fragment.TalsabexVoucher.ModifiersToInclude>? = null
      var promotionId: String? = null
      var promotionCode: String? = null
      var promotionDescription: String? = null
      var promotionName: String? = null
      var applicableSourceTypes: List<SourceType>? = null
      var applicableStoreIds: List<String>? = null

      // The loop ends only through the else branch's return. Keys may come in any order, and a
      // repeated key overwrites the earlier value, because each branch is a plain assignment. For
      // example, {"code": a, "voucherId": b} yields 1, then 0, then the end signal.
      while (true) {
        // selectName returns the index of the next key found in RESPONSE_NAMES and skips keys not
        // listed there. Once the object has no keys left it returns a value outside 0..26, which
        // falls into else.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> voucherId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> code = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> expiresAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A JSON null for qrCodeUrl is returned as null by nullable(). Otherwise obj() steps
          // into the object and QrCodeUrl.fromJson reads its two required strings.
          3 -> qrCodeUrl = QrCodeUrl.obj().nullable().fromJson(reader,
              adapterContext)
          4 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> description =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> attribution =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> userId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> redeemedAt =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> redeemedOnOrderId =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The list as a whole may be null, but its elements go through obj() without nullable(),
          // so each entry must be an object that RedemptionRequirement can read.
          10 -> redemptionRequirements =
              RedemptionRequirement.obj().list().nullable().fromJson(reader,
              adapterContext)
          // rate is read as a Double, while amount below is a nested Amount object. Both are
          // optional and are read independently of each other.
          11 -> rate = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> amount = Amount.obj().nullable().fromJson(reader,
              adapterContext)
          13 -> exclusiveProductId =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> productId =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Same shape for strings: productIds may be null, but its entries pass through the
          // non-null StringAdapter, so each one is read as a required string.
          15 -> productIds =
              StringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) is the buffered form. Product.fromJson reads __typename, calls rewind() and
          // re-reads the same object for the slim product, and that rewind relies on the object
          // being held in memory rather than streamed.
          16 -> products =
              Product.obj(true).list().nullable().fromJson(reader,
              adapterContext)
          17 -> metadata = Metadata1.obj().nullable().fromJson(reader,
              adapterContext)
          18 -> recipientId =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Buffered for the same reason as products: Recipient.fromJson rewinds before handing
          // the object to the gift recipient adapter.
          19 -> recipient = Recipient.obj(true).nullable().fromJson(reader,
              adapterContext)
          // Each entry is read by ModifiersToInclude, which requires both modifierId and a
          // non-null options list.
          20 -> modifiersToInclude =
              ModifiersToInclude.obj().list().nullable().fromJson(reader,
              adapterContext)
          21 -> promotionId =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          22 -> promotionCode =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          23 -> promotionDescription =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          24 -> promotionName =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // SourceType_ResponseAdapter decodes each entry as an enum value. The list may be null,
          // but its entries may not.
          25 -> applicableSourceTypes =
              SourceType_ResponseAdapter.list().nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          26 -> applicableStoreIds =
              StringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          else -> return com.pos.fragment.TalsabexVoucher(
            voucherId = voucherId!!,
            code = code!!,
            expiresAt = expiresAt!!,
            qrCodeUrl = qrCodeUrl,
            name = name,
            description = description,
            attribution = attribution,
            userId = userId,
            redeemedAt = redeemedAt,
            redeemedOnOrderId = redeemedOnOrderId,
            redemptionRequirements = redemptionRequirements,
            rate = rate,
            amount = amount,
            exclusiveProductId = exclusiveProductId,
            productId = productId,
            productIds = productIds,
            products = products,
            metadata = metadata,
            recipientId = recipientId,
            recipient = recipient,
            modifiersToInclude = modifiersToInclude,
            promotionId = promotionId,
            promotionCode = promotionCode,
            promotionDescription = promotionDescription,
            promotionName = promotionName,
            applicableSourceTypes = applicableSourceTypes,
            applicableStoreIds = applicableStoreIds
          )
        }
      }
    }

    /**
     * Writes the voucher's keys into the current JSON object in the same order as RESPONSE_NAMES.
     * Nullable fields go through nullable adapters, which write an explicit JSON null, so the
     * output always carries all 27 keys and fromJson can read it back without hitting a missing
     * key.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexVoucher
    ) {
      // Each name() call must be followed by exactly one value write. Dropping or moving the value
      // call after a name would attach the next value to the wrong key.
      writer.name("voucherId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.voucherId)
      writer.name("code")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
      writer.name("expiresAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.expiresAt)
      writer.name("qrCodeUrl")
      // Nested objects get adapterContext and the same adapter chain as in fromJson, so qrCodeUrl
      // is read and written through QrCodeUrl.obj().nullable() alike.
      QrCodeUrl.obj().nullable().toJson(writer, adapterContext, value.qrCodeUrl)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("attribution")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.attribution)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("redeemedAt")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.redeemedAt)
      writer.name("redeemedOnOrderId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.redeemedOnOrderId)
      writer.name("redemptionRequirements")
      RedemptionRequirement.obj().list().nullable().toJson(writer, adapterContext, value.redemptionRequirements)
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rate)
      writer.name("amount")
      Amount.obj().nullable().toJson(writer, adapterContext, value.amount)
      writer.name("exclusiveProductId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.exclusiveProductId)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("productIds")
      StringAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.productIds)
      writer.name("products")
      // Written with obj(true) to match the read side. Product.toJson emits __typename and then
      // lets the slim product adapter add its keys to the same object.
      Product.obj(true).list().nullable().toJson(writer, adapterContext, value.products)
      writer.name("metadata")
      Metadata1.obj().nullable().toJson(writer, adapterContext, value.metadata)
      writer.name("recipientId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientId)
      writer.name("recipient")
      Recipient.obj(true).nullable().toJson(writer,
          adapterContext, value.recipient)
      writer.name("modifiersToInclude")
      ModifiersToInclude.obj().list().nullable().toJson(writer, adapterContext, value.modifiersToInclude)
      writer.name("promotionId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.promotionId)
      writer.name("promotionCode")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.promotionCode)
      writer.name("promotionDescription")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.promotionDescription)
      writer.name("promotionName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.promotionName)
      writer.name("applicableSourceTypes")
      SourceType_ResponseAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.applicableSourceTypes)
      writer.name("applicableStoreIds")
      StringAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.applicableStoreIds)
    }
  }

  /**
   * Adapter for the QR code object, whose expiresAt and url are both required. An object missing
   * either one makes fromJson throw from the !! when it builds the model.
   */
  public object QrCodeUrl : Adapter<com.pos.fragment.TalsabexVoucher.QrCodeUrl> {
    public val RESPONSE_NAMES: List<String> = listOf("expiresAt", "url")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexVoucher.QrCodeUrl {
      var expiresAt: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> expiresAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> url = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> return com.pos.fragment.TalsabexVoucher.QrCodeUrl(
            expiresAt = expiresAt!!,
            url = url!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexVoucher.QrCodeUrl
    ) {
      writer.name("expiresAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.expiresAt)
      writer.name("url")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
    }
  }

  /**
   * Adapter for each element of redemptionRequirements: a required enum type plus an optional
   * metadata object, read with the same selectName loop as the voucher.
   */
  public object RedemptionRequirement : Adapter<com.pos.fragment.TalsabexVoucher.RedemptionRequirement> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "metadata")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexVoucher.RedemptionRequirement {
      var type: VoucherRedemptionRequirementType? = null
      var metadata: com.pos.fragment.TalsabexVoucher.Metadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is given CustomScalarAdapters.Empty. If type never appears in the
          // object, the type!! in the else branch throws.
          0 -> type = VoucherRedemptionRequirementType_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // Buffered, because Metadata.fromJson rewinds the object after reading __typename.
          1 -> metadata = Metadata.obj(true).nullable().fromJson(reader,
              adapterContext)
          else -> return com.pos.fragment.TalsabexVoucher.RedemptionRequirement(
            type = type!!,
            metadata = metadata
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexVoucher.RedemptionRequirement
    ) {
      writer.name("type")
      VoucherRedemptionRequirementType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.type)
      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, adapterContext,
          value.metadata)
    }
  }

  /**
   * Adapter for requirement metadata, built from two passes over one object. The first pass reads
   * __typename; the second starts again from the beginning and is read by
   * OnVoucherRedemptionRequirementMetadata.
   */
  public object Metadata : Adapter<com.pos.fragment.TalsabexVoucher.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexVoucher.Metadata {
      var __typename: String? = null

      // This pass skips every key except __typename and ends with break rather than return,
      // because the model still needs the second pass. For {"productId": p, "__typename": t},
      // selectName skips productId, returns 0 once, then signals the end.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // The inline fragment adapter runs for every metadata object, whatever __typename was read,
      // and its fields are all optional. An object holding only __typename therefore still yields
      // an instance with three nulls.
      val onVoucherRedemptionRequirementMetadata =
          OnVoucherRedemptionRequirementMetadata.fromJson(reader, adapterContext)

      return com.pos.fragment.TalsabexVoucher.Metadata(
        __typename = __typename!!,
        onVoucherRedemptionRequirementMetadata = onVoucherRedemptionRequirementMetadata
      )
    }

    /**
     * Writes __typename, then the fragment's productId, minSubtotal and maxSubtotal, into the same
     * JSON object. The output is flat, which matches how fromJson reads one object twice.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexVoucher.Metadata
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No name() call comes before this delegate, so its keys are written as siblings of
      // __typename rather than under a nested key.
      OnVoucherRedemptionRequirementMetadata.toJson(writer,
          adapterContext, value.onVoucherRedemptionRequirementMetadata)
    }
  }

  /**
   * Reads the requirement-specific fields. All three are optional and there is no !! here, so
   * missing keys simply give nulls.
   */
  public object OnVoucherRedemptionRequirementMetadata :
      Adapter<com.pos.fragment.TalsabexVoucher.OnVoucherRedemptionRequirementMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("productId", "minSubtotal", "maxSubtotal")

    /**
     * Called right after Metadata's rewind, so it sees the whole metadata object. __typename is
     * not among its RESPONSE_NAMES, and selectName skips it.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexVoucher.OnVoucherRedemptionRequirementMetadata {
      var productId: String? = null
      var minSubtotal: com.pos.fragment.TalsabexVoucher.MinSubtotal? = null
      var maxSubtotal: com.pos.fragment.TalsabexVoucher.MaxSubtotal? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // minSubtotal itself may be null, but a present one must carry both currency and amount;
          // otherwise MinSubtotal throws.
          1 -> minSubtotal = MinSubtotal.obj().nullable().fromJson(reader,
              adapterContext)
          2 -> maxSubtotal = MaxSubtotal.obj().nullable().fromJson(reader,
              adapterContext)
          else -> return com.pos.fragment.TalsabexVoucher.OnVoucherRedemptionRequirementMetadata(
            productId = productId,
            minSubtotal = minSubtotal,
            maxSubtotal = maxSubtotal
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexVoucher.OnVoucherRedemptionRequirementMetadata
    ) {
      writer.name("productId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("minSubtotal")
      MinSubtotal.obj().nullable().toJson(writer,
          adapterContext, value.minSubtotal)
      writer.name("maxSubtotal")
      MaxSubtotal.obj().nullable().toJson(writer,
          adapterContext, value.maxSubtotal)
    }
  }

  /**
   * Adapter for a subtotal bound: a required currency enum and a required Int amount.
   */
  public object MinSubtotal : Adapter<com.pos.fragment.TalsabexVoucher.MinSubtotal> {
    /**
     * Here currency comes first, so index 0 is currency. Amount below uses the reverse order, so
     * its branch numbers are swapped and cannot be copied across.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexVoucher.MinSubtotal {
      var currency: Currency? = null
      var amount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> return com.pos.fragment.TalsabexVoucher.MinSubtotal(
            currency = currency!!,
            amount = amount!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexVoucher.MinSubtotal
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * Same layout and indices as MinSubtotal: 0 is currency, 1 is amount, and both are required.
   */
  public object MaxSubtotal : Adapter<com.pos.fragment.TalsabexVoucher.MaxSubtotal> {
    public val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexVoucher.MaxSubtotal {
      var currency: Currency? = null
      var amount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> return com.pos.fragment.TalsabexVoucher.MaxSubtotal(
            currency = currency!!,
            amount = amount!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexVoucher.MaxSubtotal
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  public object Amount : Adapter<com.pos.fragment.TalsabexVoucher.Amount> {
    /**
     * amount comes first here. {"currency": c, "amount": 500} makes selectName return 1, then 0,
     * then the end signal, which produces Amount(amount = 500, currency = c). A missing key of
     * either kind throws from !!.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexVoucher.Amount {
      var amount: Int? = null
      var currency: Currency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> return com.pos.fragment.TalsabexVoucher.Amount(
            amount = amount!!,
            currency = currency!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexVoucher.Amount
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
    }
  }

  /**
   * Adapter for a product entry. It reads __typename, rewinds, and lets
   * TalsabexSlimProductImpl_ResponseAdapter read the same object as a slim product, so the model
   * holds both the typename and the parsed product.
   */
  public object Product : Adapter<com.pos.fragment.TalsabexVoucher.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexVoucher.Product {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // The first loop has already consumed every key. Without the rewind just before this call,
      // this adapter would find the object with no keys left. It runs whatever typename was read.
      val talsabexSlimProduct = TalsabexSlimProductImpl_ResponseAdapter.TalsabexSlimProduct.fromJson(reader,
          adapterContext)

      return com.pos.fragment.TalsabexVoucher.Product(
        __typename = __typename!!,
        talsabexSlimProduct = talsabexSlimProduct
      )
    }

    /**
     * Writes the typename and then delegates, so the slim product's keys land in the same JSON
     * object as __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexVoucher.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      TalsabexSlimProductImpl_ResponseAdapter.TalsabexSlimProduct.toJson(writer,
          adapterContext, value.talsabexSlimProduct)
    }
  }

  /**
   * Adapter for the voucher's metadata object; it is distinct from the requirement Metadata
   * adapter above. All five fields are nullable, so any subset of keys is accepted.
   */
  public object Metadata1 : Adapter<com.pos.fragment.TalsabexVoucher.Metadata1> {
    public val RESPONSE_NAMES: List<String> = listOf("customerEmail", "customerPhone",
        "customerName", "crewMemberName", "orderId")

    /**
     * No !! here: an empty object yields a Metadata1 with five nulls.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexVoucher.Metadata1 {
      var customerEmail: String? = null
      var customerPhone: String? = null
      var customerName: String? = null
      var crewMemberName: String? = null
      var orderId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              customerEmail = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 ->
              customerPhone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 ->
              customerName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 ->
              crewMemberName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> orderId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> return com.pos.fragment.TalsabexVoucher.Metadata1(
            customerEmail = customerEmail,
            customerPhone = customerPhone,
            customerName = customerName,
            crewMemberName = crewMemberName,
            orderId = orderId
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexVoucher.Metadata1
    ) {
      writer.name("customerEmail")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerEmail)
      writer.name("customerPhone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerPhone)
      writer.name("customerName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerName)
      writer.name("crewMemberName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.crewMemberName)
      writer.name("orderId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderId)
    }
  }

  /**
   * Same two-pass pattern as Product: the typename is read, the object is rewound, and
   * GiftRecipientImpl_ResponseAdapter reads it again. toJson writes both parts into one object.
   */
  public object Recipient : Adapter<com.pos.fragment.TalsabexVoucher.Recipient> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexVoucher.Recipient {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      val giftRecipient = GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader,
          adapterContext)

      return com.pos.fragment.TalsabexVoucher.Recipient(
        __typename = __typename!!,
        giftRecipient = giftRecipient
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexVoucher.Recipient
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, adapterContext,
          value.giftRecipient)
    }
  }

  /**
   * Adapter for one modifier entry. modifierId is required, and a missing options key makes the
   * options!! in the else branch throw.
   */
  public object ModifiersToInclude : Adapter<com.pos.fragment.TalsabexVoucher.ModifiersToInclude> {
    public val RESPONSE_NAMES: List<String> = listOf("modifierId", "options")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexVoucher.ModifiersToInclude {
      var modifierId: String? = null
      var options: List<com.pos.fragment.TalsabexVoucher.Option>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // There is no nullable() wrapper here, unlike the voucher's lists: options is read as a
          // list whose every entry goes through Option.
          1 -> options =
              Option.obj().list().fromJson(reader,
              adapterContext)
          else -> return com.pos.fragment.TalsabexVoucher.ModifiersToInclude(
            modifierId = modifierId!!,
            options = options!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexVoucher.ModifiersToInclude
    ) {
      writer.name("modifierId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierId)
      writer.name("options")
      // Written with the same non-nullable list adapter, matching the non-null options that the
      // model is built with.
      Option.obj().list().toJson(writer,
          adapterContext, value.options)
    }
  }

  /**
   * Adapter for a selected modifier option: modifierOptionId is required and quantity is optional.
   */
  public object Option : Adapter<com.pos.fragment.TalsabexVoucher.Option> {
    public val RESPONSE_NAMES: List<String> = listOf("modifierOptionId", "quantity")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexVoucher.Option {
      var modifierOptionId: String? = null
      var quantity: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierOptionId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // NullableIntAdapter lets quantity be missing or null. In either case the model gets
          // null, and no default quantity is substituted.
          1 -> quantity = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> return com.pos.fragment.TalsabexVoucher.Option(
            modifierOptionId = modifierOptionId!!,
            quantity = quantity
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexVoucher.Option
    ) {
      writer.name("modifierOptionId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierOptionId)
      writer.name("quantity")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
    }
  }
}
