/*
 * Builds the Compose UI for filling a box of flavors and adding it to the bag, with every screen
 * value read from FlavorSelectionViewModel LiveData. WelveToScreen derives the price and button
 * label from the selected flavors and the current modifier, then crossfades between the scrollable
 * picker list and WelveToHeaderAnimationView according to the view model's animation state. The
 * add-to-bag button calls viewModel.addToCart, then either raises the notice flag, sets the
 * animation state to START, or calls the selected callback directly. AddToBagAnimationController
 * callbacks then fade the background through a shared alpha state and forward
 * viewModel.pendingAddToBag. WelveToHeaderView draws the box grid or grids and sends
 * DynamicFlavorBox callbacks to viewModel.removeFlavor.
 */
package welveto

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.cart.SelectedOption
import app.flavor.FlavorSelectionViewModel
import app.cart2.AddToBagAnimationState as AddToBagState
import app.cart2.BoxAnimationType as WrapAnimationState
import app.ui.components.LateOrderNoticeWrapperView as NoOpWrapperAction
import androidx.compose.ui.unit.Dp
import coil.compose.rememberImagePainter
import app.sourcelabel.thenIf
import app.sourcelabel.clickableNoFeedBack as clickableNoRipple
import androidx.compose.foundation.layout.fillMaxWidth as fillWidth
import app.sourcelabel.statusBarPadding as withStatusBarPadding
import com.talsabex.compose.shared_element_transition.SharedElement
import welveto.PickerType as SharedElementScreen
import com.talsabex.R
import com.talsabex.util.extensions.getDiscountComplement as basePrice
import com.talsabex.util.extensions.getBaseImageUrl as boxImageUrl
import com.talsabex.util.extensions.getClosedImageUrl as closedBoxImageUrl
import com.talsabex.util.extensions.findFirstNonFlavorProductModifier
import com.talsabex.util.extensions.isNullOrZero
import com.talsabex.util.extensions.sumModifierPrice as optionsPrice
import com.talsabex.util.extensions.getTalsabexProduct as productOrNull
import com.talsabex.util.extensions.getEffectivePrice as totalPrice
import com.pos.fragment.TalsabexModifier
import com.pos.type.Currency
import valdetro.DynamicFlavorBox
import products.components.AddToBagAnimationController
import products.components.NewOrderTimeNoticeWrapperView
import theme.appTypography
import app.ui.components.PrimaryButton
import com.talsabex.util.extensions.toMoney
import theme.districtCream
import theme.titleBarBackground
import kotlin.math.round

/**
 * Lays out the full picker: either the flavor list or the header animation, a title bar that
 * appears after scrolling, a close button and the bottom add-to-bag bar. Apart from the list and
 * the header animation, these overlay one another inside a single Box.
 */
@Composable
fun WelveToScreen(
    viewModel: FlavorSelectionViewModel,
    addToBagNoticeText: String?,
    continueText: String,
    autoAddToBag: Boolean = false,
    preSelectedProduct: TalsabexModifier?,
    openPdpInsteadOfModal: Boolean = true,
    addToBagClicked: () -> Unit,
    selected: (TalsabexModifier, List<SelectedOption>) -> Unit,
    openDalveRix: (String) -> Unit,
    noOpAction: () -> Unit = {},
    onGiftToggled: (Boolean) -> Unit
) {
    val context = LocalContext.current

    // Read on every recomposition rather than observed, so a currency change only shows up when
    // something else triggers recomposition.
    val currency = viewModel.getCurrency()

    // Each observeAsState starts as null until its LiveData emits, so everything below treats
    // these values as nullable.
    val availableProducts by viewModel.getAvailableProducts().observeAsState()
    val selectedProducts by viewModel.getSelectedFlavors().observeAsState()
    val currentModifier by viewModel.getCurrentModifier().observeAsState()
    val flavorOptions by viewModel.getFlavorOptions().observeAsState()
    val highlightedFlavorOptions by viewModel.getFeaturedNotes().observeAsState()

    // Seeded from autoAddToBag only on first composition, because remember has no key. The
    // MutableState itself is passed to welveToItems, so writes made there are seen by the collapse
    // callback and the header animation.
    val enteredState = remember { mutableStateOf(autoAddToBag) }
    var entered by enteredState

    val addToBagState by viewModel.animationState().observeAsState()
    // Kept as a State rather than a delegated value so the background lambdas below read the
    // latest brush when they run.
    val backgroundBrush = viewModel.getBoxImageBitmap().observeAsState()

    // True when at least one flavor option has a price that isNullOrZero rejects. It selects the
    // summed price formula below and is passed as isEnabled to the bottom bar.
    val hasPricedOption = remember(flavorOptions) {
        flavorOptions?.firstOrNull { !it.option.price.isNullOrZero() } != null
    }

    val scrollState = rememberLazyListState()

    // derivedStateOf makes readers recompose only when this Boolean flips, not on every scroll
    // offset change.
    val shouldShowHighlightedFlavorsMaxHeight by remember {
        derivedStateOf {
            // At the first item the bar stays hidden whatever the offset.
            scrollState.firstVisibleItemIndex != 0
        }
    }

    // Picks the first available product whose first non-flavor modifier has the same modifierId as
    // the current modifier. This is separate from the preSelectedProduct parameter, which is only
    // handed to welveToItems.
    val preSelectedProductState by rememberUpdatedState(
        availableProducts?.firstOrNull {
            it.productOrNull()?.modifiers?.findFirstNonFlavorProductModifier()?.talsabexModifier?.modifierId == currentModifier?.modifierId
        }
    )

    val basePrice = preSelectedProductState.basePrice()
    // With priced options, the selected options' sum (computed against basePrice) is added to the
    // product price and rounded to Int. For example, 1200 + 150.4 becomes 1350. Without priced
    // options, the product's own price is used unchanged. With no matching product, the priced
    // branch gives 0 and the other branch gives null.
    val price = if (hasPricedOption) {
        val optionsPrice = selectedProducts?.optionsPrice(basePrice) ?: 0.0
        round(preSelectedProductState?.let { it.totalPrice() + optionsPrice } ?: 0.0).toInt()
    } else {
        preSelectedProductState?.totalPrice()
    }
    val totalPrice by rememberUpdatedState(price)

    var actionText = continueText
    // Shows the remaining count whenever the selection size differs from maxSelection. For
    // example, maxSelection 6 with 2 selected gives 4. If both values are null they compare equal,
    // so continueText is kept.
    if (currentModifier?.maxSelection != selectedProducts?.size) {
        val remainingSelection =
            currentModifier?.maxSelection?.let { it - (selectedProducts?.size ?: 0) } ?: 0
        actionText = stringResource(R.string.add_remaining_to_box, remainingSelection)
    }
    val addToBagAction by rememberUpdatedState(actionText)

    // Publish the price once the selection is complete
    LaunchedEffect(selectedProducts) {
        // The effect is keyed only on selectedProducts, so it reads totalPrice through
        // rememberUpdatedState to get the price from the latest composition. A null price
        // publishes nothing.
        val currentPrice = totalPrice
        if (currentPrice != null) {
            if (selectedProducts?.size == currentModifier?.maxSelection) {
                viewModel.selectedPrice.value = currentPrice
            }
        }
    }

    // Starts fully opaque. It drops to 0 only through collapseAnimationComplete, and
    // animateFloatAsState then fades the screen background and the header animation background.
    val collapseAlphaState = remember { mutableFloatStateOf(1f) }
    var startCollapseAnimation by collapseAlphaState

    val collapseAlphaAnimation by animateFloatAsState(
        targetValue = startCollapseAnimation,
        label = ""
    )

    // Remembered per addToBagClicked so the controller receives a stable lambda across
    // recompositions.
    val addToBagComplete = remember(addToBagClicked) {
        { addToBagClicked() }
    }

    // Setting the alpha to 0 is skipped when entered is true, so in that case the backgrounds stay
    // opaque.
    val collapseAnimationComplete = remember(enteredState, collapseAlphaState) {
        {
            if (!entered) {
                startCollapseAnimation = 0f
            }
        }
    }

    // Wires three callbacks into the controller: onStart calls addToBagClicked, onPlaceInContainer
    // runs the collapse, and onAddToBag forwards viewModel.pendingAddToBag to selected only when
    // that pair is non-null.
    AddToBagAnimationController(
        viewModel = viewModel,
        onStart = addToBagComplete,
        onPlaceInContainer = collapseAnimationComplete,
        onAddToBag = {
            val pair = viewModel.pendingAddToBag
            if (pair != null) {
                selected(pair.first, pair.second)
            }
        }
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface.copy(alpha = collapseAlphaAnimation)),
        contentAlignment = Alignment.TopStart
    ) {
        // The header animation is shown in the CROSSFADE, PLACE_IN_CONTAINER and ADD_TO_BAG
        // states. Any other value, including null before the first emission, shows the list.
        Crossfade(
            targetState = addToBagState == AddToBagState.CROSSFADE || addToBagState == AddToBagState.PLACE_IN_CONTAINER || addToBagState == AddToBagState.ADD_TO_BAG,
            animationSpec = tween(350),
            label = ""
        ) { showHeaderAnimation ->
            if (showHeaderAnimation) {
                WelveToHeaderAnimationView(
                    viewModel,
                    entered,
                    collapseAlphaAnimation,
                )
            } else {
                // The 200.dp bottom padding lets the last items scroll clear of the add-to-bag bar
                // that overlays the bottom of the Box.
                LazyColumn(
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .testTag("PRODUCT_PICKER_SCREEN"),
                    state = scrollState,
                    contentPadding = PaddingValues(bottom = 200.dp)
                ) {
                    // Receives the shared scroll position through scrollState on the LazyColumn,
                    // plus enteredState as a MutableState so the list can change it.
                    welveToItems(
                        viewModel = viewModel,
                        currentModifier = currentModifier,
                        preSelectedProduct = preSelectedProduct,
                        enteredState = enteredState,
                        onGiftToggled = onGiftToggled,
                        flavorOptions = flavorOptions,
                        context = context,
                        selectedOptions = selectedProducts,
                        currency = currency,
                        openDalveRix = openDalveRix,
                        highlightedFlavorOptions = highlightedFlavorOptions
                    )
                }
            }
        }

        // Visible only when the list is scrolled past its first item and the animation state is
        // exactly NOT_ACTIVE. A null animation state hides it.
        AnimatedVisibility(
            visible = shouldShowHighlightedFlavorsMaxHeight && addToBagState == AddToBagState.NOT_ACTIVE,
            modifier = Modifier
                .fillWidth()
                .align(Alignment.TopCenter),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            val hasBrush = backgroundBrush.value != null
            // The lambda asserts that backgroundBrush.value is non-null whenever it is applied. It
            // is passed to thenIf together with hasBrush.
            val brushBackground: Modifier.() -> Modifier = remember(backgroundBrush) {
                { background(backgroundBrush.value!!) }
            }
            Row(
                modifier = Modifier
                    .background(Color.titleBarBackground())
                    .thenIf(hasBrush, brushBackground)
                    .withStatusBarPadding(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .padding(15.dp)
                        .weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = preSelectedProductState?.productOrNull()?.name ?: "",
                        style = MaterialTheme.appTypography.titleMedium
                    )
                    // Shows the selection progress, such as 2 of 6. Missing values fall back to 0.
                    Text(
                        text = stringResource(
                            R.string.box_selected_count,
                            selectedProducts?.size ?: 0,
                            currentModifier?.maxSelection ?: 0
                        ),
                        style = MaterialTheme.appTypography.bodySmall
                    )
                }
            }
        }
        // The close button shares the same NOT_ACTIVE condition, so it disappears as soon as any
        // add-to-bag animation state is set.
        AnimatedVisibility(
            visible = addToBagState == AddToBagState.NOT_ACTIVE,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .withStatusBarPadding(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            val onCloseClick = remember(noOpAction) {
                { noOpAction() }
            }
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .withStatusBarPadding()
                    .padding(top = 7.5.dp, end = 15.dp)
                    .clip(CircleShape)
                    .clickableNoRipple(onClick = onCloseClick),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(35.dp)
                        .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.6f), CircleShape)
                )
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.close),
                    modifier = Modifier.size(24.dp)
                )
            }
        }

        // A null animation state is passed as NOT_ACTIVE here. Elsewhere on this screen, a null
        // state is not treated as NOT_ACTIVE.
        AddToBagAnimatedView(
            modifier = Modifier.align(Alignment.BottomCenter),
            currentModifier = currentModifier,
            options = selectedProducts,
            noticeText = addToBagNoticeText,
            state = addToBagState ?: AddToBagState.NOT_ACTIVE,
            isEnabled = hasPricedOption,
            actionText = addToBagAction,
            currency = currency,
            price = totalPrice,
            rewardsProductCost = viewModel.getRewardsProduct()?.product?.rewardProduct?.pointCost
        ) { selectedModifier, flavorList ->
            viewModel.addToCart(selectedModifier to flavorList)
            // The three outcomes are exclusive. A notice text wins over openPdpInsteadOfModal.
            // Setting START hands the flow to the animation path, and only the last branch calls
            // selected immediately. addToCart runs before every branch.
            if (addToBagNoticeText != null) {
                viewModel.showAddToBagNotice.value = true
            } else if (openPdpInsteadOfModal) {
                viewModel.animationState().value = AddToBagState.START
            } else {
                selected(selectedModifier, flavorList)
            }
        }
    }
}

/**
 * Draws the box preview, which grows from a 230.dp strip to the full screen height once the
 * add-to-bag animation leaves NOT_ACTIVE.
 */
@Composable
fun WelveToHeaderView(
    viewModel: FlavorSelectionViewModel,
) {
    val headerBackground = MaterialTheme.colorScheme.background

    val selectedOptions by viewModel.getSelectedFlavors().observeAsState()
    val currentModifier by viewModel.getCurrentModifier().observeAsState()
    val addToBagState by viewModel.animationState().observeAsState()
    val backgroundBrush = viewModel.getBoxImageBitmap().observeAsState()

    // Each animation below compares against NOT_ACTIVE, so a null state before the first emission
    // counts as active. That gives rotation 0, a 500.dp grid and full height.
    val gridRotation by animateFloatAsState(
        targetValue = if (addToBagState != AddToBagState.NOT_ACTIVE) 0f else -12f,
        animationSpec = tween(
            durationMillis = 150,
            easing = EaseInOutCubic
        ),
        label = ""
    )

    // Read in composition, so the expanded target follows the current configuration's screen
    // height.
    val fullHeight = fullScreenHeight()
    val offset by animateDpAsState(
        targetValue = if (addToBagState == AddToBagState.NOT_ACTIVE) 230.dp else fullHeight,
        animationSpec = tween(
            durationMillis = 300,
            easing = EaseInOut
        ),
        label = ""
    )

    val gridSize by animateDpAsState(
        targetValue = if (addToBagState != AddToBagState.NOT_ACTIVE) 500.dp else 215.dp,
        animationSpec = tween(
            durationMillis = 300,
            easing = EaseInOut
        ),
        label = ""
    )

    Box(
        modifier = Modifier
            .fillWidth()
            .height(offset),
        contentAlignment = Alignment.TopStart,
    ) {
        val hasBrush = backgroundBrush.value != null
        val brushBackground: Modifier.() -> Modifier = remember(backgroundBrush) {
            { background(backgroundBrush.value!!) }
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(headerBackground)
                .thenIf(hasBrush, brushBackground)
                .withStatusBarPadding(),
            contentAlignment = Alignment.Center
        ) {
            // In this branch, the first box always shows up to the first six selections. The
            // second box shows only the selections after the sixth: with 8 selected, it gets 2.
            // Both boxes are given a capacity of 6 regardless of maxSelection.
            if (viewModel.isPartyCookieLimit()) {
                // Two boxes of six, side by side
                Row(
                    modifier = Modifier
                        .fillWidth()
                        .height(gridSize)
                        .offset(x = (-5).dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    DynamicFlavorBox(
                        Modifier
                            .fillMaxHeight()
                            .rotate(gridRotation),
                        selectedOptions?.take(6)?.map {
                            // A missing name or image becomes an empty string, so DynamicFlavorBox
                            // always receives non-null pairs.
                            Pair(it.option.name ?: "", it.option.image ?: "")
                        } ?: emptyList(),
                        6,
                        currentModifier?.specialType,
                        viewModel.getBoxImages()
                    ) {
                        viewModel.removeFlavor(it)
                    }
                    val secondBoxOptions = if ((selectedOptions?.size ?: 0) > 6) {
                        // Only reached when the size is above 6, so the subList start index is
                        // always within range.
                        selectedOptions?.subList(6, selectedOptions?.size ?: 6)?.map {
                            Pair(it.option.name ?: "", it.option.image ?: "")
                        }
                    } else {
                        emptyList()
                    }
                    DynamicFlavorBox(
                        Modifier
                            .offset(x = (-15).dp)
                            .fillMaxHeight()
                            .rotate(gridRotation),
                        secondBoxOptions ?: emptyList(),
                        6,
                        currentModifier?.specialType,
                        viewModel.getBoxImages()
                    ) {
                        viewModel.removeFlavor(it)
                    }
                }
            } else {
                Box(
                    modifier = Modifier.size(gridSize),
                    contentAlignment = Alignment.Center
                ) {
                    DynamicFlavorBox(
                        Modifier.fillMaxSize(),
                        selectedOptions?.map {
                            Pair(it.option.name ?: "", it.option.image ?: "")
                        } ?: emptyList(),
                        currentModifier?.maxSelection,
                        currentModifier?.specialType,
                        viewModel.getBoxImages()
                    ) {
                        viewModel.removeFlavor(it)
                    }
                }
            }
        }
    }
}

/**
 * Shows the box being placed and, when state (the screen's entered flag) is true, an
 * added-to-order title. The background is cream when state is true and the surface color
 * otherwise, and collapseAlpha fades it.
 */
@Composable
fun WelveToHeaderAnimationView(
    viewModel: FlavorSelectionViewModel,
    state: Boolean,
    collapseAlpha: Float
) {
    val backgroundColor = if (state) Color.districtCream() else MaterialTheme.colorScheme.surface

    val order by viewModel.getCurrentModifier().observeAsState()
    val addToBagState by viewModel.animationState().observeAsState()
    val wrapState by viewModel.boxAnimationState().observeAsState()
    val dc = LocalDensity.current
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Default 220.dp sizes are used until onSizeChanged reports the measured image size.
    var imageSize by remember { mutableStateOf(220.dp) }
    var imageHeight by remember { mutableStateOf(220.dp) }

    // When the wrap state is anything other than NOT_ACTIVE, including null, the target is half
    // the image height plus 5.dp. With the default 220.dp height that gives 115.dp. The
    // halfScreenWidth terms cancel out.
    val inCircleTarget = if (wrapState != WrapAnimationState.NOT_ACTIVE) {
        val halfScreenWidth = (screenWidth / 2).dp
        imageHeight / 2 + halfScreenWidth - halfScreenWidth + 5.dp
    } else {
        0.dp
    }
    val animatedInCircleOffset by animateDpAsState(
        targetValue = inCircleTarget,
        animationSpec = tween(
            durationMillis = 500,
            easing = EaseInOutCubic
        )
    )

    // The closed-box image rests 400.dp above its place and slides to 0 only in the WRAP state.
    val animatedOutCircleOffset by animateDpAsState(
        targetValue = if (wrapState == WrapAnimationState.WRAP) 0.dp else (-400).dp,
        animationSpec = tween(
            durationMillis = 700,
            easing = EaseInOutCubic
        )
    )

    // Scales the box to 1.13 while the wrap state is anything other than NOT_ACTIVE, using the
    // same 500ms curve as the horizontal offset.
    val depthScale by animateFloatAsState(
        targetValue = if (wrapState != WrapAnimationState.NOT_ACTIVE) 1.13f else 1f,
        animationSpec = tween(durationMillis = 500, easing = EaseInOutCubic)
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor.copy(collapseAlpha)),
        contentAlignment = Alignment.Center
    ) {
        val backgroundImage = viewModel.getBoxImages().boxImageUrl()
        // Chooses a local grid drawable from maxSelection. 12 splits on hasAllModifiers, and null
        // or any unlisted count falls back to grid_2_2.
        val gridPhotoId = when (order?.maxSelection) {
            1 -> R.drawable.grid_1
            3 -> R.drawable.grid_3
            4 -> R.drawable.grid_2_2
            6 -> R.drawable.grid_2
            12 -> if (viewModel.hasAllModifiers()) R.drawable.grid_4 else R.drawable.grid_2
            else -> R.drawable.grid_2_2
        }

        // Prefers the remote box image URL loaded with Coil. The drawable above is used only when
        // no URL is available.
        val boxImagePainter =
            if (backgroundImage != null) {
                rememberImagePainter(backgroundImage)
            } else {
                painterResource(gridPhotoId)
            }
        val closedBoxImageUrl = viewModel.getBoxImages().closedBoxImageUrl()
        val placeInBoxImage = if (closedBoxImageUrl != null) {
            rememberImagePainter(closedBoxImageUrl)
        } else {
            painterResource(R.drawable.box_placeholder)
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            if (state) {
                Text(
                    text = stringResource(R.string.added_to_order),
                    style = MaterialTheme.appTypography.titleLarge
                )
            }

            // Returns minus 150.dp in pixels, so the image slides in from above. At density 2.0
            // this is -300.
            val initialOffset: (Int) -> Int = remember(dc) {
                {
                    -with(dc) {
                        150.dp.roundToPx()
                    }
                }
            }

            // Shown only in PLACE_IN_CONTAINER. On exit, when state is true the image fades after
            // a 1000ms delay; otherwise it shrinks and slides up by its own height.
            AnimatedVisibility(
                visible = addToBagState == AddToBagState.PLACE_IN_CONTAINER,
                enter = fadeIn() + slideInVertically(initialOffsetY = initialOffset),
                exit = if (state) {
                    fadeOut(animationSpec = tween(delayMillis = 1000))
                } else {
                    scaleOut() + slideOut(targetOffset = { IntOffset(0, -it.height) })
                }
            ) {
                if (viewModel.isPartyCookieLimit()) {
                    // Both branches use the same shared-element key and screen, so either layout
                    // pairs with the same element elsewhere.
                    SharedElement("GIFT_BOX_SHARED_ELEMENT", SharedElementScreen.FLAVOR_PICKER) {
                        Box(contentAlignment = Alignment.Center) {
                            Image(
                                painter = boxImagePainter,
                                contentDescription = null,
                                modifier = Modifier
                                    .offset(x = animatedInCircleOffset)
                                    .scale(depthScale)
                                    .onSizeChanged {
                                        with(dc) {
                                            // The measured size feeds inCircleTarget and the
                                            // closed image's width on the next composition, so the
                                            // overlay matches the open box's width.
                                            imageSize = it.width.toDp()
                                            imageHeight = it.height.toDp()
                                        }
                                    }
                            )
                            Image(
                                painter = placeInBoxImage,
                                contentDescription = null,
                                modifier = Modifier
                                    .offset(y = animatedOutCircleOffset)
                                    .width(imageSize)
                                    .padding(10.dp)
                            )
                        }
                    }
                } else {
                    SharedElement("GIFT_BOX_SHARED_ELEMENT", SharedElementScreen.FLAVOR_PICKER) {
                        Image(
                            painter = boxImagePainter,
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shown only in NOT_ACTIVE. When isEnabled is false it shows regardless of options; when true it
 * also needs options?.size to fail isNullOrZero. It slides in and out vertically by its own
 * height.
 */
@Composable
private fun AddToBagAnimatedView(
    modifier: Modifier = Modifier,
    currentModifier: TalsabexModifier?,
    options: List<SelectedOption>?,
    noticeText: String?,
    state: AddToBagState,
    isEnabled: Boolean,
    actionText: String,
    currency: Currency?,
    price: Int?,
    rewardsProductCost: Int? = null,
    onOptionSelected: (TalsabexModifier, List<SelectedOption>) -> Unit,
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = state == AddToBagState.NOT_ACTIVE && (!isEnabled || !options?.size.isNullOrZero()),
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it })
    ) {
        // With a notice text, the button goes inside NewOrderTimeNoticeWrapperView. The early
        // return keeps NoOpWrapperAction from also being emitted.
        if (noticeText != null) {
                NewOrderTimeNoticeWrapperView(
                    text = noticeText,
                    content = {
                        AddToBagButtonContent(
                            currency = currency,
                            price = price,
                            currentModifier = currentModifier,
                            options = options,
                            actionText = actionText,
                            rewardsProductCost = rewardsProductCost,
                            onOptionSelected = onOptionSelected
                        )
                    }
                )
                return@AnimatedVisibility
        }
        // Without a notice, the same button content goes inside NoOpWrapperAction.
        NoOpWrapperAction {
            AddToBagButtonContent(
                currency = currency,
                price = price,
                currentModifier = currentModifier,
                options = options,
                actionText = actionText,
                rewardsProductCost = rewardsProductCost,
                onOptionSelected = onOptionSelected
            )
        }
    }
}

/**
 * Screen height from the current configuration, used as the header's expanded height.
 */
@Composable
private fun fullScreenHeight(): Dp = LocalConfiguration.current.screenHeightDp.dp

/**
 * The add-to-bag button: it shows the action text with the price (none for a reward, which costs
 * points) and hands on the modifier with its flavors once the box is full.
 */
@Composable
private fun AddToBagButtonContent(
    currency: Currency?,
    price: Int?,
    currentModifier: TalsabexModifier?,
    options: List<SelectedOption>?,
    actionText: String,
    rewardsProductCost: Int? = null,
    onOptionSelected: (TalsabexModifier, List<SelectedOption>) -> Unit,
) {
    val context = LocalContext.current
    // A reward cost suppresses the price text, and listOfNotNull then drops it. Otherwise the
    // action text and the formatted price are joined with two spaces.
    val priceText = if (rewardsProductCost == null) price?.toMoney(currency)?.formatAmount(context) else null
    // The button is enabled only when the selection size equals maxSelection exactly, so a partial
    // box cannot be submitted. The null checks are repeated in onClick so the callback receives
    // non-null values.
    PrimaryButton(
        text = listOfNotNull(actionText, priceText).joinToString("  "),
        modifier = Modifier.padding(15.dp),
        enabled = currentModifier != null && options != null && options.size == currentModifier.maxSelection,
        onClick = {
            if (currentModifier != null && options != null) {
                onOptionSelected(currentModifier, options)
            }
        }
    )
}
