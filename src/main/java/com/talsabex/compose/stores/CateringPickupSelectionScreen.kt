/*
 * Renders a full-screen picker of catering pickup stores driven by a StorePickupViewModel: a
 * header with a close icon, a search field, a section label and a refreshable list. The view
 * model's LiveData state is read as Compose state, and its store list decides whether a loading
 * indicator, a no-results line or store rows appear. Each search edit is kept locally and
 * forwarded to performQuery, and pull-to-refresh reuses that text or calls setup when it is empty.
 * Picking a row hands its PublicStore to onAddressClick, while closing is left entirely to
 * onClose.
 */
package com.talsabex.compose.stores

import android.app.Application
import android.location.Location
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.backend.fragment.PublicStore
import com.talsabex.R
import com.talsabex.compose.components.forms.SearchOutlinedTextField
import com.talsabex.compose.theme.andrewLightGray
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.ui.main.stores.StorePickupSelectionViewState
import com.talsabex.ui.main.stores.StorePickupViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * The screen holds no navigation of its own; every exit goes through onClose or onAddressClick,
 * and every data change goes through the view model.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CateringPickupSelectionScreen(
    viewModel: StorePickupViewModel,
    onClose: () -> Unit,
    onAddressClick: (PublicStore) -> Unit
) {
    // With no initial value, this state reads null until the LiveData emits, so the first frames
    // show the loading indicator.
    val viewModelState = viewModel.state.observeAsState()
    // Kept in remember so it survives recomposition; the refresh handler below reads it to decide
    // between a new query and setup.
    var queryText by remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1f lets the title take all width left over, pushing the close icon to the
            // row's end.
            Text(
                text = "Catering Pickup Location",
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h6
            )

            // Clickable sits after the end padding, so those 4dp are outside the tap area.
            Image(
                painter = painterResource(R.drawable.ic_close_black_24dp),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 4.dp)
                    .clickable(onClick = onClose)
            )
        }

        // Every keystroke calls performQuery, so a query starts as the text changes, not only on
        // submit; the search action passes its own text and leaves queryText unchanged.
        SearchOutlinedTextField(
            modifier = Modifier
                .background(Color.White)
                .padding(start = 12.dp, end = 12.dp, bottom = 8.dp),
            value = queryText,
            hintRes = R.string.search_city_state_zip,
            shape = RoundedCornerShape(10),
            onValueChange = {
                queryText = it
                viewModel.performQuery(queryText)
            },
            onSearchClicked = {
                viewModel.performQuery(it)
            }
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.andrewLightGray)
                .padding(12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = "Locations Near You",
                style = MaterialTheme.typography.subtitle2,
                fontWeight = FontWeight.Bold
            )
        }

        // A null state, or a load with no stores yet, shows the loading indicator; an empty result
        // list shows a no-results message.
        val values = viewModelState.value?.values
        // Weight 1f gives the list all height left below the header, search field and label.
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {

            // Shows the loading indicator while there are no stores to list yet
            Crossfade(
                targetState = (values == null || (values.isEmpty() && viewModelState.value is StorePickupSelectionViewState.Loading)),
                label = ""
            ) { isLoading ->

                if (isLoading) {
                    // Shown when values is null, or empty while the state is Loading; an empty
                    // list in any other state falls through to the list branch.
                    LoadingIndicator()
                } else {

                    // The refresh state is fixed at false, so the indicator is not tied to the
                    // view model's own loading state.
                    SwipeRefresh(
                        state = rememberSwipeRefreshState(isRefreshing = false),
                        onRefresh = {
                            if (queryText.isNotEmpty()) {
                                // With text typed, a refresh repeats that search; for example
                                // "Austin" re-runs performQuery("Austin").
                                viewModel.performQuery(queryText)
                            } else {
                                // Empty search text means refresh goes back to setup instead of
                                // querying with "".
                                viewModel.setup()
                            }
                        },
                        modifier = Modifier
                            .background(MaterialTheme.colors.surface)
                    ) {

                        LazyColumn(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .background(Color.andrewLightGray),
                            verticalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // Reached only past the crossfade, so values is non-null here; an
                            // empty list outside Loading gives this single message row and no
                            // store rows.
                            if (viewModelState.value?.values.isNullOrEmpty()) {
                                item {
                                    Text(
                                        text = "No locations found",
                                        modifier = Modifier.padding(vertical = 12.dp)
                                    )
                                }
                            }
                            // Rows are keyed by position, and each row passes its own PublicStore
                            // to onAddressClick when tapped.
                            itemsIndexed(
                                items = viewModelState.value?.values ?: emptyList(),
                                key = { index, _ -> index }
                            ) { _, item ->

                                CateringAddressPickupItem(
                                    modifier = Modifier.animateItemPlacement(),
                                    store = item,
                                    onClick = {
                                        onAddressClick(item)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds a real StorePickupViewModel, so the preview shows whatever state that view model produces
 * on its own.
 */
@Preview
@Composable
fun CateringPickupSelectionScreenPreview() {
    val context = LocalContext.current
    // The cast assumes the context's applicationContext is an Application, which the view model
    // constructor requires.
    val application = context.applicationContext as Application
    CateringPickupSelectionScreen(
        viewModel = StorePickupViewModel(application, Location("")),
        onClose = { },
        onAddressClick = { }
    )
}
