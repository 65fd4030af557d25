/*
 * Lets the user choose how to receive an order from one store, carry-out or curbside, and passes
 * the choice back along with that store. OrderTypeSelectorViewFlow gets a view model built for the
 * store, collects its sources and loading flows as state, and turns them into plain flags for
 * OrderTypeSelectorView. That view draws a header and subtitle, then either a spinner or two
 * PickupTypeOption rows; an enabled row logs an analytics event and then calls select with its
 * SourceType. When loading has ended and neither type is enabled, an alert dialog appears, and
 * every way out of it calls the navigation handler's dismissCallback. The view reads
 * LocalAndroidNavigation, so a handler must be provided above it, as the preview does.
 */
package com.talsabex.compose.orders

import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.backend.fragment.PublicStore
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.compose.components.TalsabexSpinner
import com.talsabex.compose.components.LocalAndroidNavigation
import com.talsabex.compose.components.LocalAndroidNavigationHandler
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.compose.theme.andrewLightGray
import com.talsabex.models.events.analytics.OrderEvent
import com.pos.type.SourceType

@Composable
fun OrderTypeSelectorViewFlow(
    store: PublicStore,
    select: (PublicStore, SourceType) -> Unit,
) {
    // The factory is used only when no model of this class exists yet in the current
    // ViewModelStoreOwner; later compositions get back that same instance.
    val model = viewModel<OrderTypeSelectorViewModel>(
        factory = OrderTypeSelectorViewModel.create(store)
    )

    // collectAsState subscribes to the flow and recomposes this function whenever it emits a new
    // value.
    val sources by model.sources.collectAsState()
    val loading by model.loading.collectAsState()

    // A null store name falls back to "Store". Curbside needs both a PICKUP source and the store's
    // own flag: sources {PICKUP} with store.curbsideEnabled false leaves both options disabled,
    // which raises the error dialog once loading is false.
    OrderTypeSelectorView(
        storeName = store.name ?: "Store",
        carryOutEnabled = sources.contains(SourceType.CARRY_OUT),
        curbsideEnabled = sources.contains(SourceType.PICKUP) && store.curbsideEnabled,
        loading = loading,
        select = { select(store, it) },
    )
}

@Composable
fun OrderTypeSelectorView(
    storeName: String,
    carryOutEnabled: Boolean,
    curbsideEnabled: Boolean,
    loading: Boolean,
    select: (SourceType) -> Unit,
) {
    // Throws or uses the local's default unless a caller provides LocalAndroidNavigation; the back
    // button and the error dialog both depend on it.
    val navigationHandler = LocalAndroidNavigation.current

    // Remembered without keys, so once set to true it stays true for as long as this composable
    // remains in the composition.
    var showError by remember { mutableStateOf(false) }

    // Without any available order type, show an error once loading has finished.
    SideEffect {
        // SideEffect runs after each successful composition, so setting showError here triggers
        // one more recomposition, and that recomposition draws the dialog. Nothing sets it back to
        // false, so the dialog stays even if an option becomes enabled later.
        if (!carryOutEnabled && !curbsideEnabled && !loading) {
            showError = true
        }
    }

    Column(
        modifier = Modifier
            .background(Color.andrewLightGray)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header(
            title = storeName,
            textAlign = TextAlign.Center,
            onBackClicked = { navigationHandler.dismissCallback() }
        )

        Text(
            text = stringResource(R.string.pickup_type_subtitle),
            modifier = Modifier.padding(horizontal = 60.dp, vertical = 20.dp),
            color = Color.Black,
            style = MaterialTheme.typography.h4
        )

        // Crossfade animates between the spinner and the options whenever loading changes. The
        // lambda branches on displayAsLoading, not on loading, so the content that is fading out
        // keeps drawing its own state.
        Crossfade(targetState = loading, label = "") { displayAsLoading ->
            if (displayAsLoading) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(vertical = 60.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    TalsabexSpinner()
                }
            } else {
                Column {
                    // Tapping carry-out logs its analytics event before calling select, so the
                    // event is recorded even if select navigates away.
                    PickupTypeOption(
                        title = stringResource(R.string.pickup_type_carryout),
                        subtitle = stringResource(R.string.pickup_type_carryout_description),
                        icon = R.drawable.carry_out_icon_2_tone,
                        enabled = carryOutEnabled,
                        action = {
                            TalsabexApp.analytics.logEvent(OrderEvent.SelectedStoreCarryOut)
                            select(SourceType.CARRY_OUT)
                        }
                    )

                    // Curbside is delivered to callers as SourceType.PICKUP, the same source that
                    // gates curbsideEnabled in the flow.
                    PickupTypeOption(
                        title = stringResource(R.string.pickup_type_curbside),
                        subtitle = stringResource(R.string.pickup_type_curbside_description),
                        icon = R.drawable.curbside_icon_2_tone,
                        enabled = curbsideEnabled,
                        action = {
                            TalsabexApp.analytics.logEvent(OrderEvent.SelectedCurbside)
                            select(SourceType.PICKUP)
                        }
                    )
                }
            }
        }

        // The dialog is declared after the column content, but AlertDialog opens in its own window
        // above the screen.
        if (showError) {
            AlertDialog(
                onDismissRequest = { navigationHandler.dismissCallback() },
                confirmButton = {
                    TextButton(
                        onClick = { navigationHandler.dismissCallback() },
                    ) {
                        Text(stringResource(R.string.common_ok))
                    }
                },
                title = {
                    Text(stringResource(R.string.pickup_type_error_title))
                },
                text = {
                    Text(stringResource(R.string.pickup_type_error_message))
                }
            )
        }
    }
}

@Composable
fun PickupTypeOption(
    title: String,
    subtitle: String,
    @DrawableRes icon: Int,
    enabled: Boolean,
    action: () -> Unit,
) {
    // Modifier order matters here. The first padding is an outer margin outside the white rounded
    // card and the click area, the second padding is the card's inner spacing, and alpha dims only
    // what is inside. A disabled row still receives taps but runs no action.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 5.dp)
            .background(Color.White, RoundedCornerShape(10.dp))
            .clickable { if (enabled) action() }
            .padding(horizontal = 25.dp, vertical = 15.dp)
            .alpha(if (enabled) 1f else 0.5f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Aligned to the top of the row and pushed down 5dp, so the icon lines up with the title
        // and not with the centre of the two-line text.
        Image(
            modifier = Modifier
                .height(32.dp)
                .align(Alignment.Top)
                .padding(top = 5.dp),
            painter = painterResource(icon),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
        Column(
            modifier = Modifier.padding(start = 20.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Disabled options get a strike-through on both the title and the subtitle, in
            // addition to the row's 50% alpha.
            val paintVeryRed = if (enabled) TextDecoration.None else TextDecoration.LineThrough
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                textDecoration = paintVeryRed,
                style = MaterialTheme.typography.h4
            )

            Text(
                text = subtitle,
                color = Color.Black,
                textDecoration = paintVeryRed,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OrderTypeSelectorViewPreview() {
    // The empty callback makes dismissCallback do nothing in the preview.
    val navigationHandler = LocalAndroidNavigationHandler({})

    val store = PublicStore(
        "7e4ab460-5e6e-11ea-bd82-3f8bae2e885a:Store",
        "",
        "",
        "",
        "",
        "",
        "",
        null,
        "",
        "",
        null,
        "",
        "",
        "USD",
        true,
        null,
        null,
        null,
        "America/Boise",
        "",
        "",
        null,
    )
    TalsabexTheme {
        CompositionLocalProvider(LocalAndroidNavigation provides navigationHandler) {
            // Both options are enabled and loading is false, so the preview shows the two rows and
            // no error dialog.
            OrderTypeSelectorView(
                storeName = "Store",
                carryOutEnabled = true,
                curbsideEnabled = true,
                loading = false,
                select = {}
            )
        }
    }
}
