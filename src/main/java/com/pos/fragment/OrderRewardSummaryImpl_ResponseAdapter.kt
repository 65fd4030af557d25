package com.pos.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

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
  public object OrderRewardSummary : t_2<com.pos.fragment.OrderRewardSummary> {
    /**
     * The order here is the contract with the branch numbers in fromJson: "earnedPoints" is 0 and
     * "hasBeenAwarded" is 9. Inserting or moving a name without renumbering the branches stores
     * values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("earnedPoints", "totalPointsBeforeOrder",
        "totalPointsAfterOrder", "cumulativeAnnualPointsBeforeOrder",
        "cumulativeAnnualPointsAfterOrder", "tierBeforeOrder", "tierAfterOrder", "nextTier",
        "unlockedProducts", "hasBeenAwarded")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.OrderRewardSummary {
      var _earnedPoints: Int? = null
      var _totalPointsBeforeOrder: Int? = null
      var _totalPointsAfterOrder: Int? = null
      var _cumulativeAnnualPointsBeforeOrder: Int? = null
      var _cumulativeAnnualPointsAfterOrder: Int? = null
      var _tierBeforeOrder: com.pos.fragment.OrderRewardSummary.TierBeforeOrder? = null
      var _tierAfterOrder: com.pos.fragment.OrderRewardSummary.TierAfterOrder? = null
      var _nextTier: com.pos.fragment.OrderRewardSummary.NextTier? = null
      var _unlockedProducts: List<com.pos.fragment.OrderRewardSummary.UnlockedProduct>? = null
      var _hasBeenAwarded: Boolean? = null
      while(true) {
        // Each branch number equals that name's position in RESPONSE_NAMES. Any other result ends
        // the loop, so keys can arrive in any order, and a repeated key overwrites the earlier
        // value.
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> _earnedPoints = b_2.b.fromJson(reader, w_2.f)
          1 -> _totalPointsBeforeOrder = b_2.b.fromJson(reader, w_2.f)
          2 -> _totalPointsAfterOrder = b_2.b.fromJson(reader, w_2.f)
          3 -> _cumulativeAnnualPointsBeforeOrder = b_2.b.fromJson(reader, w_2.f)
          4 -> _cumulativeAnnualPointsAfterOrder = b_2.b.fromJson(reader, w_2.f)
          5 -> _tierBeforeOrder = v_2.c(TierBeforeOrder, true).fromJson(reader,
              adapterContext)
          6 -> _tierAfterOrder = v_2.c(TierAfterOrder, true).fromJson(reader,
              adapterContext)
          7 -> _nextTier = v_2.b(v_2.c(NextTier, true)).fromJson(reader, adapterContext)
          8 -> _unlockedProducts =
              v_2.b(v_2.a(v_2.c(UnlockedProduct))).fromJson(reader, adapterContext)
          9 -> _hasBeenAwarded = b_2.f.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Every field except nextTier and unlockedProducts is required. A missing one throws
      // NullPointerException here, only after the whole object has been consumed.
      val __earnedPoints = _earnedPoints!!
      val __totalPointsBeforeOrder = _totalPointsBeforeOrder!!
      val __totalPointsAfterOrder = _totalPointsAfterOrder!!
      val __cumulativeAnnualPointsBeforeOrder = _cumulativeAnnualPointsBeforeOrder!!
      val __cumulativeAnnualPointsAfterOrder = _cumulativeAnnualPointsAfterOrder!!
      val __tierBeforeOrder = _tierBeforeOrder!!
      val __tierAfterOrder = _tierAfterOrder!!
      val __hasBeenAwarded = _hasBeenAwarded!!
      // nextTier and unlockedProducts skip the !! checks, so a response without them still builds,
      // with null in those fields.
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
     * Keys are written in RESPONSE_NAMES order, and every key is named even when nextTier or
     * unlockedProducts is null.
     */
    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.OrderRewardSummary,
      adapterContext: u_2,
    ) {
      writer.name("earnedPoints")
      b_2.b.toJson(writer, w_2.f, value.earnedPoints)
      writer.name("totalPointsBeforeOrder")
      b_2.b.toJson(writer, w_2.f, value.totalPointsBeforeOrder)
      writer.name("totalPointsAfterOrder")
      b_2.b.toJson(writer, w_2.f, value.totalPointsAfterOrder)
      writer.name("cumulativeAnnualPointsBeforeOrder")
      b_2.b.toJson(writer, w_2.f,
          value.cumulativeAnnualPointsBeforeOrder)
      writer.name("cumulativeAnnualPointsAfterOrder")
      b_2.b.toJson(writer, w_2.f,
          value.cumulativeAnnualPointsAfterOrder)
      writer.name("tierBeforeOrder")
      v_2.c(TierBeforeOrder, true).toJson(writer, value.tierBeforeOrder,
          adapterContext)
      writer.name("tierAfterOrder")
      v_2.c(TierAfterOrder, true).toJson(writer, value.tierAfterOrder,
          adapterContext)
      writer.name("nextTier")
          // nextTier and unlockedProducts are the only fields passed without a required check,
          // matching the two that stay nullable in fromJson.
          v_2.b(v_2.c(NextTier, true)).toJson(writer, value.nextTier, adapterContext)
      writer.name("unlockedProducts")
          v_2.b(v_2.a(v_2.c(UnlockedProduct))).toJson(writer, value.unlockedProducts, adapterContext)
      writer.name("hasBeenAwarded")
      b_2.f.toJson(writer, w_2.f, value.hasBeenAwarded)
    }
  }

  /**
   * TierBeforeOrder, TierAfterOrder and NextTier share the same body and differ only in the type
   * they build, so a change to one usually belongs in all three.
   */
  public object TierBeforeOrder : t_2<com.pos.fragment.OrderRewardSummary.TierBeforeOrder> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.OrderRewardSummary.TierBeforeOrder {
      var __typename: String? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 ->
              __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // go back so the tier fragment reads the same object
      reader.y()
      // The tier fragment is parsed from the same object that just yielded __typename, not from a
      // nested key.
      val orderRewardTier = OrderRewardTierImpl_ResponseAdapter.OrderRewardTier.fromJson(reader,
          adapterContext)
      // A missing __typename fails only here, after the tier fragment has already been read.
      val __typename_ = __typename!!
      return com.pos.fragment.OrderRewardSummary.TierBeforeOrder(
        __typename = __typename_,
        orderRewardTier = orderRewardTier
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.OrderRewardSummary.TierBeforeOrder,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // No key is named before this call, so the fragment's output follows __typename in the same
      // object rather than under its own key.
      OrderRewardTierImpl_ResponseAdapter.OrderRewardTier.toJson(writer, value.orderRewardTier,
          adapterContext)
    }
  }

  public object TierAfterOrder : t_2<com.pos.fragment.OrderRewardSummary.TierAfterOrder> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.OrderRewardSummary.TierAfterOrder {
      var __typename: String? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 ->
              __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // go back so the tier fragment reads the same object
      reader.y()
      val orderRewardTier = OrderRewardTierImpl_ResponseAdapter.OrderRewardTier.fromJson(reader,
          adapterContext)
      val __typename_ = __typename!!
      return com.pos.fragment.OrderRewardSummary.TierAfterOrder(
        __typename = __typename_,
        orderRewardTier = orderRewardTier
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.OrderRewardSummary.TierAfterOrder,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      OrderRewardTierImpl_ResponseAdapter.OrderRewardTier.toJson(writer, value.orderRewardTier,
          adapterContext)
    }
  }

  public object NextTier : t_2<com.pos.fragment.OrderRewardSummary.NextTier> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.OrderRewardSummary.NextTier {
      var __typename: String? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 ->
              __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // go back so the tier fragment reads the same object
      reader.y()
      val orderRewardTier = OrderRewardTierImpl_ResponseAdapter.OrderRewardTier.fromJson(reader,
          adapterContext)
      val __typename_ = __typename!!
      return com.pos.fragment.OrderRewardSummary.NextTier(
        __typename = __typename_,
        orderRewardTier = orderRewardTier
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.OrderRewardSummary.NextTier,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      OrderRewardTierImpl_ResponseAdapter.OrderRewardTier.toJson(writer, value.orderRewardTier,
          adapterContext)
    }
  }

  public object UnlockedProduct : t_2<com.pos.fragment.OrderRewardSummary.UnlockedProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("rewardProductId", "productId", "product",
        "pointCost")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.OrderRewardSummary.UnlockedProduct {
      var _rewardProductId: String? = null
      var _productId: String? = null
      var _product: com.pos.fragment.OrderRewardSummary.Product? = null
      var _pointCost: Int? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> _rewardProductId = b_2.a.fromJson(reader, w_2.f)
          1 -> _productId = b_2.a.fromJson(reader, w_2.f)
          // Unlike the tier adapters, this one is built without the extra true argument. Product's
          // fields come only from its own two keys.
          2 -> _product = v_2.c(Product).fromJson(reader, adapterContext)
          3 -> _pointCost = b_2.b.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // All four unlocked-product fields are required. A missing one throws NullPointerException
      // and fails the whole unlockedProducts list.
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

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.OrderRewardSummary.UnlockedProduct,
      adapterContext: u_2,
    ) {
      writer.name("rewardProductId")
      b_2.a.toJson(writer, w_2.f, value.rewardProductId)
      writer.name("productId")
      b_2.a.toJson(writer, w_2.f, value.productId)
      writer.name("product")
      v_2.c(Product).toJson(writer, value.product, adapterContext)
      writer.name("pointCost")
      b_2.b.toJson(writer, w_2.f, value.pointCost)
    }
  }

  public object Product : t_2<com.pos.fragment.OrderRewardSummary.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "image")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.OrderRewardSummary.Product {
      var _name: String? = null
      var _image: String? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> _name = b_2.i.fromJson(reader, w_2.f)
          1 -> _image = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // name and image have no required check, so a product object with neither key still builds,
      // with both fields null.
      return com.pos.fragment.OrderRewardSummary.Product(
        name = _name,
        image = _image
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.OrderRewardSummary.Product,
      adapterContext: u_2,
    ) {
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("image")
      b_2.i.toJson(writer, w_2.f, value.image)
    }
  }
}
