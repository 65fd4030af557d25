/*
 * Renders the home menu screen. It builds a HomeViewModel, observes its LiveData (header, items,
 * update status, quick-order details) along with the feature flags and a UserManager property, and
 * lays them out in one LazyColumn: carousel, optional one-tap order banner, week header, then menu
 * rows. The list's scroll state drives two things: the first item's offset is copied into an int
 * state that an effect turns into toolbar fade progress on the host activity, and a derived flag
 * reveals the order-now button. Two local states choose overlays: a selected cooky opens a details
 * bottom sheet, and popupVisible shows a confirmation dialog before a one-tap order when the cart
 * already has items.
 */
package app.compose.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.TalsabexApp
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.talsabex.models.events.analytics.MenuEvent
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.ui.main.MainActivity
import com.talsabex.util.extensions.findAppCompatActivity
import com.customer.HomeScreen
import com.customer.type.SourceType
import dalverix.DalveRixScreenRoot
import dalverix.AddressesUiState
import app.data.FeatureFlags
import app.data.FeatureFlag
import app.data.isFeatureEnabled
import app.menu.MenuHeader
import app.menu.HomeViewModel
import app.menu.MenuItemRow
import app.menu.Product2
import app.menu.cartViewModel
import app.menu.setLoadingContent
import app.menu.toolbarViewModel
import app.menu.carousel.MarketingCarouselItemWrapper
import app.menu.carousel.Carousel
import app.menu.carousel.CarouselPlaceholder
import app.menu.carousel.OneTapOrderCarouselItemWrapper
import app.navigation4.AppDestination
import receipt.items.GoogleVoiceReminderView
import app.update.UpdateStatus
import app.ui.components.PrimaryButton
import app.compose.dialog.BrandDialog
import bottomsheet.compose.BottomSheet
import app.compose.menu.propertyLiveData
import theme.appTypography
import kotlin.math.pow
import kotlin.math.roundToInt

@Composable
fun MenuScreen(
    carouselVisible: Boolean,
    onCarouselAction: (String) -> Unit,
    onOrderNowButtonClick: () -> Unit,
) {
    // The factory ignores modelClass and always returns a new HomeViewModel; viewModel() keeps
    // that instance in the current ViewModelStoreOwner, so recompositions reuse it.
    val viewModel: HomeViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel() as T
    })
    val context = LocalContext.current
    // Later uses cast this with as? to BaseMainActivity or MainActivity, so those actions do
    // nothing when the host is another type.
    val activity = context.findAppCompatActivity()

    // Observe home screen state
    val header by viewModel.getHeader().observeAsState()
    // Null until the LiveData emits; null and empty are both treated as having no menu items
    // below.
    val items by viewModel.getItems().observeAsState()
    // Checked on every recomposition; UPDATE_REQUIRED asks the host activity to show its loading
    // content.
    val updateStatus by viewModel.getStatus().observeAsState()
    val quickOrderDetails by viewModel.getQuickOrder().observeAsState()

    // Feature flags
    val features by FeatureFlags.features.observeAsState()

    // Stays false while features is still null, not only when the flag is off.
    val quickOrderEnabled = features?.let {
        it.isFeatureEnabled(FeatureFlag.QUICK_ORDER)
    } == true

    // Local state
    val scrollState = rememberLazyListState()
    // derivedStateOf makes this composable recompose only when the boolean flips, not on every
    // scrolled pixel.
    val isScrolled by remember {
        derivedStateOf {
            // True when the first visible item is past index 0 or is partly scrolled.
            // Resting exactly on an item boundary past index 0 still reads as scrolled, which
            // shows the order-now button.
            scrollState.firstVisibleItemIndex != 0 ||
                    scrollState.firstVisibleItemScrollOffset != 0
        }
    }

    // Offset in pixels of whatever item is first visible; it is the key that restarts the toolbar
    // fade effect.
    val scroll = remember { mutableIntStateOf(0) }

    // Set only when a one-tap order is requested while the cart has items.
    var popupVisible by remember { mutableStateOf(false) }

    // Let the host activity react to a required update
    if (updateStatus == UpdateStatus.UPDATE_REQUIRED) {
        (activity as? BaseMainActivity)?.setLoadingContent()
    }

    // Keyed on the remembered list state, so the collector is launched once and mirrors every
    // offset change into scroll.
    LaunchedEffect(scrollState) {
        snapshotFlow { scrollState.firstVisibleItemScrollOffset }
            .collect { scroll.intValue = it }
    }

    // Fade the toolbar according to how much of the first item is still visible
    LaunchedEffect(scroll.intValue) {
        // The pixel size of item 0 while it is visible, null once it scrolls off; then nothing is
        // posted and the toolbar keeps its last progress. The carousel must stay the first list
        // item for this to measure it.
        val scrollIndex = scrollState.layoutInfo.visibleItemsInfo
            .firstOrNull { it.index == 0 }?.size

        // A zero size is skipped to avoid dividing by zero.
        scrollIndex?.let {
            if (it <= 0) return@let
            // Share of item 0 still on screen, e.g. size 400 and offset 100 give 75.
            val percent = (it - scroll.intValue).toFloat() / it * 100
            if (percent > 0f) {
                // Below 4 percent counts as fully scrolled away, which gives progress 1.
                val unadjustedValue = if (percent < 4f) 0f else percent
                // Raising to the 30th power puts nearly all change in the first few percent of
                // scrolling: 100 gives 0, 98 gives 1 - 0.55 = 0.45, 90 gives 1 - 0.04 = 0.96, and
                // 75 rounds to 1.
                val prog = 1 - (
                    (unadjustedValue / 100.0).pow(30.0) * 100
                ).roundToInt() / 100.0
                (activity as BaseMainActivity).let {
                    // postValue delivers on the main thread later; coerceIn keeps the value within
                    // 0..1.
                    it.toolbarViewModel.scrollProgress.postValue(prog.toFloat().coerceIn(0f, 1f))
                }

            }
        }


    }

    // Starts from the property's current value so the first frame is right before the LiveData
    // emits.
    val displayGoogleVoiceReminder by UserManager.propertyLiveData(UserManager::displayGoogleVoiceReminder)
        .observeAsState(UserManager.displayGoogleVoiceReminder)

    // A non-null value opens the details bottom sheet; a menu row click sets it and dismissal
    // clears it.
    var cookyForDetails by remember { mutableStateOf<HomeScreen.ThisWeeksCooky?>(null) }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Copied to a local so it can be smart-cast; the delegated var cannot.
    val cooky = cookyForDetails
    if (cooky != null) {
        // Dismissing hides the keyboard and clears the selection; the details screen's close goes
        // through the sheet's animated close.
        BottomSheet(
            onDismiss = {
                keyboardController?.hide()
                cookyForDetails = null
            }
        ) { animatedClose ->
            DalveRixScreenRoot(
                initialViewState = AddressesUiState.DETAILS_STATE,
                cookieId = cooky.cookieId,
                cookie = cooky,
                showHeader = true,
                onClose = { animatedClose() }
            )
        }
    }

    // Confirmation dialog before starting a one tap order
    if (popupVisible) {
        // Confirming uses the view model's quickOrderDetails for both the carousel and the banner
        // entry points; if it is null, only the dialog closes.
        BrandDialog(
            title = stringResource(R.string.menu_alert_title),
            titleStyle = MaterialTheme.appTypography.title,
            primaryButtonText = stringResource(R.string.menu_alert_confirm),
            message = stringResource(R.string.menu_alert_message),
            messageStyle = MaterialTheme.appTypography.body,
            secondaryButtonText = stringResource(R.string.menu_alert_cancel),
            headerContent = {},
            onDismissRequest = {
                popupVisible = false
            },
            onPrimaryAction = {
                popupVisible = false
                quickOrderDetails?.let { orderDetails ->
                    (activity as? BaseMainActivity)?.deepLinkHandler?.handleAction(
                        AppDestination.OneTapOrder(orderDetails)
                    )
                }
            }
        )
    }

    // Main content
    Box(
        modifier = Modifier
    ) {
        // The 150 dp bottom padding gives trailing space under the last rows, where the
        // bottom-aligned order-now button sits.
        LazyColumn(
            modifier = Modifier.background(MaterialTheme.colorScheme.background),
            state = scrollState,
            contentPadding = PaddingValues(bottom = 150.dp)
        ) {
            // Carousel, or its placeholder while it loads
            item {
                // The placeholder shows until the header has at least one entry, then cross-fades
                // to the carousel.
                Crossfade(
                    targetState = header.isNullOrEmpty(),
                    label = ""
                ) { isLoading ->
                    if (isLoading) {
                        CarouselPlaceholder()
                    } else {
                        Carousel(
                            viewModel = viewModel,
                            onItemClick = { carouselItem ->
                                when (carouselItem) {
                                    is MarketingCarouselItemWrapper -> onCarouselAction(carouselItem.actionUrl)
                                    is OneTapOrderCarouselItemWrapper -> {
                                        // Only a MainActivity with cart items asks for
                                        // confirmation; any other host, or a null value, starts
                                        // the one-tap order at once.
                                        if ((activity as? MainActivity)?.cartViewModel?.hasCartItems?.value == true) {
                                            popupVisible = true
                                        } else {
                                            (activity as? BaseMainActivity)?.deepLinkHandler?.handleAction(
                                                AppDestination.OneTapOrder(carouselItem.quickOrderDetails)
                                            )
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
            }

            // Quick Order Banner
            item {
                // The item is always emitted, even when empty, so the items after it keep their
                // list positions.
                if (quickOrderEnabled) {
                    quickOrderDetails?.let { details ->
                        // A delivery order without an address can't be repeated
                        if (details.source.onSource.type == SourceType.DELIVERY &&
                            details.deliveryAddress == null
                        ) {
                            // A delivery source without an address emits nothing for this item.
                            return@item
                        }
                        Box(
                            modifier = Modifier.padding(
                                horizontal = 15.dp,
                                vertical = 20.dp
                            )
                        ) {
                            // Same cart check as the carousel, but it starts the order with this
                            // banner's details.
                            OneTapOrderMenuView(
                                quickOrderDetails = details,
                                onButtonClick = {
                                    if ((activity as? MainActivity)?.cartViewModel?.hasCartItems?.value == true) {
                                        popupVisible = true
                                    } else {
                                        (activity as? BaseMainActivity)?.deepLinkHandler?.handleAction(
                                            AppDestination.OneTapOrder(details)
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            }

            // Collection Header
            item {
                // The week range is read from the view model on each composition of this item.
                MenuHeader(viewModel.getWeekRange())
            }

            // Local copy so the nullable delegated state can be smart-cast inside the list
            // builder.
            val menuItems = items

            // Shown while there are no menu items
            item {
                AnimatedVisibility(
                    visible = menuItems.isNullOrEmpty(),
                    modifier = Modifier.padding(top = 30.dp),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                }
            }

            // Keys join each cookieId with the item's index, so a repeated cookieId still gets a
            // distinct key. The row content casts every item to Product2.Product.
            if (!menuItems.isNullOrEmpty()) {
                // Menu items
                itemsIndexed(
                    menuItems,
                    key = { index, item ->
                        (item as? Product2.Product)?.cookie?.cookieId + index
                    }
                ) { _, item ->
                    val product = item as Product2.Product
                    // A click logs the analytics event, then sets cookyForDetails, which opens the
                    // bottom sheet.
                    MenuItemRow(
                        title = product.title,
                        subtitle = product.subtitle,
                        image = product.image,
                        caption = product.calories,
                        icon = null,
                        label = if (product.newRecipeCallout == true) stringResource(R.string.new_recipe) else null,
                        tag = product.featuredPartnerLogo,
                        onClick = {
                            CoreApplication.analytics.logEvent2(MenuEvent.MenuItemCookie)
                            cookyForDetails = product.cookie
                        }
                    )
                }

                // Google Voice Reminder
                item {
                    // Shown only after a non-empty menu; hiding it clears the UserManager property
                    // that the observed state is built from.
                    if (displayGoogleVoiceReminder) {
                        Box(modifier = Modifier.padding(16.dp)) {
                            GoogleVoiceReminderView(
                                onHide = {
                                    UserManager.displayGoogleVoiceReminder = false
                                }
                            )
                        }
                    }
                }
            }
        }

        // Order now button, shown once the list is scrolled
        if (carouselVisible) {
            // The button appears only when the caller allows it and isScrolled is true; it slides
            // in and out by its full height.
            AnimatedVisibility(
                visible = isScrolled,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically { it },
                exit = slideOutVertically { it }
            ) {
                // The click runs the caller's action first, then records "menu" as the navigation
                // method and logs the order-now event.
                PrimaryButton(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    text = stringResource(R.string.menu_start_order),
                    onClick = {
                        onOrderNowButtonClick()
                        TalsabexApp.analytics.orderNavMethod = "menu"
                        CoreApplication.analytics.logEvent2(MenuEvent.OrderNow)
                    }
                )
            }
        }
    }
}
