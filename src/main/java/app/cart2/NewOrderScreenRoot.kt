/*
 * Shows the new-order menu screen. NewOrderScreenRoot observes CartViewModel LiveData for the cart
 * UI state, cart items, submitting flag and promo state, and turns the state's values into a flat
 * OrderListItem list for NewOrderScreen. NewOrderScreen crossfades between a loading indicator, a
 * blank surface while refreshing, and a lazy list. The list holds the when/where picker, a sticky
 * tab row of section headers, and rows for notices, banners, rewards, headers and product cards.
 * One LazyListState is shared both ways: the first visible item picks the highlighted tab, and a
 * tab click animates the list to that section. The root also handles back navigation, sets the
 * toolbar title, and uses up any voucher or reward waiting in OrderManager once the list has
 * loaded.
 */
package app.cart2

import ProductCard
import android.os.Bundle
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.cart.CartItem
import app.cart.Fulfillment
import app.cart.OrderManager
import androidx.compose.material.pullrefresh.PullRefreshIndicator as BrandPullRefreshIndicator
import app.location.LoadingIndicator as BrandPullToRefreshLoadingIndicator
import app.loyalty.components.OrderRewardsView as orderRewardsView
import app.navigation3.BackHandler
import theme.appTypography
import app.ui.components.AlertBannerView
import app.ui.components.LateOrderNoticeView
import app.ui.components.TabRow
import app.ui.components.Tab as TextViewItem
import com.talsabex.compose.components.WhenWhereResponse as WhenWhereClick
import com.talsabex.compose.components.WhenWhereView
import androidx.compose.foundation.layout.fillMaxWidth as fullWidth
import app.sourcelabel.getLabelResId
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.models.events.analytics.OrderEvent as AnalyticsEvent
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.StyledValue
import com.talsabex.util.extensions.findAppCompatActivity
import com.talsabex.util.extensions.hasFlavorModifiers
import com.talsabex.util.extensions.hasSizeModifiers
import com.talsabex.util.extensions.isNewProduct
import com.talsabex.util.extensions.navigateAfterPopToStart
import com.talsabex.util.extensions.quantityLimit
import com.talsabex.util.extensions.sortOrder
import com.talsabex.util.extensions.getTalsabexProduct as toTalsabexProduct
import com.talsabex.util.extensions.toModifierOptions
import com.customer.RewardsSummaryQuery
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stateless apart from scroll position and the measured tab height; all data and click handling
 * come in through parameters.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun NewOrderScreen(
  currentOrderState: ListState?,
  onStoreClosed: () -> Unit,
  cartItems: List<CartItem>?,
  isRefreshing: Boolean,
  selectedStore: Fulfillment?,
  lineItemList: List<OrderListItem>,
  onRefresh: () -> Unit,
  whereSelection: () -> Unit,
  whenSelection: () -> Unit,
  onProductClick: (product: TalsabexProductWrapper) -> Unit,
  voucherOnClick: (voucher: TalsabexVoucher) -> Unit,
  onRewardClick: (RewardsSummaryQuery.RewardsProduct) -> Unit,
  bannerOnClick: ((item: OrderListItem.AlertBanner) -> Unit)? = null,
) {
  // True while loading or when there are no rows at all; it is the refreshing flag for both the
  // pull-refresh state and the indicator, so the spinner stays up until content arrives.
  val isEmpty =
    currentOrderState is ListState.Loading || lineItemList.isEmpty()
  // Keyed on onRefresh so the same lambda instance is reused across recompositions until the
  // caller passes a different callback.
  val refreshCallback = remember(onRefresh) {
    {
      onRefresh()
    }
  }
  val pullRefreshState = rememberPullRefreshState(isEmpty, refreshCallback)

  // Only real content (headers and products); if nothing is left after dropping notices, rewards
  // and banners, the screen treats the list as empty and shows the loading indicator even when
  // banners exist.
  val itemsWithoutBackgroundComposables =
    lineItemList.filterNot { item ->
      item is OrderListItem.LateOrderNotice ||
        item is OrderListItem.OffersAndRewardsItems ||
        item is OrderListItem.AlertBanner
    }
  // Shared by the LazyColumn and the tab row: scrolling changes the selected tab, and tab clicks
  // drive this state.
  val scrollState = rememberLazyListState()

  val coroutine = rememberCoroutineScope()

  val context = LocalContext.current

  val density = LocalDensity.current

  //region Updating size of current order

  /** Height of the section tab row, added to the scroll offset when jumping to a section */
  var headerHeightPx by remember { mutableStateOf(0f) }
  var headerHeight = 110.dp
  // Fixed 110dp converted to pixels with the current density (for example 220f at density 2.0); it
  // is added to the scroll offset only for the last-section jump when a rewards row is present.
  val headerHeightDp = density.run { headerHeight.toPx() }
  //endregion

  Crossfade(
    targetState = itemsWithoutBackgroundComposables.isEmpty(),
    modifier = Modifier.pullRefresh(pullRefreshState),
    animationSpec = tween(500),
  ) { hasNoItems ->
    if (hasNoItems) {
      // Chosen whenever there is no content, whatever the value of isRefreshing.
      BrandPullToRefreshLoadingIndicator(
        modifier =
          Modifier
            .background(MaterialTheme.colors.background),
      )
    } else if (isRefreshing) {
      // Empty surface while submitting, with its semantics cleared so screen readers skip it.
      Box(
        modifier =
          Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .clearAndSetSemantics { invisibleToUser() },
      ) {}
    } else {
      Box(
        modifier =
          Modifier
            .pullRefresh(pullRefreshState)
            .background(MaterialTheme.colors.surface),
      ) {
        Column {
          // Item currently at the top of the list, used to highlight the matching section tab
          val firstVisibleItem by remember {
            // derivedStateOf recomputes on scroll but only triggers recomposition when the
            // resulting item changes. The index is clamped to the last element: size 5 and first
            // visible index 7 give index 4. An empty list gives -1, and getOrNull turns that into
            // null.
            derivedStateOf {
              val index =
                if (scrollState.firstVisibleItemIndex >= lineItemList.size) {
                  lineItemList.size - 1
                } else {
                  scrollState.firstVisibleItemIndex
                }
              if (index >= lineItemList.size) {
                lineItemList.lastOrNull()
              } else {
                lineItemList.getOrNull(index)
              }
            }
          }
          // The 350dp bottom padding leaves room to scroll the last sections up toward the top
          // when a tab is tapped.
          LazyColumn(
            modifier =
              Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            state = scrollState,
            contentPadding = PaddingValues(bottom = 350.dp),
          ) {
            // Leading row that is not part of lineItemList; it shows empty strings and hides
            // "when" until a fulfillment is selected.
            item {
              WhenWhereView(
                whenValue = selectedStore?.formatWindow(context) ?: "",
                whereValue = selectedStore?.describe(context) ?: "",
                shouldShowWhen = selectedStore?.isWhereSelected() ?: false,
              ) { response ->
                if (response is WhenWhereClick.When) {
                  whenSelection()
                } else {
                  whereSelection()
                }
              }
            }
            val sections = lineItemList.filterIsInstance<OrderListItem.SectionHeader>()
            val sectionIds = sections.map { it.id }
            val selectedTabIndex = sectionIds.indexOf(firstVisibleItem?.sectionId)
            // A tab row only makes sense with two or more sections, so it is omitted otherwise.
            if (sections.size > 1) {
              stickyHeader {
                TabRow(
                  Modifier.fullWidth(),
                  if (selectedTabIndex < 1) 0 else selectedTabIndex,
                  tabsRow = Arrangement.Start,
                ) {
                  items(sections) { section ->
                    TextViewItem(
                      Modifier.onGloballyPositioned {
                        // Each tab writes its own height here, so the value is that of the last
                        // tab measured; it feeds the scroll offset below.
                        headerHeightPx = it.size.height.toFloat()
                      },
                      section.title,
                      section.id == firstVisibleItem?.sectionId ||
                        (
                          itemsWithoutBackgroundComposables.none {
                            it.sectionId == firstVisibleItem?.sectionId
                          } &&
                            sections.indexOf(section) == 0
                          ),
                      onClick = {
                        coroutine.launch {
                          // Finds the header row of the tapped section within lineItemList.
                          val target =
                            lineItemList.firstOrNull {
                              (it as? OrderListItem.SectionHeader)?.id == section.id
                            }
                          var index = lineItemList.indexOf(target ?: 0)
                          // Base offset is 100px plus the measured tab height, for example 100 +
                          // 48 = 148px.
                          var offset = 100 + headerHeightPx
                          // True only when this section's header is the last content row. That
                          // case scrolls to the header index itself and, when a rewards row is in
                          // the list, adds the density-based height and moves one row further. For
                          // example, index 8 with offset 148 + 220 becomes index 9 with offset
                          // 368. Every other section scrolls to index + 1.
                          if (itemsWithoutBackgroundComposables.lastOrNull() == section) {
                            if (lineItemList.contains(OrderListItem.OffersAndRewardsItems)) {
                              offset += headerHeightDp
                              index++
                            }
                            scrollState.animateScrollToItem(index, offset.toInt())
                          } else {
                            scrollState.animateScrollToItem(index + 1, offset.toInt())
                          }
                        }
                      },
                    )
                  }
                }
                Divider(Modifier.fullWidth())
              }
            }
            // Keys join the product id (or the sectionId for other rows) with the position, so
            // repeated ids stay unique. A row that moves to another position therefore gets a new
            // key.
            itemsIndexed(
              lineItemList,
              key = { index, item ->
                if (item is OrderListItem.Item) {
                  "${item.product.toTalsabexProduct()?.productId}$index"
                } else {
                  "${item.sectionId}$index"
                }
              },
            ) { _, item ->
              when (item) {
                // The notice calls onStoreClosed when it expires.
                OrderListItem.LateOrderNotice -> {
                  LateOrderNoticeView(
                    modifier = Modifier.padding(top = 20.dp),
                    onExpired = { onStoreClosed() },
                  )
                }
                is OrderListItem.AlertBanner -> {
                  val banner = item.alertBanner
                  // The first banner in the list gets 15dp top padding and later banners get 10dp,
                  // found by comparing this banner's index with the first banner's index.
                  val firstBannerIndex =
                    lineItemList.indexOfFirst { it is OrderListItem.AlertBanner }
                  val isFirstBanner = firstBannerIndex == lineItemList.indexOf(item)
                  AlertBannerView(
                    Modifier
                      .padding(top = (if (isFirstBanner) 15 else 10).dp)
                      .animateItem(fadeInSpec = null, fadeOutSpec = null),
                    stringResource(banner.title),
                    stringResource(banner.subtitle),
                    colorResource(banner.backgroundColor),
                    banner.leadingIcon,
                  ) {
                    // Ignored when no handler is given; the root passes one that removes the
                    // banner through the view model.
                    bannerOnClick?.invoke(item)
                  }
                }
                is OrderListItem.OffersAndRewardsItems -> {
                  orderRewardsView(
                    onOfferClick = voucherOnClick,
                    onRewardClick = onRewardClick,
                  )
                }
                is OrderListItem.SectionHeader -> {
                  ProductSectionHeaderView(item = item)
                }
                is OrderListItem.Item -> {
                  val hasFlavorModifiers =
                    item.product.toTalsabexProduct()?.modifiers.hasFlavorModifiers()
                  val hasSizeModifiers =
                    item.product.toTalsabexProduct()?.modifiers.hasSizeModifiers()
                  // Modifier options are built only when the product has flavor or size modifiers;
                  // otherwise the card gets null.
                  val showModifierOptions = hasFlavorModifiers || hasSizeModifiers
                  // remember has no key, so this list of all products sorted by sortOrder is built
                  // when the row is first composed and then reused.
                  val sortedProducts = remember {
                    lineItemList
                      .filterIsInstance<OrderListItem.Item>()
                      .map { it.product }
                      .sortedBy { it.sortOrder() }
                  }
                  // The product's own highlightTag wins. Without one, a saving of at least 1.0
                  // becomes a tag using its truncated whole value (2.75 shows as "2"). A smaller
                  // or null saving shows no tag.
                  val adjacentProductSavings = item.product.adjacentProductSavings
                  var highlightTag = item.product.toTalsabexProduct()?.highlightTag
                  if (highlightTag.isNullOrEmpty()) {
                    highlightTag =
                      if (adjacentProductSavings != null && adjacentProductSavings >= 1.0) {
                        stringResource(R.string.product_savings_tag, adjacentProductSavings.toInt().toString())
                      } else {
                        null
                      }
                  }
                  ProductCard(
                    Modifier
                      .padding(horizontal = 15.dp, vertical = 8.dp)
                      .testTag(item.product.toTalsabexProduct()?.name ?: ""),
                    if (showModifierOptions) {
                      sortedProducts.toModifierOptions(hasFlavorModifiers)
                    } else {
                      null
                    },
                    item.product.toTalsabexProduct()?.productId,
                    item.product.toTalsabexProduct()?.name,
                    item.product.price,
                    adjacentProductSavings,
                    item.isSelected,
                    item.quantity,
                    item.product.product?.talsabexProduct?.isNewProduct() ?: false,
                    item.product.toTalsabexProduct()?.quantityLimit(),
                    item.currency,
                    item.product.toTalsabexProduct()?.dynamicImage,
                    item.product.soldOut ?: false,
                    item.product.toTalsabexProduct()?.highlightImageTag,
                    highlightTag,
                  ) {
                    // Logs a SelectedProduct analytics event with the product id and name before
                    // handing the product to the caller.
                    val bundle = Bundle()
                    bundle.putString("productId", item.product.toTalsabexProduct()?.productId)
                    bundle.putString("productName", item.product.toTalsabexProduct()?.name)
                    TalsabexApp.analytics.logEvent(AnalyticsEvent.SelectedProduct, bundle)
                    onProductClick(item.product)
                  }
                  // A divider follows every product card.
                  Divider()
                }
                else -> {}
              }
            }
          }
        }
        // Driven by isEmpty rather than isRefreshing, so it spins while there is no content.
        BrandPullRefreshIndicator(isEmpty, pullRefreshState)
      }
    }
  }
}

/**
 * Connects CartViewModel and the hosting activity to NewOrderScreen, and adds back handling and
 * side effects that run when the state changes.
 */
@Composable
fun NewOrderScreenRoot(
  parentNavController: NavController,
  viewModel: CartViewModel,
  onStoreClosed: () -> Unit,
  whereSelection: () -> Unit,
  whenSelection: () -> Unit,
  onRefresh: () -> Unit,
  onProductClick: (product: TalsabexProductWrapper) -> Unit,
  voucherOnClick: (voucher: TalsabexVoucher) -> Unit,
  onRewardClick: (RewardsSummaryQuery.RewardsProduct) -> Unit,
) {
  //region Declarations
  val activity = LocalContext.current.findAppCompatActivity()
  // Null when the host is not a BaseMainActivity, in which case the back-to-start navigation and
  // the toolbar update are skipped.
  val mainActivity = activity as? BaseMainActivity
  val currentOrderState by viewModel.cartUiState.observeAsState()
  // A null state, or values of other types, give an empty or filtered list rather than failing.
  val lineItemList = currentOrderState?.values?.filterIsInstance<OrderListItem>() ?: emptyList()
  val cartItems by viewModel.cartItems.observeAsState()
  val isRefreshIndicatorVisible by viewModel.isSubmitting.observeAsState()
  val fulfillment by viewModel.promoState.observeAsState()
  //endregion

  BackHandler {
    // Total quantity across cart entries (quantities 1 and 2 give 3). A non-empty cart pops to the
    // start destination and opens order-type selection; an empty cart just pops the parent back
    // stack.
    val currentLineItems = cartItems?.sumOf { it.quantity } ?: 0
    if (currentLineItems > 0) {
      mainActivity?.navHostFragment?.navController?.navigateAfterPopToStart(
        androidx.navigation.ActionOnlyNavDirections(R.id.selectOrderTypeFragment),
      )
    } else {
      parentNavController.popBackStack()
    }
  }

  //region Show Toolbar title
  LaunchedEffect(currentOrderState) {
    // LaunchedEffect restarts on each state change and cancels the earlier run, so the title is
    // set 100ms after the most recent change.
    delay(100)
    mainActivity?.updateSystemUi(
      StyledValue(
        viewModel.sourceType.getLabelResId(viewModel.isScheduleAllowed()),
        MaterialTheme.appTypography.navTitle,
      ),
    )
  }
  //endregion

  //region Voucher and Reward selected from drawer filter
  LaunchedEffect(currentOrderState) {
    // Waits until the list has loaded. It clears each pending selection after forwarding it, so
    // later state changes do not replay it.
    if (currentOrderState !is ListState.Loading && lineItemList.isNotEmpty()) {
      OrderManager.selectedVoucher?.let { voucher ->
        voucherOnClick(voucher)
        OrderManager.selectedVoucher = null
      }
      OrderManager.selectedRewardProduct?.let { product ->
        onRewardClick(product)
        OrderManager.selectedRewardProduct = null
      }
    }
  }
  //endregion

  //region Main Screen content
  NewOrderScreen(
    currentOrderState = currentOrderState,
    onStoreClosed = onStoreClosed,
    cartItems = cartItems,
    isRefreshing = isRefreshIndicatorVisible ?: false,
    selectedStore = fulfillment,
    lineItemList = lineItemList,
    onRefresh = onRefresh,
    whereSelection = whereSelection,
    whenSelection = whenSelection,
    onProductClick = { onProductClick(it) },
    voucherOnClick = { voucherOnClick(it) },
    onRewardClick = onRewardClick,
    bannerOnClick = {
      viewModel.removeBanner(it)
    },
  )
  //endregion
}
