/*
 * A fragment hosts a Compose screen that lists products with their allergen and nutrition details.
 * The screen observes the view model's per-category product lists, a loading flag and a filtered
 * search list. While loading it shows a spinner; otherwise it shows either a tabbed pager of
 * category lists or a search field over the filtered list. Tab taps and pager swipes are kept in
 * step by two effects on tabIndex and pagerState. Each row is a NutritionItem that can expand an
 * animated nutrition-facts image. When a back callback is given, the screen handles back itself,
 * and a flag adapts the header for bottom-sheet use.
 */
package com.talsabex.ui.main.nutrition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.talsabex.compose.theme.TalsabexTheme
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.components.TalsabexSpinner
import app.ui.components.Tab
import com.talsabex.compose.components.forms.DropDownIcon
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.components.forms.SearchTextField
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.theme.AndrewLightGray
import com.talsabex.util.locale.LocaleUtil
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import java.util.Locale

class AllergyNutritionFragment : Fragment() {

    /**
     * The view model is created on first access, which happens inside setContent.
     * ViewModelProvider keeps one instance per fragment store, so the factory only runs when none
     * is stored yet. The factory ignores modelClass and always builds the view model with an empty
     * list.
     */
    val viewModel: AllergyNutritionViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked. It holds only because get below always asks for
                    // AllergyNutritionViewModel.
                    return AllergyNutritionViewModel(emptyList()) as T
                }
            }
        ).get(AllergyNutritionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole view is Compose. TalsabexTheme wraps the screen so it gets the app's styling.
        return ComposeView(requireContext()).apply {
            setContent {
                TalsabexTheme {
                    AllergyNutritionScreen(viewModel)
                }
            }
        }
    }
}

/**
 * The defaults let the preview call this with no arguments; that default model is a new instance
 * not held by any ViewModelProvider. A non-null onBackClicked enables the system back handler and
 * is also passed to the header. inBottomSheetDialogFragment adds a divider and makes the header
 * scrollable.
 */
@Composable
fun AllergyNutritionScreen(
    model: AllergyNutritionViewModel = AllergyNutritionViewModel(emptyList()),
    inBottomSheetDialogFragment: Boolean = false,
    onBackClicked: (() -> Unit)? = null
) {
    // observeAsState yields null until each LiveData emits. NutritionList draws nothing for a null
    // list, and a null loading value counts as not loading because the check below compares with
    // true.
    val cookieList by model.cookieProductListLiveData.observeAsState()
    val miniList by model.miniProductListLiveData.observeAsState()
    val creamList by model.creamProductListLiveData.observeAsState()
    val loading by model.loading.observeAsState()
    // These are held with remember, not rememberSaveable, so the chosen tab and search mode are
    // not restored after the view is recreated.
    var tabIndex by remember { mutableStateOf(0) }
    var activeSearch by remember { mutableStateOf(false) }
    val pagerState = rememberPagerState()
    // Tab taps only set tabIndex, and this effect moves the pager. Swipes change
    // pagerState.currentPage, and tabIndex is brought in line once scrolling stops, so the tab
    // highlight reads currentPage to follow both tap and swipe.
    LaunchedEffect(tabIndex) {
        pagerState.animateScrollToPage(tabIndex)
    }
    LaunchedEffect(pagerState.isScrollInProgress) {
        // Example: swiping from page 0 to page 1 leaves tabIndex at 0 until scrolling stops, then
        // sets it to 1. The first effect then re-runs and animates to page 1, where the pager
        // already is.
        if (!pagerState.isScrollInProgress) tabIndex = pagerState.currentPage
    }

    // Back is intercepted only when a callback was given; otherwise the default back handling
    // applies.
    BackHandler(enabled = onBackClicked != null) {
        onBackClicked?.invoke()
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.AndrewLightGray)
    ) {
        // apply is used here only as a scope. headerModifier starts as the padded modifier. In the
        // bottom-sheet case, scrollable is called on that same padded receiver, so the padding is
        // kept, and the Divider is emitted above the Header.
        Modifier.padding(start = 8.dp).apply {
            var headerModifier = this
            if (inBottomSheetDialogFragment) {
                headerModifier = scrollable(rememberScrollState(), Orientation.Vertical)
                Divider(color = Color.AndrewLightGray, thickness = 1.dp)
            }
            Header(
                headerModifier,
                stringResource(
                    R.string.allergyNutritionTitle
                ), TextAlign.Center, onBackClicked = onBackClicked
            )
        }

        // Loading takes priority: while it is true, neither the tabs nor the search view are
        // composed.
        if (loading == true) {
            Box(Modifier.fillMaxSize()) {
                TalsabexSpinner(Modifier.align(Alignment.Center).padding(bottom = 150.dp), Color.Black)
            }
        } else if (!activeSearch) {
            // The pager gets a third page when isTalsabexCremeAvailable is true. The third tab
            // below is drawn by a separate locale check, so changing one condition does not change
            // the other.
            val tabCount = if (model.isTalsabexCremeAvailable) 3 else 2
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {

                // The highlight follows pagerState.currentPage, while a tap only sets tabIndex and
                // leaves the scrolling to the effect above.
                Tab(stringResource(R.string.tab_cookies), (pagerState.currentPage == 0)) {
                    tabIndex = 0
                }
                Tab(stringResource(R.string.tab_minis), pagerState.currentPage == 1) {
                    tabIndex = 1
                }
                if (LocaleUtil.getTalsabexDefaultLocale() == Locale.US) {
                    Tab(stringResource(R.string.tab_talsabex_cream), pagerState.currentPage == 2) {
                        tabIndex = 2
                    }
                }
                // Tapping the icon switches to search mode, which removes the tabs and pager from
                // composition. pagerState is remembered outside this branch, so the page survives
                // the round trip.
                Icon(
                    painterResource(R.drawable.ic_search_black_24dp),
                    stringResource(R.string.content_desc_search),
                    Modifier
                        .align(Alignment.CenterVertically)
                        .alpha(0.5f)
                        .padding(start = 16.dp)
                        .clickable { activeSearch = true }
                )
            }

            // weight(1f) makes the pager fill the column height left below the tab row. Page
            // indices map to category lists, and any index beyond 2 renders nothing.
            HorizontalPager(count = tabCount, Modifier.weight(1f), state = pagerState) { page ->
                when (page) {
                    0 -> NutritionList(productList = cookieList)
                    1 -> NutritionList(productList = miniList)
                    2 -> NutritionList(productList = creamList)
                }
            }
        } else {
            // searchQuery is remembered inside this branch, so it starts empty again each time
            // search mode is entered. filteredList is only observed while searching.
            val filteredList by model.filteredProductList.observeAsState()
            var searchQuery by remember { mutableStateOf("") }
            // afterValueChange hands each new query to model.filterList. The results come back
            // through filteredProductList and are shown below.
            SearchTextField(
                query = searchQuery, hintId = R.string.search_allergy_placeholder,
                onValueChange = {
                    searchQuery = it
                },
                closeIconVisible = true,
                onClickCloseSearch = {
                    if (searchQuery.isEmpty()) {
                        // Search mode is left only when the query is already empty; with text
                        // present, this lambda changes nothing.
                        activeSearch = false
                    }
                },
                afterValueChange = model::filterList
            )
            NutritionList(productList = filteredList)
        }
    }
}

@Composable
private fun NutritionList(modifier: Modifier = Modifier, productList: List<Product>?) {
    // A null list leaves the LazyColumn empty. Items are addressed by index into the same list
    // captured by let.
    LazyColumn(
        modifier.padding(horizontal = 16.dp),
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        productList?.let {
            // The header slot is always added for a non-null list, but it draws the warning only
            // when the list has entries.
            item { if (it.isNotEmpty()) NutritionInfo(Modifier) }
            items(it.size) { index ->
                NutritionItem(it[index])
            }
        }
    }
}

@Composable
internal fun NutritionInfo(modifier: Modifier) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 8.dp)
    ) {
        Text(
            stringResource(R.string.food_allergy_warning_title),
            Modifier.padding(vertical = 4.dp),
            style = MaterialTheme.typography.h6
        )
        Text(
            stringResource(R.string.food_allergy_warning),
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

@Composable
internal fun NutritionItem(product: Product) {
    val context = LocalContext.current
    // This state belongs to each item and uses remember, so the expanded state is not restored
    // once the item leaves the lazy list's composition.
    var displayNutritionLabel by remember { mutableStateOf(false) }
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(5))
            .padding(8.dp)
    ) {

        Row(
            Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The partner logo is layered over the product image in the Box, aligned to its
            // top-end corner.
            Box {
                Image(
                    rememberResizedImagePainter(product.image),
                    stringResource(R.string.content_desc_product_image),
                    Modifier
                        .size(120.dp)
                        .padding(16.dp)
                )
                Image(
                    rememberResizedImagePainter(product.featuredPartnerLogo),
                    stringResource(R.string.content_desc_product_image),
                    Modifier
                        .size(70.dp)
                        .align(Alignment.TopEnd)
                        .offset(x = 5.dp)
                        .padding(end = 16.dp)
                )
            }
            Column {
                Text(
                    product.name ?: "",
                    Modifier.padding(bottom = 4.dp),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h6
                )

                Text(
                    product.description ?: "",
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }
        // This divider separates the header from the rows below only when a facts image exists;
        // without one, there is no divider here.
        if (!product.nutritionalFactsImage.isNullOrEmpty()) {
            Divider(color = Color.AndrewLightGray, thickness = 1.dp)
        }
        // The row appears only when at least one allergy icon exists, yet it shows
        // allergyDescription as text rather than the icons themselves.
        if (product.allergyIconList.isNotEmpty()) {
            Row(
                Modifier
                    .padding(16.dp)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.contains),
                    Modifier.padding(end = 4.dp),
                    style = MaterialTheme.typography.h6
                )
                Text(
                    product.allergyDescription ?: "",
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle2.copy(fontSize = 12.sp)
                )
            }
            Divider(color = Color.AndrewLightGray, thickness = 1.dp)
        }
        if (!product.nutritionalFactsImage.isNullOrEmpty()) {
            Row(
                Modifier
                    .padding(16.dp)
                    .clickable(
                        remember { MutableInteractionSource() },
                        indication = null // this will disable ripple effect
                    ) {
                        // Each tap flips the flag, which drives both the dropdown arrow and the
                        // AnimatedVisibility below.
                        displayNutritionLabel = !displayNutritionLabel
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.view_nutritional_facts),
                    Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h6
                )
                DropDownIcon(displayNutritionLabel)
            }
            AnimatedVisibility(visible = displayNutritionLabel) {
                Image(
                    rememberResizedImagePainter(product.nutritionalFactsImage),
                    stringResource(R.string.content_desc_nutritional_facts),
                    Modifier.padding(vertical = 4.dp).size(700.dp),
                )
            }
        }
    }
}


@Preview()
@Composable
fun AllergyNutritionPreview() {
    TalsabexTheme {
        // Uses the default empty-list model, so the screen renders with no data from the real view
        // model.
        AllergyNutritionScreen()
    }
}

@Preview
@Composable
fun NutritionItemPreview() {
    // Renders a single item without the TalsabexTheme wrapper used by the screen preview.
    NutritionItem(Product("Mystery Cookie", "The classic—you can’t go wrong. Thick, soft, and packed with milk chocolate chips.", null, null, ProductType.COOKIE, emptyList(), null, null))
}
