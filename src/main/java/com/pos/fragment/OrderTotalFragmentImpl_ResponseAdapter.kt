/*
 * Converts the order-total response model to and from JSON, with one adapter object per nested
 * model type. Each adapter pairs a RESPONSE_NAMES list with a fromJson that accepts an object's
 * keys in any order and a toJson that writes them back in list order. The top-level
 * OrderTotalFragment adapter drives the whole tree: it wraps child adapters in obj(), list() and
 * nullable() to match each field's shape, then passes them the same reader or writer in turn. Five
 * adapters (Item, Product, SentDigitalGiftCard, SelectedOption, Item1) read some fields themselves
 * and then rewind so that an adapter from another file can read the same object. In this file,
 * each of those five is reached only through obj(true). Required fields are checked with !! only
 * after an object has been read to its end.
 */
package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.DiscountSpecialType
import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.DiscountSpecialType_ResponseAdapter
import com.pos.type.adapter.ProductModifierSpecialSubtype_ResponseAdapter
import com.pos.type.adapter.ProductModifierSpecialType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

/**
 * Holds the adapters as nested singleton objects. Their only members are immutable name lists, so
 * every read or write works only through local variables and the reader or writer passed in.
 */
public object OrderTotalFragmentImpl_ResponseAdapter {
  /**
   * Entry point for a whole order total. Reading or writing starts here and descends into the
   * nested adapters below, with adapterContext forwarded to each object-level child.
   */
  public object OrderTotalFragment : JsonAdapter<com.pos.fragment.OrderTotalFragment> {
    /**
     * A name's position in this list is the number selectName returns, so each when branch in
     * fromJson is tied to its index here. Inserting or reordering a name without renumbering the
     * branches would hand one field's JSON to another field's adapter.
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
     * Every field starts as null and is filled when its name is met, so the JSON keys may arrive
     * in any order. If a key repeats, the later value overwrites the earlier one. Six fields are
     * asserted with !! after the loop and throw NullPointerException if absent; the other seven
     * stay null when absent.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.OrderTotalFragment {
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
      // Loops until selectName returns a number with no branch, such as -1 once the object has no
      // more names. Each branch consumes exactly one value before the next name is asked for.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the wrapped adapter open and close the nested object's braces, so
          // SubtotalWithoutOrderLevelDiscounts.fromJson itself only deals with field names and
          // values.
          0 -> _subtotalWithoutOrderLevelDiscounts = SubtotalWithoutOrderLevelDiscounts.obj().fromJson(reader, adapterContext)
          // Unlike extraReceiptDetails, this list has no nullable() and is asserted with !! later,
          // so a response without a discounts key fails the read. An empty array gives an empty
          // list.
          1 -> _discounts = Discount.obj().list().fromJson(reader, adapterContext)
          2 -> _total = Total.obj().fromJson(reader, adapterContext)
          3 -> _subtotal = Subtotal.obj().fromJson(reader, adapterContext)
          // Tip, delivery fee and shipping fee are wrapped in nullable() so that a JSON null
          // becomes a Kotlin null. These three are passed to the constructor without !!.
          4 -> _tip = Tip.obj().nullable().fromJson(reader, adapterContext)
          5 -> _deliveryFee = DeliveryFee.obj().nullable().fromJson(reader, adapterContext)
          6 -> _shippingFee = ShippingFee.obj().nullable().fromJson(reader, adapterContext)
          // obj(true) buffers each item object, and Item.fromJson relies on this when it calls
          // rewind to run a second adapter over the same fields. Line items use plain obj()
          // because LineItem never rewinds.
          7 -> _items = Item.obj(true).list().fromJson(reader, adapterContext)
          8 -> _lineItems = LineItem.obj().list().fromJson(reader, adapterContext)
          9 -> _taxesAndFeesBreakdown = TaxesAndFeesBreakdown.obj().nullable().fromJson(reader, adapterContext)
          10 -> _salesTax = SalesTax.obj().nullable().fromJson(reader, adapterContext)
          11 -> _serviceFees = ServiceFees.obj().nullable().fromJson(reader, adapterContext)
          // Two nullable() layers are used here: the inner one lets single entries be null and the
          // outer one lets the whole list be null. For example, [null, {"label": …, "text": …}]
          // yields a two-element list whose first entry is null.
          12 -> _extraReceiptDetails = ExtraReceiptDetail.obj().nullable().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Required fields are asserted here rather than inside the loop, because the loop cannot
      // know whether a key is still to come. The first absent required field throws
      // NullPointerException at its !!.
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
     * Writes all thirteen keys in RESPONSE_NAMES order, including explicit nulls for nullable
     * fields that are null. It writes no braces of its own; the caller opens and closes the
     * object, as obj() does for the child adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment
    ) {
      // Each writer.name call must directly precede the adapter call that writes its value.
      // Separating a name from its value would pair keys with the wrong values.
      writer.name("subtotalWithoutOrderLevelDiscounts")
      SubtotalWithoutOrderLevelDiscounts.obj().toJson(writer, adapterContext, value.subtotalWithoutOrderLevelDiscounts)
      writer.name("discounts")
      Discount.obj().list().toJson(writer, adapterContext, value.discounts)
      writer.name("total")
      Total.obj().toJson(writer, adapterContext, value.total)
      writer.name("subtotal")
      Subtotal.obj().toJson(writer, adapterContext, value.subtotal)
      writer.name("tip")
      Tip.obj().nullable().toJson(writer, adapterContext, value.tip)
      writer.name("deliveryFee")
      DeliveryFee.obj().nullable().toJson(writer, adapterContext, value.deliveryFee)
      writer.name("shippingFee")
      ShippingFee.obj().nullable().toJson(writer, adapterContext, value.shippingFee)
      writer.name("items")
      // Uses the same obj(true) wrapping as the read side. Item.toJson writes both its own fields
      // and the fragment's fields inside the single object that obj opens.
      Item.obj(true).list().toJson(writer, adapterContext, value.items)
      writer.name("lineItems")
      LineItem.obj().list().toJson(writer, adapterContext, value.lineItems)
      writer.name("taxesAndFeesBreakdown")
      TaxesAndFeesBreakdown.obj().nullable().toJson(writer, adapterContext, value.taxesAndFeesBreakdown)
      writer.name("salesTax")
      SalesTax.obj().nullable().toJson(writer, adapterContext, value.salesTax)
      writer.name("serviceFees")
      ServiceFees.obj().nullable().toJson(writer, adapterContext, value.serviceFees)
      writer.name("extraReceiptDetails")
      // Mirrors the read side's double nullable(), so both a null list and null entries inside it
      // are written as JSON null.
      ExtraReceiptDetail.obj().nullable().list().nullable().toJson(writer, adapterContext, value.extraReceiptDetails)
    }
  }

  /**
   * Reads and writes a currency-and-amount pair. Total, Subtotal, Tip, DeliveryFee and ShippingFee
   * below repeat the same logic, each for its own model class, so editing one of them leaves the
   * others unchanged.
   */
  public object SubtotalWithoutOrderLevelDiscounts :
      JsonAdapter<com.pos.fragment.OrderTotalFragment.SubtotalWithoutOrderLevelDiscounts> {
    /**
     * Example of the index mapping: for {"amount": 250, "currency": …}, selectName first returns
     * 1, so amount becomes 250, and then returns 0 for currency. The key order in the JSON does
     * not matter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amount"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.SubtotalWithoutOrderLevelDiscounts {
      var _currency: Currency? = null
      var _amount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalar and enum adapters receive CustomScalarAdapters.Empty instead of the incoming
          // adapterContext. Only object and fragment adapters get the caller's context.
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both fields are required. An object that carries only an amount throws
      // NullPointerException at the currency assertion.
      return com.pos.fragment.OrderTotalFragment.SubtotalWithoutOrderLevelDiscounts(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    /**
     * Makes no begin-object or end-object calls; the parent's obj() wrapper writes the braces
     * around these two names.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.SubtotalWithoutOrderLevelDiscounts
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * Only name is required. specialType and rate may be absent or null and then come back as Kotlin
   * null.
   */
  public object Discount : JsonAdapter<com.pos.fragment.OrderTotalFragment.Discount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "specialType",
      "rate",
      "name"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.Discount {
      var _specialType: DiscountSpecialType? = null
      var _rate: Double? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _specialType = DiscountSpecialType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          // rate is read as a nullable Double with no range applied, so whatever number the JSON
          // holds is kept as is.
          1 -> _rate = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // For example, {"name": "Staff"} alone yields a Discount with specialType = null, rate =
      // null and name = "Staff". Without name, the !! throws.
      return com.pos.fragment.OrderTotalFragment.Discount(
        specialType = _specialType,
        rate = _rate,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.Discount
    ) {
      writer.name("specialType")
      // The nullable() wrapper writes a null specialType as JSON null instead of handing null to
      // the enum adapter.
      DiscountSpecialType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.specialType)
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rate)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }

  /**
   * Same reading rules as SubtotalWithoutOrderLevelDiscounts: keys may come in either order and
   * both are required. It builds a Total, so the two adapters cannot be swapped.
   */
  public object Total : JsonAdapter<com.pos.fragment.OrderTotalFragment.Total> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amount"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.Total {
      var _currency: Currency? = null
      var _amount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.Total(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.Total
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * Same shape as Total but returns the Subtotal model class. The parent calls the adapter for
   * each field by name, so the two are not interchangeable.
   */
  public object Subtotal : JsonAdapter<com.pos.fragment.OrderTotalFragment.Subtotal> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amount"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.Subtotal {
      var _currency: Currency? = null
      var _amount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.Subtotal(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.Subtotal
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * The parent allows the whole tip to be null. A tip object that is present must still carry both
   * currency and amount.
   */
  public object Tip : JsonAdapter<com.pos.fragment.OrderTotalFragment.Tip> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amount"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.Tip {
      var _currency: Currency? = null
      var _amount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // An empty tip object {} passes the parent's nullable() but throws here at the first !!.
      return com.pos.fragment.OrderTotalFragment.Tip(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.Tip
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * The parent's nullable() covers a null delivery fee; inside a present object, the same required
   * currency-and-amount pair applies.
   */
  public object DeliveryFee : JsonAdapter<com.pos.fragment.OrderTotalFragment.DeliveryFee> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amount"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.DeliveryFee {
      var _currency: Currency? = null
      var _amount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.DeliveryFee(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.DeliveryFee
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * Same rules as DeliveryFee: the fee as a whole may be null, but its two fields may not be left
   * out.
   */
  public object ShippingFee : JsonAdapter<com.pos.fragment.OrderTotalFragment.ShippingFee> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amount"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.ShippingFee {
      var _currency: Currency? = null
      var _amount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.ShippingFee(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.ShippingFee
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * Reads four fields directly, then rewinds so that
   * OrderLineItemModifierFragmentImpl_ResponseAdapter can read its own fields from the same
   * object. Both results go into one Item.
   */
  public object Item : JsonAdapter<com.pos.fragment.OrderTotalFragment.Item> {
    /**
     * __typename comes first, at index 0. It is required, and the constructor's !! throws if the
     * object lacks it.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "priceWithDiscounts",
      "price",
      "quantity"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.Item {
      var __typename: String? = null
      var _priceWithDiscounts: Int? = null
      var _price: Int? = null
      var _quantity: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _priceWithDiscounts = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _price = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter reads from the position rewind left the reader at, and it receives
      // adapterContext unchanged rather than the Empty context given to the scalars.
      val orderLineItemModifierFragment =
          OrderLineItemModifierFragmentImpl_ResponseAdapter.OrderLineItemModifierFragment.fromJson(reader, adapterContext)
      // All four directly read fields are required. The fragment value from the second pass is
      // passed in exactly as its adapter returned it.
      return com.pos.fragment.OrderTotalFragment.Item(
        __typename = __typename!!,
        orderLineItemModifierFragment = orderLineItemModifierFragment,
        priceWithDiscounts = _priceWithDiscounts!!,
        price = _price!!,
        quantity = _quantity!!
      )
    }

    /**
     * The fragment adapter is called directly rather than through obj(), so its output goes into
     * the same object Item's caller opened, right after quantity.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("priceWithDiscounts")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.priceWithDiscounts)
      writer.name("price")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.price)
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      OrderLineItemModifierFragmentImpl_ResponseAdapter.OrderLineItemModifierFragment.toJson(writer,
          adapterContext, value.orderLineItemModifierFragment)
    }
  }

  /**
   * Reads a line item's scalar fields itself and delegates three nested fields to sibling
   * adapters, wrapping each according to whether that adapter rewinds.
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
      "modifiers",
      "product"
    )

    /**
     * _product is declared first but filled by branch 9. Only the when indexes must match
     * RESPONSE_NAMES; the declaration order of the variables does not matter.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.LineItem {
      var _product: com.pos.fragment.OrderTotalFragment.Product? = null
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
          0 -> _productId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _total = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _price = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _priceWithAdjustments = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Gift cards and product use obj(true) because their adapters rewind. Modifiers use
          // plain obj() because Modifier reads all of its fields itself.
          7 -> _sentDigitalGiftCards = SentDigitalGiftCard.obj(true).list().nullable().fromJson(reader, adapterContext)
          8 -> _modifiers = Modifier.obj().list().nullable().fromJson(reader, adapterContext)
          9 -> _product = Product.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Five fields are required (name, total, price, priceWithAdjustments, quantity) and five are
      // nullable. For example, a line item with no product key gets product = null, but one
      // without quantity throws.
      return com.pos.fragment.OrderTotalFragment.LineItem(
        productId = _productId,
        name = _name!!,
        total = _total!!,
        image = _image,
        price = _price!!,
        priceWithAdjustments = _priceWithAdjustments!!,
        quantity = _quantity!!,
        product = _product,
        sentDigitalGiftCards = _sentDigitalGiftCards,
        modifiers = _modifiers
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, so product is written last even though its
     * variable is declared first in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.LineItem
    ) {
      writer.name("productId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("total")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.total)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("price")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.price)
      writer.name("priceWithAdjustments")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.priceWithAdjustments)
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("sentDigitalGiftCards")
      SentDigitalGiftCard.obj(true).list().nullable().toJson(writer, adapterContext, value.sentDigitalGiftCards)
      writer.name("modifiers")
      Modifier.obj().list().nullable().toJson(writer, adapterContext, value.modifiers)
      writer.name("product")
      Product.obj(true).nullable().toJson(writer, adapterContext, value.product)
    }
  }

  /**
   * Only __typename is read directly. Everything else comes from
   * TalsabexProductImpl_ResponseAdapter over the same object.
   */
  public object Product : Adapter<com.pos.fragment.OrderTotalFragment.Product> {
    /**
     * With a single name, index 0 is the only branch. Any other result of selectName ends the
     * loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.Product {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The loop has already consumed names up to where selectName stopped. rewind puts the reader
      // back at the object's start so that TalsabexProduct's adapter reads from the beginning.
      reader.rewind()
      val _talsabexProduct = TalsabexProductImpl_ResponseAdapter.TalsabexProduct.fromJson(reader, adapterContext)

      return com.pos.fragment.OrderTotalFragment.Product(
        __typename = __typename!!,
        talsabexProduct = _talsabexProduct
      )
    }

    /**
     * Writes __typename first, and then TalsabexProduct's adapter adds its fields to the same
     * object, because it is called without obj().
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      TalsabexProductImpl_ResponseAdapter.TalsabexProduct.toJson(writer, adapterContext, value.talsabexProduct)
    }
  }

  /**
   * Has the same two-pass shape as Product: __typename is read here and the remaining fields by
   * SentDigitalGiftCardImpl_ResponseAdapter after rewind. LineItem reaches it through obj(true).
   */
  public object SentDigitalGiftCard : JsonAdapter<com.pos.fragment.OrderTotalFragment.SentDigitalGiftCard> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.SentDigitalGiftCard {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The second-pass result is kept whole in the model next to __typename. Nothing in this
      // adapter inspects its contents.
      val sentDigitalGiftCard =
          SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.fromJson(reader, adapterContext)
      return com.pos.fragment.OrderTotalFragment.SentDigitalGiftCard(
        __typename = __typename!!,
        sentDigitalGiftCard = sentDigitalGiftCard
      )
    }

    /**
     * Writing mirrors reading: __typename first, then the fragment adapter's fields inside the
     * same object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.SentDigitalGiftCard
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.toJson(writer,
          adapterContext, value.sentDigitalGiftCard)
    }
  }

  /**
   * Both label and text are required Strings, so a detail lacking either throws. A null detail as
   * a whole is still allowed by the parent's inner nullable().
   */
  public object ExtraReceiptDetail : JsonAdapter<com.pos.fragment.OrderTotalFragment.ExtraReceiptDetail> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "label",
      "text"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.ExtraReceiptDetail {
      // Both variables start as null, so a repeated label or text key keeps only its last value.
      var _label: String? = null
      var _text: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _text = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.ExtraReceiptDetail(
        label = _label!!,
        text = _text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.ExtraReceiptDetail
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.label)
      writer.name("text")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.text)
    }
  }

  /**
   * Reads a modifier entirely by itself, with no rewind, which is why LineItem wraps it with plain
   * obj().
   */
  public object Modifier : JsonAdapter<com.pos.fragment.OrderTotalFragment.Modifier> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "modifierId",
      "modifierName",
      "specialType",
      "specialSubtypes",
      "selectedOptions"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.Modifier {
      var _modifierId: String? = null
      var _modifierName: String? = null
      var _specialType: ProductModifierSpecialType? = null
      var _specialSubtypes: List<ProductModifierSpecialSubtype>? = null
      var _selectedOptions: List<com.pos.fragment.OrderTotalFragment.SelectedOption>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // modifierId is the only required field. The other four are read through nullable
          // adapters and may stay null.
          0 -> _modifierId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _modifierName = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> _specialType = ProductModifierSpecialType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          // The list itself may be null, but its element type ProductModifierSpecialSubtype is
          // non-null, matching the adapter chain, which has no inner nullable().
          3 -> _specialSubtypes =
              ProductModifierSpecialSubtype_ResponseAdapter.list().nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          // Each selected option is buffered with obj(true) because SelectedOption rewinds so that
          // SelectedOptionsFragment can read it.
          4 -> _selectedOptions =
              SelectedOption.obj(true).list().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // For example, {"modifierId": "m1"} alone yields a Modifier whose other four fields are all
      // null.
      return com.pos.fragment.OrderTotalFragment.Modifier(
        modifierId = _modifierId!!,
        modifierName = _modifierName,
        specialType = _specialType,
        specialSubtypes = _specialSubtypes,
        selectedOptions = _selectedOptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.Modifier
    ) {
      writer.name("modifierId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierId)
      writer.name("modifierName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.modifierName)
      writer.name("specialType")
      ProductModifierSpecialType_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.specialType)
      writer.name("specialSubtypes")
      ProductModifierSpecialSubtype_ResponseAdapter.list().nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.specialSubtypes)
      writer.name("selectedOptions")
      SelectedOption.obj(true).list().nullable().toJson(writer,
          adapterContext, value.selectedOptions)
    }
  }

  /**
   * Reads only __typename and leaves the rest to SelectedOptionsFragmentImpl_ResponseAdapter on a
   * second pass over the same buffered object.
   */
  public object SelectedOption : JsonAdapter<com.pos.fragment.OrderTotalFragment.SelectedOption> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.SelectedOption {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Receives the full adapterContext, unlike the __typename read above, which uses
      // CustomScalarAdapters.Empty.
      val selectedOptionsFragment =
          SelectedOptionsFragmentImpl_ResponseAdapter.SelectedOptionsFragment.fromJson(reader, adapterContext)
      return com.pos.fragment.OrderTotalFragment.SelectedOption(
        __typename = __typename!!,
        selectedOptionsFragment = selectedOptionsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.SelectedOption
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // Called without obj(), so the fragment's fields are written into the option object that the
      // parent's obj(true) opened.
      SelectedOptionsFragmentImpl_ResponseAdapter.SelectedOptionsFragment.toJson(writer,
          adapterContext, value.selectedOptionsFragment)
    }
  }

  /**
   * The parent allows the whole breakdown to be null. When present, its items list is required: {}
   * throws at the !! assertion, while {"items": []} gives an empty list.
   */
  public object TaxesAndFeesBreakdown : JsonAdapter<com.pos.fragment.OrderTotalFragment.TaxesAndFeesBreakdown> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "items"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.TaxesAndFeesBreakdown {
      var _items: List<com.pos.fragment.OrderTotalFragment.Item1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Entries are buffered with obj(true) because Item1 rewinds each one for its second
          // pass.
          0 -> _items = Item1.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.TaxesAndFeesBreakdown(
        items = _items!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.TaxesAndFeesBreakdown
    ) {
      writer.name("items")
      Item1.obj(true).list().toJson(writer, adapterContext, value.items)
    }
  }

  /**
   * Differs from Item: it reads nothing but __typename itself, and its second pass goes to
   * TaxesAndFeesBreakdownItemImpl_ResponseAdapter.
   */
  public object Item1 : JsonAdapter<com.pos.fragment.OrderTotalFragment.Item1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.Item1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Reads the breakdown item's own fields from the rewound position and passes adapterContext
      // through.
      val taxesAndFeesBreakdownItem =
          TaxesAndFeesBreakdownItemImpl_ResponseAdapter.TaxesAndFeesBreakdownItem.fromJson(reader, adapterContext)
      return com.pos.fragment.OrderTotalFragment.Item1(
        __typename = __typename!!,
        taxesAndFeesBreakdownItem = taxesAndFeesBreakdownItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.Item1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // Adds the fragment's fields to the same open object after __typename, because no obj()
      // wraps this call.
      TaxesAndFeesBreakdownItemImpl_ResponseAdapter.TaxesAndFeesBreakdownItem.toJson(writer,
          adapterContext, value.taxesAndFeesBreakdownItem)
    }
  }

  /**
   * Both fields are optional. For example, {"percentage": 8.5} yields amount = null and percentage
   * = 8.5, and {} yields both as null.
   */
  public object SalesTax : JsonAdapter<com.pos.fragment.OrderTotalFragment.SalesTax> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "percentage"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.SalesTax {
      var _amount: com.pos.fragment.OrderTotalFragment.Amount? = null
      var _percentage: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The amount object itself may be null, but when present Amount requires both of its
          // fields.
          0 -> _amount = Amount.obj().nullable().fromJson(reader, adapterContext)
          1 -> _percentage = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.SalesTax(
        amount = _amount,
        percentage = _percentage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.SalesTax
    ) {
      writer.name("amount")
      Amount.obj().nullable().toJson(writer, adapterContext, value.amount)
      writer.name("percentage")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.percentage)
    }
  }

  /**
   * Same pair as Total but with amount listed first, so here index 0 is amount and 1 is currency.
   */
  public object Amount : JsonAdapter<com.pos.fragment.OrderTotalFragment.Amount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currency"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.Amount {
      var _amount: Int? = null
      var _currency: Currency? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both are asserted with !!, so a present amount object with only a currency throws.
      return com.pos.fragment.OrderTotalFragment.Amount(
        amount = _amount!!,
        currency = _currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.Amount
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
    }
  }

  /**
   * Same shape as SalesTax but builds Amount1 for its amount, so the two adapters cannot stand in
   * for each other.
   */
  public object ServiceFees : JsonAdapter<com.pos.fragment.OrderTotalFragment.ServiceFees> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "percentage"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.ServiceFees {
      var _amount: com.pos.fragment.OrderTotalFragment.Amount1? = null
      var _percentage: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper accepts a null amount; a present object goes through Amount1's
          // required-field checks.
          0 -> _amount = Amount1.obj().nullable().fromJson(reader, adapterContext)
          1 -> _percentage = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.ServiceFees(
        amount = _amount,
        percentage = _percentage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.ServiceFees
    ) {
      writer.name("amount")
      Amount1.obj().nullable().toJson(writer, adapterContext, value.amount)
      writer.name("percentage")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.percentage)
    }
  }

  /**
   * Same logic as Amount; it differs only in the model class it returns.
   */
  public object Amount1 : JsonAdapter<com.pos.fragment.OrderTotalFragment.Amount1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currency"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderTotalFragment.Amount1 {
      var _amount: Int? = null
      var _currency: Currency? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.OrderTotalFragment.Amount1(
        amount = _amount!!,
        currency = _currency!!
      )
    }

    /**
     * Writes amount before currency, following this adapter's RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderTotalFragment.Amount1
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
    }
  }
}
