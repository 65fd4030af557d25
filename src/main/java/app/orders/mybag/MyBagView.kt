/*
 * Builds the shopping bag screen in Jetpack Compose. It turns LiveData from CartViewModel into
 * Compose state and lays out one LazyColumn, top to bottom: a pinned header, an optional notice
 * banner, a when/where summary, then either an empty-bag view or the cart lines, upsells, total,
 * delivery note and lead-time notice. An undo bar and a checkout button float over the list at the
 * bottom. Every user action leaves through the callback parameters or viewModel calls; the only
 * local state is the upsell list, which is reset each time the client order changes.
 */
package app.orders.mybag

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.cart.CartItem
import app.cart.FulfillmentChoice
import app.cart.SelectedModifier
import app.cart.SelectedOption
import app.cart3.CartItemView
import com.talsabex.R
import com.talsabex.util.extensions.getTalsabexProduct as asTalsabexProduct
import com.talsabex.util.extensions.flavorModifier
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.hasEditableModifiers
import com.talsabex.util.extensions.isSoda as hasSodaOptions
import com.talsabex.util.extensions.isProductConfigParent as isBundleModifier
import com.talsabex.util.extensions.isPackagingOptions as isHighlighted
import com.pos.fragment.ClientOrder
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.OrderUpsell
import com.pos.fragment.OrderUpsellItem
import com.pos.fragment.StoreSource
import com.pos.type.Currency
import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType
import com.pos.type.SourceType
import components.BottomBarContainer
import app.ui.components.AlertBannerView as InfoBanner
import app.ui.components.LateOrderNoticeView as LeadTimeNotice
import app.ui.components.PrimaryButton
import app.data.FeatureFlags
import app.weltalor.WeltaLorNavHeader as HeaderBar
import okhttp3.internal.toImmutableList
import theme.appTypography
import whenwhere.OrderWhenWhereItemView
import whenwhere.WhenWhereItemView

/**
 * Entry composable for the bag; the caller owns navigation and cart mutation, supplied as the on*
 * lambdas. source may be null, and then no upsells show and line prices fall back to USD.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MyBagView(
    modifier: Modifier = Modifier,
    viewModel: CartViewModel,
    source: StoreSource?,
    fulfillment: FulfillmentChoice?,
    onQtyChange: (String, Int) -> Unit,
    onAddProduct: (TalsabexProductWrapper, List<SelectedModifier>) -> Unit,
    onEditFlavors: (CartItem) -> Unit,
    onEditBundle: (CartItem) -> Unit,
    onEditSoda: (CartItem) -> Unit,
    onGiftWrapEdit: (CartItem) -> Unit,
    onContinue: () -> Unit,
    onEditTime: () -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    val isLoading by viewModel.isLoading.observeAsState()
    val isCartLoading by viewModel.isLoading.observeAsState()
    val isSubmitting = viewModel.isSubmitting.observeAsState()
    val pickupDate by viewModel.pickupDate.observeAsState()
    val clientOrder by viewModel.clientOrder.observeAsState()

    // Flattens every category's products into one list; UpsellSection uses it to decide which
    // upsell items the store can actually offer.
    val products = source?.categories?.flatMap { it.products }
    val cartItems by viewModel.cartEntries.observeAsState()
    val unavailableItems by viewModel.unavailableItems.observeAsState()
    val itemOptions by viewModel.itemOptions.observeAsState()
    val order = clientOrder
    val upsell3 = order?.upsell?.orderUpsell
    // Local upsell list that UpsellSection reads and writes. It starts as null and is filled by
    // the effect below; selecting an upsell shrinks it so the added product stops being offered.
    val upsellItemsOverride = remember { mutableStateOf<List<OrderUpsellItem>?>(null) }
    val removedItems by viewModel.cartItems.observeAsState()

    // Re-runs whenever the observed order instance changes. Each run replaces the upsell list with
    // the order's items, discarding removals made by earlier selections.
    LaunchedEffect(order) {
        val orderUpsellItems = upsell3?.items?.map { it.orderUpsellItem }
        upsellItemsOverride.value = orderUpsellItems

        // Only shipping orders ask the view model to refresh the pickup time here.
        if (clientOrder?.sourceType == SourceType.SHIPPING) {
            viewModel.refreshPickupTime()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .then(modifier),
        contentAlignment = Alignment.TopCenter
    ) {

        // The 100dp bottom padding lets the last rows scroll clear of the checkout button and the
        // undo bar, which sits 95dp above the bottom.
        LazyColumn(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .nestedScroll(rememberNestedScrollInteropConnection()),
            contentPadding = PaddingValues(bottom = 100.dp)             // space for footer
        ) {
            // Stays pinned at the top while the cart lines scroll beneath it.
            stickyHeader {
                StickyHeaderContent(onClick = onClose)
            }

            item {
                ExtraItemsHeader(
                    hasItems = viewModel.hasCateringOrPackaging(),
                    cartItems
                )
            }
            item {
                OrderSummaryItem(
                    fulfillment,
                    onEditTime,
                    clientOrder,
                    pickupDate
                )
            }

            // Only a non-null, empty list shows the empty view. A null cartItems takes the else
            // branch with an empty item list, so the divider, upsells, summary and footer still
            // render, while the checkout button further down stays hidden.
            if (cartItems?.isEmpty() == true) {
                item { EmptyBagView() }
            } else {
                item { Divider() }
                // The key joins quantity, uuid, index and total price. For example, quantity 2,
                // uuid a1, index 0 and total 5.0 give "2a105.0". Changing quantity or price
                // therefore yields a new key, and Compose treats the row as a new item, which runs
                // its animateItem placement again. The index keeps keys distinct when two lines
                // share the other parts.
                itemsIndexed(
                    cartItems?.toList().orEmpty(),
                    key = { idx, item ->
                        "${item.quantity}${item.uuid}$idx${item.getTotalPrice()}"
                    }
                ) { _: Int, item ->
                    ProductItemContent(
                        item,
                        source,
                        onEditFlavors,
                        onEditBundle,
                        onEditSoda,
                        onGiftWrapEdit = onGiftWrapEdit,
                        onQtyChange = onQtyChange,
                        unavailableItems,
                        itemOptions
                    )
                }

                // Receives the shared MutableState itself rather than its value, so the section
                // can write back the shortened list after a selection.
                item {
                    UpsellSection(upsell3, products, upsellItemsOverride, onAddProduct)
                }

                item { SummaryRow(viewModel, context) }

                item { DeliveryNote(clientOrder) }

                item {
                    BagFooter(viewModel)
                }
            }
        }

        // Undo bar for items that were just removed from the bag
        AnimatedVisibility(
            visible = !removedItems.isNullOrEmpty(),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 30.dp, end = 30.dp, bottom = 95.dp),
            enter = slideInVertically { it },
            exit = slideOutVertically { it }
        ) {
            // The bar stays visible while removedItems is non-empty. Undo calls removeLastCartItem,
            // which puts the item back, and dismissing calls clearPending.
            RemovedItemUndoView(
                onUndoClick = { viewModel.removeLastCartItem() },
                onDismiss = { viewModel.clearPending() }
            )
        }

        /* ---- CTA ---- */
        if (!cartItems.isNullOrEmpty()) {
            // Shown only when the cart has at least one line; null or empty hides the checkout
            // area entirely.
            BottomBarContainer(modifier = Modifier.align(Alignment.BottomCenter)) {
                // The spinner needs the feature flag on and at least one busy condition. A missing
                // client order counts as busy, so with the flag on the button shows loading until
                // the order arrives.
                val showLoading = FeatureFlags.isCheckoutLoadingEnabled() &&
                    (isLoading == true || clientOrder == null || isSubmitting.value == true || isCartLoading == true)
                // Checkout is disabled whenever the view model reports catering or packaging. The
                // same check drives the banner shown above the cart lines.
                PrimaryButton(
                    text = stringResource(R.string.check_out),
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(start = 30.dp, end = 30.dp, bottom = 30.dp),
                    enabled = !viewModel.hasCateringOrPackaging(),
                    isLoading = showLoading,
                    onClick = { onContinue() }
                )
            }
        }
    }
}

/**
 * Centered placeholder for a bag with no lines. The image has no content description, so screen
 * readers announce only the title and message.
 */
@Composable
fun EmptyBagView() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 35.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.my_bag_empty),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 20.dp)
        )
        Text(stringResource(R.string.my_bag_empty_title), style = MaterialTheme.appTypography.title)
        Text(
            stringResource(R.string.my_bag_empty_message),
            modifier = Modifier.padding(vertical = 5.dp),
            style = MaterialTheme.appTypography.body
        )
    }
}

/* Pinned header */
@Composable
private fun StickyHeaderContent(onClick: () -> Unit) {
    // Resolves the title once from resources and hands the close action straight to the header
    // bar.
    val bag = stringResource(R.string.bag)
    HeaderBar(
        title = bag,
        titleStyle = MaterialTheme.appTypography.header.copy(color = MaterialTheme.colors.onSurface),
        onCloseClick = { onClick() }
    )
}

/* Banner shown above a non-empty bag */
@Composable
private fun LazyItemScope.ExtraItemsHeader(
    hasItems: Boolean,
    cartItems: List<CartItem>?
) {
    // Needs both the view model's flag and a non-empty cart. Tapping the banner does nothing.
    if (hasItems && !cartItems.isNullOrEmpty())
        InfoBanner(
            modifier = Modifier
                .padding(15.dp)
                .animateItem(),
            title = stringResource(R.string.my_bag_notice_title),
            message = stringResource(R.string.my_bag_notice_message),
            icon = R.drawable.ic_bag_notice, backgroundColor = MaterialTheme.colors.surface, onClick = {}
        )
}

/* When/where summary with "Edit time" */
@Composable
private fun OrderSummaryItem(
    fulfillment: FulfillmentChoice?,
    onEditTime: () -> Unit,
    order: ClientOrder?,
    pickupDate: String?
) {
    // A fulfillment choice from the caller wins over the order's own when/where data. When both
    // are null the row renders nothing.
    if (fulfillment != null) {
        WhenWhereItemView(
            Modifier
                .padding(horizontal = 15.dp, vertical = 20.dp)
                .background(MaterialTheme.colors.surface),
            pickupDate,
            fulfillment,
            onEditTime
        )
    } else if (order != null) {
        OrderWhenWhereItemView(
            Modifier
                .padding(horizontal = 15.dp, vertical = 20.dp)
                .background(MaterialTheme.colors.surface),
            pickupDate,
            order,
            emptyList(),
            onEditTime
        )
    }
}

/* Label and value row below the upsells */
@Composable
private fun SummaryRow(viewModel: CartViewModel, context: Context) {
    Row(modifier = Modifier.padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 20.dp)) {
        // removeSuffix drops one trailing colon if the resource has one, so "Summary:" shows as
        // "Summary", and a string without a colon passes unchanged. The weight makes the label
        // take the remaining width so the total sits at the right edge.
        Text(
            stringResource(R.string.summary).removeSuffix(":"),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.appTypography.label.copy(textAlign = TextAlign.Start)
        )
        Text(
            viewModel.getTotalText(context),
            style = MaterialTheme.appTypography.label.copy(textAlign = TextAlign.End)
        )
    }
}

/* Note shown for delivery orders only */
@Composable
private fun DeliveryNote(order: ClientOrder?) {
    // Any other source type, or a null order, renders nothing.
    if (order?.sourceType == SourceType.DELIVERY) {
        Text(
            text = stringResource(R.string.delivery_schedule_message),
            modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
            style = MaterialTheme.appTypography.body.copy(fontStyle = FontStyle.Italic)
        )
    }
}

@Composable
private fun BagFooter(
    viewModel: CartViewModel
) {
    // Passes the lead time in minutes from the view model to the notice view, indented to match
    // the other rows.
    LeadTimeNotice(Modifier.padding(horizontal = 15.dp), viewModel.getLeadTimeMinutes())
}

/* Upsells whose product is offered by the store */
@Composable
private fun LazyItemScope.UpsellSection(
    upsell: OrderUpsell?,
    products: List<StoreSource.Product>?,
    upsellItemsOverride: MutableState<List<OrderUpsellItem>?>,
    onAddProduct: (TalsabexProductWrapper, List<SelectedModifier>) -> Unit,
) {
    // Keeps an upsell only when some store product's unwrapped productId matches it. With the list
    // [A, B, C] and store products for A and C only, the result is [A, C]. A null override or null
    // products yields nothing shown.
    val visibleItems = upsellItemsOverride.value?.filter { upsellItem ->
        products?.any { it.asTalsabexProduct()?.productId == upsellItem.productId } == true
    }
    if (!visibleItems.isNullOrEmpty()) {
        // The order's upsell title is used when present; otherwise a string resource supplies it.
        val title = upsell?.title ?: stringResource(R.string.prompt_upsell_horizontal_title)
        // On selection, the chosen item is removed from the filtered list, and that list replaces
        // the override before onAddProduct runs. In the example, picking A stores [C], so B, which
        // was already filtered out, is also gone from the state.
        OrderUpsellListView(
            Modifier.animateItem(),
            title,
            visibleItems,
            products,
            onSelectUpsell = { upsellItem, product, modifiers ->
                val remaining = visibleItems.toMutableList()
                remaining.remove(upsellItem)
                upsellItemsOverride.value = remaining.toImmutableList()
                onAddProduct(product, modifiers)
            }
        )
        Divider(Modifier.animateItem())
    }
}

/* Each cart line */
@Composable
private fun LazyItemScope.ProductItemContent(
    item: CartItem,
    source: StoreSource?,
    onEditFlavors: (CartItem) -> Unit,
    onEditBundle: (CartItem) -> Unit,
    onEditSoda: (CartItem) -> Unit,
    onGiftWrapEdit: (CartItem) -> Unit,
    onQtyChange: (String, Int) -> Unit,
    unavailableItems: List<CartItem>?,
    itemOptions: List<SelectedOption>?
) {
    val productSelectedProps = item.selectedProps
    // Takes the first option of the first selected modifier whose special type is gift wrapping;
    // null if there is none. It is passed to the row as sizeOption.
    val giftWrapOption = productSelectedProps
        .firstOrNull { it.modifier.specialType == ProductModifierSpecialType.GIFTWRAPPING }
        ?.options?.firstOrNull()?.option
    // Same lookup by the GIFTBAG subtype instead of the type, passed as upchargeOption. A modifier
    // with null subtypes never matches.
    val giftBagOption = productSelectedProps
        .firstOrNull { selected ->
            selected.modifier.specialSubtypes?.any { it == ProductModifierSpecialSubtype.GIFTBAG } == true
        }
        ?.options?.firstOrNull()?.option

    Box(modifier = Modifier.animateItem()) {
        val talsabexProduct = item.product.getTalsabexProduct()
        val productName = item.product.getTalsabexProduct()?.name.orEmpty()
        // A line counts as unavailable if its product is sold out or the view model lists it as
        // unavailable. The list check uses CartItem equality.
        val isUnavailable = item.product.soldOut == true || unavailableItems?.contains(item) == true
        val pointCost = item.rewardsProduct?.product?.rewardProduct?.pointCost
        val hasEditableModifiers = item.product.getTalsabexProduct()?.modifiers.hasEditableModifiers()
        // The first option of the first selected modifier that passes isHighlighted becomes the
        // row's selectedOption.
        val highlightedOption = item.selectedProps
            .firstOrNull { it.modifier.isHighlighted() }
            ?.options?.firstOrNull()
        // Falls back to USD when there is no store source.
        val currency = source?.currency ?: Currency.USD
        val boxImages = item.product.product?.talsabexProduct?.boxImages?.map { it.talsabexBoxImage } ?: emptyList()
        // price is the unit price times the quantity; for example, 3 × 4.00 gives 12.00. The
        // separate discountedPrice comes from getTotalPrice. soldOutOptionIds takes every option
        // id from itemOptions, not only those of this line.
        CartItemView(
            imageUrl = talsabexProduct?.dynamicImage,
            productName = productName,
            product = item.product,
            quantity = item.quantity,
            price = item.getUnitPrice() * item.quantity,
            isSoldOut = isUnavailable,
            isDiscounted = item.voucher != null,
            isEditable = hasEditableModifiers,
            isFreeQuantity = item.rewardsProduct != null,
            discountedPrice = item.getTotalPrice(),
            rewardPoints = pointCost,
            selectedModifiers = productSelectedProps,
            selectedOption = highlightedOption,
            soldOutOptionIds = itemOptions.orEmpty().map { it.option.optionId },
            sizeOption = giftWrapOption,
            upchargeOption = giftBagOption,
            currency = currency,
            boxImages = boxImages,
            onGiftWrapClick = { onGiftWrapEdit(item) },
            onRemoveClick = {
                val flavorModifier = item.selectedProps.flavorModifier()
                val bundleModifier = item.selectedProps.firstOrNull { it.modifier.isBundleModifier() }
                val hasSodaOptions = item.product.hasSodaOptions()
                if (flavorModifier != null && bundleModifier != null) {
                    // The remove action routes by modifier mix. Flavor plus bundle modifiers open
                    // bundle editing, flavor alone opens flavor editing, soda options open soda
                    // editing, and a line with none of these does nothing.
                    onEditBundle(item)
                } else if (flavorModifier != null) {
                    onEditFlavors(item)
                } else if (hasSodaOptions) {
                    onEditSoda(item)
                }
            },
            onQuantityChange = { onQtyChange(item.uuid, it) }
        )
    }
    // Separator after every line; it animates with the row so the two move together.
    Divider(Modifier.animateItem())
}
