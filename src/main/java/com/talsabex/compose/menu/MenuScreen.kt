/*
 * Builds the cookie menu screen: a lazily laid-out column with a marketing carousel, a header, a
 * title and one row per flavor, plus an order button that floats over its bottom edge. Carousel
 * and flavor data come from MenuViewModel LiveData, which is observed as Compose state, so the
 * column recomposes whenever either list emits. The column's scroll state feeds a derived flag
 * that fades the button in once the list leaves its very top. Every click callback is handed down
 * unchanged to the child composables.
 */
package com.talsabex.compose.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.backend.ThisWeeksCookies
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.theme.brandType
import com.talsabex.ui.main.menu.MenuViewModel

@Composable
fun MenuScreen(
    isBannerShowing: Boolean,
    onCarouselAction: (String) -> Unit,
    onNutritionAllergyClick: () -> Unit,
    onFlavorClick: (cooky: ThisWeeksCookies.ThisWeeksCooky?) -> Unit,
    onPlanRoadTripTapped: () -> Unit,
    onViewFAQsTapped: (cookieName: String?) -> Unit,
    openMysteryCookieMap: () -> Unit,
    onOrderNowButtonClick: () -> Unit,
) {
    // The inline factory builds MenuViewModel with no arguments; viewModel() keeps one instance
    // per owner, so the factory only runs the first time that owner asks.
    val model = viewModel<MenuViewModel>(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MenuViewModel() as T
        }
    )

    // Carousel and Basic Flavor Menu Items
    val carouselItems by model.carouselItems.observeAsState()
    val menuItemList by model.menuFlavorItems.observeAsState()

    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when this boolean flips, not on every scrolled
    // pixel; remember keeps the same derived state across recompositions.
    val hasScrolledMenuTitle = remember {
        derivedStateOf {
            // Either value nonzero counts, so a list resting exactly on an item boundary (offset
            // 0) past the first item counts as scrolled.
            listState.firstVisibleItemIndex != 0 || listState.firstVisibleItemScrollOffset != 0
        }
    }

    Box {
        LazyColumn(
            modifier = Modifier.background(MaterialTheme.colors.background),
            state = listState
        ) {

            // Marketing Carousel
            item {
                // Keying remember on onCarouselAction keeps the wrapper lambda's identity stable
                // until the caller passes a different callback.
                MarketingCarousel(carouselItems, model, remember(onCarouselAction) {
                    { deepLink: String -> onCarouselAction(deepLink) }
                })
            }

            item {
                MenuScreenHeader(model = model)
            }

            item {
                MenuItemsTitle(menuItemList)
            }

            // Before the first emission the list is null, and when it is empty no rows are added;
            // the carousel, header and title items still render in both cases.
            menuItemList?.let {
                if (it.isNotEmpty()) {
                    items(it) { menuItem ->
                        MenuListRow(
                            menuItem,
                            onFlavorClick,
                            onNutritionAllergyClick,
                            model,
                            openMysteryCookieMap,
                            onPlanRoadTripTapped,
                            onViewFAQsTapped
                        )
                    }
                }
            }
        }

        // The order button, and the observation of currentScrollPos, are only composed while no
        // banner is showing.
        if (!isBannerShowing) {
            val animateColor by model.currentScrollPos.observeAsState()

            // The button stays hidden at the exact top of the list and fades in once the list
            // scrolls, for example when firstVisibleItemIndex is 0 and the offset is 12.
            AnimatedVisibility(
                visible = hasScrolledMenuTitle.value,
                modifier = Modifier.align(alignment = Alignment.BottomCenter),
                enter = fadeIn(
                    animationSpec = keyframes { menuFadeInKeyframes },
                    initialAlpha = 0.0f
                ),
                exit = fadeOut(
                    animationSpec = keyframes { menuFadeOutKeyframes },
                    targetAlpha = 0.0f
                ),
            ) {
                PrimaryButton(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 20.dp)
                        .align(alignment = Alignment.BottomCenter),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 8.dp
                    ),
                    text = stringResource(id = R.string.order_now),
                    textColor = animateColor?.let {
                        // If currentScrollPos has not emitted yet (null), the text is onPrimary;
                        // if it is 0 the text is black; any other value, such as 5, gives
                        // onPrimary.
                        if (animateColor != 0) {
                            MaterialTheme.colors.onPrimary
                        } else {
                            androidx.compose.ui.graphics.Color.Black
                        }
                    }
                        ?: MaterialTheme.colors.onPrimary,
                    textStyle = MaterialTheme.brandType.smallHeader.copy(fontSize = 16.sp),
                    onClick = remember(onOrderNowButtonClick) { {
                        onOrderNowButtonClick()
                    }},
                )
            }
        }
    }
}
