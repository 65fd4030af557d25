/*
 * Shows one store's page from StoreScreenViewModel's LiveData. The page has a top bar with back
 * and the store name, and a body with the store's tag, address, order button and flavor lists. The
 * body is replaced by a box while loading or while no store is present. Back and order taps go to
 * the caller's lambdas, and the order lambda receives the shown store.
 */
package app.store.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.location.LoadingIndicator
import app.store.components.StoreFlavor
import app.store.components.StoreInfoTag
import com.customer.fragment.PublicStoreInfo
import com.talsabex.R

/**
 * One store's page: its name, address and open-late or closed tag, a button that starts an order
 * there, and its hometown picks and testing flavors. The spinner shows while the store loads.
 */
@Composable
fun StoreScreenView(
    viewModel: StoreScreenViewModel,
    onBack: () -> Unit,
    onClickStore: (PublicStoreInfo) -> Unit,
) {
    // Loading counts as false until the LiveData emits, and the store stays null until one is set.
    val loading by viewModel.loading.observeAsState(false)
    val store by viewModel.storeInfo.observeAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = onBack) { Text(text = stringResource(R.string.back)) }
            // An empty title shows while the store is still null.
            Text(
                text = store?.name ?: "",
                style = MaterialTheme.typography.h6,
                modifier = Modifier.weight(1f),
            )
        }

        // The store is a delegated property, so it cannot be smart-cast. Copying it into a local
        // val lets the else branch use it as non-null.
        val current = store
        // The spinner shows only while loading. If loading is false and the store is still null,
        // the box stays empty.
        if (loading || current == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (loading) LoadingIndicator()
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                item {
                    Column(
                        modifier = Modifier.padding(15.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // Being temporarily closed wins over being open late. A store with both
                        // flags shows only the closed tag.
                        if (current.temporarilyClosed) {
                            StoreInfoTag(tag = stringResource(R.string.temporary_closed))
                        } else if (current.openLate) {
                            StoreInfoTag(tag = stringResource(R.string.open_late_header))
                        }
                        Text(text = current.address ?: "", style = MaterialTheme.typography.body1)
                        // The lambda captures the non-null local copy, so the order tap receives
                        // the store as shown.
                        Button(onClick = { onClickStore(current) }, modifier = Modifier.fillMaxWidth()) {
                            Text(text = stringResource(R.string.order_now))
                        }
                    }
                }
                // Hometown picks and customer picks share one section, with the hometown picks
                // listed first.
                flavorSection(R.string.hometown_picks, viewModel.hometownPicks + viewModel.customerPicks)
                flavorSection(R.string.testing, viewModel.testingPicks)
            }
        }
    }
}

/** A titled list of flavors; nothing when the list is empty. */
private fun LazyListScope.flavorSection(title: Int, flavors: List<StoreFlavor>) {
    // An empty list adds neither a title nor any rows to the lazy column.
    if (flavors.isEmpty()) return
    item {
        Text(
            text = stringResource(title),
            style = MaterialTheme.typography.subtitle1,
            modifier = Modifier.padding(horizontal = 15.dp),
        )
    }
    // Every flavor row, including the last, gets a divider below it. A flavor with no name shows
    // an empty line.
    items(flavors) { flavor ->
        Text(
            text = flavor.name ?: "",
            style = MaterialTheme.typography.body1,
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 4.dp),
        )
        Divider()
    }
}
