/*
 * Shows the gift card catalog as a vertical list of categories, each holding a horizontal row of
 * cards, and hands the gifting cart to checkout. Category data comes from the activity-scoped
 * shared view model, is reshaped by items() and is rebound whenever it changes. A card tap opens
 * the selection screen with shared element transitions. The checkout bar copies the shared cart
 * into the global Cart after an authentication check. Edit requests arriving over EventBus open
 * the same selection screen while the fragment is started.
 */
package com.talsabex.ui.main.gifting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater

import com.talsabex.R
import com.talsabex.databinding.GiftcardCatalogCategoryBinding
import com.talsabex.databinding.GiftcardCatalogFeaturedCategoryBinding
import com.talsabex.databinding.GiftcardCatalogFragmentBinding
import com.talsabex.databinding.GiftcardCatalogItemBinding
import com.talsabex.ui.components.BaseFragment
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.components.binding
import com.talsabex.ui.components.updateItems
import com.talsabex.ui.main.authentication.AuthRequiredViewContract
import com.talsabex.ui.main.order.PaymentFragment
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.DigitalGiftCardOrderType
import com.talsabex.util.extensions.ImageWidthConst
import com.talsabex.util.extensions.observe
import com.talsabex.util.extensions.setImageUrl
import com.talsabex.util.extensions.setVisible
import com.pos.GiftCardInformation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftCardCatalogFragment :
    BaseFragment<GiftcardCatalogFragmentBinding>(GiftcardCatalogFragmentBinding::inflate),
    AuthRequiredViewContract {

    /**
     * Deferred action that the result launcher below invokes only when authentication returns
     * RESULT_OK; any other result leaves it uninvoked.
     */
    override var pendingAuthFunction: (() -> Unit)? = null

    /**
     * Fetched from the activity's ViewModelProvider, so every fragment of that activity shares one
     * instance holding categories, cart, source and store. Lazy delays requireActivity until first
     * use, after the fragment is attached.
     */
    val sharedViewModel: GiftingSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GiftingSharedViewModel::class.java)
    }
    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires.
     */
    override val startAuthenticationForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                pendingAuthFunction?.invoke()
            }
        }

    /**
     * Uses the fragment's lifecycle scope, not the view lifecycle's.
     */
    override val lifecycleScopeForAuth: LifecycleCoroutineScope
        get() = lifecycleScope

    // region android lifecycle functions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The context can be null here, in which case no return transition is set; when set, it
        // animates shared images back when popping from the selection screen.
        context?.let { ctx ->
            sharedElementReturnTransition =
                TransitionInflater
                    .from(ctx)
                    .inflateTransition(R.transition.image_shared_element_transition)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with the current categories, or an empty list if none are loaded yet; the
        // categories observer below replaces them later. Row types are chosen by exact class
        // equality, so subclasses of the catalog item types match neither binding.
        binding(ui.giftingCatalogRecyclerView, items(sharedViewModel.categories.value ?: listOf()))
            .add(GiftcardCatalogFeaturedCategoryBinding::inflate, { item ->
                item.javaClass == CatalogItems.FeaturedCategory::class.java
            }, { parentView, bindingItem ->
                bindingItem.ui.featuredCategoryTitle.text = getString(
                    R.string.gifting_featured_category_title,
                    bindingItem.value.items.size
                )

                // Each featured row binds its own nested list of cards, laid out horizontally by
                // the manager set below.
                binding(bindingItem.ui.featuredItemsRecyclerView, bindingItem.value.items)
                    .add(GiftcardCatalogItemBinding::inflate, { item ->
                        item.javaClass == GiftCardInformation.GiftCard::class.java
                    }, { _, giftCardBindingItem ->
                        giftCardBindingItem.ui.giftCardImageView.apply {
                            setImageUrl(
                                context,
                                giftCardBindingItem.value.image,
                                ImageWidthConst.MEDIUM
                            )
                            // Clips the image to its view outline, so the image takes the shape of
                            // that outline.
                            clipToOutline = true

                            // The name is built from the image URL, e.g. image "x" gives
                            // "giftCardImageView-x". The click extras below rebuild the same
                            // string, so both must keep the same format.
                            ViewCompat.setTransitionName(
                                this,
                                "giftCardImageView-${giftCardBindingItem.value.image}"
                            )

                            ViewCompat.setTransitionName(
                                giftCardBindingItem.ui.cardView,
                                "cardView-${giftCardBindingItem.value.image}"
                            )

                            this.setOnClickListener {
                                // Pairs each view with the transition name it was given above, so
                                // the destination can match its shared elements.
                                val extras = FragmentNavigatorExtras(
                                    giftCardBindingItem.ui.giftCardImageView to "giftCardImageView-${giftCardBindingItem.value.image}",
                                    giftCardBindingItem.ui.cardView to "cardView-${giftCardBindingItem.value.image}"
                                )
                                // Passes only id, name and image; the two nulls are the slots the
                                // edit path fills with existing card info and the cart item uuid.
                                findNavController().navigate(
                                    GiftCardCatalogFragmentDirections.actionGiftCardCatalogFragmentToGiftCardSelectionFragment(
                                        SelectedGiftCard(
                                            giftCardBindingItem.value.digitalGiftCardId,
                                            giftCardBindingItem.value.name,
                                            giftCardBindingItem.value.image
                                        ),
                                        null,
                                        null
                                    ),
                                    extras
                                )
                            }
                        }
                    })
                    .layoutManager(LinearLayoutManager(parentView.context, RecyclerView.HORIZONTAL, false))

            }).add(GiftcardCatalogCategoryBinding::inflate, { item ->
                item.javaClass == CatalogItems.Category::class.java
            }, { parentView, bindingItem ->
                bindingItem.ui.categoryTitle.text =
                    "${bindingItem.value.name} (${bindingItem.value.items.size})"

                // Same card binding and click behaviour as the featured row, bound to this
                // category's cards.
                binding(bindingItem.ui.itemsRecyclerView, bindingItem.value.items)
                    .add(GiftcardCatalogItemBinding::inflate, { item ->
                        item.javaClass == GiftCardInformation.GiftCard::class.java
                    }, { _, giftCardBindingItem ->
                        giftCardBindingItem.ui.giftCardImageView.apply {
                            setImageUrl(
                                context,
                                giftCardBindingItem.value.image,
                                ImageWidthConst.MEDIUM
                            )
                            clipToOutline = true

                            ViewCompat.setTransitionName(
                                this,
                                "giftCardImageView-${giftCardBindingItem.value.image}"
                            )

                            ViewCompat.setTransitionName(
                                giftCardBindingItem.ui.cardView,
                                "cardView-${giftCardBindingItem.value.image}"
                            )

                            this.setOnClickListener {
                                val extras = FragmentNavigatorExtras(
                                    giftCardBindingItem.ui.giftCardImageView to "giftCardImageView-${giftCardBindingItem.value.image}",
                                    giftCardBindingItem.ui.cardView to "cardView-${giftCardBindingItem.value.image}"
                                )
                                findNavController().navigate(
                                    GiftCardCatalogFragmentDirections.actionGiftCardCatalogFragmentToGiftCardSelectionFragment(
                                        SelectedGiftCard(
                                            giftCardBindingItem.value.digitalGiftCardId,
                                            giftCardBindingItem.value.name,
                                            giftCardBindingItem.value.image
                                        ),
                                        null,
                                        null
                                    ),
                                    extras
                                )
                            }
                        }
                    })
                    .layoutManager(LinearLayoutManager(parentView.context, RecyclerView.HORIZONTAL, false))
            })

        ui.checkoutWrapper.setOnClickListener {
            // The purchase steps run inside authenticationCheck from the auth contract.
            authenticationCheck(requireContext()) {
                // Any missing source or cart, or an empty cart, ends the click silently without
                // opening review.
                val source = sharedViewModel.source ?: return@authenticationCheck
                val cart = sharedViewModel.giftingCart.value ?: return@authenticationCheck

                if (cart.isEmpty()) return@authenticationCheck

                // Cart is global: clearing first keeps earlier items out of the order, and the
                // order type is set before the gifting items are added.
                Cart.clear()
                Cart.updateOrderType(
                    DigitalGiftCardOrderType(
                        source,
                        sharedViewModel.giftingStore.value?.stripeRegion
                    )
                )
                Cart.addCartItems(cart)

                // Dismissing the review sheet clears Cart again, so the gifting items live there
                // only while the sheet is open.
                BottomSheetFragmentNavigation.newInstance(ReviewOrderFragment(), onDismiss = {
                    Cart.clear()
                    if (it is PaymentFragment) {
                        // Stored payment methods are cleared only when the dismissed fragment is a
                        // PaymentFragment.
                        Cart.clearPaymentMethods()
                    }
                })
                    .show(parentFragmentManager, "ReviewOrderFragment")
            }
        }

        observe(sharedViewModel.giftingCart) {
            setupCheckout()
        }

        observe(sharedViewModel.loading) {
            // The non-null assertion throws if the loading value is ever null.
            if (it!!) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        observe(sharedViewModel.categories) {
            // Rebuilds the list through items(), so filtering and featured ordering are reapplied
            // on every update; a null value throws.
            updateItems(ui.giftingCatalogRecyclerView, items(it!!))
        }


        // postpone the shared element return transition
        postponeEnterTransition()
        // start the pending postponed transition once the view's layout is ready
        requireView().doOnLayout {
            startPostponedEnterTransition()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the bar and fetches gift cards on every resume, including each return from the
        // selection screen.
        setupCheckout()

        sharedViewModel.fetchGiftcards()
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the pairing balanced and limits
        // edit events to a started fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // endregion

    fun showLoading() {

    }

    fun hideLoading() {

    }

    fun setupCheckout() {
        // A missing cart counts as empty, which hides the checkout bar and sets the count to "0".
        val cartItems = sharedViewModel.giftingCart.value ?: arrayListOf()

        ui.checkoutWrapper.setVisible(cartItems.isNotEmpty())
        ui.totalBagCountTextView.text = cartItems.size.toString()
    }

    /**
     * Drops categories with no cards, wraps the rest and moves the first featured one to the top.
     * E.g. [A(2 cards), B(featured, 0 cards), C(featured, 3 cards), unnamed D(1 card)] filters to
     * [A, C, D], maps to [Category A, Featured C, Category "Giftcards" D] and returns [Featured C,
     * A, "Giftcards" D]. Only the first featured entry moves; later featured entries stay where
     * they are.
     */
    fun items(categories: List<GiftCardInformation.Category>) : List<CatalogItems> {
        val result: MutableList<CatalogItems> = categories
            .filter {
                it.giftCards.isNotEmpty()
            }
            .map {
                // A null featured flag counts as not featured.
                if (it.featured == true) {
                    CatalogItems.FeaturedCategory(it.giftCards)
                } else {
                    CatalogItems.Category(it.name ?: "Giftcards", it.giftCards)
                }
            }
            .toMutableList()

        // Find the index of the featured category
        val index = result.indexOfFirst { it is CatalogItems.FeaturedCategory }

        // If found, move it to the front of the list
        if (index >= 0) {
            result.add(0, result.removeAt(index))
        }

        return result
    }

    // region edit item
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditCartItem(event: EditCartItemMessage) {
        // Delivered on the main thread by EventBus.
        val cartItem = event.cartItem
        // Cart items without digital gift card info are ignored.
        val digitalGiftCardInfo = cartItem.digitalGiftCardInfo ?: return
        // Opens the selection screen with the existing info and uuid, and without shared element
        // extras, so no image transition plays on this path.
        findNavController().navigate(GiftCardCatalogFragmentDirections.actionGiftCardCatalogFragmentToGiftCardSelectionFragment(
            digitalGiftCardInfo.selectedGiftCard,
            digitalGiftCardInfo,
            cartItem.uuid
        ))
    }
    // endregion
}
