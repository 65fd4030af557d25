package com.pos.fragment

import com.pos.type.SourceType
import com.pos.type.adapter.SourceType_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader
import w4.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AbandonedCartClientOrderImpl_ResponseAdapter {
  /**
   * Amount wraps a single required Int. The Voucher adapter uses it as a nullable object.
   */
  object Amount : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.Amount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.fragment.AbandonedCartClientOrder.Amount {
      var amount: Int? = null

      while (true) {
        // selectName returns the matched name's position in RESPONSE_NAMES, so the branch numbers
        // must follow that list's order. Any other result ends the loop. If a key appears twice,
        // the last value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = ScalarAdapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return com.pos.fragment.AbandonedCartClientOrder.Amount(
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.fragment.AbandonedCartClientOrder.Amount,
      adapterContext: AdapterContext
    ) {
      writer.name("amount")
      ScalarAdapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  object Option : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.Option> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.fragment.AbandonedCartClientOrder.Option {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched in this pass. The rewind below lets the fragment adapter
          // read the same fields again.
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      // OnOrderItemModifierOption is decoded for every Option without checking __typename first,
      // so each option object must carry modifierOptionId. The resulting field is always non-null.
      val onOrderItemModifierOption = OnOrderItemModifierOption.fromJson(reader, adapterContext)

      return com.pos.fragment.AbandonedCartClientOrder.Option(
        __typename = __typename!!,
        onOrderItemModifierOption = onOrderItemModifierOption
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.fragment.AbandonedCartClientOrder.Option,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment adapter writes its names into the object already opened for this Option. The
      // output is one flat object holding __typename, quantity and modifierOptionId, which is the
      // shape the rewind in fromJson reads back.
      OnOrderItemModifierOption.toJson(writer, value.onOrderItemModifierOption, adapterContext)
    }
  }

  object OnOrderItemModifierOption :
      JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.OnOrderItemModifierOption> {
    val RESPONSE_NAMES: List<String> = listOf(
      "quantity",
      "modifierOptionId"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.fragment.AbandonedCartClientOrder.OnOrderItemModifierOption {
      var quantity: Int? = null
      var modifierOptionId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // quantity may be absent or null; only modifierOptionId is required.
          0 -> quantity = ScalarAdapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> modifierOptionId =
              ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // For example, {"quantity": 2, "modifierOptionId": "a"} gives quantity 2.
      // {"modifierOptionId": "a"} gives quantity null. {"quantity": 2} throws NullPointerException
      // at modifierOptionId!!.
      return com.pos.fragment.AbandonedCartClientOrder.OnOrderItemModifierOption(
        quantity = quantity,
        modifierOptionId = modifierOptionId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.fragment.AbandonedCartClientOrder.OnOrderItemModifierOption,
      adapterContext: AdapterContext
    ) {
      writer.name("quantity")
      ScalarAdapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("modifierOptionId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierOptionId)
    }
  }

  object RewardProduct : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.RewardProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.fragment.AbandonedCartClientOrder.RewardProduct {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The shared OrderRewardProduct adapter reads the reward product fields for every element,
      // with no __typename check before it.
      val orderRewardProduct =
          OrderRewardProductImpl_ResponseAdapter.OrderRewardProduct.fromJson(reader, adapterContext)

      return com.pos.fragment.AbandonedCartClientOrder.RewardProduct(
        __typename = __typename!!,
        orderRewardProduct = orderRewardProduct
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.fragment.AbandonedCartClientOrder.RewardProduct,
      adapterContext: AdapterContext
    ) {
      // __typename is written before the fragment fields so it sits first in the same flat object,
      // ahead of the reward product's own names.
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      OrderRewardProductImpl_ResponseAdapter.OrderRewardProduct.toJson(writer,
          value.orderRewardProduct, adapterContext)
    }
  }

  object Voucher : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.Voucher> {
    val RESPONSE_NAMES: List<String> = listOf(
      "voucherId",
      "product",
      "amount",
      "productId",
      "exclusiveProductId",
      "rate"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.fragment.AbandonedCartClientOrder.Voucher {
      var voucherId: String? = null
      var product: com.pos.fragment.AbandonedCartClientOrder.Product1? = null
      var amount: com.pos.fragment.AbandonedCartClientOrder.Amount? = null
      var productId: String? = null
      var exclusiveProductId: String? = null
      var rate: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> voucherId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> product = ResponseAdapters.nullable(ResponseAdapters.obj(Product1)).fromJson(reader,
              adapterContext)
          // amount is a nullable wrapper around a required Int. {"amount": null} gives a null
          // Amount, while {"amount": {}} throws inside Amount.fromJson.
          2 -> amount = ResponseAdapters.nullable(ResponseAdapters.obj(Amount)).fromJson(reader,
              adapterContext)
          3 -> productId = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> exclusiveProductId =
              ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> rate = ScalarAdapters.NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Only voucherId is required. product, amount, productId, exclusiveProductId and rate may
      // each be missing or null.
      return com.pos.fragment.AbandonedCartClientOrder.Voucher(
        voucherId = voucherId!!,
        product = product,
        amount = amount,
        productId = productId,
        exclusiveProductId = exclusiveProductId,
        rate = rate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.fragment.AbandonedCartClientOrder.Voucher,
      adapterContext: AdapterContext
    ) {
      // Every key is named whatever its value, so optional fields are written out even when they
      // hold null.
      writer.name("voucherId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.voucherId)
      writer.name("product")
      ResponseAdapters.nullable(ResponseAdapters.obj(Product1)).toJson(writer, value.product,
          adapterContext)
      writer.name("amount")
      ResponseAdapters.nullable(ResponseAdapters.obj(Amount)).toJson(writer, value.amount,
          adapterContext)
      writer.name("productId")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("exclusiveProductId")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.exclusiveProductId)
      writer.name("rate")
      ScalarAdapters.NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rate)
    }
  }

  /**
   * Product1 is the voucher's product and holds only an optional name. Product, below, is the
   * item's product.
   */
  object Product1 : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.Product1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.fragment.AbandonedCartClientOrder.Product1 {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name may be missing or null; an empty object decodes to a Product1 whose name is null.
          0 -> name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return com.pos.fragment.AbandonedCartClientOrder.Product1(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.fragment.AbandonedCartClientOrder.Product1,
      adapterContext: AdapterContext
    ) {
      writer.name("name")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }

  object Product : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "productId",
      "productCategoryId"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.fragment.AbandonedCartClientOrder.Product {
      var productId: String? = null
      var productCategoryId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // productId is required whenever an item's product object is present; productCategoryId
          // may be null.
          0 -> productId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> productCategoryId =
              ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      `value`: com.pos.fragment.AbandonedCartClientOrder.Product,
      adapterContext: AdapterContext
    ) {
      writer.name("productId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("productCategoryId")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.productCategoryId)
    }
  }

  object Modifier : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.Modifier> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.fragment.AbandonedCartClientOrder.Modifier {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      // OnOrderItemModifier is decoded for every Modifier without checking __typename first, so
      // each modifier object must carry both modifierId and options.
      val onOrderItemModifier = OnOrderItemModifier.fromJson(reader, adapterContext)

      return com.pos.fragment.AbandonedCartClientOrder.Modifier(
        __typename = __typename!!,
        onOrderItemModifier = onOrderItemModifier
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.fragment.AbandonedCartClientOrder.Modifier,
      adapterContext: AdapterContext
    ) {
      // __typename comes first, and then modifierId and options are written into this same object
      // by OnOrderItemModifier.toJson.
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      OnOrderItemModifier.toJson(writer, value.onOrderItemModifier, adapterContext)
    }
  }

  object OnOrderItemModifier : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.OnOrderItemModifier> {
    val RESPONSE_NAMES: List<String> = listOf(
      "modifierId",
      "options"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.fragment.AbandonedCartClientOrder.OnOrderItemModifier {
      var modifierId: String? = null
      var options: List<com.pos.fragment.AbandonedCartClientOrder.Option>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The true flag goes with the element adapters that call rewind: Option here, and
          // Modifier and RewardProduct elsewhere in this file. Item and Voucher never rewind and
          // are wrapped without it. Keep the flag and the rewind together when either changes.
          1 -> options = ResponseAdapters.list(ResponseAdapters.obj(Option, true)).fromJson(reader,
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
      `value`: com.pos.fragment.AbandonedCartClientOrder.OnOrderItemModifier,
      adapterContext: AdapterContext
    ) {
      writer.name("modifierId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierId)
      writer.name("options")
      ResponseAdapters.list(ResponseAdapters.obj(Option, true)).toJson(writer, value.options,
          adapterContext)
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

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.fragment.AbandonedCartClientOrder.ZendeLin {
      var recipientListId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recipientListId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return com.pos.fragment.AbandonedCartClientOrder.ZendeLin(
        recipientListId = recipientListId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.fragment.AbandonedCartClientOrder.ZendeLin,
      adapterContext: AdapterContext
    ) {
      writer.name("recipientListId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientListId)
    }
  }

  object Item : JsonAdapter<com.pos.fragment.AbandonedCartClientOrder.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "zendeLin",
      "customPrice",
      "modifiers",
      "product",
      "quantity"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.fragment.AbandonedCartClientOrder.Item {
      var zendeLin: com.pos.fragment.AbandonedCartClientOrder.ZendeLin? = null
      var customPrice: Int? = null
      var modifiers: List<com.pos.fragment.AbandonedCartClientOrder.Modifier>? = null
      var product: com.pos.fragment.AbandonedCartClientOrder.Product? = null
      var quantity: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> zendeLin = ResponseAdapters.nullable(ResponseAdapters.obj(ZendeLin)).fromJson(reader,
              adapterContext)
          1 -> customPrice = ScalarAdapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The modifiers list itself may be null, but its elements may not.
          2 -> modifiers =
              ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Modifier, true))).fromJson(reader,
              adapterContext)
          3 -> product = ResponseAdapters.nullable(ResponseAdapters.obj(Product)).fromJson(reader,
              adapterContext)
          // quantity is required; customPrice on the line above may be missing or null.
          4 -> quantity = ScalarAdapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.fragment.AbandonedCartClientOrder.Item,
      adapterContext: AdapterContext
    ) {
      writer.name("zendeLin")
      ResponseAdapters.nullable(ResponseAdapters.obj(ZendeLin)).toJson(writer, value.zendeLin,
          adapterContext)
      writer.name("customPrice")
      ScalarAdapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customPrice)
      writer.name("modifiers")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Modifier, true))).toJson(writer,
          value.modifiers, adapterContext)
      writer.name("product")
      ResponseAdapters.nullable(ResponseAdapters.obj(Product)).toJson(writer, value.product,
          adapterContext)
      writer.name("quantity")
      ScalarAdapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
    }
  }

  /**
   * This is the top-level adapter for the fragment; it composes the nested adapters above.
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

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.fragment.AbandonedCartClientOrder {
      var sourceType: SourceType? = null
      var orderId: String? = null
      var storeId: String? = null
      var items: List<com.pos.fragment.AbandonedCartClientOrder.Item>? = null
      var vouchers: List<com.pos.fragment.AbandonedCartClientOrder.Voucher>? = null
      var rewardProducts: List<com.pos.fragment.AbandonedCartClientOrder.RewardProduct>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sourceType = SourceType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> orderId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> storeId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // items is required and its elements are non-null. vouchers and rewardProducts below may
          // be null as whole lists, but their elements may not.
          3 -> items = ResponseAdapters.list(ResponseAdapters.obj(Item)).fromJson(reader, adapterContext)
          4 -> vouchers =
              ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Voucher))).fromJson(reader,
              adapterContext)
          5 -> rewardProducts =
              ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(RewardProduct, true))).fromJson(reader,
              adapterContext)
          else -> break
        }
      }

      // sourceType, orderId, storeId and items must all appear, or the matching !! throws
      // NullPointerException. An empty items array is accepted.
      return com.pos.fragment.AbandonedCartClientOrder(
        sourceType = sourceType!!,
        orderId = orderId!!,
        storeId = storeId!!,
        items = items!!,
        vouchers = vouchers,
        rewardProducts = rewardProducts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.fragment.AbandonedCartClientOrder,
      adapterContext: AdapterContext
    ) {
      writer.name("sourceType")
      // sourceType goes through its own enum adapter. Like the scalars, it is given
      // CustomScalarAdapters.Empty rather than adapterContext.
      SourceType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sourceType)
      writer.name("orderId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderId)
      writer.name("storeId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
      writer.name("items")
      ResponseAdapters.list(ResponseAdapters.obj(Item)).toJson(writer, value.items, adapterContext)
      writer.name("vouchers")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Voucher))).toJson(writer,
          value.vouchers, adapterContext)
      writer.name("rewardProducts")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(RewardProduct, true))).toJson(writer,
          value.rewardProducts, adapterContext)
    }
  }
}
