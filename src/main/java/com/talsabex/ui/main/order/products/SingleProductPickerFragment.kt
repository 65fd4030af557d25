/*
 * Shows one product in a picker inside a draggable bottom sheet. The companion function creates
 * the fragment and its sheet wrapper, gives the fragment the product, starting quantity and
 * callbacks, then shows the wrapper. onCreateView draws the Compose picker screen with those
 * values inside the app theme. Both callbacks close the sheet, and the add callback first passes
 * the chosen quantity to the caller.
 */
package com.talsabex.ui.main.order.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.talsabex.compose.orders.products.SingleProductPickerScreen
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.components.BottomSheetConfig
import com.talsabex.ui.components.BottomSheetFragmentWrapper
import com.talsabex.util.extensions.talsabexProduct
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper

/**
 * Every property here must be assigned before the view is created, because onCreateView reads them
 * all; when any is unassigned, as after recreation, it shows an empty view instead.
 */
class SingleProductPickerFragment : Fragment() {
    lateinit var product: TalsabexProduct
    lateinit var onDismiss: () -> Unit
    lateinit var onAdd: (Int) -> Unit
    /**
     * This has a default of 1, unlike the lateinit properties, so onCreateView does not need to
     * check it.
     */
    var initialQty: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::product.isInitialized || !::onDismiss.isInitialized || !::onAdd.isInitialized) {
            return View(requireContext())
        }
        return ComposeView(requireContext()).apply {
            setContent {
                TalsabexTheme {
                    SingleProductPickerScreen(
                        product = product,
                        initialQty = initialQty,
                        onDismiss = onDismiss,
                        onAdd = onAdd
                    )
                }
            }
        }
    }

    companion object {
        fun displayBottomSheet(
            fragmentManager: FragmentManager,
            initialQty: Int,
            product: TalsabexProductWrapper,
            onAdd: (Int) -> Unit
        ) {
            // With no TalsabexProduct behind the wrapper, no sheet is shown and onAdd is never
            // called.
            val talsabexProduct = product.talsabexProduct ?: return
            val productPicker = SingleProductPickerFragment()
            // The wrapper is created before the callbacks are set, so the lambdas below can
            // capture it and close the sheet.
            val wrapper = BottomSheetFragmentWrapper.newInstance(productPicker, BottomSheetConfig(isDraggable = true, maxHeight = 1000f))
            productPicker.product = talsabexProduct
            productPicker.initialQty = initialQty
            // The caller's onAdd runs before the sheet is dismissed, so it gets the quantity while
            // the sheet is still showing.
            productPicker.onAdd = { qty ->
                onAdd(qty)
                wrapper.dismiss()
            }
            productPicker.onDismiss = { wrapper.dismiss() }
            wrapper.show(fragmentManager, "javaClass")
        }

    }
}
