/*
 * Shows the home header's items in a horizontal pager at a fixed height, with a placeholder of the
 * same height for while they load. Each page is either a marketing page (image, colored texts,
 * optional action button) or a one tap order view, and both report taps through onItemClick with
 * their item. The dots row receives each item's duration and the paused flag set by the pager's
 * long press. Its callback scrolls the pager to the next page.
 */
package app.menu.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.menu.OneTapOrderMenuView
import app.menu.HomeViewModel
import app.sourcelabel.ColorParser
import app.ui.components.PrimaryButton
import app.ui.components.rememberResizedImagePainter
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.talsabex.CoreApplication
import com.talsabex.models.events.analytics.MenuEvent
import kotlinx.coroutines.launch
import theme.appTypography

/**
 * The home carousel: one page per item of the view model's header, advancing by itself after each
 * item's duration (a long press pauses it). A marketing page's action button and a one tap order
 * page's button both hand their item to [onItemClick].
 */
@Composable
fun Carousel(
    viewModel: HomeViewModel,
    onItemClick: (CarouselItem) -> Unit,
) {
    val items by viewModel.getHeader().observeAsState()
    // Until the header LiveData emits, items is null and the pager has no pages.
    val pages = items.orEmpty()
    // The page count is read through a lambda, so the pager follows the list when the header
    // changes.
    val pagerState = rememberPagerState { pages.size }
    val coroutineScope = rememberCoroutineScope()
    var paused by remember { mutableStateOf(false) }

    // The dots are laid over the pager inside this box, at its bottom start.
    Box(Modifier.height(CAROUSEL_HEIGHT.dp)) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(Unit) {
                    // A long press sets paused, and onPress resumes once the finger lifts. A
                    // cancelled gesture (tryAwaitRelease false) leaves it paused, and a short tap
                    // also clears paused on release.
                    detectTapGestures(
                        onLongPress = { paused = true },
                        onPress = {
                            if (tryAwaitRelease()) paused = false
                        },
                    )
                },
        ) { page ->
            when (val item = pages[page]) {
                is MarketingCarouselItemWrapper -> MarketingCarouselPage(item) { onItemClick(item) }
                is OneTapOrderCarouselItemWrapper -> Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 15.dp),
                    contentAlignment = Alignment.Center
                ) {
                    OneTapOrderMenuView(
                        quickOrderDetails = item.quickOrderDetails,
                        onButtonClick = { onItemClick(item) }
                    )
                }
            }
        }

        // The dots, and with them the auto-advance, only show when there is more than one page.
        if (pages.size > 1) {
            HorizontalPagerViewDots(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.BottomStart),
                paused = paused,
                items = pages.map { PagerItem(it, it.duration) },
                selectedPage = pagerState.currentPage,
            ) {
                // Wraps around after the last page.
                val next = (pagerState.currentPage + 1) % pages.size
                // With three pages, from page 2 the next page is (2 + 1) % 3 = 0, so the pager
                // animates back to the first page.
                coroutineScope.launch { pagerState.animateScrollToPage(next) }
            }
        }
    }
}

@Composable
private fun MarketingCarouselPage(item: MarketingCarouselItemWrapper, onAction: () -> Unit) {
    // A bundled drawable wins over assetUrl; the URL is loaded only when no drawable is set.
    val painter = if (item.assetDrawable != null) {
        rememberDrawablePainter(drawable = item.assetDrawable)
    } else {
        rememberResizedImagePainter(item.assetUrl)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(horizontal = 16.dp, vertical = 32.dp)
        ) {
            // Colors are hex strings from the item. An unparsable title or description color falls
            // back to Color.Unspecified, so the text style's color applies.
            Text(
                text = item.title,
                color = ColorParser.parseHexColor(item.titleColor) ?: Color.Unspecified,
                style = MaterialTheme.appTypography.display,
                textAlign = TextAlign.Start
            )
            // An empty description or action title hides that part, so a page may show only its
            // title.
            if (item.description.isNotEmpty()) {
                Text(
                    text = item.description,
                    color = ColorParser.parseHexColor(item.descriptionColor) ?: Color.Unspecified,
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    style = MaterialTheme.appTypography.body,
                    textAlign = TextAlign.Start
                )
            }
            if (item.actionTitle.isNotEmpty()) {
                // The button text falls back to white when its color can't be parsed.
                PrimaryButton(
                    text = item.actionTitle,
                    color = ColorParser.parseHexColor(item.actionTitleColor) ?: Color.White,
                    fillWidth = false,
                    modifier = Modifier.padding(bottom = 8.dp),
                ) {
                    // The analytics event is logged before onAction hands the item on.
                    CoreApplication.analytics.logEvent2(MenuEvent.MarketingCarouselActionClick)
                    onAction()
                }
            }
            // Fine print shows only when present, and a null color skips parsing and uses
            // Color.Unspecified.
            item.finePrint?.let {
                Text(
                    text = it,
                    color = item.finePrintColor?.let { c -> ColorParser.parseHexColor(c) } ?: Color.Unspecified,
                    style = MaterialTheme.appTypography.caption,
                )
            }
        }
    }
}

/** Stands where the carousel goes while its items load, at the same height. */
@Composable
fun CarouselPlaceholder() {
    // Uses the carousel's height, so swapping the placeholder for the carousel does not shift the
    // content below.
    Box(
        modifier = Modifier
            .height(CAROUSEL_HEIGHT.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant),
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(horizontal = 16.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {}
    }
}

/**
 * The height in dp, shared by the carousel and its placeholder.
 */
private const val CAROUSEL_HEIGHT = 650
