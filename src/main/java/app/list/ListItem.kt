/*
 * Models list rows as items, group headers or spacers, so a when over ListItem covers all three.
 */
package app.list

import androidx.compose.ui.unit.Dp
import app.notifications.settings.NotificationSetting
import java.util.UUID

sealed class ListItem {
    /**
     * Each Item gets a new random id unless one is passed.
     */
    data class Item(
        val id: UUID = UUID.randomUUID(),
        val title: Int,
        val info: Int,
        val supportedNotifications: List<NotificationSetting>,
        val actionTitle: Int? = null
    ) : ListItem()

    data class GroupHeader(val title: Int) : ListItem()
    data class GroupSpacer(val space: Dp = Dp(20f)) : ListItem()
}
