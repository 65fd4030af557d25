package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.DiscountSpecialType
import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.DiscountSpecialType_ResponseAdapter
import com.pos.type.adapter.ProductModifierSpecialSubtype_ResponseAdapter
import com.pos.type.adapter.ProductModifierSpecialType_ResponseAdapter
import s4.AdapterContext
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapterContext
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Holds one JSON adapter per object in the order-total fragment. Each nested object gets its own
 * adapter, even where the shape repeats (currency and amount), because each produces a different
 * model class.
 */
public object OrderTotalFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the top-level OrderTotalFragment. Required and optional fields are told apart
   * only by the `!!` in fromJson and the nullable() wrappers, so change both together.
   */
  public object OrderTotalFragment : JsonAdapter<com.pos.fragment.OrderTotalFragment> {
    /**
     * The position of each name is the index that selectName returns and the `when` branch number.
     * Inserting or reordering a name without renumbering the branches stores values in the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "subtotalWithoutOrderLevelDiscounts",
      "discounts",
      "total",
      "subtotal",
      "tip",
      "deliveryFee",
      "shippingFee",
      "items",
      "lineItems",
      "taxesAndFeesBreakdown",
      "salesTax",
      "serviceFees",
      "extraReceiptDetails"
    )

    /**
     * Fields may arrive in any order. If a key appears twice, the later value overwrites the
     * earlier one. A missing required field leaves its variable null and fails at construction
     * with a NullPointerException from `!!`.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.OrderTotalFragment {
      var _subtotalWithoutOrderLevelDiscounts: com.pos.fragment.OrderTotalFragment.SubtotalWithoutOrderLevelDiscounts? = null
      var _discounts: List<com.pos.fragment.OrderTotalFragment.Discount>? = null
      var _total: com.pos.fragment.OrderTotalFragment.Total? = null
      var _subtotal: com.pos.fragment.OrderTotalFragment.Subtotal? = null
      var _tip: com.pos.fragment.OrderTotalFragment.Tip? = null
      var _deliveryFee: com.pos.fragment.OrderTotalFragment.DeliveryFee? = null
      var _shippingFee: com.pos.fragment.OrderTotalFragment.ShippingFee? = null
      var _items: List<com.pos.fragment.OrderTotalFragment.Item>? = null
      var _lineItems: List<com.pos.fragment.OrderTotalFragment.LineItem>? = null
      var _taxesAndFeesBreakdown: com.pos.fragment.OrderTotalFragment.TaxesAndFeesBreakdown? = null
      var _salesTax: com.pos.fragment.OrderTotalFragment.SalesTax? = null
      var _serviceFees: com.pos.fragment.OrderTotalFragment.ServiceFees? = null
      var _extraReceiptDetails: List<com.pos.fragment.OrderTotalFragment.ExtraReceiptDetail?>? = null
      // Loops until selectName returns an index outside RESPONSE_NAMES; the else branch then ends
      // the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Object adapters get the caller's adapterContext, while scalar fields inside them read
          // with ScalarAdapterContext.DEFAULT.
          0 -> _subtotalWithoutOrderLevelDiscounts = ResponseAdapters.objectAdapter(SubtotalWithoutOrderLevelDiscounts).fromJson(reader, adapterContext)
          1 -> _discounts = ResponseAdapters.list(ResponseAdapters.objectAdapter(Discount)).fromJson(reader, adapterContext)
          2 -> _total = ResponseAdapters.objectAdapter(Total).fromJson(reader, adapterContext)
          3 -> _subtotal = ResponseAdapters.objectAdapter(Subtotal).fromJson(reader, adapterContext)
          // tip, deliveryFee and shippingFee are optional. An explicit JSON null or an absent key
          // both leave them null.
          4 -> _tip = ResponseAdapters.nullable(ResponseAdapters.objectAdapter(Tip)).fromJson(reader, adapterContext)
          5 -> _deliveryFee = ResponseAdapters.nullable(ResponseAdapters.objectAdapter(DeliveryFee)).fromJson(reader, adapterContext)
          6 -> _shippingFee = ResponseAdapters.nullable(ResponseAdapters.objectAdapter(ShippingFee)).fromJson(reader, adapterContext)
          // Item is passed with true, as is every adapter in this file that calls reader.rewind()
          // (SentDigitalGiftCard, SelectedOption, Item1).
          7 -> _items = ResponseAdapters.list(ResponseAdapters.objectAdapter(Item,true)).fromJson(reader, adapterContext)
          8 -> _lineItems = ResponseAdapters.list(ResponseAdapters.objectAdapter(LineItem)).fromJson(reader, adapterContext)
          9 -> _taxesAndFeesBreakdown = ResponseAdapters.nullable(ResponseAdapters.objectAdapter(TaxesAndFeesBreakdown)).fromJson(reader, adapterContext)
          10 -> _salesTax = ResponseAdapters.nullable(ResponseAdapters.objectAdapter(SalesTax)).fromJson(reader, adapterContext)
          11 -> _serviceFees = ResponseAdapters.nullable(ResponseAdapters.objectAdapter(ServiceFees)).fromJson(reader, adapterContext)
          // Two levels of nullability: the whole list may be null, and so may each element in it.
          12 -> _extraReceiptDetails = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.nullable(ResponseAdapters.objectAdapter(ExtraReceiptDetail)))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Only subtotalWithoutOrderLevelDiscounts, discounts, total, subtotal, items and lineItems
      // are asserted non-null. An empty JSON array still satisfies the list checks.
      return com.pos.fragment.OrderTotalFragment(
        subtotalWithoutOrderLevelDiscounts = _subtotalWithoutOrderLevelDiscounts!!,
        discounts = _discounts!!,
        total = _total!!,
        subtotal = _subtotal!!,
        tip = _tip,
        deliveryFee = _deliveryFee,
        shippingFee = _shippingFee,
        items = _items!!,
        lineItems = _lineItems!!,
        taxesAndFeesBreakdown = _taxesAndFeesBreakdown,
        salesTax = _salesTax,
        serviceFees = _serviceFees,
        extraReceiptDetails = _extraReceiptDetails
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, including optional ones. A null optional value
     * goes through its nullable() wrapper instead of being skipped. The enclosing object is not
     * opened or closed here.
     */
    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment,
      adapterContext: AdapterContext
    ) {
      // Each writer.name must come right before the value it labels. Writing two names in a row,
      // or a value with no name, breaks the object structure.
      writer.name("subtotalWithoutOrderLevelDiscounts")
      ResponseAdapters.objectAdapter(SubtotalWithoutOrderLevelDiscounts).toJson(writer, value.subtotalWithoutOrderLevelDiscounts, adapterContext)
      writer.name("discounts")
      ResponseAdapters.list(ResponseAdapters.objectAdapter(Discount)).toJson(writer, value.discounts, adapterContext)
      writer.name("total")
      ResponseAdapters.objectAdapter(Total).toJson(writer, value.total, adapterContext)
      writer.name("subtotal")
      ResponseAdapters.objectAdapter(Subtotal).toJson(writer, value.subtotal, adapterContext)
      writer.name("tip")
      ResponseAdapters.nullable(ResponseAdapters.objectAdapter(Tip)).toJson(writer, value.tip, adapterContext)
      writer.name("deliveryFee")
      ResponseAdapters.nullable(ResponseAdapters.objectAdapter(DeliveryFee)).toJson(writer, value.deliveryFee, adapterContext)
      writer.name("shippingFee")
      ResponseAdapters.nullable(ResponseAdapters.objectAdapter(ShippingFee)).toJson(writer, value.shippingFee, adapterContext)
      writer.name("items")
      ResponseAdapters.list(ResponseAdapters.objectAdapter(Item,true)).toJson(writer, value.items, adapterContext)
      writer.name("lineItems")
      ResponseAdapters.list(ResponseAdapters.objectAdapter(LineItem)).toJson(writer, value.lineItems, adapterContext)
      writer.name("taxesAndFeesBreakdown")
      ResponseAdapters.nullable(ResponseAdapters.objectAdapter(TaxesAndFeesBreakdown)).toJson(writer, value.taxesAndFeesBreakdown, adapterContext)
      writer.name("salesTax")
      ResponseAdapters.nullable(ResponseAdapters.objectAdapter(SalesTax)).toJson(writer, value.salesTax, adapterContext)
      writer.name("serviceFees")
      ResponseAdapters.nullable(ResponseAdapters.objectAdapter(ServiceFees)).toJson(writer, value.serviceFees, adapterContext)
      writer.name("extraReceiptDetails")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.nullable(ResponseAdapters.objectAdapter(ExtraReceiptDetail)))).toJson(writer, value.extraReceiptDetails, adapterContext)
    }
  }

  /**
   * Money value read as a currency plus an Int amount. The same two-field shape repeats in Total,
   * Subtotal, Tip, DeliveryFee and ShippingFee.
   */
  public object SubtotalWithoutOrderLevelDiscounts :
      JsonAdapter<com.pos.fragment.OrderTotalFragment.SubtotalWithoutOrderLevelDiscounts> {
    /**
     * Here currency is index 0 and amount is index 1. Amount and Amount1 list them the other way
     * round, so do not copy branch numbers between them.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amount"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.SubtotalWithoutOrderLevelDiscounts {
      var _currency: Currency? = null
      var _amount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalar adapters take the context before the value in toJson, unlike object adapters,
          // and here they always use ScalarAdapterContext.DEFAULT.
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> _amount = ScalarAdapters.IntAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      // Both fields are required, so an object missing either key throws here.
      return com.pos.fragment.OrderTotalFragment.SubtotalWithoutOrderLevelDiscounts(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.SubtotalWithoutOrderLevelDiscounts,
      adapterContext: AdapterContext
    ) {
      writer.name("currency")
      // Argument order for scalar toJson is writer, context, value.
      Currency_ResponseAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.currency)
      writer.name("amount")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.amount)
    }
  }

  /**
   * A discount whose specialType and rate are optional and whose name is required.
   */
  public object Discount : JsonAdapter<com.pos.fragment.OrderTotalFragment.Discount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "specialType",
      "rate",
      "name"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.Discount {
      var _specialType: DiscountSpecialType? = null
      var _rate: Double? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // specialType is wrapped in nullable(), so a JSON null leaves it null rather than
          // reaching the enum adapter.
          0 -> _specialType = ScalarAdapters.nullable(DiscountSpecialType_ResponseAdapter).fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> _rate = ScalarAdapters.DoubleAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          2 -> _name = ScalarAdapters.StringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      // Only name is asserted. specialType and rate pass through even when absent.
      return com.pos.fragment.OrderTotalFragment.Discount(
        specialType = _specialType,
        rate = _rate,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.Discount,
      adapterContext: AdapterContext
    ) {
      writer.name("specialType")
      ScalarAdapters.nullable(DiscountSpecialType_ResponseAdapter).toJson(writer, ScalarAdapterContext.DEFAULT, value.specialType)
      writer.name("rate")
      ScalarAdapters.DoubleAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.rate)
      writer.name("name")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.name)
    }
  }

  /**
   * Same currency-and-amount shape as SubtotalWithoutOrderLevelDiscounts. Both fields are
   * required.
   */
  public object Total : JsonAdapter<com.pos.fragment.OrderTotalFragment.Total> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amount"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.Total {
      var _currency: Currency? = null
      var _amount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> _amount = ScalarAdapters.IntAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.Total(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.Total,
      adapterContext: AdapterContext
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.currency)
      writer.name("amount")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.amount)
    }
  }

  /**
   * Same currency-and-amount shape. Both fields are required.
   */
  public object Subtotal : JsonAdapter<com.pos.fragment.OrderTotalFragment.Subtotal> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amount"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.Subtotal {
      var _currency: Currency? = null
      var _amount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> _amount = ScalarAdapters.IntAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.Subtotal(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.Subtotal,
      adapterContext: AdapterContext
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.currency)
      writer.name("amount")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.amount)
    }
  }

  /**
   * Same shape. It is used only through a nullable() wrapper, so the whole tip may be null, but a
   * present tip needs both fields.
   */
  public object Tip : JsonAdapter<com.pos.fragment.OrderTotalFragment.Tip> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amount"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.Tip {
      var _currency: Currency? = null
      var _amount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> _amount = ScalarAdapters.IntAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.Tip(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.Tip,
      adapterContext: AdapterContext
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.currency)
      writer.name("amount")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.amount)
    }
  }

  /**
   * Same shape. It is nullable as a whole, but a present object needs both fields.
   */
  public object DeliveryFee : JsonAdapter<com.pos.fragment.OrderTotalFragment.DeliveryFee> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amount"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.DeliveryFee {
      var _currency: Currency? = null
      var _amount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> _amount = ScalarAdapters.IntAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.DeliveryFee(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.DeliveryFee,
      adapterContext: AdapterContext
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.currency)
      writer.name("amount")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.amount)
    }
  }

  /**
   * Same shape. It is nullable as a whole, but a present object needs both fields.
   */
  public object ShippingFee : JsonAdapter<com.pos.fragment.OrderTotalFragment.ShippingFee> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amount"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.ShippingFee {
      var _currency: Currency? = null
      var _amount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> _amount = ScalarAdapters.IntAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.ShippingFee(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.ShippingFee,
      adapterContext: AdapterContext
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.currency)
      writer.name("amount")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.amount)
    }
  }

  /**
   * An order item whose own fields sit alongside the fields of OrderLineItemModifierFragment in
   * the same JSON object.
   */
  public object Item : JsonAdapter<com.pos.fragment.OrderTotalFragment.Item> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "priceWithDiscounts",
      "price",
      "quantity"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.Item {
      var __typename: String? = null
      var _priceWithDiscounts: Int? = null
      var _price: Int? = null
      var _quantity: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is required. It is read here as well as being available to the fragment
          // adapter after the rewind.
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> _priceWithDiscounts = ScalarAdapters.IntAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          2 -> _price = ScalarAdapters.IntAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          3 -> _quantity = ScalarAdapters.IntAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Must follow the rewind. The fragment adapter reads from the start of the object, so it
      // sees every key, including ones the loop above skipped.
      val orderLineItemModifierFragment =
          OrderLineItemModifierFragmentImpl_ResponseAdapter.OrderLineItemModifierFragment.fromJson(reader, adapterContext)
      // All four direct fields are required. A missing price or quantity throws even if the
      // fragment read succeeded.
      return com.pos.fragment.OrderTotalFragment.Item(
        __typename = __typename!!,
        orderLineItemModifierFragment = orderLineItemModifierFragment,
        priceWithDiscounts = _priceWithDiscounts!!,
        price = _price!!,
        quantity = _quantity!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.Item,
      adapterContext: AdapterContext
    ) {
      // Own fields are written first. The fragment then adds its keys to the same open object
      // rather than nesting a new one.
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.__typename)
      writer.name("priceWithDiscounts")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.priceWithDiscounts)
      writer.name("price")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.price)
      writer.name("quantity")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.quantity)
      // Writes the fragment's fields into the object already opened for this item, after quantity.
      OrderLineItemModifierFragmentImpl_ResponseAdapter.OrderLineItemModifierFragment.toJson(writer,
          value.orderLineItemModifierFragment, adapterContext)
    }
  }

  /**
   * One line of the order. productId, image, sentDigitalGiftCards and modifiers are optional; the
   * rest are required.
   */
  public object LineItem : JsonAdapter<com.pos.fragment.OrderTotalFragment.LineItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "productId",
      "name",
      "total",
      "image",
      "price",
      "priceWithAdjustments",
      "quantity",
      "sentDigitalGiftCards",
      "modifiers"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.LineItem {
      var _productId: String? = null
      var _name: String? = null
      var _total: Int? = null
      var _image: String? = null
      var _price: Int? = null
      var _priceWithAdjustments: Int? = null
      var _quantity: Int? = null
      var _sentDigitalGiftCards: List<com.pos.fragment.OrderTotalFragment.SentDigitalGiftCard>? = null
      var _modifiers: List<com.pos.fragment.OrderTotalFragment.Modifier>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter lets productId be JSON null. name below uses StringAdapter and
          // is required.
          0 -> _productId = ScalarAdapters.NullableStringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> _name = ScalarAdapters.StringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          2 -> _total = ScalarAdapters.IntAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          3 -> _image = ScalarAdapters.NullableStringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          4 -> _price = ScalarAdapters.IntAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          5 -> _priceWithAdjustments = ScalarAdapters.IntAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          6 -> _quantity = ScalarAdapters.IntAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          // Gift cards are passed with true because SentDigitalGiftCard rewinds the reader to read
          // its fragment. The list itself may be null.
          7 -> _sentDigitalGiftCards = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.objectAdapter(SentDigitalGiftCard,true))).fromJson(reader, adapterContext)
          8 -> _modifiers = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.objectAdapter(Modifier))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // quantity, price, priceWithAdjustments and total are required Ints. A line without any of
      // them fails with a NullPointerException.
      return com.pos.fragment.OrderTotalFragment.LineItem(
        productId = _productId,
        name = _name!!,
        total = _total!!,
        image = _image,
        price = _price!!,
        priceWithAdjustments = _priceWithAdjustments!!,
        quantity = _quantity!!,
        sentDigitalGiftCards = _sentDigitalGiftCards,
        modifiers = _modifiers
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.LineItem,
      adapterContext: AdapterContext
    ) {
      writer.name("productId")
      ScalarAdapters.NullableStringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.productId)
      writer.name("name")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.name)
      writer.name("total")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.total)
      writer.name("image")
      ScalarAdapters.NullableStringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.image)
      writer.name("price")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.price)
      writer.name("priceWithAdjustments")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.priceWithAdjustments)
      writer.name("quantity")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.quantity)
      writer.name("sentDigitalGiftCards")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.objectAdapter(SentDigitalGiftCard,true))).toJson(writer, value.sentDigitalGiftCards, adapterContext)
      writer.name("modifiers")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.objectAdapter(Modifier))).toJson(writer, value.modifiers, adapterContext)
    }
  }

  /**
   * Only __typename is read directly. Everything else comes from
   * SentDigitalGiftCardImpl_ResponseAdapter over the same object.
   */
  public object SentDigitalGiftCard : JsonAdapter<com.pos.fragment.OrderTotalFragment.SentDigitalGiftCard> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.SentDigitalGiftCard {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Reads the whole object from its start, after the rewind above, so its field order does not
      // depend on the loop.
      val sentDigitalGiftCard =
          SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.fromJson(reader, adapterContext)
      return com.pos.fragment.OrderTotalFragment.SentDigitalGiftCard(
        __typename = __typename!!,
        sentDigitalGiftCard = sentDigitalGiftCard
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.SentDigitalGiftCard,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.__typename)

      // Adds the fragment's keys to the object that already holds __typename.
      SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.toJson(writer,
          value.sentDigitalGiftCard, adapterContext)
    }
  }

  /**
   * A label and text pair. Both are required strings, and an element may itself be null in the
   * enclosing list.
   */
  public object ExtraReceiptDetail : JsonAdapter<com.pos.fragment.OrderTotalFragment.ExtraReceiptDetail> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "label",
      "text"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.ExtraReceiptDetail {
      var _label: String? = null
      var _text: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = ScalarAdapters.StringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> _text = ScalarAdapters.StringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.ExtraReceiptDetail(
        label = _label!!,
        text = _text!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.ExtraReceiptDetail,
      adapterContext: AdapterContext
    ) {
      writer.name("label")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.label)
      writer.name("text")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.text)
    }
  }

  /**
   * A modifier on a line item. Only modifierId is required.
   */
  public object Modifier : JsonAdapter<com.pos.fragment.OrderTotalFragment.Modifier> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "modifierId",
      "modifierName",
      "specialType",
      "specialSubtypes",
      "selectedOptions"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.Modifier {
      var _modifierId: String? = null
      var _modifierName: String? = null
      var _specialType: ProductModifierSpecialType? = null
      var _specialSubtypes: List<ProductModifierSpecialSubtype?>? = null
      var _selectedOptions: List<com.pos.fragment.OrderTotalFragment.SelectedOption?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // modifierId uses the non-null StringAdapter, while modifierName accepts JSON null.
          0 -> _modifierId = ScalarAdapters.StringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> _modifierName = ScalarAdapters.NullableStringAdapter.fromJson(reader,
              ScalarAdapterContext.DEFAULT)
          2 -> _specialType = ScalarAdapters.nullable(ProductModifierSpecialType_ResponseAdapter).fromJson(reader,
              ScalarAdapterContext.DEFAULT)
          // The whole subtypes list may be null. Each element goes through the enum adapter.
          3 -> _specialSubtypes =
              ScalarAdapters.nullable(ScalarAdapters.list(ProductModifierSpecialSubtype_ResponseAdapter)).fromJson(reader,
              ScalarAdapterContext.DEFAULT)
          // Passed with true because SelectedOption rewinds the reader for its fragment. The list
          // may be null.
          4 -> _selectedOptions =
              ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.objectAdapter(SelectedOption,true))).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // Only modifierId is asserted. All other fields stay null when absent.
      return com.pos.fragment.OrderTotalFragment.Modifier(
        modifierId = _modifierId!!,
        modifierName = _modifierName,
        specialType = _specialType,
        specialSubtypes = _specialSubtypes,
        selectedOptions = _selectedOptions
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.Modifier,
      adapterContext: AdapterContext
    ) {
      writer.name("modifierId")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.modifierId)
      writer.name("modifierName")
      ScalarAdapters.NullableStringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT,
          value.modifierName)
      writer.name("specialType")
      ScalarAdapters.nullable(ProductModifierSpecialType_ResponseAdapter).toJson(writer,
          ScalarAdapterContext.DEFAULT, value.specialType)
      writer.name("specialSubtypes")
      ScalarAdapters.nullable(ScalarAdapters.list(ProductModifierSpecialSubtype_ResponseAdapter)).toJson(writer,
          ScalarAdapterContext.DEFAULT, value.specialSubtypes)
      writer.name("selectedOptions")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.objectAdapter(SelectedOption,true))).toJson(writer,
          value.selectedOptions, adapterContext)
    }
  }

  /**
   * Holds __typename plus a SelectedOptionsFragment read from the same JSON object.
   */
  public object SelectedOption : JsonAdapter<com.pos.fragment.OrderTotalFragment.SelectedOption> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.SelectedOption {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Must come after the rewind so the fragment adapter starts at the beginning of the object.
      val selectedOptionsFragment =
          SelectedOptionsFragmentImpl_ResponseAdapter.SelectedOptionsFragment.fromJson(reader, adapterContext)
      return com.pos.fragment.OrderTotalFragment.SelectedOption(
        __typename = __typename!!,
        selectedOptionsFragment = selectedOptionsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.SelectedOption,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.__typename)

      SelectedOptionsFragmentImpl_ResponseAdapter.SelectedOptionsFragment.toJson(writer,
          value.selectedOptionsFragment, adapterContext)
    }
  }

  /**
   * Wrapper around a required list of breakdown items. The breakdown as a whole is optional in
   * OrderTotalFragment.
   */
  public object TaxesAndFeesBreakdown : JsonAdapter<com.pos.fragment.OrderTotalFragment.TaxesAndFeesBreakdown> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "items"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.TaxesAndFeesBreakdown {
      var _items: List<com.pos.fragment.OrderTotalFragment.Item1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passed with true because Item1 rewinds the reader. An empty array gives an empty list;
          // an absent key throws.
          0 -> _items = ResponseAdapters.list(ResponseAdapters.objectAdapter(Item1,true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.TaxesAndFeesBreakdown(
        items = _items!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.TaxesAndFeesBreakdown,
      adapterContext: AdapterContext
    ) {
      writer.name("items")
      ResponseAdapters.list(ResponseAdapters.objectAdapter(Item1,true)).toJson(writer, value.items, adapterContext)
    }
  }

  /**
   * Holds __typename plus a TaxesAndFeesBreakdownItem fragment read from the same JSON object.
   */
  public object Item1 : JsonAdapter<com.pos.fragment.OrderTotalFragment.Item1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.Item1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Reads the object again from its start after the rewind, so keys the loop above skipped are
      // still available.
      val taxesAndFeesBreakdownItem =
          TaxesAndFeesBreakdownItemImpl_ResponseAdapter.TaxesAndFeesBreakdownItem.fromJson(reader, adapterContext)
      return com.pos.fragment.OrderTotalFragment.Item1(
        __typename = __typename!!,
        taxesAndFeesBreakdownItem = taxesAndFeesBreakdownItem
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.Item1,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.__typename)

      TaxesAndFeesBreakdownItemImpl_ResponseAdapter.TaxesAndFeesBreakdownItem.toJson(writer,
          value.taxesAndFeesBreakdownItem, adapterContext)
    }
  }

  /**
   * Sales tax with an optional money amount and an optional percentage.
   */
  public object SalesTax : JsonAdapter<com.pos.fragment.OrderTotalFragment.SalesTax> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "percentage"
    )

    /**
     * Neither field is required, so an empty object yields SalesTax with both values null.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.SalesTax {
      var _amount: com.pos.fragment.OrderTotalFragment.Amount? = null
      var _percentage: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = ResponseAdapters.nullable(ResponseAdapters.objectAdapter(Amount)).fromJson(reader, adapterContext)
          1 -> _percentage = ScalarAdapters.DoubleAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      // No `!!` here. Unlike the money objects, an absent amount or percentage is kept as null.
      return com.pos.fragment.OrderTotalFragment.SalesTax(
        amount = _amount,
        percentage = _percentage
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.SalesTax,
      adapterContext: AdapterContext
    ) {
      writer.name("amount")
      ResponseAdapters.nullable(ResponseAdapters.objectAdapter(Amount)).toJson(writer, value.amount, adapterContext)
      writer.name("percentage")
      ScalarAdapters.DoubleAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.percentage)
    }
  }

  /**
   * Money value nested under SalesTax. It matches the currency-and-amount objects but lists amount
   * first.
   */
  public object Amount : JsonAdapter<com.pos.fragment.OrderTotalFragment.Amount> {
    /**
     * amount is index 0 and currency is index 1, the reverse of
     * SubtotalWithoutOrderLevelDiscounts. The `when` branches below follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currency"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.Amount {
      var _amount: Int? = null
      var _currency: Currency? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = ScalarAdapters.IntAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> _currency = Currency_ResponseAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.Amount(
        amount = _amount!!,
        currency = _currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.Amount,
      adapterContext: AdapterContext
    ) {
      writer.name("amount")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.currency)
    }
  }

  /**
   * Same shape as SalesTax, but its amount uses Amount1, so the two cannot share an adapter.
   */
  public object ServiceFees : JsonAdapter<com.pos.fragment.OrderTotalFragment.ServiceFees> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "percentage"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.ServiceFees {
      var _amount: com.pos.fragment.OrderTotalFragment.Amount1? = null
      var _percentage: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = ResponseAdapters.nullable(ResponseAdapters.objectAdapter(Amount1)).fromJson(reader, adapterContext)
          1 -> _percentage = ScalarAdapters.DoubleAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.ServiceFees(
        amount = _amount,
        percentage = _percentage
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.ServiceFees,
      adapterContext: AdapterContext
    ) {
      writer.name("amount")
      ResponseAdapters.nullable(ResponseAdapters.objectAdapter(Amount1)).toJson(writer, value.amount, adapterContext)
      writer.name("percentage")
      ScalarAdapters.DoubleAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.percentage)
    }
  }

  /**
   * Money value nested under ServiceFees, with amount at index 0 and currency at index 1. Both are
   * required when the object is present.
   */
  public object Amount1 : JsonAdapter<com.pos.fragment.OrderTotalFragment.Amount1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currency"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.OrderTotalFragment.Amount1 {
      var _amount: Int? = null
      var _currency: Currency? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = ScalarAdapters.IntAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> _currency = Currency_ResponseAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.Amount1(
        amount = _amount!!,
        currency = _currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.OrderTotalFragment.Amount1,
      adapterContext: AdapterContext
    ) {
      writer.name("amount")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.currency)
    }
  }
}
