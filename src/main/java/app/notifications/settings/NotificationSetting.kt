/*
 * Models the three notification channels as a closed set of immutable settings. Each subclass
 * defaults its title to a channel string resource and its enabled flag to false, and forwards its
 * own values to the base constructor, which keeps private copies while callers read the overridden
 * properties.
 */
package app.notifications.settings

import androidx.annotation.StringRes
import com.talsabex.R
import java.util.UUID

sealed class NotificationSetting(
    private val id: UUID,
    @StringRes private val titleRes: Int,
    @StringRes open val subtitle: Int?,
    private val isEnabled: Boolean
) {

    abstract val enabled: Boolean

    @get:StringRes
    abstract val title: Int

    data class Email(
        val id: UUID = UUID.randomUUID(),
        @StringRes
        override val title: Int = R.string.subscribe_to_email_alerts,
        override val enabled: Boolean = false
    ) : NotificationSetting(id = id, titleRes = title, subtitle = null, isEnabled = enabled)

    /**
     * Of the three, only SMS sets a subtitle; the others pass null. Because the id is a data-class
     * property and defaults to a random UUID, two default instances never compare equal.
     */
    data class SMS(
        val id: UUID = UUID.randomUUID(),
        @StringRes
        override val title: Int = R.string.subscribe_to_sms_alerts,
        @StringRes
        override val subtitle: Int? = R.string.standard_messaging_rates,
        override val enabled: Boolean = false
    ) : NotificationSetting(id = id, titleRes = title, subtitle = subtitle, isEnabled = enabled)

    data class Push(
        val id: UUID = UUID.randomUUID(),
        @StringRes
        override val title: Int = R.string.subscribe_to_push_alerts,
        override val enabled: Boolean = false
    ) : NotificationSetting(id = id, titleRes = title, subtitle = null, isEnabled = enabled)

}
