/*
 * Shows a Compose product picker inside a fragment, which the companion factory usually wraps in a
 * bottom sheet. The factory creates the fragment and copies the caller's arguments into its public
 * properties before any view exists. It also wraps the selection callback so the sheet closes
 * before the caller receives the choice. The view model is built lazily from currency,
 * availableProducts and selectedOptions, so those must be set before it is first read. During
 * composition the view model is set up with product and modifier and a view event is logged. When
 * the screen confirms, the view model's current product is passed to selected.
 */
package com.talsabex.ui.main.order.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talsabex.TalsabexApp
import com.talsabex.compose.products.ProductPickerScreenRoot
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.ui.components.BottomSheetConfig
import com.talsabex.ui.components.BottomSheetFragmentWrapper
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.util.extensions.getTalsabexProduct
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency

class ProductPickerFragment : Fragment(), ChildNavFragment {

    companion object {
        fun asBottomSheet(
            availableProducts: List<TalsabexProductWrapper> = listOf(),
            displayAvailableProducts: Boolean = true,
            product: TalsabexProductWrapper,
            modifier: TalsabexModifier,
            selectedOptions: List<SelectedOption>? = null,
            continueText: String? = null,
            selected: (TalsabexProductWrapper, TalsabexModifier, List<SelectedOption>) -> Unit,
        ): BottomSheetFragmentWrapper {
            val frag = ProductPickerFragment()
            val bottomSheet = BottomSheetFragmentWrapper.newInstance(
                fragment = frag,
                config = BottomSheetConfig(
                    isSheetCancelable = true,
                    peekHeight = 880f,
                    autoExpand = true,
                )
            )
            // This is set on the wrapper as well as through isSheetCancelable in the config above.
            bottomSheet.isCancelable = true
            frag.apply {
                this.availableProducts = availableProducts
                this.displayAvailableProducts = displayAvailableProducts
                this.product = product
                this.modifier = modifier
                this.asBottomSheet = true
                this.continueText = continueText
                // Only non-empty lists replace the default empty list; a null or
                // empty list leaves the picker with no preselected options.
                if (selectedOptions != null && selectedOptions.size > 0) {
                    this.selectedOptions = selectedOptions
                }
                // These lambda parameters shadow the factory's own product and modifier, so the
                // caller receives the picker's values rather than the ones passed in. The sheet is
                // dismissed first.
                this.selected = { product, modifier, options ->
                    bottomSheet.dismiss()
                    selected(product, modifier, options)
                }
                // this@apply is the fragment, so its dismiss closes the surrounding sheet; it
                // becomes the screen's onDismiss.
                this@apply.dismiss = { bottomSheet.dismiss() }
            }

            return bottomSheet
        }
    }

    override lateinit var navigationHook: NavigationHook

    var product: TalsabexProductWrapper? = null
    /**
     * asBottomSheet never assigns this, so the view model receives null unless a caller sets it
     * before the view model is first read.
     */
    var currency: Currency? = null
    /**
     * This must be assigned before onCreateView composes, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modifier: TalsabexModifier
    var continueText: String? = null
    var dismiss: () -> Unit = {}
    var selected: (TalsabexProductWrapper, TalsabexModifier, List<SelectedOption>) -> Unit =
        { _, _, _ -> }
    var availableProducts: List<TalsabexProductWrapper> = listOf()
    var displayAvailableProducts = true
    var asBottomSheet = false
    var selectedOptions: List<SelectedOption> = mutableListOf()

    /**
     * The factory only runs when this fragment's ViewModelStore has no ProductPickerViewModel yet.
     * It captures the property values at that moment, and later changes to them do not reach the
     * view model. selectedOptions is copied into a new mutable list, so the view model does not
     * share the fragment's list.
     */
    val viewModel by lazy {
        return@lazy ViewModelProvider(
            owner = this,
            factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return ProductPickerViewModel(
                        currency, availableProducts, selectedOptions.toMutableList()
                    ) as T
                }
            }
        )[ProductPickerViewModel::class.java]
    }

    override val fragment: Fragment
        get() = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // This runs as part of composition rather than once in onCreateView, so both setup and
            // the event below run whenever this content composes.
            viewModel.setup(product = product, modifier = modifier)
            val default = Bundle().apply {
                // If product is null, both bundle entries are stored as null.
                putString("productId", product?.getTalsabexProduct()?.productId)
                putString("productName", product?.getTalsabexProduct()?.name)
            }
            TalsabexApp.analytics.logEvent(OrderEvent.ViewedProduct, default)
            // source is null when Cart.orderTypeData has no value.
            ProductPickerScreenRoot(
                viewModel = viewModel,
                displayAvailableProducts = displayAvailableProducts,
                source = Cart.orderTypeData.value?.source,
                asBottomSheet = asBottomSheet,
                continueText = continueText,
                onDismiss = dismiss,
            ) { modifier, selectedOptions ->
                viewModel.currentProduct.value?.let {
                    // This is only reached when the view model holds a current product; otherwise
                    // the confirmation does nothing.
                    selected(
                        it,
                        modifier,
                        selectedOptions,
                    )
                }
            }
        }
    }
}
