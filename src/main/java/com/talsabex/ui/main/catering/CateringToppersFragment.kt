/*
 * Shows a two-column grid of topper options for a catering product, with a full-width header and
 * footer, and lets the user raise or lower each option's quantity. A fragment-scoped
 * CateringToppersViewModel, built from the product passed in, holds the item list, and its state
 * drives the list diff, the grid spans and the bottom button text. An activity-scoped
 * CateringSharedViewModel carries the chosen topper modifier between screens: onResume loads it
 * into the local view model, and the bottom button writes the local choice back, sets up the cart
 * and opens CartFragment. The navigationHook must be assigned before the back or bottom button is
 * tapped, since it is lateinit.
 */
package com.talsabex.ui.main.catering

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.talsabex.R
import com.talsabex.extensions.observe
import com.talsabex.extensions.setImage
import com.talsabex.extensions.setVisible
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.components.bind
import com.talsabex.ui.components.update
import com.talsabex.ui.main.order.CartFragment
import com.pos.fragment.TalsabexProduct

class CateringToppersFragment(
    toppersProduct: TalsabexProduct
) : LoadingFragment(R.layout.catering_toppers_fragment), ChildNavFragment {

    override lateinit var navigationHook: NavigationHook

    override val fragment: Fragment
        get() = this

    /**
     * Scoped to the activity, so the same instance and its selection are shared with other
     * fragments in that activity.
     */
    val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CateringSharedViewModel::class.java)
    }

    /**
     * A custom factory is needed because the view model takes the product and a context; lazy
     * creation defers requireContext until first use, after the fragment is attached.
     */
    val viewModel: CateringToppersViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(aClass: Class<T>): T {
                return CateringToppersViewModel(
                    toppersProduct,
                    requireContext()
                ) as T
            }
        }).get(CateringToppersViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Two columns, so two Option rows sit side by side; the span lookup below widens Header
        // and Footer rows.
        val layoutManager = GridLayoutManager(requireContext(), 2)

        // Starts with an empty list; real rows arrive from the state observer's update call.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).bind(
            listOf(
            )
        )
            .add(
                R.layout.catering_add_ons_header,
                {
                    // Exact class comparison, so only Header instances themselves use this layout,
                    // not subclasses.
                    it.javaClass == CateringTopperItems.Header::class.java
                },
                { view, data ->
                    val header = data as CateringTopperItems.Header

                    view.findViewById<TextView>(R.id.headerTitleTextView).text = header.title
                    view.findViewById<TextView>(R.id.headerSubtitleTextView).text = header.subtitle
                }
            )
            .add(
                R.layout.catering_order_item,
                {
                    it.javaClass == CateringTopperItems.Option::class.java
                },
                { view, data ->
                    val option = data as CateringTopperItems.Option

                    val cookieImageView = view.findViewById<ImageView>(R.id.cookieImageView)
                    cookieImageView.setImage(option.image)
                    view.findViewById<TextView>(R.id.titleTextView).text = option.title
                    view.findViewById<TextView>(R.id.subtitleTextView).text = option.subtitle
                    view.findViewById<TextView>(R.id.quantityTextView).text =
                        option.quantity.toString()
                    // Dims the minus button when there is nothing to remove, while leaving it
                    // clickable.
                    view.findViewById<ImageView>(R.id.decreaseQuantity).alpha =
                        if (option.quantity == 0) 0.2f else 1f

                    // Rows are recycled, so both branches must set every alpha, the sold-out label
                    // and all three listeners; otherwise a reused row would keep the previous
                    // option's look or taps.
                    if (option.soldOut) {
                        listOf(
                            view.findViewById<ImageView>(R.id.cookieImageView),
                            view.findViewById<TextView>(R.id.titleTextView),
                            view.findViewById<TextView>(R.id.subtitleTextView),
                            view.findViewById<TextView>(R.id.quantityTextView),
                            view.findViewById<ImageView>(R.id.decreaseQuantity),
                            view.findViewById<ImageView>(R.id.increaseQuantity)
                        ).forEach {
                            it.alpha = 0.2f
                        }

                        val soldOutTextView = view.findViewById<TextView>(R.id.soldOutTextView)
                        soldOutTextView.setVisible(true)

                        // Sold-out items ignore taps
                        view.findViewById<ImageView>(R.id.decreaseQuantity).setOnClickListener {

                        }

                        // Empty listeners replace any increment listener left from a recycled row
                        // that was not sold out.
                        view.findViewById<ImageView>(R.id.increaseQuantity).setOnClickListener {

                        }

                        cookieImageView.setOnClickListener {

                        }
                    } else {
                        // Restores full opacity that a previously bound sold-out row may have
                        // lowered.
                        listOf(
                            view.findViewById<ImageView>(R.id.cookieImageView),
                            view.findViewById<TextView>(R.id.titleTextView),
                            view.findViewById<TextView>(R.id.subtitleTextView),
                            view.findViewById<TextView>(R.id.quantityTextView),
                            view.findViewById<ImageView>(R.id.decreaseQuantity),
                            view.findViewById<ImageView>(R.id.increaseQuantity)
                        ).forEach {
                            it.alpha = 1f
                        }

                        val soldOutTextView = view.findViewById<TextView>(R.id.soldOutTextView)
                        soldOutTextView.setVisible(false)

                        view.findViewById<ImageView>(R.id.decreaseQuantity).setOnClickListener {
                            viewModel.decrementTopperOption(option.option)
                        }

                        view.findViewById<ImageView>(R.id.increaseQuantity).setOnClickListener {
                            viewModel.incrementTopperOption(option.option)
                        }

                        // Tapping the image adds one, the same as the plus button.
                        cookieImageView.setOnClickListener {
                            viewModel.incrementTopperOption(option.option)
                        }
                    }
                }
            )
            .add(
                R.layout.catering_add_on_footer,
                {
                    // The footer layout is shown as is; nothing from the Footer item is bound.
                    it.javaClass == CateringTopperItems.Footer::class.java
                },
                { view, data ->
                    val footer = data as CateringTopperItems.Footer

                }
            )
            .layoutManager(layoutManager)

        // Reads the current state by position. For state [Header, Option, Option, Option, Footer],
        // the header fills row one, two options share row two, the third option takes one column
        // of row three, and the footer fills row four. A position past the end gives null and one
        // column.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (viewModel.state.value?.getOrNull(position)) {
                    is CateringTopperItems.Header -> 2
                    is CateringTopperItems.Option -> 1
                    is CateringTopperItems.Footer -> 2
                    null -> 1
                }
            }
        }

        // Each new state animates layout changes in the root over 200 ms, with all transitions
        // running together.
        observe(viewModel.state) {
            val transition = AutoTransition()
            transition.ordering = TransitionSet.ORDERING_TOGETHER
            transition.duration = 200
            TransitionManager.beginDelayedTransition(
                this@CateringToppersFragment.view?.findViewById<ViewGroup>(R.id.cateringToppersRoot),
                transition
            )

            // Options count as the same item when their optionId matches, so a quantity change
            // updates a row in place instead of replacing it; other rows compare by equality.
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .update(it) { old, new ->
                    if (old is CateringTopperItems.Option && new is CateringTopperItems.Option) {
                        old.option.optionId == new.option.optionId
                    } else {
                        old == new
                    }
                }

            // The label becomes Next once a topper modifier has been chosen, and stays No thanks
            // otherwise.
            requireView().findViewById<TextView>(R.id.noThanksButton).text =
                if (viewModel.selectedTopperModifier != null) {
                    getString(R.string.next)
                } else {
                    getString(R.string.no_thanks)
                }
        }

        requireView().findViewById<View>(R.id.backButton).setOnClickListener {
            navigationHook.goBack()
        }

        // The local choice, possibly null, is copied to the shared model first, so it is already
        // stored when setupCart runs and the cart screen is pushed.
        requireView().findViewById<View>(R.id.noThanksWrapper).setOnClickListener {
            sharedViewModel.selectedTopperModifier = viewModel.selectedTopperModifier
            sharedViewModel.setupCart()
            navigationHook.addChild(CartFragment())
        }
    }

    /**
     * Runs on every resume, including a return from the cart, so the local view model is set up
     * again from the shared selection.
     */
    override fun onResume() {
        super.onResume()

        viewModel.setup(sharedViewModel.selectedTopperModifier)
    }
}
