/*
 * Converts an abandoned-cart order fragment between JSON and its Kotlin model classes, in both
 * directions. Each nested object adapter reads fields by name into local variables, then builds
 * the model. Required fields are enforced with !! when the model is built. The root adapter
 * reaches the nested ones through the library's obj, list and nullable wrappers. Option, Modifier
 * and RewardProduct read their object twice: once for __typename, and once more after a rewind for
 * the fragment's own fields. That second read only works because their callers wrap them with
 * obj(true).
 */
package com.pos.fragment

import com.pos.type.SourceType
import com.pos.type.adapter.SourceType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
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
 * Every adapter here is a stateless singleton object, so one instance can serve any number of
 * reads and writes.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AbandonedCartClientOrderImpl_ResponseAdapter {
  /**
   * Reads and writes the voucher amount wrapper, whose single integer field is required.
   */
  object Amount : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.Amount> {
    /**
     * Each position in this list must match the branch number in fromJson. If the list is
     * reordered without renumbering those branches, values land in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.AbandonedCartClientOrder.Amount {
      var amount: Int? = null

      // selectName returns the index of the next matching name in RESPONSE_NAMES and skips keys
      // not in the list. Once the object has no more matching names it returns -1, which falls to
      // else and ends the loop. If a key appears twice, the later value overwrites the earlier
      // one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // If "amount" was missing, the !! throws NullPointerException. For example, {"amount": 250}
      // yields Amount(amount = 250).
      return com.pos.fragment.AbandonedCartClientOrder.Amount(
        amount = amount!!
      )
    }

    /**
     * Writes only the field name and value. The surrounding obj() wrapper is what opens and closes
     * the JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.AbandonedCartClientOrder.Amount
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * Builds an Option from its __typename plus the modifier-option fields, which are read from the
   * same JSON object.
   */
  object Option : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.Option> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.AbandonedCartClientOrder.Option {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The second pass reads quantity and modifierOptionId from the same object. __typename is
      // not in that adapter's list, so it is skipped on this pass. The rewind needs a buffered
      // reader, which OnOrderItemModifier supplies by wrapping Option with obj(true).
      val onOrderItemModifierOption = OnOrderItemModifierOption.fromJson(reader, adapterContext)

      return com.pos.fragment.AbandonedCartClientOrder.Option(
        __typename = __typename!!,
        onOrderItemModifierOption = onOrderItemModifierOption
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.AbandonedCartClientOrder.Option
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No name is written before this call, so quantity and modifierOptionId go into the same
      // JSON object as __typename rather than into a nested one.
      OnOrderItemModifierOption.toJson(writer, adapterContext, value.onOrderItemModifierOption)
    }
  }

  /**
   * Holds the fields of a modifier option. modifierOptionId is required and quantity may be null.
   */
  object OnOrderItemModifierOption :
      JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.OnOrderItemModifierOption> {
    val RESPONSE_NAMES: List<String> = listOf(
      "quantity",
      "modifierOptionId"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.AbandonedCartClientOrder.OnOrderItemModifierOption {
      var quantity: Int? = null
      var modifierOptionId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // quantity uses the nullable adapter, so a missing key and an explicit null both give
          // quantity = null. modifierOptionId, by contrast, must be present.
          0 -> quantity = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> modifierOptionId =
              StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return com.pos.fragment.AbandonedCartClientOrder.OnOrderItemModifierOption(
        quantity = quantity,
        modifierOptionId = modifierOptionId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.AbandonedCartClientOrder.OnOrderItemModifierOption
    ) {
      writer.name("quantity")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("modifierOptionId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierOptionId)
    }
  }

  /**
   * Pairs __typename with the OrderRewardProduct fragment, which is read by that fragment's
   * adapter from the same rewound object.
   */
  object RewardProduct : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.RewardProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.AbandonedCartClientOrder.RewardProduct {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The delegated adapter sees the whole object again from its first key. RewardProduct must
      // therefore be reached through obj(true), as the root adapter does for rewardProducts.
      val orderRewardProduct =
          OrderRewardProductImpl_ResponseAdapter.OrderRewardProduct.fromJson(reader, adapterContext)

      return com.pos.fragment.AbandonedCartClientOrder.RewardProduct(
        __typename = __typename!!,
        orderRewardProduct = orderRewardProduct
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.AbandonedCartClientOrder.RewardProduct
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Writes the fragment's fields straight after __typename, with no field name of their own.
      OrderRewardProductImpl_ResponseAdapter.OrderRewardProduct.toJson(writer,
          adapterContext, value.orderRewardProduct)
    }
  }

  /**
   * Only voucherId is required. Every other voucher field may be absent or null.
   */
  object Voucher : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.Voucher> {
    val RESPONSE_NAMES: List<String> = listOf(
      "voucherId",
      "product",
      "amount",
      "productId",
      "exclusiveProductId",
      "rate"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.AbandonedCartClientOrder.Voucher {
      var voucherId: String? = null
      var product: com.pos.fragment.AbandonedCartClientOrder.Product1? = null
      var amount: com.pos.fragment.AbandonedCartClientOrder.Amount? = null
      var productId: String? = null
      var exclusiveProductId: String? = null
      var rate: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> voucherId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // product and amount are nested objects wrapped in nullable, so a JSON null leaves the
          // variable null without calling the inner adapter.
          1 -> product = Product1.obj().nullable().fromJson(reader,
              adapterContext)
          2 -> amount = Amount.obj().nullable().fromJson(reader,
              adapterContext)
          3 -> productId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> exclusiveProductId =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> rate = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // For example, {"voucherId":"v1","rate":0.1} gives voucherId "v1" and rate 0.1, with
      // product, amount, productId and exclusiveProductId all null. Without voucherId, the !!
      // throws.
      return com.pos.fragment.AbandonedCartClientOrder.Voucher(
        voucherId = voucherId!!,
        product = product,
        amount = amount,
        productId = productId,
        exclusiveProductId = exclusiveProductId,
        rate = rate
      )
    }

    /**
     * Always writes all six keys and emits explicit nulls for absent values. A value that was
     * missing on read therefore comes back as a null field, which fromJson treats the same way.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.AbandonedCartClientOrder.Voucher
    ) {
      writer.name("voucherId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.voucherId)
      writer.name("product")
      Product1.obj().nullable().toJson(writer, adapterContext,
          value.product)
      writer.name("amount")
      Amount.obj().nullable().toJson(writer, adapterContext,
          value.amount)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("exclusiveProductId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.exclusiveProductId)
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rate)
    }
  }

  /**
   * Reads the voucher's nested product, whose only field is name.
   */
  object Product1 : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.Product1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.AbandonedCartClientOrder.Product1 {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is nullable, so Product1 has no required field, and an empty object {} gives
          // Product1(name = null).
          0 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return com.pos.fragment.AbandonedCartClientOrder.Product1(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.AbandonedCartClientOrder.Product1
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }

  /**
   * The item's product. productId is required and productCategoryId is optional.
   */
  object Product : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "productId",
      "productCategoryId"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.AbandonedCartClientOrder.Product {
      var productId: String? = null
      var productCategoryId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> productCategoryId =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return com.pos.fragment.AbandonedCartClientOrder.Product(
        productId = productId!!,
        productCategoryId = productCategoryId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.AbandonedCartClientOrder.Product
    ) {
      writer.name("productId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("productCategoryId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.productCategoryId)
    }
  }

  /**
   * Like Option, reads __typename and then rewinds so that OnOrderItemModifier can read the rest
   * of the same object.
   */
  object Modifier : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.Modifier> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.AbandonedCartClientOrder.Modifier {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      // Needs a buffered reader to rewind. Item provides one by wrapping Modifier with obj(true).
      val onOrderItemModifier = OnOrderItemModifier.fromJson(reader, adapterContext)

      return com.pos.fragment.AbandonedCartClientOrder.Modifier(
        __typename = __typename!!,
        onOrderItemModifier = onOrderItemModifier
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.AbandonedCartClientOrder.Modifier
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      OnOrderItemModifier.toJson(writer, adapterContext, value.onOrderItemModifier)
    }
  }

  /**
   * Holds a modifier's id and its list of options. Both are required, but the list itself may be
   * empty.
   */
  object OnOrderItemModifier : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.OnOrderItemModifier> {
    val RESPONSE_NAMES: List<String> = listOf(
      "modifierId",
      "options"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.AbandonedCartClientOrder.OnOrderItemModifier {
      var modifierId: String? = null
      var options: List<com.pos.fragment.AbandonedCartClientOrder.Option>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers each option object so that Option.fromJson can rewind it. Each list
          // element is non-null, and an empty JSON array gives an empty list, which passes the !!
          // below.
          1 -> options = Option.obj(true).list().fromJson(reader,
              adapterContext)
          else -> break
        }
      }

      return com.pos.fragment.AbandonedCartClientOrder.OnOrderItemModifier(
        modifierId = modifierId!!,
        options = options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.AbandonedCartClientOrder.OnOrderItemModifier
    ) {
      writer.name("modifierId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierId)
      writer.name("options")
      Option.obj(true).list().toJson(writer, adapterContext,
          value.options)
    }
  }

  /**
   * A present zendeLin object must carry recipientListId, though the Item may omit zendeLin
   * altogether.
   */
  object ZendeLin : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.ZendeLin> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recipientListId"
    )

    /**
     * If the object holds no recipientListId, the loop ends with the variable still null, and the
     * !! below throws.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.AbandonedCartClientOrder.ZendeLin {
      var recipientListId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recipientListId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return com.pos.fragment.AbandonedCartClientOrder.ZendeLin(
        recipientListId = recipientListId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.AbandonedCartClientOrder.ZendeLin
    ) {
      writer.name("recipientListId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientListId)
    }
  }

  /**
   * Reads one cart line, with optional ZendeLin, price, modifiers and product, plus a required
   * quantity.
   */
  object Item : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "zendeLin",
      "customPrice",
      "modifiers",
      "product",
      "quantity"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.AbandonedCartClientOrder.Item {
      var zendeLin: com.pos.fragment.AbandonedCartClientOrder.ZendeLin? = null
      var customPrice: Int? = null
      var modifiers: List<com.pos.fragment.AbandonedCartClientOrder.Modifier>? = null
      var product: com.pos.fragment.AbandonedCartClientOrder.Product? = null
      var quantity: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> zendeLin = ZendeLin.obj().nullable().fromJson(reader,
              adapterContext)
          1 -> customPrice = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The list itself may be null, but each modifier in it is buffered with obj(true)
          // because Modifier.fromJson rewinds.
          2 -> modifiers =
              Modifier.obj(true).list().nullable().fromJson(reader,
              adapterContext)
          3 -> product = Product.obj().nullable().fromJson(reader,
              adapterContext)
          // quantity uses the non-nullable IntAdapter, unlike the nullable customPrice above it.
          4 -> quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // An Item needs only quantity. zendeLin, customPrice, modifiers and product may all be
      // absent.
      return com.pos.fragment.AbandonedCartClientOrder.Item(
        zendeLin = zendeLin,
        customPrice = customPrice,
        modifiers = modifiers,
        product = product,
        quantity = quantity!!
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order. Null zendeLin, customPrice, modifiers or product
     * are written as explicit nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.AbandonedCartClientOrder.Item
    ) {
      writer.name("zendeLin")
      ZendeLin.obj().nullable().toJson(writer, adapterContext,
          value.zendeLin)
      writer.name("customPrice")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customPrice)
      writer.name("modifiers")
      Modifier.obj(true).list().nullable().toJson(writer,
          adapterContext, value.modifiers)
      writer.name("product")
      Product.obj().nullable().toJson(writer, adapterContext,
          value.product)
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
    }
  }

  /**
   * Root adapter for the whole order, which drives every nested adapter above.
   */
  object AbandonedCartClientOrder : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder> {
    val RESPONSE_NAMES: List<String> = listOf(
      "sourceType",
      "orderId",
      "storeId",
      "items",
      "vouchers",
      "rewardProducts"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.AbandonedCartClientOrder {
      var sourceType: SourceType? = null
      var orderId: String? = null
      var storeId: String? = null
      var items: List<com.pos.fragment.AbandonedCartClientOrder.Item>? = null
      var vouchers: List<com.pos.fragment.AbandonedCartClientOrder.Voucher>? = null
      var rewardProducts: List<com.pos.fragment.AbandonedCartClientOrder.RewardProduct>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // sourceType goes through its own enum adapter. The built-in scalar adapters need no
          // custom scalar mappings, so they receive CustomScalarAdapters.Empty, while nested
          // object adapters receive the caller's adapterContext.
          0 -> sourceType = SourceType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> orderId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> storeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // items is a required list of non-null items. Item does not rewind, so plain obj()
          // without buffering is enough here.
          3 -> items = Item.obj().list().fromJson(reader, adapterContext)
          4 -> vouchers =
              Voucher.obj().list().nullable().fromJson(reader,
              adapterContext)
          // rewardProducts may be null, but each element is buffered with obj(true) because
          // RewardProduct.fromJson rewinds to read its fragment.
          5 -> rewardProducts =
              RewardProduct.obj(true).list().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }

      // sourceType, orderId, storeId and items are required, and a missing one throws at its !!.
      // vouchers and rewardProducts may stay null.
      return com.pos.fragment.AbandonedCartClientOrder(
        sourceType = sourceType!!,
        orderId = orderId!!,
        storeId = storeId!!,
        items = items!!,
        vouchers = vouchers,
        rewardProducts = rewardProducts
      )
    }

    /**
     * Writes every key, including null vouchers and rewardProducts, and uses the same wrappers as
     * fromJson so the output can be read back by this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.AbandonedCartClientOrder
    ) {
      writer.name("sourceType")
      SourceType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sourceType)
      writer.name("orderId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderId)
      writer.name("storeId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
      writer.name("items")
      Item.obj().list().toJson(writer, adapterContext, value.items)
      writer.name("vouchers")
      Voucher.obj().list().nullable().toJson(writer,
          adapterContext, value.vouchers)
      writer.name("rewardProducts")
      RewardProduct.obj(true).list().nullable().toJson(writer,
          adapterContext, value.rewardProducts)
    }
  }
}
