package catering

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.util.extensions.isNullOrZero
import com.talsabex.util.extensions.hasSpecialPricingSubtype
import com.talsabex.util.extensions.findPackagingModifier
import com.talsabex.util.extensions.findSingleOption
import com.talsabex.util.extensions.getEffectivePrice
import com.talsabex.util.extensions.getTalsabexProduct as toTalsabexProduct
import com.talsabex.util.extensions.toMoney
import com.pos.type.ProductModifierSpecialSubtype
import app.cart.SelectedModifier
import app.cart.SelectedOption
import com.talsabex.compose.catering.AddToBagButton
import app.ui.components.FullAllergyFooter
import app.ui.components.OptionItemView
import app.ui.components.LateOrderNoticeWrapperView
import app.ui.components.rememberResizedImagePainter as rememberProductImagePainter
import products.components.NewOrderTimeNoticeWrapperView
import products.components.ToggleOptionRow
import app.sourcelabel.statusBarPadding
import androidx.compose.foundation.layout.fillMaxWidth as stickyHeader
import theme.appTypography
import theme.divider
import theme.headerBackground
import theme.secondaryText

@Composable
fun LargeQtyWelveToScreen(
    viewModel: LargeQtyFlavorViewModel,
    header: String?,
    onAddToBag: (List<SelectedModifier>, Int) -> Unit,
    onDismiss: () -> Unit,
    showProductProfile: (String) -> Unit,
    onSingleBoxCateringToggled: (Boolean) -> Unit
) {
    // Everything on this screen is rebuilt each recomposition from the UI state that the view
    // model produces here.
    val uiModel = viewModel.toUiState()
    // Despite its name, this is the view model's list of earlier selections; each entry has an
    // option and a quantity, and it is used only to seed the map once and to pick the button
    // label.
    val quantities = viewModel.selectedOptions
    // A mutable map from option to chosen count, held by the view model; the rows, the total, the
    // limits and the bag payload all read from it.
    val selectedOptionQtyMap = viewModel.quantities
    val context = LocalContext.current
    // This is null until the LiveData emits; the button rule further down treats null the same as
    // false.
    val connectedState by viewModel.toggleState.observeAsState()
    val lazyListST = rememberLazyListState()
    // The sticky title is shown once the list has been scrolled past its start
    val showStickyHeader = remember { derivedStateOf { lazyListST.firstVisibleItemIndex != 0 || lazyListST.firstVisibleItemScrollOffset != 0 } }
    val modifier = uiModel.modifier
    // This is null when there is no modifier or it has no special subtypes; otherwise it is true
    // only if the MINI subtype is present.
    val isMini = modifier?.specialSubtypes?.any { it == ProductModifierSpecialSubtype.MINI }
    // The large title is used only when isMini is exactly false, so a null result falls through to
    // the mini title.
    val cookieTitle = context.getString(if (isMini == false) R.string.large_desserts else R.string.mini_cookies)
    // The mini size label is used only when isMini is exactly true; false and null both get the
    // large size.
    val cookieSubtitle = if (isMini == true) "2.6\"" else "4.25\""
    val maxBoxSelections = modifier?.maxSelection

    // remember has no keys, so the packaging option is looked up once on first composition and
    // kept even if the product changes later.
    val packagingOption = remember {
        uiModel.product.toTalsabexProduct()?.findPackagingModifier()?.findSingleOption()
    }

    // Despite its name, this accumulates a price total rather than a count; it is recomputed on
    // every recomposition.
    var quantity = 0
    // Only options listed on the modifier are counted, so map entries for any other option add
    // nothing. For example, a price of 300 with 10 chosen adds 3000.
    uiModel.modifier?.options?.forEach {
        if (selectedOptionQtyMap.keys.contains(it.talsabexOption)) {
            val optionQty = (it.talsabexOption.price ?: 0) * (selectedOptionQtyMap[it.talsabexOption] ?: 0)
            quantity += optionQty
        }
    }
    // Special pricing subtypes add the product's effective price on top of the per-flavor sum.
    quantity += if (modifier?.hasSpecialPricingSubtype() == true) uiModel.product.getEffectivePrice() else 0

    // The Unit key makes this run once when the screen enters composition. It copies earlier
    // selections into the map and overwrites any matching keys.
    LaunchedEffect(Unit) {
        quantities.forEach { selectedOptionQtyMap[it.option] = it.quantity }
    }

    // This is keyed on the total, so the total is written into the view model's offset holder each
    // time it changes and on first composition.
    LaunchedEffect(quantity) {
        viewModel.getPrepTimeOffset().value = quantity
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // The 200 dp bottom padding lets the last rows scroll clear of the add-to-bag button that
        // overlays the bottom of the Box.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background),
            state = lazyListST,
            contentPadding = PaddingValues(bottom = 200.dp)
        ) {
            item {
                // When there is no image, the bundled placeholder drawable is shown instead.
                val image = uiModel.image
                Image(
                    painter = if (image != null) {
                        rememberProductImagePainter(image)
                    } else {
                        painterResource(R.drawable.product_placeholder)
                    },
                    contentDescription = null,
                    modifier = Modifier
                        .height(225.dp)
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            item {
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = uiModel.title,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.appTypography.heading
                    )
                    Row {
                        // With a fixed selection and a nonzero box size, the count is put in front
                        // of the title. For example, a box size of 12 gives "12 " followed by the
                        // cookie title.
                        val boxTitle = if (uiModel.hasFixedSelection && !maxBoxSelections.isNullOrZero()) {
                            stringResource(R.string.flavor_picker_title, "$maxBoxSelections $cookieTitle")
                        } else {
                            stringResource(R.string.flavor_picker_title, cookieTitle)
                        }
                        Text(
                            text = boxTitle,
                            modifier = Modifier.padding(end = 8.dp),
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.appTypography.body
                        )
                        Text(
                            text = cookieSubtitle,
                            modifier = Modifier
                                .weight(1f)
                                .align(Alignment.CenterVertically),
                            color = Color.secondaryText,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.appTypography.label
                        )
                    }
                    Text(
                        text = uiModel.subtitle,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.appTypography.body.copy(color = Color.secondaryText)
                    )
                }
            }
            // This is an empty list when there is no modifier, so no flavor rows are emitted.
            val flavors = modifier?.options.orEmpty()

            // The key joins the index plus the current count with the option id. A row's key
            // therefore changes whenever its count changes, which gives the row fresh composition
            // state. For example, index 2 with count 10 and id "abc" gives "12abc".
            itemsIndexed(flavors, key = { index, option ->
                (index + (selectedOptionQtyMap[option.talsabexOption] ?: 0)).toString() + option.talsabexOption.optionId
            }) { _, item ->
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color.divider,
                    thickness = 1.dp
                )
                val talsabexOption = item.talsabexOption
                // Highest quantity this flavor may reach without exceeding the box size
                val maxQuantity = if (!maxBoxSelections.isNullOrZero()) {
                    val remaining = maxBoxSelections?.let { it - selectedOptionQtyMap.values.sum() }
                    (selectedOptionQtyMap[item.talsabexOption] ?: 0) + (remaining ?: 0)
                } else {
                    null
                }
                // The arguments are positional. The third is true when the selection is not fixed,
                // and the step comes from the modifier or defaults to 10.
                OptionItemView(
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .clickable { showProductProfile(talsabexOption.metadata?.cookieId.orEmpty()) },
                    talsabexOption,
                    !uiModel.hasFixedSelection,
                    false,
                    selectedOptionQtyMap[item.talsabexOption] ?: 0,
                    uiModel.modifier?.selectionIncrement ?: 10,
                    maxQuantity = maxQuantity,
                    currency = uiModel.currency
                ) {
                    // The new count is written straight into the shared map that the total, the
                    // row keys and the button all read.
                    selectedOptionQtyMap[item.talsabexOption] = it
                }
            }
            item {
                // The row appears only when a packaging option was found. A missing price shows as
                // an empty string inside the price text.
                packagingOption?.let { option ->
                    val price = option.price?.toMoney(uiModel.currency)?.formatAmount(context) ?: ""
                    // Toggling only reports the new value upward; the checked state shown comes
                    // back through the UI model's single-box flag.
                    ToggleOptionRow(
                        Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
                        R.drawable.ic_single_box,
                        stringResource(R.string.single_box_catering),
                        stringResource(R.string.single_box_catering_price, price),
                        uiModel.isSingleBoxCatering
                    ) { onSingleBoxCateringToggled(it) }
                }
            }
            // The footer's 100 dp bottom padding adds to the list's own 200 dp content padding.
            item {
                FullAllergyFooter(
                    Modifier.padding(start = 15.dp, end = 15.dp, bottom = 100.dp),
                    uiModel.storeSlug,
                    uiModel.trademarks
                )
            }
        }
        // Here stickyHeader is the imported alias of fillMaxWidth, so the fading title bar spans
        // the width at the top of the Box.
        AnimatedVisibility(
            visible = showStickyHeader.value,
            modifier = Modifier
                .stickyHeader()
                .align(Alignment.TopCenter),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Row(
                modifier = Modifier
                    .background(Color.headerBackground)
                    .statusBarPadding(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = uiModel.title,
                    modifier = Modifier
                        .padding(15.dp)
                        .weight(1f),
                    style = MaterialTheme.appTypography.heading
                )
            }
        }
        // The clip comes before clickable so the touch area and ripple follow the circle. This
        // button is drawn after the header so it stays above it.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarPadding()
                .padding(top = 7.5.dp, end = 15.dp)
                .clip(CircleShape)
                .clickable { onDismiss() },
            contentAlignment = Alignment.Center
        ) {
            // A translucent circle sits behind the cross icon so the icon stays visible over the
            // product image.
            Box(
                modifier = Modifier
                    .size(35.dp)
                    .background(MaterialTheme.colors.background.copy(alpha = 0.8f), CircleShape)
            )
            Icon(
                painter = painterResource(R.drawable.ic_cross),
                contentDescription = stringResource(R.string.description_back_button),
                modifier = Modifier.size(24.dp)
            )
        }
        // Below the minimum the button shows the minimum hint; above it, the toggle state decides
        val sum = if (selectedOptionQtyMap.values.sum() >= (modifier?.minSelection ?: 50)) connectedState == true else true
        // A non-null header selects the new-order notice wrapper with that text. Otherwise the
        // late-order wrapper is used, and both wrap the same button.
        if (header != null) {
            NewOrderTimeNoticeWrapperView(
                modifier = Modifier.align(Alignment.BottomCenter),
                text = header,
                content = {
                    AddToBagButton(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        currency = uiModel.currency,
                        itemCount = selectedOptionQtyMap.values.sum(),
                        totalCost = quantity,
                        disabled = sum,
                        text = if (sum) {
                            // While below the minimum, the label states the minimum, with the same
                            // default of 50 as the rule above.
                            stringResource(R.string.minimum_selection, modifier?.minSelection ?: 50)
                        } else {
                            // The update label is chosen when earlier selections were supplied,
                            // which treats the screen as editing an existing bag item.
                            stringResource(if (quantities.isNotEmpty()) R.string.update_bag else R.string.add_to_bag)
                        },
                        addToBag = {
                            modifier?.let { modifier ->
                                val updatedQty = selectedOptionQtyMap.filter { !it.value.isNullOrZero() }
                                // Zero entries are filtered out just above, so only flavors with a
                                // count reach the bag. If the modifier is null, the click does
                                // nothing.
                                val boxOption = updatedQty.map { SelectedOption(it.key, it.value) }
                                // All flavor counts go under one SelectedModifier built from the
                                // screen's modifier.
                                val list = listOf(SelectedModifier(modifier, boxOption))
                                // The item quantity is always 1; the flavor counts live inside the
                                // selected options.
                                onAddToBag(list, 1)
                            }
                        }
                    )
                }
            )
        } else {
            // This has the same button as the header branch, but inside the late-order notice
            // wrapper, which gets no text or modifier here.
            LateOrderNoticeWrapperView(
                content = {
                    AddToBagButton(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        currency = uiModel.currency,
                        itemCount = selectedOptionQtyMap.values.sum(),
                        totalCost = quantity,
                        disabled = sum,
                        text = if (sum) {
                            // This label matches the header branch and uses the same minimum of 50
                            // when the modifier does not give one.
                            stringResource(R.string.minimum_selection, modifier?.minSelection ?: 50)
                        } else {
                            // As above, a non-empty list of earlier selections switches the label
                            // to the update string.
                            stringResource(if (quantities.isNotEmpty()) R.string.update_bag else R.string.add_to_bag)
                        },
                        addToBag = {
                            modifier?.let { modifier ->
                                val updatedQty = selectedOptionQtyMap.filter { !it.value.isNullOrZero() }
                                // Each remaining nonzero map entry becomes one selected option
                                // holding its count.
                                val boxOption = updatedQty.map { SelectedOption(it.key, it.value) }
                                // The payload is a one-element list, so this screen only ever
                                // submits its own modifier.
                                val list = listOf(SelectedModifier(modifier, boxOption))
                                // The callback receives the list together with a fixed quantity of
                                // 1.
                                onAddToBag(list, 1)
                            }
                        }
                    )
                }
            )
        }
    }
}
