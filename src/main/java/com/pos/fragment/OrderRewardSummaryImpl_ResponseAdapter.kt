/*
 * Converts the order reward summary fragment between JSON and its Kotlin data classes, with one
 * adapter object per nested selection. The OrderRewardSummary adapter walks the keys of one JSON
 * object and hands each value to a scalar adapter or to one of the nested adapters below. It
 * builds the data class once no listed key remains. The three tier adapters read only __typename
 * themselves, then rewind and pass the same object to OrderRewardTierImpl_ResponseAdapter, so they
 * depend on a buffered reader. Writing mirrors reading in fixed key order, and the obj wrappers at
 * the call sites open and close each nested object.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
  "PackageDirectoryMismatch",
  "ReplaceArrayOfWithLiteral",
  "UNUSED_PARAMETER",
  "unused",
  "RedundantVisibilityModifier",
  "UNUSED_VARIABLE",
  "RedundantSquareBrackets",
)
public object OrderRewardSummaryImpl_ResponseAdapter {
  public object OrderRewardSummary : Adapter<com.pos.fragment.OrderRewardSummary> {
    /**
     * Key order is the contract for fromJson: selectName returns the position in this list, and
     * the when branches assume 0 is earnedPoints through 9 is hasBeenAwarded. Inserting or
     * reordering a name would shift every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("earnedPoints", "totalPointsBeforeOrder",
        "totalPointsAfterOrder", "cumulativeAnnualPointsBeforeOrder",
        "cumulativeAnnualPointsAfterOrder", "tierBeforeOrder", "tierAfterOrder", "nextTier",
        "unlockedProducts", "hasBeenAwarded")

    /**
     * Accepts keys in whatever order they arrive, and each field starts null so a key that never
     * appears can be detected afterwards. For example, the key tierAfterOrder gets index 6 from
     * selectName and is parsed by the TierAfterOrder adapter.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderRewardSummary {
      var _earnedPoints: Int? = null
      var _totalPointsBeforeOrder: Int? = null
      var _totalPointsAfterOrder: Int? = null
      var _cumulativeAnnualPointsBeforeOrder: Int? = null
      var _cumulativeAnnualPointsAfterOrder: Int? = null
      var _tierBeforeOrder: com.pos.fragment.OrderRewardSummary.TierBeforeOrder? = null
      var _tierAfterOrder: com.pos.fragment.OrderRewardSummary.TierAfterOrder? = null
      var _nextTier: com.pos.fragment.OrderRewardSummary.NextTier? = null
      var _unlockedProducts: List<com.pos.fragment.OrderRewardSummary.UnlockedProduct?>? = null
      var _hasBeenAwarded: Boolean? = null
      // Ends when selectName returns an index outside the list, which is how it reports that no
      // further listed key remains in the object.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _earnedPoints = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _totalPointsBeforeOrder = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _totalPointsAfterOrder = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _cumulativeAnnualPointsBeforeOrder = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _cumulativeAnnualPointsAfterOrder = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) gives TierBeforeOrder a buffered copy of the tier object that supports
          // rewind, which its two-pass read needs; plain obj() would hand it a forward-only
          // stream.
          5 -> _tierBeforeOrder = TierBeforeOrder.obj(true).fromJson(reader,
              adapterContext)
          6 -> _tierAfterOrder = TierAfterOrder.obj(true).fromJson(reader,
              adapterContext)
          // nextTier may be JSON null, and nullable() returns null before the buffered tier
          // adapter runs, so a summary can lack a next tier.
          7 -> _nextTier = NextTier.obj(true).nullable().fromJson(reader, adapterContext)
          // Has two nullable layers: the whole list may be null, and so may each element, so
          // [null, {...}] yields a list whose first entry is null. Elements use unbuffered obj()
          // because UnlockedProduct never rewinds.
          8 -> _unlockedProducts =
              UnlockedProduct.obj().nullable().list().nullable().fromJson(reader, adapterContext)
          9 -> _hasBeenAwarded = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Required fields: !! throws NullPointerException when a key never appeared, so a response
      // missing earnedPoints fails here instead of yielding a default. nextTier and
      // unlockedProducts are passed through unchecked because they may be null.
      val __earnedPoints = _earnedPoints!!
      val __totalPointsBeforeOrder = _totalPointsBeforeOrder!!
      val __totalPointsAfterOrder = _totalPointsAfterOrder!!
      val __cumulativeAnnualPointsBeforeOrder = _cumulativeAnnualPointsBeforeOrder!!
      val __cumulativeAnnualPointsAfterOrder = _cumulativeAnnualPointsAfterOrder!!
      val __tierBeforeOrder = _tierBeforeOrder!!
      val __tierAfterOrder = _tierAfterOrder!!
      val __hasBeenAwarded = _hasBeenAwarded!!
      return com.pos.fragment.OrderRewardSummary(
        earnedPoints = __earnedPoints,
        totalPointsBeforeOrder = __totalPointsBeforeOrder,
        totalPointsAfterOrder = __totalPointsAfterOrder,
        cumulativeAnnualPointsBeforeOrder = __cumulativeAnnualPointsBeforeOrder,
        cumulativeAnnualPointsAfterOrder = __cumulativeAnnualPointsAfterOrder,
        tierBeforeOrder = __tierBeforeOrder,
        tierAfterOrder = __tierAfterOrder,
        nextTier = _nextTier,
        unlockedProducts = _unlockedProducts,
        hasBeenAwarded = __hasBeenAwarded
      )
    }

    /**
     * Emits keys in the same order as RESPONSE_NAMES but writes no object braces, so the writer
     * must already be inside an open object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderRewardSummary,
    ) {
      writer.name("earnedPoints")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.earnedPoints)
      writer.name("totalPointsBeforeOrder")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalPointsBeforeOrder)
      writer.name("totalPointsAfterOrder")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalPointsAfterOrder)
      writer.name("cumulativeAnnualPointsBeforeOrder")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.cumulativeAnnualPointsBeforeOrder)
      writer.name("cumulativeAnnualPointsAfterOrder")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.cumulativeAnnualPointsAfterOrder)
      writer.name("tierBeforeOrder")
      TierBeforeOrder.obj(true).toJson(writer, adapterContext,
          value.tierBeforeOrder)
      writer.name("tierAfterOrder")
      TierAfterOrder.obj(true).toJson(writer, adapterContext,
          value.tierAfterOrder)
      // nullable() writes a null nextTier as JSON null and skips the tier adapter.
      writer.name("nextTier")
          NextTier.obj(true).nullable().toJson(writer, adapterContext, value.nextTier)
      writer.name("unlockedProducts")
          UnlockedProduct.obj().nullable().list().nullable().toJson(writer, adapterContext, value.unlockedProducts)
      writer.name("hasBeenAwarded")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.hasBeenAwarded)
    }
  }

  /**
   * Reads the tier wrapper, whose single JSON object carries __typename alongside the
   * OrderRewardTier fragment fields.
   */
  public object TierBeforeOrder : Adapter<com.pos.fragment.OrderRewardSummary.TierBeforeOrder> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is listed, so the first pass stops without using the other keys; the
     * fragment adapter then reads every key again from the start. This works only on the buffered
     * reader supplied by obj(true).
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderRewardSummary.TierBeforeOrder {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
              __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // go back so the tier fragment reads the same object
      reader.rewind()
      val orderRewardTier = OrderRewardTierImpl_ResponseAdapter.OrderRewardTier.fromJson(reader,
          adapterContext)
      // Checked after the fragment parse, so a missing __typename throws only once OrderRewardTier
      // has read the object.
      val __typename_ = __typename!!
      return com.pos.fragment.OrderRewardSummary.TierBeforeOrder(
        __typename = __typename_,
        orderRewardTier = orderRewardTier
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter append its own pairs into the same object,
     * so the output is one flat object rather than a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderRewardSummary.TierBeforeOrder,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      OrderRewardTierImpl_ResponseAdapter.OrderRewardTier.toJson(writer, adapterContext,
          value.orderRewardTier)
    }
  }

  /**
   * Same two-pass read and flat write as TierBeforeOrder, applied to the tier after the order.
   */
  public object TierAfterOrder : Adapter<com.pos.fragment.OrderRewardSummary.TierAfterOrder> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderRewardSummary.TierAfterOrder {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
              __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // go back so the tier fragment reads the same object
      reader.rewind()
      val orderRewardTier = OrderRewardTierImpl_ResponseAdapter.OrderRewardTier.fromJson(reader,
          adapterContext)
      val __typename_ = __typename!!
      return com.pos.fragment.OrderRewardSummary.TierAfterOrder(
        __typename = __typename_,
        orderRewardTier = orderRewardTier
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderRewardSummary.TierAfterOrder,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      OrderRewardTierImpl_ResponseAdapter.OrderRewardTier.toJson(writer, adapterContext,
          value.orderRewardTier)
    }
  }

  /**
   * Same two-pass read and flat write as TierBeforeOrder; it is reached only when nextTier is not
   * JSON null.
   */
  public object NextTier : Adapter<com.pos.fragment.OrderRewardSummary.NextTier> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderRewardSummary.NextTier {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
              __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // go back so the tier fragment reads the same object
      reader.rewind()
      val orderRewardTier = OrderRewardTierImpl_ResponseAdapter.OrderRewardTier.fromJson(reader,
          adapterContext)
      val __typename_ = __typename!!
      return com.pos.fragment.OrderRewardSummary.NextTier(
        __typename = __typename_,
        orderRewardTier = orderRewardTier
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderRewardSummary.NextTier,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      OrderRewardTierImpl_ResponseAdapter.OrderRewardTier.toJson(writer, adapterContext,
          value.orderRewardTier)
    }
  }

  /**
   * Maps one element of unlockedProducts; all four keys are required, and product is a nested
   * object.
   */
  public object UnlockedProduct : Adapter<com.pos.fragment.OrderRewardSummary.UnlockedProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("rewardProductId", "productId", "product",
        "pointCost")

    /**
     * Reads in a single pass with no rewind, which is why its callers wrap it in unbuffered obj().
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderRewardSummary.UnlockedProduct {
      var _rewardProductId: String? = null
      var _productId: String? = null
      var _product: com.pos.fragment.OrderRewardSummary.Product? = null
      var _pointCost: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _rewardProductId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _productId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _product = Product.obj().fromJson(reader, adapterContext)
          3 -> _pointCost = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Any absent key throws here, and nothing catches it, so one incomplete element aborts the
      // whole summary read, not just that list entry.
      val __rewardProductId = _rewardProductId!!
      val __productId = _productId!!
      val __product = _product!!
      val __pointCost = _pointCost!!
      return com.pos.fragment.OrderRewardSummary.UnlockedProduct(
        rewardProductId = __rewardProductId,
        productId = __productId,
        product = __product,
        pointCost = __pointCost
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order; product goes through obj() so it gets its own
     * braces.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderRewardSummary.UnlockedProduct,
    ) {
      writer.name("rewardProductId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rewardProductId)
      writer.name("productId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("product")
      Product.obj().toJson(writer, adapterContext, value.product)
      writer.name("pointCost")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pointCost)
    }
  }

  /**
   * Both keys are optional strings: a key that is missing or JSON null leaves the field null, so
   * {"name":"Mocha"} gives name Mocha and image null.
   */
  public object Product : Adapter<com.pos.fragment.OrderRewardSummary.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "image")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderRewardSummary.Product {
      var _name: String? = null
      var _image: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.OrderRewardSummary.Product(
        name = _name,
        image = _image
      )
    }

    /**
     * Writes both keys even when empty, emitting JSON null for a null field, so a product read
     * without image is written back with "image": null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderRewardSummary.Product,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
    }
  }
}
