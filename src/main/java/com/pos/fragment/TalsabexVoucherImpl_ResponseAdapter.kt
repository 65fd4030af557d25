package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.SourceType
import com.pos.type.VoucherRedemptionRequirementType
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter
import com.pos.type.adapter.VoucherRedemptionRequirementType_ResponseAdapter

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2

import w4.f_2
import w4.g_2

/**
 * Adapters for the voucher and each object nested in it. Each object below reads and writes one
 * nested shape that the voucher fields refer to.
 */
public object TalsabexVoucherImpl_ResponseAdapter {
  public object TalsabexVoucher : t_2<com.pos.fragment.TalsabexVoucher> {
    /**
     * Each fromJson branch number is the position of its name in this list, so "voucherId" is 0
     * and "applicableStoreIds" is 26. Reordering or inserting a name without renumbering the
     * branches would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("voucherId", "code", "expiresAt", "qrCodeUrl",
        "name", "description", "attribution", "userId", "redeemedAt", "redeemedOnOrderId",
        "redemptionRequirements", "rate", "amount", "exclusiveProductId", "productId", "productIds",
        "products", "metadata", "recipientId", "recipient", "modifiersToInclude", "promotionId",
        "promotionCode", "promotionDescription", "promotionName", "applicableSourceTypes",
        "applicableStoreIds")

    /**
     * Fields may arrive in any order. If a name occurs twice, the later value overwrites the
     * earlier one. The loop ends on any result outside 0..26 and builds the voucher from whatever
     * was seen.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexVoucher {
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
      var modifiersToInclude: List<com.pos.fragment.TalsabexVoucher.ModifiersToInclude?>? = null
      var promotionId: String? = null
      var promotionCode: String? = null
      var promotionDescription: String? = null
      var promotionName: String? = null
      var applicableSourceTypes: List<SourceType>? = null
      var applicableStoreIds: List<String>? = null

      // voucherId, code and expiresAt must have been read before the loop ends, or the `!!` in the
      // final branch throws NullPointerException. Every other field stays null when absent.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> voucherId = b_2.a.fromJson(reader, w_2.f)
          1 -> code = b_2.a.fromJson(reader, w_2.f)
          2 -> expiresAt = b_2.a.fromJson(reader, w_2.f)
          3 -> qrCodeUrl = v_2.b(v_2.d(QrCodeUrl, false, 1, null)).fromJson(reader,
              adapterContext)
          4 -> name = b_2.i.fromJson(reader, w_2.f)
          5 -> description =
              b_2.i.fromJson(reader, w_2.f)
          6 -> attribution =
              b_2.i.fromJson(reader, w_2.f)
          7 -> userId = b_2.i.fromJson(reader, w_2.f)
          8 -> redeemedAt =
              b_2.i.fromJson(reader, w_2.f)
          9 -> redeemedOnOrderId =
              b_2.i.fromJson(reader, w_2.f)
          10 -> redemptionRequirements =
              v_2.b(v_2.a(v_2.d(RedemptionRequirement, false, 1, null))).fromJson(reader,
              adapterContext)
          11 -> rate = b_2.j.fromJson(reader, w_2.f)
          12 -> amount = v_2.b(v_2.d(Amount, false, 1, null)).fromJson(reader,
              adapterContext)
          13 -> exclusiveProductId =
              b_2.i.fromJson(reader, w_2.f)
          14 -> productId =
              b_2.i.fromJson(reader, w_2.f)
          15 -> productIds =
              b_2.b(b_2.a(b_2.a)).fromJson(reader, w_2.f)
          16 -> products =
              v_2.b(v_2.a(v_2.c(Product, true))).fromJson(reader,
              adapterContext)
          17 -> metadata = v_2.b(v_2.d(Metadata1, false, 1, null)).fromJson(reader,
              adapterContext)
          18 -> recipientId =
              b_2.i.fromJson(reader, w_2.f)
          19 -> recipient = v_2.b(v_2.c(Recipient, true)).fromJson(reader,
              adapterContext)
          // The declared type List<ModifiersToInclude?> lets both the whole list and each element
          // be null. The adapter chain here wraps the element adapter once more than the other
          // lists do, to match that shape.
          20 -> modifiersToInclude =
              v_2.b(v_2.a(v_2.b(v_2.d(ModifiersToInclude, false, 1, null)))).fromJson(reader,
              adapterContext)
          21 -> promotionId =
              b_2.i.fromJson(reader, w_2.f)
          22 -> promotionCode =
              b_2.i.fromJson(reader, w_2.f)
          23 -> promotionDescription =
              b_2.i.fromJson(reader, w_2.f)
          24 -> promotionName =
              b_2.i.fromJson(reader, w_2.f)
          25 -> applicableSourceTypes =
              b_2.b(b_2.a(SourceType_ResponseAdapter)).fromJson(reader,
              w_2.f)
          26 -> applicableStoreIds =
              b_2.b(b_2.a(b_2.a)).fromJson(reader, w_2.f)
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
     * All 27 names are written, in the same order as RESPONSE_NAMES, whether or not the property
     * holds a value. The output therefore carries every name even when the input to fromJson
     * lacked some.
     */
    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexVoucher,
      adapterContext: u_2
    ) {
      writer.name("voucherId")
      b_2.a.toJson(writer, w_2.f, value.voucherId)
      writer.name("code")
      b_2.a.toJson(writer, w_2.f, value.code)
      writer.name("expiresAt")
      b_2.a.toJson(writer, w_2.f, value.expiresAt)
      writer.name("qrCodeUrl")
      v_2.b(v_2.d(QrCodeUrl, false, 1, null)).toJson(writer, value.qrCodeUrl, adapterContext)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
      writer.name("attribution")
      b_2.i.toJson(writer, w_2.f, value.attribution)
      writer.name("userId")
      b_2.i.toJson(writer, w_2.f, value.userId)
      writer.name("redeemedAt")
      b_2.i.toJson(writer, w_2.f, value.redeemedAt)
      writer.name("redeemedOnOrderId")
      b_2.i.toJson(writer, w_2.f,
          value.redeemedOnOrderId)
      writer.name("redemptionRequirements")
      v_2.b(v_2.a(v_2.d(RedemptionRequirement, false, 1, null))).toJson(writer, value.redemptionRequirements, adapterContext)
      writer.name("rate")
      b_2.j.toJson(writer, w_2.f, value.rate)
      writer.name("amount")
      v_2.b(v_2.d(Amount, false, 1, null)).toJson(writer, value.amount, adapterContext)
      writer.name("exclusiveProductId")
      b_2.i.toJson(writer, w_2.f,
          value.exclusiveProductId)
      writer.name("productId")
      b_2.i.toJson(writer, w_2.f, value.productId)
      writer.name("productIds")
      b_2.b(b_2.a(b_2.a)).toJson(writer, w_2.f,
          value.productIds)
      writer.name("products")
      v_2.b(v_2.a(v_2.c(Product, true))).toJson(writer, value.products, adapterContext)
      writer.name("metadata")
      v_2.b(v_2.d(Metadata1, false, 1, null)).toJson(writer, value.metadata, adapterContext)
      writer.name("recipientId")
      b_2.i.toJson(writer, w_2.f, value.recipientId)
      writer.name("recipient")
      v_2.b(v_2.c(Recipient, true)).toJson(writer,
          value.recipient, adapterContext)
      writer.name("modifiersToInclude")
      v_2.b(v_2.a(v_2.b(v_2.d(ModifiersToInclude, false, 1, null)))).toJson(writer, value.modifiersToInclude, adapterContext)
      writer.name("promotionId")
      b_2.i.toJson(writer, w_2.f,
          value.promotionId)
      writer.name("promotionCode")
      b_2.i.toJson(writer, w_2.f,
          value.promotionCode)
      writer.name("promotionDescription")
      b_2.i.toJson(writer, w_2.f,
          value.promotionDescription)
      writer.name("promotionName")
      b_2.i.toJson(writer, w_2.f,
          value.promotionName)
      writer.name("applicableSourceTypes")
      b_2.b(b_2.a(SourceType_ResponseAdapter)).toJson(writer, w_2.f, value.applicableSourceTypes)
      writer.name("applicableStoreIds")
      b_2.b(b_2.a(b_2.a)).toJson(writer, w_2.f,
          value.applicableStoreIds)
    }
  }

  public object QrCodeUrl : t_2<com.pos.fragment.TalsabexVoucher.QrCodeUrl> {
    public val RESPONSE_NAMES: List<String> = listOf("expiresAt", "url")

    /**
     * Both expiresAt and url are required. An object missing either one throws
     * NullPointerException when the loop ends.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexVoucher.QrCodeUrl {
      var expiresAt: String? = null
      var url: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> expiresAt = b_2.a.fromJson(reader, w_2.f)
          1 -> url = b_2.a.fromJson(reader, w_2.f)
          else -> return com.pos.fragment.TalsabexVoucher.QrCodeUrl(
            expiresAt = expiresAt!!,
            url = url!!
          )
        }
      }
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexVoucher.QrCodeUrl,
      adapterContext: u_2
    ) {
      writer.name("expiresAt")
      b_2.a.toJson(writer, w_2.f, value.expiresAt)
      writer.name("url")
      b_2.a.toJson(writer, w_2.f, value.url)
    }
  }

  public object RedemptionRequirement : t_2<com.pos.fragment.TalsabexVoucher.RedemptionRequirement> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "metadata")

    /**
     * type is required and metadata is optional. A requirement without metadata keeps metadata
     * null.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexVoucher.RedemptionRequirement {
      var type: VoucherRedemptionRequirementType? = null
      var metadata: com.pos.fragment.TalsabexVoucher.Metadata? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> type = VoucherRedemptionRequirementType_ResponseAdapter.fromJson(reader,
              w_2.f)
          1 -> metadata = v_2.b(v_2.c(Metadata, true)).fromJson(reader,
              adapterContext)
          else -> return com.pos.fragment.TalsabexVoucher.RedemptionRequirement(
            type = type!!,
            metadata = metadata
          )
        }
      }
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexVoucher.RedemptionRequirement,
      adapterContext: u_2
    ) {
      writer.name("type")
      VoucherRedemptionRequirementType_ResponseAdapter.toJson(writer, w_2.f,
          value.type)
      writer.name("metadata")
      v_2.b(v_2.c(Metadata, true)).toJson(writer, value.metadata,
          adapterContext)
    }
  }

  public object Metadata : t_2<com.pos.fragment.TalsabexVoucher.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass matches only __typename and stops at the first other result. The fragment
     * adapter then reads the same JSON object, so productId, minSubtotal and maxSubtotal come from
     * this object's own fields, not from a nested one.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.TalsabexVoucher.Metadata {
      var __typename: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from its start
      reader.y()
      // This result is never null. If the object has none of the three fragment fields, it holds
      // three nulls.
      val onVoucherRedemptionRequirementMetadata =
          OnVoucherRedemptionRequirementMetadata.fromJson(reader, adapterContext)

      // __typename is required. If it was absent, the `!!` throws NullPointerException, after the
      // fragment has already been read.
      return com.pos.fragment.TalsabexVoucher.Metadata(
        __typename = __typename!!,
        onVoucherRedemptionRequirementMetadata = onVoucherRedemptionRequirementMetadata
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexVoucher.Metadata,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // The fragment's fields are written into the same object straight after __typename, with no
      // name of their own. This mirrors how fromJson read them.
      OnVoucherRedemptionRequirementMetadata.toJson(writer,
          value.onVoucherRedemptionRequirementMetadata, adapterContext)
    }
  }

  public object OnVoucherRedemptionRequirementMetadata :
      t_2<com.pos.fragment.TalsabexVoucher.OnVoucherRedemptionRequirementMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("productId", "minSubtotal", "maxSubtotal")

    /**
     * All three fields are optional, so an object with none of them still yields an instance, with
     * every field null.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexVoucher.OnVoucherRedemptionRequirementMetadata {
      var productId: String? = null
      var minSubtotal: com.pos.fragment.TalsabexVoucher.MinSubtotal? = null
      var maxSubtotal: com.pos.fragment.TalsabexVoucher.MaxSubtotal? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> productId = b_2.i.fromJson(reader,
              w_2.f)
          1 -> minSubtotal = v_2.b(v_2.d(MinSubtotal, false, 1, null)).fromJson(reader,
              adapterContext)
          2 -> maxSubtotal = v_2.b(v_2.d(MaxSubtotal, false, 1, null)).fromJson(reader,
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
      writer: g_2,
      `value`: com.pos.fragment.TalsabexVoucher.OnVoucherRedemptionRequirementMetadata,
      adapterContext: u_2
    ) {
      writer.name("productId")
      b_2.i.toJson(writer, w_2.f, value.productId)
      writer.name("minSubtotal")
      v_2.b(v_2.d(MinSubtotal, false, 1, null)).toJson(writer,
          value.minSubtotal, adapterContext)
      writer.name("maxSubtotal")
      v_2.b(v_2.d(MaxSubtotal, false, 1, null)).toJson(writer,
          value.maxSubtotal, adapterContext)
    }
  }

  /**
   * currency and amount are both required. A missing one throws NullPointerException from the
   * `!!`.
   */
  public object MinSubtotal : t_2<com.pos.fragment.TalsabexVoucher.MinSubtotal> {
    public val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexVoucher.MinSubtotal {
      var currency: Currency? = null
      var amount: Int? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> currency = Currency_ResponseAdapter.fromJson(reader, w_2.f)
          1 -> amount = b_2.b.fromJson(reader, w_2.f)
          else -> return com.pos.fragment.TalsabexVoucher.MinSubtotal(
            currency = currency!!,
            amount = amount!!
          )
        }
      }
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexVoucher.MinSubtotal,
      adapterContext: u_2
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, w_2.f, value.currency)
      writer.name("amount")
      b_2.b.toJson(writer, w_2.f, value.amount)
    }
  }

  /**
   * Same shape and order as MinSubtotal. Both fields are required here as well.
   */
  public object MaxSubtotal : t_2<com.pos.fragment.TalsabexVoucher.MaxSubtotal> {
    public val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexVoucher.MaxSubtotal {
      var currency: Currency? = null
      var amount: Int? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> currency = Currency_ResponseAdapter.fromJson(reader, w_2.f)
          1 -> amount = b_2.b.fromJson(reader, w_2.f)
          else -> return com.pos.fragment.TalsabexVoucher.MaxSubtotal(
            currency = currency!!,
            amount = amount!!
          )
        }
      }
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexVoucher.MaxSubtotal,
      adapterContext: u_2
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, w_2.f, value.currency)
      writer.name("amount")
      b_2.b.toJson(writer, w_2.f, value.amount)
    }
  }

  public object Amount : t_2<com.pos.fragment.TalsabexVoucher.Amount> {
    /**
     * The order here is amount then currency, the opposite of MinSubtotal and MaxSubtotal, so
     * branch 0 is amount. Branches copied between these adapters would swap the two values.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    /**
     * Both fields are required. A missing one throws NullPointerException.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.TalsabexVoucher.Amount {
      var amount: Int? = null
      var currency: Currency? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> amount = b_2.b.fromJson(reader, w_2.f)
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, w_2.f)
          else -> return com.pos.fragment.TalsabexVoucher.Amount(
            amount = amount!!,
            currency = currency!!
          )
        }
      }
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexVoucher.Amount,
      adapterContext: u_2
    ) {
      writer.name("amount")
      b_2.b.toJson(writer, w_2.f, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, w_2.f, value.currency)
    }
  }

  public object Product : t_2<com.pos.fragment.TalsabexVoucher.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The same two-pass read as Metadata: __typename first, then the slim product fragment reads
     * the same object from its start. __typename is required.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.TalsabexVoucher.Product {
      var __typename: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from its start
      reader.y()
      val talsabexSlimProduct = TalsabexSlimProductImpl_ResponseAdapter.TalsabexSlimProduct.fromJson(reader,
          adapterContext)

      return com.pos.fragment.TalsabexVoucher.Product(
        __typename = __typename!!,
        talsabexSlimProduct = talsabexSlimProduct
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexVoucher.Product,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // The slim product's fields are written flat beside __typename, matching the rewound read in
      // fromJson.
      TalsabexSlimProductImpl_ResponseAdapter.TalsabexSlimProduct.toJson(writer,
          value.talsabexSlimProduct, adapterContext)
    }
  }

  /**
   * All five fields are optional. An empty object gives an instance with every field null.
   */
  public object Metadata1 : t_2<com.pos.fragment.TalsabexVoucher.Metadata1> {
    public val RESPONSE_NAMES: List<String> = listOf("customerEmail", "customerPhone",
        "customerName", "crewMemberName", "orderId")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexVoucher.Metadata1 {
      var customerEmail: String? = null
      var customerPhone: String? = null
      var customerName: String? = null
      var crewMemberName: String? = null
      var orderId: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 ->
              customerEmail = b_2.i.fromJson(reader, w_2.f)
          1 ->
              customerPhone = b_2.i.fromJson(reader, w_2.f)
          2 ->
              customerName = b_2.i.fromJson(reader, w_2.f)
          3 ->
              crewMemberName = b_2.i.fromJson(reader, w_2.f)
          4 -> orderId = b_2.i.fromJson(reader, w_2.f)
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
      writer: g_2,
      `value`: com.pos.fragment.TalsabexVoucher.Metadata1,
      adapterContext: u_2
    ) {
      writer.name("customerEmail")
      b_2.i.toJson(writer, w_2.f, value.customerEmail)
      writer.name("customerPhone")
      b_2.i.toJson(writer, w_2.f, value.customerPhone)
      writer.name("customerName")
      b_2.i.toJson(writer, w_2.f, value.customerName)
      writer.name("crewMemberName")
      b_2.i.toJson(writer, w_2.f, value.crewMemberName)
      writer.name("orderId")
      b_2.i.toJson(writer, w_2.f, value.orderId)
    }
  }

  public object Recipient : t_2<com.pos.fragment.TalsabexVoucher.Recipient> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The same two-pass read as Product, with the gift recipient fragment reading the same object.
     * __typename is required.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexVoucher.Recipient {
      var __typename: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from its start
      reader.y()
      val giftRecipient = GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader,
          adapterContext)

      return com.pos.fragment.TalsabexVoucher.Recipient(
        __typename = __typename!!,
        giftRecipient = giftRecipient
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexVoucher.Recipient,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // The gift recipient's fields share the object with __typename, with no nested name.
      GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, value.giftRecipient,
          adapterContext)
    }
  }

  public object ModifiersToInclude : t_2<com.pos.fragment.TalsabexVoucher.ModifiersToInclude> {
    public val RESPONSE_NAMES: List<String> = listOf("modifierId", "options")

    /**
     * modifierId and options are both required. Per the declared type List<Option>, the options
     * list and its elements are not null.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexVoucher.ModifiersToInclude {
      var modifierId: String? = null
      var options: List<com.pos.fragment.TalsabexVoucher.Option>? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> modifierId = b_2.a.fromJson(reader, w_2.f)
          1 -> options =
              v_2.a(v_2.d(Option, false, 1, null)).fromJson(reader,
              adapterContext)
          else -> return com.pos.fragment.TalsabexVoucher.ModifiersToInclude(
            modifierId = modifierId!!,
            options = options!!
          )
        }
      }
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexVoucher.ModifiersToInclude,
      adapterContext: u_2
    ) {
      writer.name("modifierId")
      b_2.a.toJson(writer, w_2.f, value.modifierId)
      writer.name("options")
      v_2.a(v_2.d(Option, false, 1, null)).b(writer,
          value.options, adapterContext)
    }
  }

  public object Option : t_2<com.pos.fragment.TalsabexVoucher.Option> {
    public val RESPONSE_NAMES: List<String> = listOf("modifierOptionId", "quantity")

    /**
     * modifierOptionId is required. quantity may be absent and then stays null.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.TalsabexVoucher.Option {
      var modifierOptionId: String? = null
      var quantity: Int? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> modifierOptionId = b_2.a.fromJson(reader, w_2.f)
          // quantity uses a different adapter from the Int amount fields above, matching its
          // nullable Int? type.
          1 -> quantity = b_2.k.fromJson(reader, w_2.f)
          else -> return com.pos.fragment.TalsabexVoucher.Option(
            modifierOptionId = modifierOptionId!!,
            quantity = quantity
          )
        }
      }
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexVoucher.Option,
      adapterContext: u_2
    ) {
      writer.name("modifierOptionId")
      b_2.a.toJson(writer, w_2.f, value.modifierOptionId)
      writer.name("quantity")
      // quantity is written with the same adapter used to read it, so a null quantity read in goes
      // back out through that adapter unchanged in type.
      b_2.k.toJson(writer, w_2.f, value.quantity)
    }
  }
}
