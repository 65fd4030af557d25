/*
 * Lets the user choose between a regular and a mini catering cookie size, with a preview image and
 * prices for each. On view creation it uses the catering source already held by the shared view
 * model, or fetches one behind a loading state. Prices come from looking up the same cookie, by
 * cookieId, in three product modifiers. Tapping a size stores it in `selected` and refreshes the
 * highlight. Next writes the size and its flavors modifier into the shared view model and
 * dismisses. A failed fetch or a missing modifier opens an error dialog whose retry starts the
 * fetch again.
 */
package com.talsabex.ui.main.catering

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.talsabex.R
import com.talsabex.extensions.talsabexModifiers
import com.talsabex.extensions.talsabexProduct
import com.talsabex.extensions.money
import com.talsabex.extensions.setImage
import com.talsabex.extensions.setVisible
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.order.cart.Cart
import com.pos.fragment.StoreSource
import com.pos.type.Currency
import com.pos.type.ProductModifierSpecialType
import kotlinx.android.synthetic.main.catering_size_picker_fragment.*

class CateringSizePickerFragment : LoadingFragment(R.layout.catering_size_picker_fragment),
    ChildNavFragment {
    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment
        get() = this
    fun next() {

    }
    // Scoped to the activity, so the size and modifier chosen here reach other fragments of the
    // same activity through this shared instance.
    val sharedViewModel: CateringSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CateringSharedViewModel::class.java)
    }

    // Stays null until a size wrapper is tapped, and drives both updateNextState and the Next
    // button.
    var selected: CateringSize? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val source = sharedViewModel.cateringSource
        // A source loaded earlier is reused, so no fetch runs on re-entry.
        if (source !== null) {
            setupPrices(source)
        } else {
            setupLoading()
        }

    }

    // Both size options are wired up only if every lookup below succeeds; otherwise the error
    // dialog opens. The back button and the initial updateNextState run in either case.
    private fun setupPrices(source: StoreSource) {
        regularWrapper.isVisible = true
        miniWrapper.isVisible = true
        orTextView.isVisible = true

        val talsabexProduct = sharedViewModel.product?.talsabexProduct
        val regularFlavorsModifier = talsabexProduct?.talsabexModifiers
            ?.firstOrNull { it.specialType == ProductModifierSpecialType.CATERING_REGULAR_FLAVORS }
        val regularFlavorsLargeModifier = talsabexProduct?.talsabexModifiers
            ?.firstOrNull { it.specialType == ProductModifierSpecialType.CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS }
        val miniFlavorsModifier = talsabexProduct?.talsabexModifiers
            ?.firstOrNull { it.specialType == ProductModifierSpecialType.CATERING_MINI_FLAVORS }

        // Uses Cart's currency when there is no store or its currency is not a Currency.
        val currency = sharedViewModel.store?.currency as? Currency ?: Cart.currency

        // Preview a chocolate chip cookie if offered, otherwise any regular flavor
        val normalCookieOption =  regularFlavorsModifier?.options?.firstOrNull { it.fragments.talsabexOption.name?.contains("Chocolate Chip") ?: false } ?:
            regularFlavorsModifier?.options?.randomOrNull()
        // Finds the 200-plus option for the preview cookie. If the preview has no cookieId, null
        // equals null, so the first option without a cookieId matches.
        val discountCookieOption = regularFlavorsLargeModifier?.options?.firstOrNull {
            it.fragments.talsabexOption.metadata?.cookieId == normalCookieOption?.fragments?.talsabexOption?.metadata?.cookieId
        }
        val miniCookieOption = miniFlavorsModifier?.options?.firstOrNull {
            it.fragments.talsabexOption.metadata?.cookieId == normalCookieOption?.fragments?.talsabexOption?.metadata?.cookieId
        }

        // All four must be found, so a missing mini or 200-plus match leads to the error dialog
        // even when regular flavors exist.
        if (normalCookieOption !== null && miniCookieOption !== null && discountCookieOption !== null &&
            regularFlavorsModifier !== null) {
            regularImage.setImage(normalCookieOption.fragments.talsabexOption.image)
            miniImage.setImage(miniCookieOption.fragments.talsabexOption.image)

            // The fixed strings after the elvis operator are shown only when an option has no
            // price.
            val minPrice = normalCookieOption.fragments.talsabexOption.price?.money(currency)?.formattedAmount() ?: "\$2.32"
            val discountPrice = discountCookieOption.fragments.talsabexOption.price?.money(currency)?.formattedAmount() ?: "\$2.22"
            minPriceTextView.text = getString(R.string.catering_size_picker_regular_min_price, minPrice)
            discountPriceTextView.text = getString(R.string.catering_size_picker_regular_discount_price, discountPrice)
            val miniPrice = miniCookieOption.fragments.talsabexOption.price?.money(currency)?.formattedAmount() ?: "\$.88"
            miniMinPriceTextView.text = getString(R.string.catering_size_picker_mini_min_price, miniPrice)

            regularWrapper.setOnClickListener {
                selected = CateringSize.REGULAR
                updateNextState()
            }

            miniWrapper.setOnClickListener {
                selected = CateringSize.MINI
                updateNextState()
            }

            // A tap with nothing selected falls into the null branch and does nothing;
            // updateNextState keeps the button hidden in that state anyway.
            nextButton.setOnClickListener {
                when (selected) {
                    CateringSize.REGULAR -> {
                        sharedViewModel.selectSize(CateringSize.REGULAR)
                        // The null check above smart-casts regularFlavorsModifier, and
                        // miniFlavorsModifier is non-null because miniCookieOption was found
                        // inside it.
                        sharedViewModel.selectModifier(regularFlavorsModifier)
                        navigationHook.dismiss()
                    }
                    CateringSize.MINI -> {
                        sharedViewModel.selectSize(CateringSize.MINI)
                        sharedViewModel.selectModifier(miniFlavorsModifier)
                        navigationHook.dismiss()
                    }
                    null -> {}
                }
            }
        } else {
            showError()
        }

        goBackImage.setOnClickListener {
            navigationHook.goBack()
        }

        updateNextState()
    }

    // Example: with MINI selected, the mini check shows, the mini image animates to alpha 1 and
    // the regular image to 0.3 over 200 ms. With null selected, both images stay fully opaque and
    // Next is hidden.
    fun updateNextState() {
        nextButton.setVisible(selected !== null)
        miniSelectedImage.setVisible(selected === CateringSize.MINI)
        regularSelectedImage.setVisible(selected === CateringSize.REGULAR)
        miniImage.animate().alpha(if (selected === CateringSize.MINI || selected === null) 1f else 0.3f).duration = 200
        regularImage.animate().alpha(if (selected === CateringSize.REGULAR || selected === null) 1f else 0.3f).duration = 200
    }

    // The options stay hidden while fetching; the callback then either rebuilds them through
    // setupPrices or opens the error dialog.
    fun setupLoading() {
        regularWrapper.isVisible = false
        miniWrapper.isVisible = false
        orTextView.isVisible = false
        setLoading(true)
        sharedViewModel.fetchSource { source ->
            setLoading(false)
            if (source !== null) {
                setupPrices(source)
            } else {
                showError()
            }
        }
    }

    // Try again calls setupLoading, so each failure can lead to another fetch. Cancel dismisses
    // the whole flow through navigationHook.
    fun showError() {
        regularWrapper.isVisible = false
        miniWrapper.isVisible = false
        orTextView.isVisible = false
        MaterialDialog(requireContext()).show {
            title(text = getString(R.string.uh_oh))
            message(text = getString(R.string.catering_something_went_wrong))
            positiveButton(text = getString(R.string.try_again)) {
                setupLoading()
            }
            negativeButton(text = getString(android.R.string.cancel)) {
                navigationHook.dismiss()
            }
        }
    }
}
