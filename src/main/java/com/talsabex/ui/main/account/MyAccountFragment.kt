/*
 * Shows the account screen as a RecyclerView whose rows are registered by item class and bound
 * from MyAccountViewModel state. Each state emission animates the list update and drives the
 * swipe-refresh spinner. For data, it also opens the accept dialog for the last unacknowledged
 * received gift card in the item list, then acknowledges that card on the server and refetches.
 * Accounts are fetched on every resume and on pull-to-refresh, the latter after clearing the
 * cache. Card taps open the QR screen with shared-element transitions, and EventBus events open
 * either the gift card review or the accept dialog.
 */
package com.talsabex.ui.main.account

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.apollographql.apollo.coroutines.await
import com.talsabex.R
import com.talsabex.extensions.money
import com.talsabex.extensions.observe
import com.talsabex.extensions.parseISOCalendar
import com.talsabex.extensions.relativeDateFormat
import com.talsabex.ui.main.setVisible
import com.talsabex.util.extensions.toJson
import com.talsabex.managers.UserManager
import com.talsabex.services.Service
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.bind
import com.talsabex.ui.components.add
import com.talsabex.ui.components.DialogNavigation
import com.talsabex.ui.components.refresh.TalsabexSwipeRefreshLayout
import com.talsabex.ui.components.update
import com.talsabex.ui.main.gifting.AcceptGiftCardDialog
import com.pos.AckGiftCard
import com.pos.fragment.SentDigitalGiftCard
import com.pos.type.TransactionType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.recyclerview.widget.SimpleItemAnimator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.talsabex.databinding.MyAccountFragmentBinding

class MyAccountFragment : LoadingFragment<MyAccountFragmentBinding>(MyAccountFragmentBinding::inflate) {
    /**
     * The factory always builds a MyAccountViewModel, and the unchecked cast holds only because it
     * is only asked for that class. ViewModelProvider calls the factory only when this fragment's
     * store has no instance yet, so the same view model is kept across view recreation.
     */
    val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T = MyAccountViewModel() as T
        })[MyAccountViewModel::class.java]
    }

    /**
     * Set while the accept-gift dialog is being shown and reset by the dialog's dismiss callback.
     * Together with the fragment tag lookup, it keeps state emissions from stacking several
     * dialogs.
     */
    private var showingGiftCardReceive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A 120 ms move, matching the shared-element transitions set on the QR screen, so
        // returning from it animates the card back into this list.
        sharedElementReturnTransition =
            TransitionInflater.from(requireContext())
                .inflateTransition(android.R.transition.move)
                ?.setDuration(120)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Postpone the enter transition
        postponeEnterTransition()

        // Check if the View is already laid out
        val rootView = requireView()
        // Starts at once only if the view is already measured and needs no new layout. Otherwise
        // it waits for the first layout pass, so shared elements have their final positions before
        // the transition runs.
        if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
            // If so, start the transition!
            startPostponedEnterTransition()
        } else {
            // Otherwise, wait until it is laid out
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself before starting, so the postponed transition is
                    // started only once, even though later layout changes would call it again.
                    rootView.removeOnLayoutChangeListener(this)
                    startPostponedEnterTransition()
                }
            })
        }

        // Remove animations of list items
        requireView().findViewById<RecyclerView>(R.id.accountItemsRecyclerView).disableItemAnimator()

        // The list starts from the current state's items, or empty if there is no state yet. Each
        // add pairs a layout with a filter that compares the exact item class, so a subclass of an
        // item type would match none of these rows.
        requireView().findViewById<RecyclerView>(R.id.accountItemsRecyclerView)
            .bind(viewModel.state.value?.items ?: listOf())
            .add(
                R.layout.my_account_summary_cell,
                filter = { it::class.java == MyAccountViewItems.UserAccountSummary::class.java },
                bind = { itemView, item ->
                    item as MyAccountViewItems.UserAccountSummary

                    // Balance
                    itemView.cardAmountTextView.text =
                        money(item.balance, item.currency).formattedAmount()

                    // Crumbs and reviewing

                    itemView.crumbsTotalTextView.text =
                        getString(R.string.my_account_crumbs_total, item.loyaltyPoints, item.loyaltyPointsRedemption)

                    itemView.crumbsReviewTextView.text =
                        getString(R.string.my_account_crumbs_review,
                            (item.loyaltyPointsRedemption - item.loyaltyPoints).coerceAtLeast(0), money(item.redemptionValue, item.currency).formattedAmount())
                    val progress = (item.loyaltyPoints.toDouble()/item.loyaltyPointsRedemption) * 100.0
                    itemView.crumbsProgress.progress = progress.toInt()

                    itemView.talsabexCardWrapper.setOnClickListener {
                        // The clicked view is the wrapper itself, so findViewById on it finds the
                        // wrapper and its children. Each view is paired with the transition name
                        // the QR screen must use for the same element.
                        val extras = FragmentNavigatorExtras(
                            it.talsabexCardWrapper to "talsabexCardWrapper",
                            it.cardBackgroundWhiteContainer to "cardBackgroundWhiteContainer",
                            it.cardImageView to "cardImageView",
                            it.cardActionButton to "cardActionButton",
                            it.cardAmountTextView to "cardAmountTextView",
                            it.cardAmountActionTextView to "cardAmountActionTextView",
                            it.cardActionTextView to "cardActionTextView"
                        )
                        // Navigates by destination id rather than an action, and only when an
                        // account exists, since the QR screen leaves at once without one.
                        if (UserManager.getUserAccount() != null )findNavController().navigate(
                            R.id.myAccountQRCodeFragment, null, null,
                            extras)

                    }

                    // Balance Animations
                    itemView.cardAmountAdditionTextView.alpha = 0f
                    item.animationAmount?.run {
                        // The pending amount is shown as a label that fades in and rises 30 px
                        // over 500 ms after a 400 ms delay. It then fades out while rising another
                        // 30 px, and finally resets to hidden at its start position.
                        itemView.cardAmountAdditionTextView.text = money(this, item.currency).formattedAmount()
                        itemView.cardAmountAdditionTextView.animate().setStartDelay(400).alpha(1f).translationYBy(-30f).setDuration(500).withEndAction {
                            itemView.cardAmountAdditionTextView.animate().alpha(0f).translationYBy(-30f).setDuration(500).withEndAction {
                                itemView.cardAmountAdditionTextView.alpha = 0f
                                itemView.cardAmountAdditionTextView.translationY = 0f
                                item.animationAmount = null
                            }.start()
                        }.start()
                        // The amount is cleared as soon as the animation starts, so a rebind
                        // before it ends does not replay it. The end action clears it again.
                        item.animationAmount = null
                    }
                }
            )
            .add(
                R.layout.my_account_earn_loyalty,
                filter = { it::class.java == MyAccountViewItems.EarnLoyalty::class.java },
                bind = { itemView, item ->
                    item as MyAccountViewItems.EarnLoyalty

                    itemView.earnLoyaltyItemWrapper.setOnClickListener {
                        findNavController().navigate(MyAccountFragmentDirections.actionMyAccountFragmentToEarnLoyaltyFragment())
                    }
                }
            )
            .add(
                R.layout.my_account_transaction_header,
                filter = { it::class.java == MyAccountViewItems.TransactionHeader::class.java },
                bind = { itemView, item ->
                    item as MyAccountViewItems.TransactionHeader

                }
            )
            .add(
                R.layout.my_account_card_header_item,
                filter = { it::class.java == MyAccountViewItems.SummaryHeader::class.java },
                bind = { itemView, item ->
                    item as MyAccountViewItems.SummaryHeader

                }
            )
            .add(
                R.layout.loyalty_activity_footer_empty,
                filter = { it::class.java == MyAccountViewItems.EmptyFooter::class.java },
                bind = { itemView, item ->
                    item as MyAccountViewItems.EmptyFooter

                }
            )
            .add(
                R.layout.my_account_transaction_item,
                filter = { it::class.java == MyAccountViewItems.TransactionItem::class.java },
                bind = { itemView, item ->
                    item as MyAccountViewItems.TransactionItem

                    itemView.transactionAmountTextView.setTextColor(if (item.transaction.type == TransactionType.CREDIT) {
                        // Credit amounts are green with a plus sign; every other transaction type
                        // is red with a minus sign.
                        itemView.resources.getColor(R.color.successGreen, null)
                    } else {
                        itemView.resources.getColor(R.color.failureRed, null)
                    })
                    itemView.transactionAmountTextView.text =
                        ( if (item.transaction.type == TransactionType.CREDIT) "+" else "-" ) + money(item.transaction.amount, item.transaction.currency).formattedAmount()

                    itemView.transactionDescriptionTextView.text =
                        if (item.transaction.sentDigitalGiftCard != null) {
                            // Gift transactions name the sender. Other rows read as cash for
                            // credit and as an order for anything else, the same three-way split
                            // used for the icon below.
                            getString(R.string.gift_from, item.transaction.sentDigitalGiftCardSenderName)
                        } else {
                            if (item.transaction.type == TransactionType.CREDIT)
                                getString(R.string.talsabex_cash)
                            else
                                getString(R.string.order)
                        }

                    itemView.transactionDateTextView.text =
                        parseISOCalendar(item.transaction.createdAt)?.time?.relativeDateFormat()
                            ?: getString(R.string.today)

                    itemView.imageView.setImageResource(if (item.transaction.sentDigitalGiftCard != null) {
                        R.drawable.ic_gift_activity_icon
                    } else {
                        if (item.transaction.type == TransactionType.CREDIT)
                            R.drawable.ic_talsabex_cash_icon
                        else
                            R.drawable.ic_order_activity_icon
                    })

                    itemView.disclosureImageView.setVisible(item.transaction.orderId != null)

                    itemView.transactionItemWrapper.setOnClickListener {
                        // Gift rows open the gift card review with the card serialized to JSON,
                        // and the non-null assertion throws if serialization returns null. Other
                        // rows open the receipt for their order, and rows with neither do nothing
                        // on tap.
                        if (item.transaction.sentDigitalGiftCard != null) {
                            findNavController().navigate(
                                MyAccountFragmentDirections.actionMyAccountFragmentToSentGiftCardReviewFragment(
                                    item.transaction.sentDigitalGiftCard.sentDigitalGiftCard.toJson()!!
                                )
                            )
                        } else {
                            item.transaction.orderId?.let {
                                findNavController().navigate(
                                    MyAccountFragmentDirections.actionMyAccountFragmentToNewReceiptFragment3(it)
                                )
                            }
                        }

                    }

                }
            )

        // Bind to the view model
        observe(viewModel.state) { state ->

            // Animation
            val anim = AutoTransition()
            // All parts of the transition run at once for 180 ms. It begins before update so the
            // list's layout changes are animated.
            anim.ordering = TransitionSet.ORDERING_TOGETHER
            anim.duration = 180
            TransitionManager.beginDelayedTransition(requireView().accountItemsRecyclerView, anim)
            requireView().accountItemsRecyclerView.update(
                state.items,
                comparison = { o1: MyAccountViewItems, o2: MyAccountViewItems ->

                    if (o1 is MyAccountViewItems.UserAccountSummary && o2 is MyAccountViewItems.UserAccountSummary) {
                        o1.balance == o2.balance
                    } else if (o1 is MyAccountViewItems.TransactionItem && o2 is MyAccountViewItems.TransactionItem) {
                        o1.transaction.transactionId == o2.transaction.transactionId
                    } else {
                        o1 == o2
                    }
                }
            )

            // The spinner tracks the state, showing only while it is Loading, so it also turns off
            // when a refresh produces data.
            requireView().findViewById<TalsabexSwipeRefreshLayout>(R.id.swipeToRefreshLayout).isRefreshing = state is MyAccountViewState.Loading


            // Searching the reversed list returns the last matching transaction in list order.
            // Every Data emission repeats this search until the acknowledgement refetch returns
            // the card with acknowledgedAt set.
            if (state is MyAccountViewState.Data) {
                // Show a received gift card that has not been acknowledged yet
                val unacknowledgedGiftCard = state.items.asReversed()
                    .firstOrNull {
                        it is MyAccountViewItems.TransactionItem &&
                                it.transaction.sentDigitalGiftCard != null &&
                                it.transaction.sentDigitalGiftCard!!.sentDigitalGiftCard.acknowledgedAt == null
                    }
                (unacknowledgedGiftCard as? MyAccountViewItems.TransactionItem)
                    ?.transaction
                    ?.sentDigitalGiftCard
                    ?.sentDigitalGiftCard
                    ?.let { showDigitalGiftCardReceived(it) }
            }

        }

        // Clears the cached accounts first so the fetch that follows cannot reuse them.
        requireView().findViewById<TalsabexSwipeRefreshLayout>(R.id.swipeToRefreshLayout).setOnRefreshListener {
            viewModel.clearCachedAccounts()
            viewModel.fetchAccounts()
        }

        requireView().findViewById<View>(R.id.accountInfoButton).setOnClickListener {
            findNavController().navigate(MyAccountFragmentDirections.actionMyAccountFragmentToLoyaltyProgramSummaryFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches every time the screen resumes, including on return from the QR, receipt and
        // review screens.
        viewModel.fetchAccounts()
    }

    private fun showDigitalGiftCardReceived(sentDigitalGiftCard: SentDigitalGiftCard) {

        // Continues when no dialog is flagged or the tagged dialog is gone. The inner tag check
        // then makes sure a second dialog is never added while one is attached.
        if (!showingGiftCardReceive || parentFragmentManager.findFragmentByTag("AcceptGiftCardDialog") == null) {
            showingGiftCardReceive = true
            if (parentFragmentManager.findFragmentByTag("AcceptGiftCardDialog") == null) {
                DialogNavigation.from(
                    AcceptGiftCardDialog(sentDigitalGiftCard)
                ) {
                    showingGiftCardReceive = false
                }.show(parentFragmentManager, "AcceptGiftCardDialog")
                // Runs in the fragment's lifecycle scope after the dialog is shown. It marks the
                // card acknowledged through the pos mutation, then clears the cache and refetches,
                // so later states no longer reopen the dialog for it.
                lifecycleScope.launch {

                    Service.pos.mutate(
                        AckGiftCard(sentDigitalGiftCard.sentDigitalGiftCardId)
                    ).execute()
                    viewModel.clearCachedAccounts()
                    viewModel.fetchAccounts()
                }

            }
        }
    }


    /**
     * Delivered on the main thread by EventBus. Acknowledged cards open the review screen with
     * their JSON, and unacknowledged ones go through the same dialog path used for state
     * emissions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSentDigitalGiftCard(event: ShowDigitalGiftCardEvent) {
        if (event.sentDigitalGiftCard.acknowledgedAt != null) {
            findNavController().navigate(MyAccountFragmentDirections.actionMyAccountFragmentToSentGiftCardReviewFragment(
                event.sentDigitalGiftCard.toJson()!!
            ))
        } else {
            showDigitalGiftCardReceived(event.sentDigitalGiftCard)
        }
    }
}

/**
 * Turns off only change animations, and only when the animator is a SimpleItemAnimator. A null or
 * other animator is left as it is.
 */
fun RecyclerView.disableItemAnimator() {
    itemAnimator.apply {
        if (this is SimpleItemAnimator) supportsChangeAnimations = false
    }
}

// The views of this screen's layouts that its rows and list name, looked up by id on the row or screen view.
private val View.accountItemsRecyclerView: RecyclerView get() = findViewById(R.id.accountItemsRecyclerView)
/**
 * Each getter calls findViewById on every read, so every use searches the view tree again.
 */
private val View.talsabexCardWrapper: View get() = findViewById(R.id.talsabexCardWrapper)
private val View.cardBackgroundWhiteContainer: View get() = findViewById(R.id.cardBackgroundWhiteContainer)
private val View.cardImageView: View get() = findViewById(R.id.cardImageView)
private val View.cardActionButton: View get() = findViewById(R.id.cardActionButton)
private val View.cardActionTextView: View get() = findViewById(R.id.cardActionTextView)
private val View.cardAmountActionTextView: View get() = findViewById(R.id.cardAmountActionTextView)
private val View.cardAmountTextView: TextView get() = findViewById(R.id.cardAmountTextView)
private val View.cardAmountAdditionTextView: TextView get() = findViewById(R.id.cardAmountAdditionTextView)
private val View.crumbsTotalTextView: TextView get() = findViewById(R.id.crumbsTotalTextView)
private val View.crumbsReviewTextView: TextView get() = findViewById(R.id.crumbsReviewTextView)
private val View.crumbsProgress: ProgressBar get() = findViewById(R.id.crumbsProgress)
private val View.earnLoyaltyItemWrapper: View get() = findViewById(R.id.earnLoyaltyItemWrapper)
private val View.transactionItemWrapper: View get() = findViewById(R.id.transactionItemWrapper)
private val View.transactionAmountTextView: TextView get() = findViewById(R.id.transactionAmountTextView)
private val View.transactionDescriptionTextView: TextView get() = findViewById(R.id.transactionDescriptionTextView)
private val View.transactionDateTextView: TextView get() = findViewById(R.id.transactionDateTextView)
private val View.imageView: ImageView get() = findViewById(R.id.imageView)
private val View.disclosureImageView: View get() = findViewById(R.id.disclosureImageView)
