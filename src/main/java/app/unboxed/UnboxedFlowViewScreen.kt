/*
 * Shows a swipeable flow of pages grouped into sections. It draws each section's background, page
 * dots, a close button and a share button that captures the flow into a bitmap.
 * UnboxedFlowViewScreenRoot builds the view model for one user and ties its session to the
 * lifecycle; once loading ends, it marks the load state complete, which rebuilds the flow.
 * UnboxedFlowViewScreen flattens every section's pages into one pager list. Each settled page
 * picks the background, sets the share button state and becomes the view model's selected page. A
 * share tap sets a flag, and once no page transition is pending the capturable area is turned into
 * a bitmap for ShareBitmap.
 */
package app.unboxed

import com.talsabex.R

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.CoreApplication
import app.ui.components.ExpandableButton
import app.components.OnLifecycleEvent
import app.components.VideoPlayer
import app.ui.components.LoadingSpinner
import logging.Logger
import modifiers.noRippleClickable
import app.sourcelabel.statusBarPadding
import app.menu.carousel.PagerItem
import app.menu.carousel.HorizontalPagerViewDots
import app.pages.UnboxedPageContent
import app.unboxed.TalreLixStatus
import app.share.ShareBitmap
import app.share.shouldCollapseButton
import com.talsabex.TalsabexApp
import com.talsabex.compose.unwrapped.model.UnboxedPage
import com.talsabex.compose.unwrapped.model.UnboxedSection
import com.talsabex.models.events.analytics.UnboxedEvent
import com.google.android.exoplayer2.ExoPlayer
import talrelix.UnboxedByePersona
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Renders one page and crossfades to the new content whenever the page object passed in changes.
 */
@Composable
fun CurrentUnboxedPageView(page: UnboxedPage, viewModel: UnboxedViewModel) {
    Crossfade(
        targetState = page,
        modifier = Modifier
            .fillMaxSize()
    ) {
        UnboxedPageContent(currentPage = it, viewModel = viewModel)
    }
}

@Composable
fun UnboxedFlowViewScreen(
    viewModel: UnboxedViewModel
) {
    val sections by viewModel.getSections().observeAsState()
    val pagerState = rememberPagerState(pageCount = { viewModel.getTotalPageCount() })
    // Null hides the share button, while true or false shows it expanded or collapsed; it starts
    // false, so the button is visible but collapsed before the first page settles.
    var showShareButton by remember { mutableStateOf<Boolean?>(false) }
    val status by viewModel.getScreenState().observeAsState()
    val selectedPage by viewModel.getSelectedPage().observeAsState()
    var selectedIndex by remember { mutableIntStateOf(0) }
    // Section that holds the current page; its background is drawn behind the pager.
    var capturableSection by remember { mutableStateOf<UnboxedSection?>(null) }
    var shareBitmap by remember { mutableStateOf<Bitmap?>(null) }
    val captureController = rememberCaptureController()
    val coroutineScope = rememberCoroutineScope()
    // Set by a share tap and cleared when capture succeeds or fails; while it is true the share
    // icon shows a spinner.
    var isCapturableScreen by remember { mutableStateOf(false) }
    val isPageTransitioning by viewModel.isPageTransitioning.observeAsState()
    val collapseButton = shouldCollapseButton()
    // Restarts whenever either flag changes, so a tap made while a transition is pending (true) or
    // unknown (null) waits until the page collector below sets the transition flag to false.
    LaunchedEffect(key1 = isCapturableScreen, key2 = isPageTransitioning) {
        if (isCapturableScreen && isPageTransitioning == false) {
            coroutineScope.launch {
                // On failure the flag is still cleared so the button leaves its spinner state; the
                // share event is logged only after a successful capture.
                val capture = captureController.captureAsync()
                try {
                    val bitmap = capture.await().asAndroidBitmap()
                    shareBitmap = bitmap
                    CoreApplication.analytics.logEvent2(UnboxedEvent.UnboxedShare)
                    isCapturableScreen = false
                } catch (throwable: Throwable) {
                    isCapturableScreen = false
                    Logger.error("Failed to capture shareable bitmap $throwable")
                }
            }
        }
    }
    // Maps the pager index onto the flattened page list; with sections of 2 and 3 pages there are
    // five pages, so index 3 is the second page of the second section. The flattened list must
    // hold every index the pager reports, because get throws past its end. Null sections give a
    // null page, which hides the share button.
    LaunchedEffect(key1 = pagerState.currentPage) {
        snapshotFlow { pagerState.currentPage }.collectLatest { index ->
            selectedIndex = index
            val page = sections?.flatMap { it.pages }?.get(index)
            capturableSection = sections?.firstOrNull { it.pages.contains(page) }
            showShareButton = page?.buttonExpanded
            viewModel.getSelectedPage().value = page
            viewModel.isPageTransitioning.value = false
        }
    }
    // Forces the button to show expanded when the selected page is an UnboxedByePersona and the
    // screen state is COMPLETE; it re-runs whenever either value changes.
    LaunchedEffect(key1 = status, key2 = selectedPage) {
        if (selectedPage is UnboxedByePersona && status == TalreLixStatus.COMPLETE) {
            showShareButton = true
        }
    }
    // Hands a freshly captured bitmap over once, then clears it
    if (shareBitmap != null) {
        ShareBitmap(shareBitmap, "This is an image")
        shareBitmap = null
    }
    // Only the inner box is captured, so the dots and the share button, drawn later in this outer
    // box, never appear in the shared image.
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .capturable(captureController)
        ) {
            // Animates only when the background value itself changes, so swiping between pages of
            // one section does not fade it.
            Crossfade(targetState = capturableSection?.background) { background ->
                UnboxedBackgroundView(unboxedBackground = background)
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
            ) {
                // The logo sits outside the pager, so it stays fixed at the top left below the
                // status bar while pages swipe.
                Image(
                    painter = painterResource(id = R.drawable.unboxed_brightloaf),
                    contentDescription = "Brightloaf",
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .statusBarPadding()
                        .padding(start = 15.dp, top = 15.dp)
                        .height(25.dp)
                        .width(80.dp)
                )
            }
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
            ) { index ->
                val page = sections?.flatMap { it.pages }?.get(index)
                if (page != null) {
                    // With currentPage 2, an offset fraction of 0.5 and index 3, the distance is
                    // abs(2 - 3 + 0.5) = 0.5, so alpha is lerp(0.2, 1, 0.5) = 0.6. A page one or
                    // more pages away stays at 0.2, and the settled page is 1.
                    Box(
                        modifier = Modifier.graphicsLayer {
                            // Fades pages out as they move away from the current one
                            alpha = lerp(
                                0.2f,
                                1f,
                                1f - abs(pagerState.currentPage - index + pagerState.currentPageOffsetFraction)
                                    .coerceIn(0f, 1f)
                            )
                        }
                    ) {
                        CurrentUnboxedPageView(page = page, viewModel = viewModel)
                    }
                }
            }
        }
        // One dot for each page across all sections; selectedIndex, which the page collector
        // updates, picks the highlighted one.
        if (viewModel.getTotalPageCount() > 0) {
            HorizontalPagerViewDots(
                Modifier
                    .padding(start = 20.dp, bottom = 35.dp)
                    .align(Alignment.BottomStart),
                false,
                sections?.flatMap { it.pages }?.map { PagerItem(it, null) } ?: emptyList(),
                selectedIndex,
                {}
            )
        }
        // Visible for both true and false; only a null value hides the button.
        AnimatedVisibility(
            visible = showShareButton != null,
            modifier = Modifier.align(Alignment.BottomEnd),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            showShareButton?.let { expanded ->
                ExpandableButton(
                    modifier = Modifier.width(195.dp),
                    leadingIcon = {
                        if (isCapturableScreen) {
                            LoadingSpinner(modifier = Modifier.size(20.dp))
                        } else {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_share),
                                contentDescription = "Share",
                                modifier = Modifier.size(20.dp),
                                tint = MaterialTheme.colors.onBackground
                            )
                        }
                    },
                    title = stringResource(R.string.add_to_home_screen_button_share),
                    expanded = expanded && !collapseButton,
                    onClick = { isCapturableScreen = true },
                )
            }
        }
    }
}

@Composable
fun UnboxedFlowViewScreenRoot(
    userId: String,
    dismiss: () -> Unit
) {
    // The factory ignores modelClass and always builds an UnboxedViewModel for this userId, hence
    // the unchecked cast. viewModel() reuses the stored instance after the first creation, so a
    // different userId on a later call is not applied.
    val viewModel: UnboxedViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return UnboxedViewModel(userId) as T
            }
        }
    )
    val loading by viewModel.getLoading().observeAsState()
    val loadState by viewModel.getLoadState().observeAsState()
    val context = LocalContext.current
    val exoPlayer by remember { mutableStateOf<ExoPlayer?>(null) }
    // Acts only when loading is exactly false; null or true leaves the load state unchanged.
    LaunchedEffect(key1 = loading) {
        if (loading == false) {
            exoPlayer
            viewModel.getLoadState().value = LoadUnboxedData.LOADING_COMPLETE
            // No intro plays before the pages (no player is made), so the flow is ready once its file is in: COMPLETE
            // swaps in the pages (the pager counts them when it is made; it does not see the count change).
            viewModel.getLoadState().value = LoadUnboxedData.COMPLETE
        }
    }
    // Starts the session on resume and stops it on pause or stop; all other events are ignored.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.startSession()
            }
            // Pause and stop both stop the session, so stopSession can run twice in a row before
            // the next resume starts it again.
            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_PAUSE -> {
                viewModel.stopSession()
            }
            Lifecycle.Event.ON_START -> { }
            Lifecycle.Event.ON_CREATE -> { }
            Lifecycle.Event.ON_DESTROY -> { }
            Lifecycle.Event.ON_ANY -> { }
        }
    }
    // The content ignores the flag and draws the same tree for both states, but Crossfade composes
    // a fresh slot for the new target. Switching to COMPLETE therefore rebuilds
    // UnboxedFlowViewScreen with new remembered state, including its pager.
    Crossfade(
        targetState = loadState == LoadUnboxedData.COMPLETE,
        modifier = Modifier.fillMaxSize()
    ) { _ ->
        Box {
            UnboxedFlowViewScreen(viewModel = viewModel)
            // Drawn above the flow at the top right, outside its capturable area, so the close
            // control never shows in a shared image.
            Row(
                modifier = Modifier
                    .statusBarPadding()
                    .padding(end = 15.dp)
                    .align(Alignment.TopEnd),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                exoPlayer?.let { VideoPlayer(player = it) }
                // Calls dismiss on tap without a ripple; nothing here stops the session or resets
                // view model state first.
                Box(modifier = Modifier.noRippleClickable(onClick = { dismiss() })) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = stringResource(id = R.string.done),
                        modifier = Modifier
                            .size(40.dp)
                            .padding(4.dp)
                    )
                }
            }
        }
    }
}
