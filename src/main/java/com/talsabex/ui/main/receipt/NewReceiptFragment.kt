/*
 * Shows one order's receipt as a single RecyclerView: the view model's item list is bound row by
 * row, each item class drawing its own layout, and row taps go to listener objects that call back
 * into this fragment. The view model's loading, items and error streams drive the refresh spinner,
 * the list and a retry dialog. The fragment also runs a location-based check-in. Location updates
 * run while the view model asks for them, re-checked at view creation, on start and after every
 * item list, and stopped on stop. A check-in takes one high-accuracy fix and reports it only when
 * the customer is neither too early nor too far away.
 */
package com.talsabex.ui.main.receipt

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.talsabex.R
import com.talsabex.databinding.NewReceiptFragmentBinding
import com.talsabex.extensions.addLifecycleObserver
import com.talsabex.extensions.feedbackEarnAmount
import com.talsabex.extensions.format
import com.talsabex.util.extensions.hasLocationPermission
import com.talsabex.extensions.money
import com.talsabex.extensions.observe
import com.talsabex.util.extensions.openAppSystemSettings
import com.talsabex.extensions.parseISO
import com.talsabex.extensions.setImage
import com.talsabex.extensions.setTint
import com.talsabex.ui.main.setVisible
import com.talsabex.extensions.timeFormat
import com.talsabex.extensions.friendlyDayFormat
import com.talsabex.managers.PushNotesManager
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.bind
import com.talsabex.ui.components.update
import com.talsabex.ui.components.refresh.TalsabexSwipeRefreshLayout
import app.ui.components.ClassicAlertContainer
import app.ui.components.show
import com.talsabex.ui.compose.orders.alerts.CurbsideLocationRequiredView
import com.talsabex.ui.main.order.components.PriceBreakdownFragment
import com.talsabex.ui.main.order.products.views.FlavorBoxDynamicView
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.MapView
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.ProductModifierSpecialType
import com.pos.type.SourceType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The binding is inflated by LoadingFragment from the constructor reference. Every view lookup in
 * this class goes through requireView and ids, so that code may only run while the fragment has a
 * view.
 */
class NewReceiptFragment() : LoadingFragment<NewReceiptFragmentBinding>(NewReceiptFragmentBinding::inflate) {

    /**
     * Supplies orderId, whose check-in notification is cleared in onViewCreated, and autoCheckIn,
     * which starts the check-in flow as soon as the view exists.
     */
    val args by navArgs<NewReceiptFragmentArgs>()
    /**
     * When true, the background image is made invisible and pull-to-refresh is allowed only near
     * the top of the list. It is read once for the background and on every scroll for the refresh
     * gate.
     */
    private var hideBackground: Boolean = false
    /**
     * Built on first access through a factory that is given this fragment. ViewModelProvider keys
     * it to this fragment's store, so later accesses get the same instance.
     */
    val viewModel: NewReceiptViewModel by lazy {
        ViewModelProvider(this, NewReceiptViewModelFactory(this))[NewReceiptViewModel::class.java]
    }
    var initialOrder: ClientOrder? = null

    /**
     * Lazy because requireActivity throws before the fragment is attached, so the client must
     * first be touched after attachment.
     */
    val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }
    /**
     * Its token is passed to every one-shot location fetch. onDetach cancels it, so a fetch still
     * pending when the fragment leaves its activity is cancelled.
     */
    private var locationFetchCancellation = CancellationTokenSource()
    /**
     * Holds the coroutine collecting location updates. beginLocationUpdates checks it to avoid a
     * second collector and stopLocationUpdates cancels it. Because it runs in lifecycleScope,
     * fragment destruction also ends it.
     */
    private var locationUpdatesJob: Job? = null

    /**
     * Order matters: the list mappings are registered before the observers push items into the
     * list, and location updates are evaluated last, once the view model state can be read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the receipt recycler
        view.findViewById<RecyclerView>(R.id.receiptRecyclerView).bind(listOf<Any>())
            .map<HeaderItem>(R.layout.new_receipt_header_item) { data ->
                findViewById<TextView>(R.id.orderTypeTextView).setOnClickListener(OrderTypeClickListener(findViewById(R.id.orderTypeTextView), this@NewReceiptFragment))
                // Unknown types fall back to a formatted label built from the raw value,
                // lowercased with its first letter capitalised, so ABC_DEF becomes Abc_def; a null
                // type yields an empty name.
                findViewById<TextView>(R.id.orderTypeTextView).text = when (data.type) {
                    SourceType.DELIVERY -> getString(R.string.receipt_order_type_delivery)
                    SourceType.PICKUP -> getString(R.string.receipt_order_type_pickup)
                    SourceType.SHIPPING -> getString(R.string.receipt_order_type_shipping)
                    SourceType.DRIVETHRU -> getString(R.string.receipt_order_type_drive_thru)
                    SourceType.INSTORE -> getString(R.string.receipt_order_type_in_store)
                    SourceType.KIOSK -> getString(R.string.receipt_order_type_kiosk)
                    SourceType.POPUP -> getString(R.string.receipt_order_type_popup)
                    SourceType.DIGITAL_GIFTCARDS -> getString(R.string.receipt_order_type_digital_gift_card)
                    else -> getString(R.string.receipt_order_type_unknown, data.type?.rawValue.orEmpty().lowercase().replaceFirstChar { it.uppercase() })
                }
                // INSTORE, POPUP, DIGITAL_GIFTCARDS and any unlisted type share the generic order
                // icon.
                findViewById<ImageView>(R.id.orderTypeImageView).setImageResource(when (data.type) {
                    SourceType.DELIVERY -> R.drawable.ic_receipt_delivery_order_icon
                    SourceType.PICKUP -> R.drawable.ic_receipt_curbside_order_icon
                    SourceType.SHIPPING -> R.drawable.ic_receipt_shipping_icon
                    SourceType.DRIVETHRU -> R.drawable.ic_receipt_drive_thru_order_icon
                    SourceType.KIOSK -> R.drawable.ic_receipt_kiosk_order_icon
                    else -> R.drawable.ic_receipt_pos_order_icon
                })
                // The receipt id is inserted into the localised transaction-id string.
                findViewById<TextView>(R.id.orderTransactionIdTextView).text = getString(R.string.receipt_transaction_id, data.receiptId)
            }
            .map<PlaceInLine>(R.layout.new_receipt_place_in_line_item) { PlaceInLineBinder()(this, it) }
            .map<ProgressItem>(R.layout.new_receipt_progress_item) { data ->
                findViewById<TextView>(R.id.welcomeNameTextView).text = data.name?.let { getString(R.string.receipt_welcome_name, it) } ?: getString(R.string.receipt_welcome_text)
                // Only PICKUP orders get the pickup welcome message; every other type, including
                // null, gets the general one.
                findViewById<TextView>(R.id.welcomeMessageTextView).text = if (data.type == SourceType.PICKUP) getString(R.string.receipt_welcome_message_pickup) else getString(R.string.receipt_welcome_message)
                // Load in progress
                apply {
                    // Each step's icon, title and subtitle come from the order type. SHIPPING
                    // reuses the DELIVERY first step, and any other type gets the dressing icon
                    // with the making-order title.
                    val step1ActiveData = when (data.type) {
                        SourceType.DELIVERY -> Triple(R.drawable.ic_making_order_icon_black, getString(R.string.receipt_making_order), getString(R.string.in_progress))
                        SourceType.PICKUP -> Triple(R.drawable.ic_dressing_icon_black, getString(R.string.receipt_dressing), getString(R.string.in_progress))
                        SourceType.SHIPPING -> Triple(R.drawable.ic_making_order_icon_black, getString(R.string.receipt_making_order), getString(R.string.in_progress))
                        else -> Triple(R.drawable.ic_dressing_icon_black, getString(R.string.receipt_making_order), getString(R.string.in_progress))
                    }
                    findViewById<ImageView>(R.id.step1IconImageView).setImageResource(
                        step1ActiveData.first
                    )
                    findViewById<TextView>(R.id.step1TitleView).text = step1ActiveData.second
                    findViewById<TextView>(R.id.step1SubtitleView).text = step1ActiveData.third

                    // The second step differs by type: the delivery and shipping versions describe
                    // the order in transit, while PICKUP and all other types show boxing as in
                    // progress.
                    val step2ActiveData = when (data.type) {
                        SourceType.DELIVERY -> Triple(R.drawable.ic_delivery_icon, getString(R.string.receipt_picked_up), getString(R.string.receipt_on_its_way))
                        SourceType.PICKUP -> Triple(R.drawable.ic_box_icon_black, getString(R.string.receipt_boxing), getString(R.string.in_progress))
                        SourceType.SHIPPING -> Triple(R.drawable.ic_shipping_icon, getString(R.string.receipt_shipped), getString(R.string.receipt_view_tracking))
                        else -> Triple(R.drawable.ic_box_icon_black, getString(R.string.receipt_boxing), getString(R.string.in_progress))
                    }
                    findViewById<ImageView>(R.id.step2IconImageView).setImageResource(
                        step2ActiveData.first
                    )
                    findViewById<TextView>(R.id.step2TitleView).text = step2ActiveData.second
                    findViewById<TextView>(R.id.step2SubtitleView).text = step2ActiveData.third

                    // The third step reads as delivered for DELIVERY and SHIPPING. PICKUP and all
                    // other types read as ready, with a different subtitle for PICKUP.
                    val step3ActiveData = when (data.type) {
                        SourceType.DELIVERY -> Triple(R.drawable.ic_pick_up_icon, getString(R.string.receipt_delivered), getString(R.string.enjoy_exclaim))
                        SourceType.PICKUP -> Triple(R.drawable.ic_curbside_icon_white_large, getString(R.string.receipt_ready), getString(R.string.receipt_be_right_out))
                        SourceType.SHIPPING -> Triple(R.drawable.ic_delivery_icon, getString(R.string.receipt_delivered), getString(R.string.enjoy_exclaim))
                        else -> Triple(R.drawable.ic_pick_up_icon, getString(R.string.receipt_ready), getString(R.string.receipt_come_on_in))
                    }
                    findViewById<ImageView>(R.id.step3IconImageView).setImageResource(
                        step3ActiveData.first
                    )
                    findViewById<TextView>(R.id.step3TitleView).text = step3ActiveData.second
                    findViewById<TextView>(R.id.step3SubtitleView).text = step3ActiveData.third

                    // Update if complete
                    val step1 = Triple(findViewById<ImageView>(R.id.step1IconImageView), findViewById<TextView>(R.id.step1TitleView), findViewById<TextView>(R.id.step1SubtitleView))
                    // The icon, title and subtitle views of each step are grouped so the active
                    // and inactive styling below can treat the three steps alike. For every
                    // status, each step lands in exactly one of the two lists, so recycled rows
                    // never keep stale styling.
                    val step2 = Triple(findViewById<ImageView>(R.id.step2IconImageView), findViewById<TextView>(R.id.step2TitleView), findViewById<TextView>(R.id.step2SubtitleView))
                    val step3 = Triple(findViewById<ImageView>(R.id.step3IconImageView), findViewById<TextView>(R.id.step3TitleView), findViewById<TextView>(R.id.step3SubtitleView))
                    // Example: PREPARING makes steps 1 and 2 active and leaves step 3 inactive.
                    // PREPARED completes step 3 only for PICKUP, while DELIVERED and any unlisted
                    // status mark all three steps active.
                    val activeItems = when (data.fulfillmentStatus) {
                        OrderFulfillmentStatus.PENDING, OrderFulfillmentStatus.PAID -> listOf(step1)
                        OrderFulfillmentStatus.PREPARING -> listOf(step1, step2)
                        OrderFulfillmentStatus.PREPARED -> if (data.type == SourceType.PICKUP) listOf(step1, step2, step3) else listOf(step1, step2)
                        OrderFulfillmentStatus.DELIVERED -> listOf(step1, step2, step3)
                        else -> listOf(step1, step2, step3)
                    }
                    val inactiveItems = when (data.fulfillmentStatus) {
                        OrderFulfillmentStatus.PAID, OrderFulfillmentStatus.PENDING -> listOf(step2, step3)
                        OrderFulfillmentStatus.PREPARING -> listOf(step3)
                        OrderFulfillmentStatus.PREPARED -> if (data.type == SourceType.PICKUP) listOf() else listOf(step3)
                        else -> listOf()
                    }
                    // Active steps use the dark circle and accent text. Only the last active step
                    // keeps its subtitle visible, so under PREPARING only the step 2 subtitle
                    // shows.
                    activeItems.forEachIndexed { index, step ->
                        step.first.setTint(R.color.colorPrimary)
                        step.first.setBackgroundResource(R.drawable.dark_circle)
                        step.second.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                        step.third.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                        step.third.setVisible(index == activeItems.lastIndex)
                    }
                    // Inactive steps get the gray circle and darker title, and their subtitle is
                    // hidden. The subtitle colour is left unchanged.
                    inactiveItems.forEach { step ->
                        step.first.setTint(R.color.colorAccent)
                        step.first.setBackgroundResource(R.drawable.circle_gray)
                        step.second.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                        step.third.setVisible(false)
                    }

                    // Update progress bar
                    findViewById<FrameLayout>(R.id.progressInnerView).apply {
                        val constraints =
                            (layoutParams as ConstraintLayout.LayoutParams)
                        // The bar width tracks the number of active steps: 0.25 for one, 0.75 for
                        // two and 1 for three. Example: PREPARED on a delivery order fills 75
                        // percent.
                        constraints.matchConstraintPercentWidth = when (data.fulfillmentStatus) {
                            OrderFulfillmentStatus.PENDING, OrderFulfillmentStatus.PAID -> 0.25f
                            OrderFulfillmentStatus.PREPARING -> 0.75f
                            OrderFulfillmentStatus.PREPARED -> if (data.type == SourceType.PICKUP) 1f else 0.75f
                            else -> 1f
                        }
                        // The layout params are changed in place, so requestLayout is needed for
                        // the new percentage to take effect.
                        requestLayout()
                    }
                    findViewById<View>(R.id.bottomDashView).visibility = View.VISIBLE
                }
            }
            .map<WhenWhereItem>(R.layout.new_receipt_when_where_item) { WhenWhereItemBinder()(this, it) }
            .map<ShippingWhenWhereItem>(R.layout.new_receipt_shipping_when_where_item) { data ->
                findViewById<TextView>(R.id.shippingWhereAddressTextView).text = data.address
                // The tracking card appears only when a tracking URL exists. The else branch hides
                // it again on a recycled row.
                if (data.trackingUrl != null) {
                    findViewById<CardView>(R.id.shippingTrackingWrapper).setVisible(true)
                    findViewById<Button>(R.id.shippingTrackingButton).setOnClickListener(TrackingUrlClickListener(findViewById<Button>(R.id.shippingTrackingButton), this@NewReceiptFragment, data))
                } else {
                    findViewById<CardView>(R.id.shippingTrackingWrapper).setVisible(false)
                }
            }
            .map<PickupItem>(R.layout.new_receipt_pickup_item) { data ->
                findViewById<TextView>(R.id.storeAddressTextView).text = data.storeAddress
                // Both branches set visibility because a recycled row may still show the
                // description of a previous pickup.
                if (data.clientOrder.source.arrivalDescription != null) {
                    findViewById<TextView>(R.id.pickupArrivalDescriptionTextView).apply {
                        setVisible(true)
                        text = data.clientOrder.source.arrivalDescription
                    }
                } else {
                    findViewById<TextView>(R.id.pickupArrivalDescriptionTextView).setVisible(false)
                }
                // The pickup time is shown as a friendly day name plus a clock time.
                findViewById<TextView>(R.id.pickupTimeTextView).text = getString(R.string.receipt_pick_up_time, data.pickupAt.friendlyDayFormat(), data.pickupAt.timeFormat())
                // The listeners receive this fragment so their taps can reach check-in and
                // navigation logic defined here.
                findViewById<Button>(R.id.imHereButton).setOnClickListener(ImHereClickListener(findViewById<Button>(R.id.imHereButton), this@NewReceiptFragment))
                findViewById<LinearLayout>(R.id.getDirectionsWrapper).setOnClickListener(DirectionsClickListener(findViewById<LinearLayout>(R.id.getDirectionsWrapper), data, this@NewReceiptFragment))
            }
            .map<OrderTypeHeaderItem>(R.layout.new_receipt_order_type_header_item) {}
            .map<FeedbackItem>(R.layout.new_receipt_feedback_item) { data ->
                findViewById<TextView>(R.id.feedbackCrumbsTextView).text = getString(R.string.plus_number, viewModel.clientOrder?.feedbackEarnAmount ?: 1)
                // The amount shown falls back to 1 when the view model has no order or the earn
                // amount is null.
                findViewById<ConstraintLayout>(R.id.feedbackWrapper).setOnClickListener(FeedbackClickListener(findViewById<ConstraintLayout>(R.id.feedbackWrapper), this@NewReceiptFragment))
            }
            .map<EarnCrumbsItem>(R.layout.new_receipt_earn_crumbs_item) { data ->
                findViewById<ConstraintLayout>(R.id.earnCrumbsWrapper).setOnClickListener(
                    EarnDeepLinkClickListener(findViewById<ConstraintLayout>(R.id.earnCrumbsWrapper), this@NewReceiptFragment)
                )
            }
            .map<ReceiptOrderItem>(R.layout.new_receipt_order_item) { data ->
                // Product
                val flavorTypes = setOf(ProductModifierSpecialType.COOKIEFLAVOR, ProductModifierSpecialType.ICECREAMFLAVOR, ProductModifierSpecialType.CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS, ProductModifierSpecialType.CATERING_REGULAR_FLAVORS, ProductModifierSpecialType.CATERING_MINI_FLAVORS)
                // Only the first modifier with a flavor special type drives the flavor box. Every
                // flavor-type modifier still contributes to the options text below.
                val flavorModifier = data.product.modifiers?.find { it.specialType in flavorTypes }
                val giftWrappingModifier = data.product.modifiers?.find { it.specialType == ProductModifierSpecialType.GIFTWRAPPING }
                // The options text joins, one per line, every modifier whose type is a flavor
                // type, toppers or catering packaging. It is null when the product has no modifier
                // list.
                val options = (flavorTypes + setOf(ProductModifierSpecialType.TOPPERS, ProductModifierSpecialType.CATERING_PACKAGING_OPTIONS)).let { specialTypes ->
                    data.product.modifiers?.filter { it.specialType in specialTypes }
                        ?.joinToString("\n", transform = ModifierOptionsLabel)
                }
                // Special options come only from the gift-wrapping modifier's selected options,
                // each formatted with access to the item and this fragment.
                val specialOptions = giftWrappingModifier?.selectedOptions?.joinToString("\n", transform = SpecialOptionsFormatter(data, this@NewReceiptFragment))
                findViewById<TextView>(R.id.lineItemTitleTextView).text = data.product.name
                // The line total is formatted in the currency carried by the receipt item.
                findViewById<TextView>(R.id.lineItemPriceTextView).text = money(data.product.total, data.currency).formattedAmount()
                // A null options value leaves the TextView empty, which the details-wrapper check
                // below relies on.
                findViewById<TextView>(R.id.lineItemOptionsTextView).text = options
                findViewById<TextView>(R.id.lineItemSpecialOptionsTextView).text = specialOptions
                // Edit and remove controls are hidden for every line item in this list.
                findViewById<ImageView>(R.id.lineItemEdit).setVisible(false)
                findViewById<ImageView>(R.id.lineItemRemove).setVisible(false)

                // Flavor sections
                if (flavorModifier?.selectedOptions?.isNotEmpty() == true) {
                    // The flavor box is shown with the selected flavors, and the details area is
                    // forced visible.
                    findViewById<FlavorBoxDynamicView>(R.id.flavorBox).update(data.product, flavorModifier)
                    findViewById<LinearLayout>(R.id.detailsWrapper).setVisible(true)
                } else {
                    // Passing null resets the flavor box on a recycled row.
                    findViewById<FlavorBoxDynamicView>(R.id.flavorBox).update(data.product, null)
                    // This reads the option texts assigned just above, so it must stay after them.
                    // The details area is hidden when both texts are empty.
                    findViewById<LinearLayout>(R.id.detailsWrapper).setVisible(findViewById<TextView>(R.id.lineItemSpecialOptionsTextView).text.isNotEmpty() || findViewById<TextView>(R.id.lineItemOptionsTextView).text.isNotEmpty())
                }
            }
            .map<ReceiptOrderGiftCardItem>(R.layout.new_receipt_order_gift_card_item) { data ->
                val sent = data.sentDigitalGiftCards.first()
                // The first sent card supplies the sender, amount, date and message shown for the
                // whole group, so the list must not be empty. With a business name, the sender
                // line combines both names.
                if (sent.senderBusinessName != null) {
                    findViewById<TextView>(R.id.fromTextView).text = getString(R.string.receipt_card_with_business, sent.senderName, sent.senderBusinessName)
                } else {
                    findViewById<TextView>(R.id.fromTextView).text = sent.senderName.toString()
                }
                findViewById<ImageView>(R.id.giftCardImageView).setImage(sent.digitalGiftCard?.image)
                findViewById<TextView>(R.id.giftCardNameTextView).text = sent.digitalGiftCard?.name
                // Example: three cards sent at 25.00 each show 25.00 x 3, since the count is the
                // size of the list and not a quantity field.
                findViewById<TextView>(R.id.giftCardQuantityTextView).text = "${money(sent.amount, data.currency).formattedAmount()} x ${data.sentDigitalGiftCards.size}"
                // Load in recipients
                findViewById<ChipGroup>(R.id.toChipGroup).removeAllViews()
                // The chips are removed before adding so that rebinding a recycled row does not
                // duplicate recipients. Each chip keeps the recipient phone as its tag.
                data.sentDigitalGiftCards.forEach { card ->
                    val chip = Chip(requireContext())
                    chip.text = card.recipientName
                    chip.tag = card.recipientPhone
                    findViewById<ChipGroup>(R.id.toChipGroup).addView(chip)
                }
                // Setup when
                findViewById<TextView>(R.id.whenTextView).text = sent.deliveryDate?.parseISO()?.format("MMMM, d - h:mm a") ?: getString(
                    R.string.immediately)
                // Load in message
                if (sent.message != null) {
                    // A text message takes precedence over a video. The video wrapper becomes
                    // tappable only when there is no text message.
                    findViewById<LinearLayout>(R.id.videoMessageWrapper).setVisible(false)
                    findViewById<LinearLayout>(R.id.textMessageWrapper).setVisible(true)
                    findViewById<TextView>(R.id.textMessageTextView).text = sent.message
                } else if (sent.videoUrl != null) {
                    findViewById<LinearLayout>(R.id.videoMessageWrapper).setVisible(true)
                    findViewById<LinearLayout>(R.id.textMessageWrapper).setVisible(false)
                    findViewById<LinearLayout>(R.id.videoMessageWrapper).setOnClickListener(GiftCardVideoClickListener(findViewById<LinearLayout>(R.id.videoMessageWrapper), this@NewReceiptFragment, sent))
                }
            }
            .map<ReceiptOrderTotalsItem>(R.layout.new_receipt_order_totals_item) { data ->
                val totals = data.totals
                // Every amount on this row is formatted in the currency of the order total,
                // including subtotal, fees, shipping and tip.
                val currency = totals.total.currency
                val subtotal = money(totals.subtotal.amount, currency)
                // Taxes are the sum of all breakdown item amounts, with missing amounts counted as
                // 0. Example: items of 150 and null give 150. Without a breakdown, taxes is null.
                val taxes = totals.taxesAndFeesBreakdown?.items?.map { it.taxesAndFeesBreakdownItem }?.sumOf { it.amount?.amount ?: 0 }?.let { money(it, currency) }
                val fees = totals.deliveryFee?.amount?.let { money(it, currency) }
                val shipping = totals.shippingFee?.amount?.let { money(it, currency) }
                val tip = totals.tip?.amount?.let { money(it, currency) }
                // Update views
                findViewById<TextView>(R.id.subtotalTextView).text = subtotal.formattedAmount()
                findViewById<TextView>(R.id.taxesTextView).text = taxes?.formattedAmount()
                findViewById<TextView>(R.id.tipTextView).text = tip?.formattedAmount()
                // The tip row appears only when the order carries a tip amount.
                findViewById<FrameLayout>(R.id.tipItemWrapper).setVisible(tip != null)
                // The fee row shows at most one fee: the delivery fee wins over the shipping fee,
                // and the row is hidden when neither exists.
                if (fees != null) {
                    findViewById<FrameLayout>(R.id.feesItemWrapper).setVisible(true)
                    findViewById<TextView>(R.id.feesTitleTextView).text = getString(R.string.delivery_fee_label)
                    findViewById<TextView>(R.id.feesTextView).text = fees.formattedAmount()
                } else if (shipping != null) {
                    findViewById<FrameLayout>(R.id.feesItemWrapper).setVisible(true)
                    findViewById<TextView>(R.id.feesTitleTextView).text = getString(R.string.shipping_and_handling_label)
                    findViewById<TextView>(R.id.feesTextView).text = shipping.formattedAmount()
                } else {
                    findViewById<FrameLayout>(R.id.feesItemWrapper).setVisible(false)
                }
                // Tapping the taxes row opens the breakdown through showTaxesFeesBreakdown.
                findViewById<FrameLayout>(R.id.taxesItemWrapper).setOnClickListener(TaxesFeesClickListener(findViewById<FrameLayout>(R.id.taxesItemWrapper), this@NewReceiptFragment))
                // The taxes row is hidden when taxes are null or sum to exactly 0.
                findViewById<FrameLayout>(R.id.taxesItemWrapper).setVisible((taxes?.amount ?: 0) != 0)
            }
            .map<ReceiptPaidWithItem>(R.layout.new_receipt_paid_with_item) { PaidWithItemBinder()(this, it) }
            .map<ReceiptFooter>(R.layout.new_receipt_footer_item) {}
            .map<ReceiptStoreFooter>(R.layout.new_receipt_store_footer) { data ->
                findViewById<Button>(R.id.callStoreButton).text = getString(R.string.receipt_call_store, data.storeName)
                // The button label embeds the store name, and the listener gets the footer data.
                findViewById<Button>(R.id.callStoreButton).setOnClickListener(CallStoreClickListener(findViewById<Button>(R.id.callStoreButton), data, this@NewReceiptFragment))
            }
            .map<ProgressCompleteItem>(R.layout.new_receipt_progress_done_item) { data ->
                findViewById<ImageView>(R.id.facebookImageView).setOnClickListener(FacebookShareClickListener(findViewById<ImageView>(R.id.facebookImageView), this@NewReceiptFragment))
                // Each share icon gets its own listener holding this fragment.
                findViewById<ImageView>(R.id.twitterImageView).setOnClickListener(TwitterShareClickListener(findViewById<ImageView>(R.id.twitterImageView), this@NewReceiptFragment))
                findViewById<ImageView>(R.id.instagramImageView).setOnClickListener(InstagramShareClickListener(findViewById<ImageView>(R.id.instagramImageView), this@NewReceiptFragment))
            }
            .map<ReceiptOrderPaymentMethodItem>(R.layout.new_receipt_order_payment_item) { OrderPaymentMethodItemBinder()(this, it) }
            .map<ReceiptOrderTotalItem>(R.layout.new_receipt_order_total_item) { OrderTotalItemBinder()(this, it) }
            .map<ReceiptLoyaltyItem>(R.layout.new_receipt_loyalty_item) { data ->
                findViewById<TextView>(R.id.loyaltyEarnedTextView).text = getString(R.string.receipt_earned_crumbs, data.points)
            }
            .map<ReceiptDivider>(R.layout.new_receipt_divider) {}
            .map<ContactInfoItem>(R.layout.new_receipt_contact_info_item) { ContactInfoItemBinder()(this, it) }
            .map<DeliveryTracker>(R.layout.new_receipt_delivery_tracker_item) { data ->
                findViewById<TextView>(R.id.deliveryTrackerTitleTextView).text = data.title(requireContext())
                // The title and status strings are derived by the tracker item itself from a
                // context.
                findViewById<TextView>(R.id.deliveryTrackerStatusTextView).text = data.status(requireContext())
                // progress() supplies three stage flags plus a fill fraction. Each finished stage
                // gets a dark circle with a white icon, and each unfinished one a gray circle with
                // a black icon.
                data.progress().apply {
                    findViewById<FrameLayout>(R.id.deliveryStatusFirstWrapper).setBackgroundResource(if (first) R.drawable.dark_circle else R.drawable.circle_gray)
                    findViewById<ImageView>(R.id.deliveryStatusFirstImage).setTint(if (first) R.color.white else R.color.black)
                    findViewById<FrameLayout>(R.id.deliveryStatusSecondWrapper).setBackgroundResource(if (second) R.drawable.dark_circle else R.drawable.circle_gray)
                    findViewById<ImageView>(R.id.deliveryStatusSecondImage).setTint(if (second) R.color.white else R.color.black)
                    findViewById<FrameLayout>(R.id.deliveryStatusThirdWrapper).setBackgroundResource(if (third) R.drawable.dark_circle else R.drawable.circle_gray)
                    findViewById<ImageView>(R.id.deliveryStatusThirdImage).setTint(if (third) R.color.white else R.color.black)
                    findViewById<FrameLayout>(R.id.deliveryStatusProgress).apply {
                        val constraints =
                            (layoutParams as ConstraintLayout.LayoutParams)
                        // The fraction is used directly as the bar's percent width, so 0.5 fills
                        // half the track.
                        constraints.matchConstraintPercentWidth = progress
                        // requestLayout applies the mutated layout params.
                        requestLayout()
                    }
                }
                findViewById<MapView>(R.id.mapView).apply {
                    // Ties the MapView to a lifecycle so its map follows lifecycle events. This
                    // runs on every bind of the row.
                    addLifecycleObserver(lifecycle)
                }
                // The route is drawn asynchronously once the map is ready, using the tracker data.
                findViewById<MapView>(R.id.mapView).getMapAsync(RouteMapReadyCallback(data, this))
            }

        // Only allow refreshing near the top when the background is hidden
        requireView().findViewById<RecyclerView>(R.id.receiptRecyclerView).setOnScrollChangeListener { _, _, _, _, _ ->
            val offset = requireView().findViewById<RecyclerView>(R.id.receiptRecyclerView).computeVerticalScrollOffset()
            // When the background is shown, the refresh enabled state is never touched here. When
            // it is hidden, refresh works only while the list is scrolled under 5 pixels from the
            // top.
            if (hideBackground) {
                requireView().findViewById<TalsabexSwipeRefreshLayout>(R.id.swipeToRefreshLayout).isEnabled = offset < 5
            }
        }
        // The visibility is decided once at view creation and is not updated later.
        requireView().findViewById<ImageView>(R.id.backgroundView).visibility = if (hideBackground) View.INVISIBLE else View.VISIBLE

        // Refresh spinning
        observe(viewModel.loading) {
            // The spinner mirrors the view model loading flag, so it also spins for loads not
            // started by a pull.
            this.requireView().findViewById<TalsabexSwipeRefreshLayout>(R.id.swipeToRefreshLayout).isRefreshing = it
        }
        this.requireView().findViewById<TalsabexSwipeRefreshLayout>(R.id.swipeToRefreshLayout).setOnRefreshListener {
            // A pull re-runs the view model load, whose results arrive through the items and error
            // observers.
            viewModel.retry()
        }

        // Load receipt
        observe(viewModel.items) {
            // Update receipt items
            requireView().findViewById<RecyclerView>(R.id.receiptRecyclerView).update(it)

            // Update the place in line view if it is shown
            val center = it.indexOfFirst { item -> item is PlaceInLine }
            // findViewByPosition returns null when that row is not laid out. The place-in-line
            // state then updates only through the row binder on its next bind.
            if (center >= 0) {
                val test = (it.getOrNull(center) as? PlaceInLine)
                if (test != null) {
                    (requireView().findViewById<RecyclerView>(R.id.receiptRecyclerView).layoutManager?.findViewByPosition(
                        center
                    )?.findViewById<PlaceInLineView>(talsabex.cookies.R.id.placeInLineView))?.setupState(
                        test.state
                    )
                }
            }

            // Receiving new items can change whether updates are wanted, so the location decision
            // is re-evaluated after each list.
            attemptLocationUpdates()
        }
        observe(viewModel.error) {
            // Each error emission opens a retry dialog, which showError skips when the UI is no
            // longer active.
            showError()
        }

        // Clear notification
        PushNotesManager.clearOrderCheckinNotification(requireContext(), args.orderId)
        // Show/ask for review
        showAskForRating()

        // Auto check in if requested
        if (args.autoCheckIn) {
            // With autoCheckIn set, the check-in begins as soon as the view exists, asking for
            // permission first if needed.
            requestImHere()
        }

        // Check if we need to do updates yet
        attemptLocationUpdates()
    }

    override fun onStart() {
        super.onStart()
        // Restarts updates when the fragment becomes visible again, since onStop cancels them.
        attemptLocationUpdates()
    }

    override fun onStop() {
        // Updates stop before super.onStop, so no location collection runs while the fragment is
        // not visible.
        stopLocationUpdates()
        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels any pending one-shot fetch for this fragment.
        locationFetchCancellation.cancel()
    }

    fun showError() {
        // Ensure showing
        if (!isFragmentUIActive()) {
            // Without an active UI, the error is dropped instead of showing a dialog.
            return
        }

        // Show error with retry
        MaterialDialog(requireContext()).title(text = getString(R.string.uh_oh))
            .message(text = getString(R.string.receipt_error_message))
            .positiveButton(text = getString(R.string.try_again)) {
                // Try again re-runs the view model load. Cancel pops this receipt off the back
                // stack.
                viewModel.retry()
            }.negativeButton(text = getString(android.R.string.cancel)) {
                findNavController().popBackStack()
            }.show()
    }

    /**
     * Shows a store rating prompt at most once per install.
     */
    private fun showAskForRating() {
        // Ensure showing
        val activity = getLifecycleActivity() ?: return

        // Ensure that we haven't show this before
        val preferences = activity.getSharedPreferences("ratings", 0)
        // The flag lives in the ratings shared preferences file under hasSeenRating.
        if (preferences.getBoolean("hasSeenRating", false)) {
            return
        }

        // Store that it has happened
        preferences.edit {
            // The flag is written before the dialog is shown, so dismissing, declining or leaving
            // still counts as seen.
            putBoolean("hasSeenRating", true)
        }

        // Ask for a rating
        AlertDialog.Builder(activity).apply {
            setTitle(getString(R.string.receipt_rating_alert_title))
            setMessage(getString(R.string.receipt_rating_alert_message))
            // The positive button opens the app's store listing by a market URI through
            // ACTION_VIEW.
            setPositiveButton(getString(R.string.receipt_rating_alert_positive)) { _, _ ->
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=talsabex.cookies")
                    )
                )
            }
            // The negative button only closes the dialog.
            setNegativeButton(getString(R.string.receipt_rating_alert_negative)) { _, _ ->
            }
        }.create().show()
    }

    fun showTaxesFeesBreakdown() {
        // Nothing happens while the order is not loaded. Otherwise the totals fragment, which may
        // be null, is shown in a child-fragment dialog.
        viewModel.clientOrder?.let {
            PriceBreakdownFragment.show(it.totals?.orderTotalFragment, childFragmentManager)
        }
    }

    // Location

    fun attemptLocationUpdates() {
        // The view model alone decides whether updates are needed, and every call either starts or
        // stops them.
        if (viewModel.shouldDoLocationUpdates()) {
            beginLocationUpdates()
        } else {
            stopLocationUpdates()
        }
    }

    /**
     * This first obtains fine location permission. Permanent denial and plain denial are handled
     * by quickPermissionsOption.
     */
    fun beginLocationUpdates() = runWithPermissions(Manifest.permission.ACCESS_FINE_LOCATION, options = quickPermissionsOption) {
        // Already running
        if (locationUpdatesJob?.isCancelled == false) {
            // A job that exists and is not cancelled counts as running, so no second collector is
            // started. A null or cancelled job falls through.
            return@runWithPermissions
        }

        // Begin job
        locationUpdatesJob?.cancel()
        // The collector runs in lifecycleScope, so it ends when the fragment is destroyed even
        // without stopLocationUpdates.
        locationUpdatesJob = lifecycleScope.launch {
            this@NewReceiptFragment.collectLocationUpdates()
        }
    }

    private fun stopLocationUpdates() {
        // Cancelling a null or finished job does nothing, so this can be called at any time.
        locationUpdatesJob?.cancel()
    }

    // In fragment scope for location and permissions
    fun requestLocation() = runWithPermissions(Manifest.permission.ACCESS_FINE_LOCATION, options = quickPermissionsOption) {
        // A null result or a failed request reaches reportImHere with null, which shows the retry
        // dialog.
        fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, locationFetchCancellation.token).addOnSuccessListener { reportImHere(it) }.addOnFailureListener { reportImHere(null) }
    }

    fun requestImHere() {
        // With permission already granted, the fix is fetched right away. Otherwise an alert
        // explains the need and offers an action that requests it.
        if (requireContext().hasLocationPermission()) {
            requestLocation()
        } else {
            ClassicAlertContainer.show(parentFragmentManager) { dismiss ->
                CurbsideLocationRequiredView(dismiss, RequestLocationAction(this@NewReceiptFragment))
            }
        }
    }

    /**
     * The checks run in a fixed order: a missing fix shows the retry dialog, then timing is
     * checked before distance, and only a fix passing both is reported to the view model.
     */
    private fun reportImHere(location: Location?) {
        // Alert custom for not having location
        if (location == null) {
            // Try again repeats the one-shot fetch; cancel just closes the dialog.
            MaterialDialog(requireContext()).title(text = getString(R.string.uh_oh))
                .message(text = getString(R.string.receipt_im_here_error_message))
                .positiveButton(text = getString(R.string.try_again)) {
                    requestLocation()
                }
                .negativeButton(text = getString(android.R.string.cancel)).show()
        } else if (viewModel.isCustomerTooEarly()) {
            // The scheduled pickup time is parsed and shown as a time for the too-early alert. It
            // is null when the order or pickup time is missing or does not parse.
            val pickupTime = viewModel.clientOrder?.fulfillment?.pickup?.pickupAt?.let {
                it.parseISO()?.timeFormat()
            }
            ClassicAlertContainer.show(parentFragmentManager) {
                CurbsideTooEarlyAlert(pickupTime, this@NewReceiptFragment).content(it)
            }
        } else if (viewModel.isCustomerTooFarAway(location)) {
            // The too-far alert is shown without any data from the order.
            ClassicAlertContainer.show(parentFragmentManager) {
                CurbsideTooFarAwayAlert().content(it)
            }
        } else {
            // Only here is a check-in sent, with the fix that passed both checks.
            viewModel.reportHere(location)
        }
    }

    /**
     * Built at construction, but requireContext runs only inside the callback, when a context
     * exists. Permanent denial opens the app's system settings page, and ordinary denial calls
     * locationFailed.
     */
    private val quickPermissionsOption = QuickPermissionsOptions(permanentDeniedMethod = { requireContext().openAppSystemSettings() }) {
        locationFailed()
    }

    private fun locationFailed() {
    }

    /** The host activity, or null while the fragment is detached. */
    private fun getLifecycleActivity() = activity
}
