/*
 * Shows the shopping bag screen: it turns the view model's LiveData into Compose state and draws a
 * pinned header, a scrolling list of cart rows and a bottom panel with the subtotal and a continue
 * button. Data flows one way from MyBagViewModel into the UI. User actions leave through the
 * caller's callbacks for back, edit and continue. A message placed in swipeErrorData brings up an
 * alert dialog, and setting it back to null removes the dialog.
 */
package com.talsabex.compose.catering.checkout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.main.order.cart.CartItem
import java.util.Locale

/**
 * The default view model comes from viewModel() with a factory that builds MyBagViewModel without
 * arguments, so the same instance is kept for the current ViewModelStoreOwner across
 * recompositions. The opt-in is needed for stickyHeader below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MyBagScreen(
    modifier: Modifier = Modifier,
    viewModel: MyBagViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always returns MyBagViewModel, so the cast is
            // unchecked.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MyBagViewModel() as T
        }
    ),
    onPackagingEditClicked: (CartItem) -> Unit,
    onDismiss: () -> Unit = {},
    onContinue: () -> Unit,
) {
    val context = LocalContext.current

    // observeAsState yields null until each LiveData first holds a value, so every value here may
    // be null.
    val isLoading by viewModel.isLoading.observeAsState()
    val store by viewModel.store.observeAsState()
    val source by viewModel.source.observeAsState()
    val orderDateTime by viewModel.orderDateTime.observeAsState()
    val cartItems by viewModel.cartItemList.observeAsState()
    var selectedCartItem by remember {
        mutableStateOf<CartItem?>(null)
    }
    val swipeError by viewModel.swipeErrorData.observeAsState()

    // System back calls the same onDismiss as the top bar.
    BackHandler(onBack = onDismiss)

    // The dialog is composed only while a message is present. Tapping OK also resets the updating
    // and loading flags, which enables Continue again. Dismissing from outside the dialog clears
    // only the message.
    swipeError?.let { msg ->
        AlertDialog(
            onDismissRequest = { viewModel.swipeErrorData.value = null },
            title = {},
            text = {
                Text(
                    text = msg,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle1
                )
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.swipeErrorData.value = null
                        viewModel.setIsUpdating(false)
                        viewModel.setIsLoading(false)
                    }
                ) {
                    Text(
                        text = stringResource(id = R.string.ok_uppercase),
                        style = MaterialTheme.typography.h5
                    )
                }
            },
        )
    }

    // The caller's modifier is chained after the fill and background. The list and the bottom
    // panel share this Box, so the panel is drawn over the list. The list's 250dp bottom content
    // padding lets the last rows scroll up above that panel. The nested scroll interop connection
    // lets the list work with nested scrolling in a hosting View parent.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)
            .then(modifier),
        contentAlignment = Alignment.TopCenter,
    ) {
        // top options, list and button
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection())
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 250.dp),
        ) {
            // The header stays pinned while rows scroll. The Surface gives it an opaque background
            // so rows don't show through it.
            stickyHeader {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    elevation = 0.dp,
                ) {
                    Column(modifier = Modifier.padding(8.dp)) {
                        // The top bar is left out until the store value arrives, but the options
                        // bar is always shown.
                        store?.let { TopBar(store = it, onDismiss = onDismiss) }
                        OrderOptionsBar(orderDateTime = orderDateTime)
                        Divider()
                    }
                }
            }

            // A null list is shown as empty. Keying by id keeps each row's state with its item
            // when the list changes.
            itemsIndexed(
                items = cartItems ?: emptyList(),
                key = { _, cartItem -> cartItem.id ?: "" },
            ) { _, cartItem ->
                CartItemRow(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp),
                    cartItem = cartItem,
                    source = source,
                    onError = { message, enabled ->

                    },
                    onEditClicked = { onPackagingEditClicked.invoke(cartItem) },
                    onRemoveClicked = {

                    }
                )
            }
        }

        // This panel is declared after the list and aligned to the bottom, so it sits on top of
        // the list.
        Column(
            modifier = Modifier
                .shadow(10.dp)
                .align(Alignment.BottomCenter)
                .background(color = MaterialTheme.colors.background)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            Row(modifier = Modifier.padding(horizontal = 10.dp)) {
                // removeSuffix drops a trailing colon from the shared label and leaves the text
                // unchanged if there is none.
                Text(
                    stringResource(id = R.string.subtotal_label)
                        .removeSuffix(":"),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.h5.copy(
                        textAlign = TextAlign.Start,
                    ),
                )
                // The subtotal text comes from a plain view model call made during composition.
                Text(
                    viewModel.subtotal(context = context),
                    style = MaterialTheme.typography.h5.copy(
                        textAlign = TextAlign.End,
                    ),
                )
            }

            // Locale.ROOT keeps the uppercasing the same on every device locale. The button stays
            // enabled unless isLoading is exactly true, so a null value counts as not loading.
            PrimaryButton(
                text = stringResource(id = R.string.continue_text)
                    .uppercase(Locale.ROOT),
                onClick = {
                    onContinue()
                },
                enabled = isLoading != true,
            )
        }
    }
}

@Preview
@Composable
fun MyBagScreenPreview() {
    TalsabexTheme {
        // The preview uses the default factory-built view model and no-op callbacks.
        MyBagScreen(
            onPackagingEditClicked = {},
            onContinue = {}
        )
    }
}
