/*
 * Shows a paged cookie search list and, once a row is tapped, the review screen for that cookie,
 * switching between them with a sliding AnimatedContent. CookieSearchRootScreen keeps the chosen
 * cookie id in remembered state. CookieSearchScreen reads the view model's pager and query flow,
 * sends typed text to updateSearchTerm, and reports row taps back as ids. SearchItemView turns
 * either kind of CookieSearchResult into a row with an image, a name, an optional partner line and
 * an optional last-purchased line.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
package com.talsabex.compose.cookie_review.cookie_search_screen

import android.app.Application
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.compose.foundation.lazy.LazyItemScope
import com.talsabex.ui.components.LoadingIndicator
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.talsabex.R
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.components.forms.SearchTextField
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.cookie_review.components.SimpleLineItemView
import com.talsabex.compose.cookie_review.cookie_review_item.CookieReviewItemScreenRoot
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel
import com.talsabex.compose.theme.AndrewLightGray
import com.talsabex.compose.theme.SubtitleGray
import com.talsabex.util.extensions.lastPurchasedAtString
import com.talsabex.util.extensions.partnerServingMethod
import com.customer.fragment.CookiePribeRen

/**
 * Root of the flow. The selected id held here decides which of the two screens is composed.
 */
@Composable
fun CookieSearchRootScreen(viewModel: CookieSearchViewModel, onReview: () -> Unit, onClose: () -> Unit) {
    // The application context is cast to Application because CookieReviewItemViewModel takes one
    // in its constructor.
    val application = LocalContext.current.applicationContext as Application
    // Null shows the search list and a non-null id shows the review screen. Setting it from a list
    // tap starts the transition below.
    var selectedCookieId : String? by remember { mutableStateOf<String?>(null) }

    // Back always calls onClose; this handler never clears the selection to return to the list.
    BackHandler { onClose() }
    Box(modifier = Modifier
        .fillMaxSize()
        .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)), contentAlignment = Alignment.TopStart) {
        // Keyed on selectedCookieId. Entering content slides in from the right and leaving content
        // slides out to the left, each over 300 ms, so list to item and item to list both move
        // leftward.
        AnimatedContent(selectedCookieId, transitionSpec = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(300)) with
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(300))
        }) { targetCookieId ->
            if(targetCookieId != null) {
                // The factory builds the item view model from the application and the selected id.
                // viewModel() only calls it when its owner has no instance of that class yet.
                val vm: CookieReviewItemViewModel =
                    viewModel(factory = object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            return CookieReviewItemViewModel(
                                application,
                                selectedCookieId
                            ) as T
                        }
                    })
                // onReview and onClose are passed straight through to the review screen.
                CookieReviewItemScreenRoot(vm, onReview, onClose)
            } else {
                // Rows report taps as nullable ids. A tap on a row with no cookie sends null, so
                // the selection stays null and the list remains.
                CookieSearchScreen(viewModel, onClose) { cookieId: String? -> selectedCookieId = cookieId }
            }
        }
    }
}

/**
 * Header, search field and result list. The list body depends on the pager, its refresh state, the
 * item count and the query.
 */
@Composable
private fun CookieSearchScreen(model: CookieSearchViewModel, onClose: () -> Unit, onItemSelected: (String?) -> Unit) {
    // The pager can be null. Then cookieItems is null and the list body adds no rows.
    val cookieItems: LazyPagingItems<CookieSearchResult>? = model.cookieResultPager?.collectAsLazyPagingItems()
    // The current query string both fills the search field and picks which empty-state message to
    // show.
    val state by model.searchQuery.collectAsState()
    Column {
        Header(backIcon = R.drawable.ic_close_black_24dp, backIconSize = 24.dp, onBackClicked = onClose, textAlign = TextAlign.Center, title = "Review A Cookie")
        Divider(modifier = Modifier.padding(horizontal = 16.dp), color = Color.AndrewLightGray, thickness = 0.5.dp)
        SearchTextField(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp), state, R.string.cookie_search_hint, false, {
            // Each edit in the field goes to the view model, which owns the query and the pager.
            model.updateSearchTerm(it)
        })
        // weight(1f) gives the list whatever height is left below the header, divider and field.
        LazyColumn(modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .weight(1f)
            .fillMaxWidth(), contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // During a refresh only the loading row is shown, even if earlier items exist. A null
            // cookieItems yields null here, not Loading, so it falls to the else branch.
            if(cookieItems?.loadState?.refresh is LoadState.Loading) {
                item { loadingItemContent() }
            } else {
                when {
                    // No pager means an empty list body.
                    cookieItems == null -> return@LazyColumn
                    // Zero items after loading gives one message row instead of results.
                    cookieItems.itemCount == 0 -> item {
                        // An empty query means the list shows purchases, so nothing has been bought yet
                        if (state.isEmpty()) {
                            SimpleLineItemView(
                                title = stringResource(id = R.string.cookie_review_none_purchased),
                                subtitle = stringResource(id = R.string.cookie_review_no_purchased_msg),
                                icon = R.drawable.ic_pink_cookie
                            )
                        } else {
                            // A non-empty query that matched nothing.
                            SimpleLineItemView(
                                title = stringResource(id = R.string.cookie_review_no_results),
                                subtitle = stringResource(id = R.string.cookie_review_no_results_subtitle),
                                icon = R.drawable.ic_pink_cookie
                            )
                        }
                    }

                    else -> items(cookieItems.itemCount) {
                        // cookieItems[it] can be null for a placeholder. Reading an index through
                        // LazyPagingItems also tells the pager which items are being accessed,
                        // which can start loading the next page.
                        SearchItemView(result = cookieItems[it], onClick = onItemSelected)
                    }
                }
            }
        }
    }
}

/**
 * Builds one result row. A PurchasedResult supplies the cookie from its menu item plus a
 * last-purchased line, a SearchResult supplies the cookie alone, and null leaves both unset.
 */
@Composable
private fun SearchItemView(result: CookieSearchResult?, onClick: (String?) -> Unit) {
    val countString: String?
    var item: CookiePribeRen? = null
    // For a null result, item stays null. The row then shows an empty name and no extra lines, and
    // a tap sends null.
    when(result) {
        is CookieSearchResult.PurchasedResult -> {
            countString = result.purchasedResult.lastPurchasedAtString()
            item = result.purchasedResult.menuItem.cookiePribeRen
        }
        is CookieSearchResult.SearchResult -> {
            countString = null
            item = result.searchResult
        }
        else -> { countString = null }
    }
    // The background and clip share the 10 dp shape so the click ripple stays inside the rounded
    // corners.
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.background, RoundedCornerShape(10.dp))
        .clip(RoundedCornerShape(10.dp))
        .clickable { onClick(item?.cookieId) }
        .padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The image URL is null when there is no item.
        val painter = rememberResizedImagePainter(url = item?.aerialImage)
        Image(painter = painter, contentDescription = null, modifier = Modifier
            .size(70.dp)
            .padding(end = 10.dp))
        Column {
            // Falls back to an empty string so the row keeps its layout without an item.
            Text(item?.nameWithoutPartner ?: "", style = MaterialTheme.typography.h6, textAlign = TextAlign.Start)
            val otherName: String? = item?.partnerServingMethod()
            // The partner line appears only when partnerServingMethod returns a value.
            if(otherName != null) {
                Text(otherName, style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.secondary, fontWeight = FontWeight.Normal),textAlign = TextAlign.Start)
            }
            Spacer(modifier = Modifier.height(6.dp))
            // Only purchased results set countString, so search results never show this line.
            if(countString != null) {
                Text(countString, color = Color.SubtitleGray, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/** The search list's one row while a query loads. */
@Composable
private fun LazyItemScope.loadingItemContent() = LoadingIndicator(modifier = Modifier.fillMaxWidth().size(40.dp))
