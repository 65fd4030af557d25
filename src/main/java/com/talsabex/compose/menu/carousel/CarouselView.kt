/*
 * Shows a marketing carousel built from the view model's observed carousel items, with a blurred
 * placeholder while that list is null or empty. CarouselView owns the pager state, a page index
 * that mirrors the pager, and a pause flag that a long press on the pager sets. It passes that
 * flag and index to CarouselPagerView, whose trailing lambda advances to the next page, wrapping
 * from the last page to the first. CarouselPageView draws one item as an image, GIF or video, then
 * overlays its text and an action button that logs an analytics event and hands the item's action
 * URL to the caller.
 */
package com.talsabex.compose.menu.carousel

import android.net.Uri
import androidx.compose.animation.Crossfade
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
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.App
import com.talsabex.compose.components.BaseVideoPlayer
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.rememberGifImagePainter
import com.talsabex.compose.extensions.ColorExtensions
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.brandType
import com.talsabex.compose.theme.talsabexSansTypography
import com.talsabex.compose.theme.highlightV2
import com.talsabex.models.events.analytics.MenuEvent
import com.talsabex.ui.components.VideoPlayerManager
import com.talsabex.ui.main.menu.MenuViewModel
import com.talsabex.util.extensions.getExtensionFromUrl
import com.customer.type.CustomerMarketingCarouselItemType
import com.google.accompanist.imageloading.rememberDrawablePainter
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Hosts the pager, the page indicator and the auto-progression pause flag, and swaps in the
 * placeholder when there are no items.
 */
@Composable
fun CarouselView(
    modifier: Modifier = Modifier,
    viewModel: MenuViewModel,
    onActionButtonClick: (String) -> Unit,
) {
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()
    val items by viewModel.carouselItems.observeAsState()
    // Index of the last page, which is also the pager count minus one. With 3 items it is 2, so
    // the pager gets 3 pages. A null list counts as size 1, giving 0, but the placeholder is shown
    // in that case anyway.
    val lastItem = (items?.size ?: 1) - 1
    // Kept apart from pagerState.currentPage so the advance lambda can set it before the scroll
    // animation finishes. The indicator then moves at once.
    var currentItem by remember { mutableIntStateOf(0) }
    var pauseAutoProgression by remember { mutableStateOf(false) }

    // Keyed on the current page, so the effect restarts on each page change. snapshotFlow emits
    // the current value first, which keeps currentItem in step with swipes.
    LaunchedEffect(pagerState.currentPage) {
        snapshotFlow { pagerState.currentPage }.collectLatest {
            currentItem = it
        }
    }

    // The Boolean target makes the crossfade run only when the list flips between null or empty
    // and non-empty. Content changes inside a non-empty list do not trigger it.
    Crossfade(targetState = items.isNullOrEmpty(), label = "") {
        if (it) {
            CarouselPageViewPlaceholder()
        } else {
            Box(Modifier.height(650.dp)) {
                HorizontalPager(
                    count = lastItem + 1,
                    modifier = Modifier.fillMaxWidth().pointerInput(Unit) {
                        // A long press pauses auto-progression. Every press then waits for its
                        // release. A completed release, including a plain tap, clears the pause. A
                        // cancelled gesture throws or returns false, so the flag keeps its value.
                        detectTapGestures(
                            onLongPress = { pauseAutoProgression = true },
                            onPress = {
                                try {
                                    if (tryAwaitRelease()) {
                                        pauseAutoProgression = false
                                    }
                                } catch (e: Exception) {
                                    // Interrupted press: leave the paused state as it is
                                }
                            },
                        )
                    },
                    state = pagerState,
                ) { page ->
                    CarouselPageView(
                        videoPlayerManager = viewModel.marketingVideoManager,
                        items = items.orEmpty(),
                        currentIndex = page,
                        onActionButtonClick = onActionButtonClick,
                    )
                }

                // The indicator and auto-advance appear only when there are at least two items.
                if ((items?.size ?: 0) > 1) {
                    CarouselPagerView(
                        Modifier
                            .padding(16.dp)
                            .align(Alignment.BottomStart),
                        pauseAutoProgression = pauseAutoProgression,
                        items = items.orEmpty(),
                        currentIndex = currentItem,
                    ) {
                        // Wraps to the first page. With 3 items lastItem is 2, so from index 2 the
                        // check is 3 > 2 and the next index is 0.
                        val nextIndex = if (currentItem + 1 > lastItem) {
                            0
                        } else {
                            currentItem + 1
                        }
                        currentItem = nextIndex
                        // animateScrollToPage suspends, so it runs in the remembered scope. The
                        // collector then sets currentItem to the same page once the pager lands.
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(nextIndex)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the item at currentIndex. The pager always passes a page below the list size, so the
 * index stays in range.
 */
@Composable
fun CarouselPageView(
    modifier: Modifier = Modifier,
    videoPlayerManager: VideoPlayerManager,
    items: List<MarketingCarouselItemWrapper>,
    currentIndex: Int,
    onActionButtonClick: (String) -> Unit,
) {
    val context = LocalContext.current
    val wrapper = items[currentIndex]
    // The painter is built for every item type but only drawn for IMAGE. URLs whose extension
    // contains "gif" use the GIF painter; all others use the item's drawable. The !! throws if the
    // extension lookup returns null.
    val painter = if (wrapper.assetUrl.getExtensionFromUrl()!!.contains("gif")) {
        rememberGifImagePainter(data = wrapper.assetUrl)
    } else {
        rememberDrawablePainter(drawable = wrapper.assetDrawable)
    }
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // Only IMAGE and VIDEO draw media. Any other type shows just the text and button overlay
        // on an empty box.
        when (items[currentIndex].type) {
            CustomerMarketingCarouselItemType.IMAGE -> {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }

            // The player comes from the shared manager for the item's URL. When fetchPlayer
            // returns null, no video is drawn.
            CustomerMarketingCarouselItemType.VIDEO -> {
                // Video
                videoPlayerManager.fetchPlayer(
                    context,
                    Uri.parse(items[currentIndex].assetUrl)
                )?.let {
                    BaseVideoPlayer(
                        exoPlayer = it,
                    )
                }
            }

            else -> Unit
        }


        // Title/description/action button
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(horizontal = 16.dp, vertical = 32.dp)
        ) {
            Text(
                text = items[currentIndex].title,
                style = MaterialTheme.brandType.display2,
                textAlign = TextAlign.Start
            )

            // When the description is empty, it is skipped along with its padding, so the button
            // sits directly under the title.
            if (items[currentIndex].description.isNotEmpty()) {
                Text(
                    text = items[currentIndex].description,
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    style = MaterialTheme.brandType.body2,
                    textAlign = TextAlign.Start
                )
            }

            // Both button colors come from the item's hex strings.
            val backgroundColor =
                ColorExtensions.fromHexToColor(items[currentIndex].actionTitleBackgroundColor)
            PrimaryButton(
                text = items[currentIndex].actionTitle,
                textColor = ColorExtensions.fromHexToColor(items[currentIndex].actionTitleColor),
                modifier = Modifier.padding(bottom = 8.dp),
                contentPadding = Modifier.padding(horizontal = 18.dp),
                textStyle = MaterialTheme.brandType.smallHeader.copy(fontSize = 16.sp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = backgroundColor
                )
            ) {
                // apply sets eventName on MenuEvent.MarketingCarouselActionClick itself and then
                // logs that same instance. The event name is therefore overwritten on every click.
                App.analytics.logEvent(MenuEvent.MarketingCarouselActionClick.apply {
                    eventName = items[currentIndex].actionEventName
                })
                // The action URL is passed on only after the event is logged.
                onActionButtonClick(items[currentIndex].actionUrl)
            }
        }
    }
}

/**
 * Skeleton shown while items are null or empty.
 */
@Composable
fun CarouselPageViewPlaceholder() {
    // Uses the same 650dp height as the real carousel box, so the crossfade does not change the
    // layout height.
    Box(
        modifier = Modifier
            .height(650.dp)
            .background(Color.highlightV2)
            .fillMaxSize(),
    ) {
        // Title/description/action button
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(horizontal = 16.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The sample text is blurred by 32dp, so only its shape reads as a loading hint.
            Text(
                text = "Earn Rewards",
                modifier = Modifier.blur(32.dp),
                style = MaterialTheme.typography.subtitle2.copy(
                    fontSize = 48.sp,
                    fontWeight = FontWeight.Black
                ),
                textAlign = TextAlign.Start
            )

            Text(
                text = "Earn Cookie Rewards by purchasing many amazing cookies right now",
                modifier = Modifier
                    .blur(32.dp)
                    .padding(bottom = 8.dp),
                style = MaterialTheme.typography.subtitle2,
                textAlign = TextAlign.Start
            )

            // The click handler is empty, so tapping the placeholder button does nothing.
            PrimaryButton(
                text = "View Rewards",
                modifier = Modifier.padding(bottom = 8.dp),
                contentPadding = Modifier
                    .blur(32.dp)
                    .padding(horizontal = 24.dp)
            ) {

            }
        }
    }
}

@Preview
@Composable
fun CarouselPageViewPreview() {
    // The preview applies the theme with sans typography but places no content in it.
    TalsabexTheme(typography = talsabexSansTypography) {
    }
}
