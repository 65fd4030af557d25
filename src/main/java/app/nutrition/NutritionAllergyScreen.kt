/*
 * Shows products from a view model's LiveData streams in a tabbed, swipeable grid, with a bottom
 * sheet for whichever product is selected. NutritionAllergyScreen observes the lists, the
 * selection and the loading flag, and keeps the tab row and the horizontal pager in step.
 * NutritionAllergyList lays products out two to a row, and NutritionAllergyItem draws each card. A
 * tap on a card calls viewModel.select, and the sheet is shown whenever selectedProduct holds a
 * value. NutritionAllergyRootScreen connects the screen to a Navigator so that going back
 * navigates up.
 */
package app.nutrition

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import app.R
import app.location.LoadingIndicator
import app.navigation.Navigator
import app.navigation3.BackHandler
import app.weltalor.WeltaLorNavHeader
import app.ui.components.FlavorImageWithLogo
import app.ui.components.Tab
import bottomsheet.compose.BottomSheet
import dalverix.AddressesUiState
import dalverix.DalveRixScreenRoot
import app.sourcelabel.clickableNoFeedBack
import theme.appTypography
import theme.Grey10
import theme.Grey60

@OptIn(ExperimentalPagerApi::class)
@Composable
fun NutritionAllergyScreen(viewModel: NutritionAllergyViewModel, showNavHeader: Boolean = false, onBack: () -> Unit) {

    // Each stream has an initial value, so the first composition draws empty lists, no sheet and
    // no spinner until the LiveData emits. featuredProducts feeds page 0, miniProducts feeds page
    // 1 and pendingProducts feeds page 2.
    val productList = viewModel.featuredProducts.observeAsState(emptyList())
    val favoriteList = viewModel.miniProducts.observeAsState(emptyList())
    val allergyList = viewModel.pendingProducts.observeAsState(emptyList())
    val selection = viewModel.selectedProduct.observeAsState(null)
    val showSelection = viewModel.selectionExpanded.observeAsState(false)
    val isSearching = viewModel.loading.observeAsState(false)

    // Starts at 0 to match the pager's first page, so the first run of the tab-sync effect does
    // not move the pager.
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    val pagerState = rememberPagerState()
    // This one flag decides both whether the third tab is shown and whether the pager has 2 or 3
    // pages, so the tab row and the page count change together.
    val isEmptyAllergies = allergyList.value.isEmpty()

    // Tab taps only change selectedTabIndex, and this effect animates the pager to match. Swipes
    // change pagerState.currentPage, and selectedTabIndex is synced to it once scrolling settles;
    // tab highlighting reads currentPage.
    LaunchedEffect(selectedTabIndex.intValue) {
        pagerState.animateScrollToPage(selectedTabIndex.intValue)
    }

    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
        if (!pagerState.isScrollInProgress) {
            selectedTabIndex.intValue = pagerState.currentPage
        }
    }

    // System back runs the same onBack callback as the header's back button.
    BackHandler {
        onBack()
    }

    // The sheet is composed only while a product is selected. On dismiss it hides the soft
    // keyboard and passes null to select.
    selection.value?.let { selectedProduct ->
        val keyboard = LocalSoftwareKeyboardController.current

        BottomSheet(
            onDismiss = {
                keyboard?.hide()
                viewModel.select(null)
            }
        )
        {
            // The sheet opens in the nutrition view state, keyed by the selected product's id.
            // isMini follows the selectionExpanded stream.
            DalveRixScreenRoot(
                initialViewState = AddressesUiState.NUTRITION_STATE,
                cookieId = selectedProduct.id,
                cookie = null,
                isMini = showSelection.value,
                onClose = it
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {

        // NutritionAllergyRootScreen leaves showNavHeader at its default of false, so the header
        // is omitted on that path.
        if (showNavHeader) {
            WeltaLorNavHeader(
                title = stringResource(R.string.nutrition_allergy),
                onBackClick = onBack,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {

            Tab(
                title = stringResource(R.string.explore),
                selected = pagerState.currentPage == 0,
                onClick = {
                    selectedTabIndex.intValue = 0
                }
            )

            Tab(
                title = stringResource(R.string.favorites),
                selected = pagerState.currentPage == 1,
                onClick = {
                    selectedTabIndex.intValue = 1
                }
            )

            // The allergies tab appears only when pendingProducts is non-empty. This matches the
            // pager count set below.
            if (!isEmptyAllergies) {
                Tab(
                    title = stringResource(R.string.allergies),
                    selected = pagerState.currentPage == 2,
                    onClick = {
                        selectedTabIndex.intValue = 2
                    }
                )
            }
        }

        Divider(
            modifier = Modifier,
            color = Color.Grey10
        )

        // Cross-fades between a loading indicator and the pager whenever the loading flag flips.
        // The pager leaves the composition while loading is true.
        Crossfade(
            targetState = isSearching.value,
            label = ""
        ) {

            if (it!!) {
                LoadingIndicator()
            } else {

                HorizontalPager(
                    modifier = Modifier
                        .weight(1f),
                    state = pagerState,
                    count = if (isEmptyAllergies) 2 else 3,
                ) {

                    // Maps the page index to its list. Only the favorites page passes expanded =
                    // true; the other pages rely on select's default for that argument.
                    when (it) {
                        0 -> NutritionAllergyList(
                            productList = productList.value,
                            onClick = { product ->
                                viewModel.select(item = product)
                            }
                        )

                        1 -> NutritionAllergyList(
                            productList = favoriteList.value,
                            onClick = { product ->
                                viewModel.select(
                                    item = product,
                                    expanded = true
                                )
                            }
                        )

                        2 -> NutritionAllergyList(
                            productList = allergyList.value,
                            onClick = { product ->
                                viewModel.select(
                                    item = product
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Uses a fixed two-column grid. The horizontal and vertical gaps are set separately, at 23dp
 * between columns and 10dp between rows.
 */
@Composable
fun NutritionAllergyList(productList: List<NutritionAllergyProduct>, onClick: (NutritionAllergyProduct) -> Unit) {
    LazyVerticalGrid(
        modifier = Modifier,
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(
            horizontal = 15.dp,
            vertical = 20.dp
        ),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(23.dp)
    ) {
        // Items are generated by index over the list size, so an empty list renders only the
        // content padding. Each item's no-argument click is wrapped so the caller receives that
        // product.
        items(count = productList.size) { index ->
            val item = productList[index]

            NutritionAllergyItem(
                product = item,
                onClick = {
                    onClick(item)
                }
            )
        }
    }
}

@Composable
fun NutritionAllergyItem(product: NutritionAllergyProduct, onClick: () -> Unit) {

    // Appends the partner name after a space when featuredPartner is non-null. For example, name
    // "Oat Bar" with partner "Plus" gives "Oat Bar Plus", and a null partner leaves the name
    // unchanged.
    val nameText = product.featuredPartner?.let {
        "${product.name} $it"
    } ?: product.name

    // The whole column is the tap target, so the image, the name and the calorie line all trigger
    // onClick.
    Column(
        modifier = Modifier.clickableNoFeedBack { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Draws product.image at 130dp together with featuredPartnerLogo, centred above the name.
        FlavorImageWithLogo(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally),
            size = 130.dp,
            flavorImageUrl = product.image,
            logoUrl = product.featuredPartnerLogo
        )

        Text(
            modifier = Modifier
                .padding(top = 5.dp),
            text = nameText,
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.bodyLarge
        )

        // Shows the raw calorie value with a suffix, e.g. 250 becomes "250 cal"; hidden when empty.
        if (product.calories.isNotBlank()) {
            Text(
                modifier = Modifier
                    .padding(top = 2.dp),
                text = "${product.calories} cal",
                color = Color.Grey60,
                style = MaterialTheme.appTypography.bodySmall
            )
        }
    }
}

/**
 * The default argument gets the view model through viewModel() from the current owner, so a caller
 * can pass its own instance instead. Back navigation here maps to navigator.navigateUp.
 */
@Composable
fun NutritionAllergyRootScreen(navigator: Navigator, viewModel: NutritionAllergyViewModel = viewModel()) {
    NutritionAllergyScreen(
        viewModel = viewModel,
        onBack = {
            navigator.navigateUp()
        }
    )
}
