/*
 * Hosts a cookie review item screen as a small navigation graph with home, filter and verify
 * routes that all share one view model. The root composable holds the UI state (edit mode, review
 * display, rating, a verify flag) above the NavHost, so it stays alive while routes change, and
 * hands it down as MutableState objects. CookieReviewItemScreen observes the view model's LiveData
 * and shows an error dialog. It reacts to the end of a review save by scrolling to the top and
 * calling onReview, and renders either a loading indicator or the paged review list.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import android.app.Application
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.talsabex.R
import com.talsabex.compose.components.AlertDialog
import com.talsabex.compose.components.SwipingStates
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel
import app.navigation3.rememberTalsabexAnimatedNavController
import com.talsabex.ui.components.LoadingIndicator
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.collect
import androidx.compose.runtime.snapshotFlow

@Composable
fun CookieReviewItemScreenRoot(
    viewModel: CookieReviewItemViewModel,
    onReview: () -> Unit,
    onClose: () -> Unit,
) {
    // Starts as true until the LiveData emits, so the layout treats the screen as loading on first
    // composition.
    val isLoading by viewModel.isLoading.observeAsState(initial = true)
    val swipingState = rememberSwipeableState(initialValue = SwipingStates.EXPANDED)
    val application = LocalContext.current.applicationContext as Application
    // rememberSaveable keeps editReview and displayReviews across configuration changes, while
    // rating and fromVerify use plain remember and go back to 3 and false after recreation.
    val editReview = rememberSaveable { mutableStateOf(false) }
    val displayReviews = rememberSaveable { mutableStateOf(false) }
    val rating = remember { mutableStateOf(3) }

    val fromVerify = remember { mutableStateOf(false) }

    val navCntrlr = rememberTalsabexAnimatedNavController()
    BackHandler { onClose() }

    // The start route is "home"; "verify/{cookieId}" takes its id as a string argument; all three
    // routes fade in and out.
    NavHost(navController = navCntrlr, startDestination = "home") {
        composable(
            route = "home",
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() }
        ) {
            CookieReviewItemLayout(
                isLoading = isLoading,
                swipingState = swipingState,
                viewModel = viewModel,
                onClose = onClose
            ) {
                // The root's MutableState objects are passed by reference, so edit mode and rating
                // set here are still there after visiting filter or verify and coming back.
                CookieReviewItemScreen(
                    viewModel,
                    navCntrlr,
                    editReview,
                    displayReviews,
                    rating,
                    fromVerify,
                    onReview
                )
            }
        }
        composable(
            route = "filter",
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() }
        ) {
            CookieReviewFilterScreen(viewModel = viewModel, navController = navCntrlr)
        }
        composable(
            route = "verify/{cookieId}",
            arguments = listOf(navArgument("cookieId") { type = NavType.StringType }),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() }
        ) {
            // VerifyPurchaseContent returns a composable lambda, invoked at once with the route's
            // AnimatedContentScope receiver and its NavBackStackEntry.
            VerifyPurchaseContent(
                fromVerifyScreen = fromVerify,
                navController = navCntrlr,
                application = application,
                viewModel = viewModel
            )(this, it)
        }
    }
}

@Composable
fun CookieReviewItemScreen(
    viewModel: CookieReviewItemViewModel,
    navController: NavController,
    editReview: MutableState<Boolean>,
    displayReviews: MutableState<Boolean>,
    initialRating: MutableState<Int>,
    fromVerifyScreen: MutableState<Boolean>,
    onReview: () -> Unit,
) {
    val cookieDetails by viewModel.cookieDetails.observeAsState()
    // When viewItemList is null, items is null, the refresh check below is false, and the list
    // branch is shown with null items.
    val items = viewModel.viewItemList?.collectAsLazyPagingItems()
    val myReview by viewModel.myReview.observeAsState()
    val isVerified by viewModel.isVerified.observeAsState(initial = false)
    val error by viewModel.errorLiveData.observeAsState()
    val submitReviewLoading by viewModel.isSavingReview.observeAsState(initial = false)
    val showVerifyMessage = remember { mutableStateOf(false) }

    // Entering edit mode animates an extra 400.dp of padding, passed on as scrollPadding; leaving
    // it animates back to 0.
    val scrollPadding by animateDpAsState(targetValue = if (editReview.value) 400.dp else 0.dp)

    val voteMap by viewModel.voteReviewItemMap.observeAsState()

    // True while a review is being edited or saved
    val shouldFreezeState by rememberUpdatedState(
        newValue = if (!editReview.value) submitReviewLoading else true
    )

    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // Restarts whenever the save state or myReview changes. Each restart first clears
    // fromVerifyScreen in onStart, then keeps showVerifyMessage true only while not editing and a
    // review exists, e.g. editing false with a saved review gives true.
    LaunchedEffect(key1 = submitReviewLoading, key2 = myReview) {
        snapshotFlow { editReview.value to myReview }
            .onStart { fromVerifyScreen.value = false }
            .collect { (editing, review) -> showVerifyMessage.value = !editing && review != null }
    }

    // Runs on first composition too, where submitReviewLoading starts false, so with no error it
    // scrolls to the top and sets displayReviews true right away. After that it runs whenever a
    // save finishes without an error and leaves edit mode.
    LaunchedEffect(submitReviewLoading) {
        if(!submitReviewLoading && error == null) {
            listState.animateScrollToItem(0)

            editReview.value = false
            displayReviews.value = true

        }
    }
    // snapshotFlow emits the current value first; drop(1) skips it. Keyed on Unit, so no change of
    // save state restarts it: onReview fires each time a save ends without an error.
    LaunchedEffect(Unit) {
        // submitReviewLoading and error are State delegates, so the flow and the check read their
        // current values, not the values at launch.
        snapshotFlow { submitReviewLoading }
            .drop(1)
            .collect { if (!it && error == null) onReview() }
    }

    // The dialog shows only for a non-null, non-empty message. Dismissing it clears errorLiveData,
    // which hides it on the next recomposition.
    if(!error.isNullOrEmpty()) {
        AlertDialog(
            title = stringResource(id = R.string.error_title_oops),
            body = error
        ) {
            viewModel.errorLiveData.setValue(null)
        }
    }

    // Keyed only on the refresh load state, so appending later pages keeps the list on screen
    // instead of switching to the indicator.
    Crossfade(
        targetState = items?.loadState?.refresh is LoadState.Loading,
        label = ""
    ) {
        if (it) {
            LoadingIndicator(
                modifier = Modifier
                    .padding(top = 64.dp),
                alignment = Alignment.TopCenter
            )
        } else {
            LazyColumn(
                modifier = Modifier.background(color = MaterialTheme.colors.background),
                state = listState
            ) {
                // Receives listState, coroutineScope and the edit and display MutableStates, which
                // are the same objects the effects above read and write.
                reviewListContent(
                    items,
                    scrollPadding,
                    shouldFreezeState,
                    initialRating,
                    myReview,
                    isVerified,
                    showVerifyMessage,
                    submitReviewLoading,
                    viewModel,
                    navController,
                    editReview,
                    displayReviews,
                    cookieDetails,
                    voteMap,
                    coroutineScope,
                    listState
                )
            }
        }
    }
}
