/*
 * Shows a notification settings panel for one list item, with a header holding the title and a
 * close button, info text, one switch row per supported setting, and an optional action row. The
 * switch rows come from the view model's observed notifications list, matched to the passed item
 * by id, so they follow LiveData updates. The title, info text and action label come from the item
 * snapshot that was passed in. A switch changes no state here; it reports the wanted value through
 * onToggle, and the caller must update the view model before the switch will move.
 */
package app.notifications.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.forms.PrimarySwitch
import app.list.ListItem
import app.list.NotificationSettingsViewModel
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.R
import theme.Border
import theme.Grey10
import theme.Grey20
import theme.secondaryText
import theme.appTypography

/**
 * onToggle receives the negated current value, so tapping a setting whose enabled is true calls
 * onToggle(false, setting).
 */
@Composable
fun UpdateNotificationSettingsView(
    viewModel: NotificationSettingsViewModel,
    item: ListItem.Item,
    onDismiss: () -> Unit,
    onToggle: (Boolean, NotificationSetting) -> Unit,
    onAction: () -> Unit,
) {
    // This holds null until the LiveData emits a first value, so no toggle rows show before that.
    val notifications by viewModel.notifications.observeAsState()
    // Entries that are not ListItem.Item fail the safe cast and are skipped. If no entry has the
    // same id, this is null and the toggle section renders nothing.
    val liveNotification = notifications?.firstOrNull {
        (it as? ListItem.Item)?.id == item.id
    } as? ListItem.Item

    Column(modifier = Modifier.padding(bottom = 15.dp)) {
        // Header
        Row(
            modifier = Modifier
                .background(Color.Grey10)
                .fillMaxWidth()
                .height(55.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) takes all width left over after the close button, so the button stays at
            // the end of the row.
            Text(
                text = stringResource(item.title),
                style = MaterialTheme.appTypography.titleMedium,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 15.dp)
            )
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.padding(end = 15.dp)
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }

        // Info text
        Text(
            text = stringResource(item.info),
            style = MaterialTheme.appTypography.labelMedium,
            modifier = Modifier.padding(15.dp)
        )

        // This divider always separates the info text from the settings. Each toggle row adds its
        // own divider below it, so with no settings this is the only one.
        Divider(
            color = Color.Grey20,
            modifier = Modifier.padding(horizontal = 15.dp)
        )

        // Settings toggles
        liveNotification?.supportedNotifications?.forEach { setting ->
            NotificationSettingsToggleView(
                title = stringResource(setting.title),
                subtitle = setting.subtitle?.let { stringResource(it) },
                isEnabled = setting.enabled,
                onToggle = { onToggle(!setting.enabled, setting) }
            )
            // Every row gets a divider, the last one included, so the list ends with a line above
            // the action row.
            Divider(
                color = Color.Grey20,
                modifier = Modifier.padding(horizontal = 15.dp)
            )
        }

        // Optional action button
        item.actionTitle?.let { actionTitle ->
            Row(
                modifier = Modifier
                    .padding(15.dp)
                    .fillMaxWidth()
                    .border(1.dp, Color.Border, RoundedCornerShape(10.dp))
                    .clip(RoundedCornerShape(10.dp))
                    .padding(horizontal = 15.dp, vertical = 20.dp)
                    .clickableNoFeedBack { onAction() },
            ) {
                // weight(1f) pushes the arrow icon to the trailing edge.
                Text(
                    text = stringResource(actionTitle),
                    style = MaterialTheme.appTypography.bodyMedium,
                    modifier = Modifier.weight(1f)
                )
                // The arrow reuses the action title as its accessibility label.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_forward_16),
                    contentDescription = stringResource(actionTitle),
                    tint = MaterialTheme.colors.onBackground,
                    modifier = Modifier
                        .size(24.dp)
                        .alpha(1f)
                )
            }
        }
    }
}

// A setting row: title with an optional subtitle on the left, a switch on the right.
@Composable
fun NotificationSettingsToggleView(
    title: String,
    subtitle: String? = null,
    isEnabled: Boolean,
    onToggle: () -> Unit,
) {
    // Vertical padding of 15dp gives each row its height, because no fixed height is set.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 15.dp)
    ) {
        // The text column takes all width not used by the fixed 50dp switch, so long titles wrap
        // instead of pushing the switch away.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            Text(text = title, style = MaterialTheme.appTypography.bodyMedium)
            // The 3dp spacing only appears when the subtitle is present, because spacedBy applies
            // only between the children that are emitted.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.appTypography.bodySmall.copy(color = Color.secondaryText)
                )
            }
        }
        // The switch callback only forwards to onToggle, so the parent's lambda decides the new
        // value from isEnabled.
        PrimarySwitch(
            isEnabled,
            Modifier
                .height(28.dp)
                .width(50.dp)
        ) { onToggle() }
    }
}
