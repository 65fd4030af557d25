/*
 * Renders a list of notification settings from a view model's LiveData of ListItem entries: group
 * headers, spacers and tappable items. Tapping an item stores it in remembered state, and while
 * that state is non-null a modal bottom sheet shows UpdateNotificationSettingsView for it. Closing
 * the sheet sets the state back to null. Switches in the sheet go to viewModel.setTypeEnabled, and
 * the sheet's action goes to the host activity's deepLinkHandler. Each resume asks the view model
 * to read push state again.
 */
package app.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.components.OnLifecycleEvent
import app.navigation4.AppDestination
import app.notifications.settings.UpdateNotificationSettingsView
import bottomsheet.compose.ModalBottomSheet
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import theme.appTypography
import theme.Grey10

@Composable
fun NotificationSettingsGroupHeader(
    item: ListItem.GroupHeader
) {
    // The column has a single child, so the only visible output is the header's title string
    // resource.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(item.title),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.appTypography.titleSmall,
        )
    }
}

@Composable
fun NotificationSettingsNavItem(
    item: ListItem.Item,
    onNavigate: () -> Unit
) {
    // Joins the titles of enabled types with a comma and a space: with types A and B enabled the
    // result is "A, B". With none enabled it is an empty string, which picks the fallback text
    // below.
    val enabledNotifications = item.supportedNotifications
        .filter { it.enabled }
        .map { stringResource(it.title) }
        .joinToString(", ")
    // clickable comes before padding, so the 10dp top padding is part of the tappable area.
    Column(
        modifier = Modifier.clickable { onNavigate() }.padding(top = 10.dp)
    ) {
        Text(
            text = stringResource(item.title),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.appTypography.bodyLarge,
            modifier = Modifier.padding(bottom = 2.dp),
        )
        // An empty join shows list_no_notifications. Otherwise the joined titles fill the argument
        // of list_enabled_notifications.
        Text(
            text = if (enabledNotifications.isEmpty()) {
                stringResource(R.string.list_no_notifications)
            } else {
                stringResource(R.string.list_enabled_notifications, enabledNotifications)
            },
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.appTypography.bodyMedium,
            modifier = Modifier.padding(bottom = 10.dp),
        )
        Divider(
            color = Color.Grey10
        )
    }
}

@Composable
fun NotificationSettingsScreen(viewModel: NotificationSettingsViewModel) {
    // Until the LiveData emits, the list is empty and renders no rows.
    val items by viewModel.items.observeAsState(initial = emptyList())
    // Null means no sheet is shown. Otherwise it holds the item whose sheet is open, and it
    // survives recomposition through remember.
    val selectedItem = remember<MutableState<ListItem.Item?>> { mutableStateOf(null) }
    // as? gives null when the context is not a BaseMainActivity. In that case onAction only closes
    // the sheet.
    val baseMainActivity = LocalContext.current as? BaseMainActivity
    // Push is changed in the system's settings: its switch is read again when the user comes back.
    OnLifecycleEvent { _, event -> if (event == Lifecycle.Event.ON_RESUME) viewModel.refreshPush() }

    // Settings sheet for the currently selected notification group
    selectedItem.value?.let { selected ->
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false
        )
        {
            // The sheet stays in composition only while selectedItem is non-null, so each dismiss
            // path must reset it.
            ModalBottomSheet(
                onDismiss = { selectedItem.value = null },
                isDraggable = true
            ) { animatedClose ->
                UpdateNotificationSettingsView(
                    viewModel = viewModel,
                    item = selected,
                    onDismiss = { selectedItem.value = null; animatedClose() },
                    onToggle = { enabled, type -> viewModel.setTypeEnabled(selected, type, enabled) },
                    onAction = {
                        baseMainActivity?.deepLinkHandler?.handleAction(
                            AppDestination.Review(),
                        )
                        animatedClose()
                    }
                )
            }
        }
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        contentPadding = PaddingValues(horizontal = 15.dp, vertical = 20.dp),
    ) {
        // A null key means rows are identified by position rather than by item.
        items(
            items = items,
            key = null
        ) { item ->
            when (item) {
                is ListItem.GroupHeader -> NotificationSettingsGroupHeader(item)
                is ListItem.GroupSpacer -> Spacer(modifier = Modifier.height(item.space))
                is ListItem.Item -> NotificationSettingsNavItem(item) {
                    // Setting the state triggers recomposition, which shows the bottom sheet above
                    // for this item.
                    selectedItem.value = item
                }
            }
        }
    }
}
