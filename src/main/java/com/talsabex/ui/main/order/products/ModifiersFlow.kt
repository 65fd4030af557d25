/*
 * Runs a bottom-sheet sequence that collects a product's flavor and gift-wrap modifier choices,
 * then passes the resulting product and modifier list to a caller-supplied callback. The
 * companion's setup filters the product's modifiers, decides whether any sheet is needed, fills in
 * the fields and calls setupRoot, which picks the first screen. Child screens append to the shared
 * selectedModifiers list and call done, which dismisses the sheet. onDismiss then reports the
 * result through allDone. sourceType is lateinit, so it must be assigned before setupRoot reads
 * it.
 */
package com.talsabex.ui.main.order.products

import android.content.DialogInterface
import com.talsabex.ui.components.BottomSheetConfig
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.util.extensions.flavorModifier
import com.talsabex.util.extensions.toModifierList as getTalsabexModifiers
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.isFlavorType
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher
import com.pos.type.Currency
import com.pos.type.ProductModifierSpecialType
import com.pos.type.SourceType

class ModifiersFlow : BottomSheetFragmentNavigation(BottomSheetConfig(isDraggable = true)) {

  lateinit var sourceType: SourceType

  var product: TalsabexProductWrapper? = null
  var flavorModifier: TalsabexModifier? = null
  var giftModifier: TalsabexModifier? = null
  var currency: Currency? = null
  var availableProducts: List<TalsabexProductWrapper> = emptyList()
  var isSubscriptionOrder: Boolean = false
  var isThisWeek: Boolean = true
  var voucher: TalsabexVoucher? = null

  private val selectedModifiers: MutableList<SelectedModifier> = mutableListOf()

  var allDone: (TalsabexProductWrapper?, List<SelectedModifier>) -> Unit = { _, _ -> }
  /**
   * Set only when the flavor picker is the root screen, so that dismissing the picker without a
   * choice reports nothing.
   */
  private var requiredModifier: Boolean = false

  fun setupRoot() {
    val flavorModifier = flavorModifier
    val giftModifier = giftModifier
    // The flavor picker is shown only when the eligibility check passes. Otherwise gift wrap is
    // the root, but only for non-subscription orders. If neither applies, rootFragment is left
    // unassigned.
    if (flavorModifier != null && checkAllowProductionSelection(isThisWeek, sourceType, isSubscriptionOrder, flavorModifier)) {
      requiredModifier = true
      val fragment = ProductPickerFragment().apply {
        this.currency = this@ModifiersFlow.currency
        this.availableProducts = this@ModifiersFlow.availableProducts
        this.product = this@ModifiersFlow.product
        modifier = flavorModifier
        // The picker can replace product with the product it chose, and the voucher lookup below
        // reads modifiers from that replacement.
        selected = { producToAdd, modifierSelected, optionsSelected ->
          product = producToAdd
          selectedModifiers.add(SelectedModifier(modifierSelected, optionsSelected))

          val giftModifier = this@ModifiersFlow.giftModifier
          if (giftModifier != null && voucher == null) {
            val fragment = GiftWrapFragment().apply {
              modifier = giftModifier
              selected = {
                if (it != null) {
                  selectedModifiers.add(it)
                }
                done()
              }
            }

            addChild(fragment)

          } else if (voucher != null) {

            // Preselect the modifier options that the voucher includes
            selectedModifiers.addAll(
              voucher?.modifiersToInclude?.mapNotNull { modifierInclude ->
                product?.getTalsabexProduct()?.getTalsabexModifiers()?.let { modifiers ->
                  val modifier = modifiers.find { it.modifierId == modifierInclude?.modifierId }
                  // Voucher entries are dropped when their modifier is not on the product or they
                  // carry no option list. Options missing from the modifier are skipped, and a
                  // missing quantity counts as 1. For example, a voucher naming two options of
                  // which only one exists yields a SelectedModifier holding that one option.
                  modifier?.let {
                    modifierInclude?.options?.let { options ->
                      SelectedModifier(
                        modifier,
                        options.mapNotNull { include ->
                          modifier.options.find { option ->
                            option.talsabexOption.optionId == include.modifierOptionId
                          }?.let {
                            SelectedOption(it.talsabexOption, include.quantity ?: 1)
                          }
                        })
                    }
                  }
                }
              } ?: emptyList()
            )
            done()
          } else {
            done()
          }
        }
        dismiss = {
          this@ModifiersFlow.dismiss()
        }
      }
      rootFragment = fragment
    } else if (giftModifier != null && !isSubscriptionOrder) {
      val fragment = GiftWrapFragment().apply {
        modifier = giftModifier
        selected = {
          if (it != null) {
            selectedModifiers.add(it)
          }
          done()
        }
      }
      rootFragment = fragment
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // This runs on every dismissal, including when the user closes the sheet. Without a required
    // picker, allDone fires even with an empty list. With one, it fires only after something was
    // selected.
    if (!requiredModifier || selectedModifiers.isNotEmpty()) {
      allDone(product, selectedModifiers)
    }
  }

  fun done() {
    dismiss()
  }

  companion object {
    /**
     * Returns null when no sheet is needed. Every null return passes through the fallback, so
     * allDone has already been called with the product and an empty list.
     */
    fun setup(
      availableProducts: List<TalsabexProductWrapper> = emptyList(),
      product: TalsabexProductWrapper,
      currency: Currency? = null,
      isThisWeek: Boolean = false,
      voucher: TalsabexVoucher? = null,
      sourceType: SourceType,
      isSubscriptionOrder: Boolean = false,
      allDone: (TalsabexProductWrapper?, List<SelectedModifier>) -> Unit
    ): ModifiersFlow? =
      product.getTalsabexProduct()?.getTalsabexModifiers()?.filter {
        it.specialType.isFlavorType() || it.specialType == ProductModifierSpecialType.GIFTWRAPPING
      }?.takeIf { it.isNotEmpty() }?.run {
        val flavorModifier = flavorModifier()
        val giftModifier = find { it.specialType == ProductModifierSpecialType.GIFTWRAPPING }
        // A flow is still built when only gift wrap exists. In that case setupRoot shows it only
        // for non-subscription orders.
        if (giftModifier == null && !checkAllowProductionSelection(isThisWeek, sourceType, isSubscriptionOrder, flavorModifier)) {
          // allDone is invoked by the fallback below
          null
        } else {
          ModifiersFlow().apply {
            this.currency = currency
            this.availableProducts = availableProducts
            this.product = product
            this.flavorModifier = flavorModifier
            this.isThisWeek = isThisWeek
            this.isSubscriptionOrder = isSubscriptionOrder
            this.giftModifier = giftModifier
            this.allDone = allDone
            this.voucher = voucher
            this.sourceType = sourceType
            setupRoot()
          }
        }
      } ?: kotlin.run {
        allDone(product, emptyList())
        null
      }

    /**
     * All three conditions must hold: the order is this week, the modifier is a hand pie, or the
     * source is shipping; the order is not a subscription; and the modifier is flavor-typed. For
     * example, isThisWeek false with SHIPPING on a non-subscription flavor modifier gives true,
     * while the same inputs on a subscription give false.
     */
    fun checkAllowProductionSelection(
      isThisWeek: Boolean,
      sourceType: SourceType,
      isSubscriptionOrder: Boolean,
      flavorModifier: TalsabexModifier?
    ): Boolean =
      listOf(
        isThisWeek || flavorModifier?.specialType == ProductModifierSpecialType.HAND_PIE || sourceType == SourceType.SHIPPING,
        !isSubscriptionOrder,
        flavorModifier?.specialType.isFlavorType()
      ).all { it }
  }

}
