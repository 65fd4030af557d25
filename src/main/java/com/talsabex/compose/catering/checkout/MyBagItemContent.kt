/*
 * Renders one cart row inside a lazy list, choosing between a prefilled bundle, a create-your-own
 * bundle and a single product layout based on the product's modifiers. The class holds the cart
 * list, the store source state, the view model, the context and the callbacks, and `invoke` reads
 * the row at the given index. Each layout gets action objects built from these shared values, plus
 * `animateItemPlacement` so rows animate when their positions change.
 */
package com.talsabex.compose.catering.checkout

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.util.extensions.flavorModifier
import com.talsabex.util.extensions.isCookieModifier
import com.talsabex.util.extensions.isCreateBundle
import com.talsabex.util.extensions.isLargeSubtype
import com.talsabex.util.extensions.isPackagingModifier
import com.talsabex.util.extensions.isPrefill
import com.talsabex.util.extensions.isNullOrZero
import com.talsabex.util.extensions.talsabexProduct
import com.talsabex.util.locale.LocaleUtil
import com.pos.fragment.StoreSource
import com.pos.type.Currency

/**
 * `sourceState.value` is read during composition, so a change of store currency recomposes the
 * rows; a null source falls back to the default locale currency.
 */
class MyBagItemContent(
    private val items: List<CartItem>,
    private val sourceState: State<StoreSource?>,
    private val onPackagingEditClicked: (CartItem) -> Unit,
    private val viewModel: MyBagViewModel,
    private val context: Context,
    private val onDismiss: () -> Unit,
) {
    /**
     * As an operator extension on `LazyItemScope`, it can be called as `content(index)` inside an
     * items block. `index` must lie within `items`, or the lookup throws.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // Prefill is checked before create-bundle, so a product matching both gets the prefilled
        // layout.
        if (item.product.talsabexProduct?.modifiers.isPrefill) {
            // The suggested maximum comes from the first cookie modifier's `maxSelection`. It is 1
            // when there is no such modifier or its value is null; a missing price shows as 0.
            MyBagItemPrefilledBundleView(
                modifier = Modifier.animateItemPlacement(),
                quantity = item.quantity,
                maxSuggestedQuantity = item.product.talsabexProduct?.modifiers?.firstOrNull { it.talsabexModifier.isCookieModifier }?.talsabexModifier?.maxSelection ?: 1,
                price = item.product.price ?: 0,
                image = item.product.talsabexProduct?.image ?: "",
                currency = sourceState.value?.currency ?: LocaleUtil.getCurrencyFromTalsabexDefaultLocale(),
                selections = item.selectedModifiers,
                cartItem = item,
                name = item.product.talsabexProduct?.name ?: "",
                isLargeSubtype = item.product.talsabexProduct?.modifiers.isLargeSubtype,
                onPackagingEditActionClick = PackagingEditAction(onPackagingEditClicked, item),
                action = PrefilledBundleAction(viewModel, context, item, onDismiss),
            )
        } else if (item.product.talsabexProduct?.modifiers.isCreateBundle) {
            // With no flavor modifier selected, the options list is empty, the zero-flavors flag
            // is false and the view's minimum becomes 0.
            val flavorMod = item.selectedModifiers.flavorModifier()
            val chosenFlavors = flavorMod?.selectedOptions
            // True when every chosen flavor has no default quantity; false without a flavor modifier
            val hasZeroOptionsSelected = chosenFlavors?.all { it.option.defaultQuantity.isNullOrZero } == true
            // The view gets `minSelection ?: 0`, but `CreateBundleMinAction` receives the raw
            // value, which may be null.
            val minSelection = flavorMod?.modifier?.minSelection
            MyBagItemCreateBundleView(
                modifier = Modifier.animateItemPlacement(),
                name = item.product.talsabexProduct?.name ?: "",
                options = chosenFlavors?.toMutableList() ?: emptyList(),
                packagingSelection = item.selectedModifiers.firstOrNull { it.modifier.isPackagingModifier }?.selectedOptions?.firstOrNull(),
                isLargeSubtype = item.product.talsabexProduct?.modifiers.isLargeSubtype,
                minSelection = minSelection ?: 0,
                currency = sourceState.value?.currency ?: LocaleUtil.getCurrencyFromTalsabexDefaultLocale(),
                hasZeroFlavorsSelected = hasZeroOptionsSelected,
                productOptionAction = CreateBundleOptionAction(chosenFlavors, viewModel, context, item, onDismiss),
                productQuantityAction = CreateBundleQuantityAction,
                packagingEditAction = CreateBundlePackagingAction(onPackagingEditClicked, item),
                dismissAction = CreateBundleDismissAction(viewModel, context, item, onDismiss),
                minusQuantityAction = CreateBundleMinAction(viewModel, context, minSelection),
            )
        } else {
            // Any product that is neither prefill nor create-bundle lands here.
            MyBagItemSingleProductView(
                modifier = Modifier.animateItemPlacement(),
                name = item.product.talsabexProduct?.name ?: "",
                price = item.product.price ?: 0,
                image = item.product.talsabexProduct?.image ?: "",
                quantity = item.quantity,
                action = SingleProductAction(viewModel, context, item, onDismiss),
            )
        }
    }
}
