package app.list

import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.RewardsRepository
import app.notifications.settings.NotificationSetting
import com.apollographql.apollo3.api.Optional
import com.customer.type.EarnRewardsType
import com.customer.type.UpdateUserMetaInput
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.managers.UserManager
import kotlinx.coroutines.launch

/**
 * Backs the notification settings screen. The email opt-in is read from and written to the
 * customer's account details (FetchAccountDetails / UpdateMyAccountDetails); the SMS opt-in is
 * written with the same mutation and read from the earned SMS opt-in reward; push follows the
 * system's notification setting for the app, which only the system settings screen can change.
 */
class NotificationSettingsViewModel : ViewModel() {

    private val _items = MutableLiveData<List<ListItem>>(emptyList())

    /** The rows of the screen: a header, the opt-in group and a spacer. */
    val items: LiveData<List<ListItem>> = _items

    /** The same rows, read by the settings sheet to show the latest state of a group. */
    val notifications: LiveData<List<ListItem>> = _items

    init {
        load()
    }

    private fun load() {
        viewModelScope.launch {
            val details = UserManager.fetchMyAccountDetails()
            RewardsRepository.refreshRewardsSummary() // the earn actions as they stand now, an SMS opt-in saved here among them
            val smsOptedIn = UserManager.findByType(EarnRewardsType.SMS_OPT_IN.name)?.earned ?: false
            _items.value = listOf(
                ListItem.GroupHeader(R.string.notifications),
                ListItem.Item(
                    title = R.string.menu_notifications,
                    info = R.string.notification_settings_dialog_message,
                    supportedNotifications = listOf(
                        NotificationSetting.Email(enabled = details?.optedInToMarketingEmails ?: false),
                        NotificationSetting.SMS(enabled = smsOptedIn),
                        NotificationSetting.Push(enabled = pushEnabled()),
                    ),
                    actionTitle = R.string.notification_settings_dialog_button
                ),
                ListItem.GroupSpacer(),
            )
        }
    }

    private fun pushEnabled(): Boolean =
        NotificationManagerCompat.from(CoreApplication.context).areNotificationsEnabled()

    /**
     * Asks for [type] of [item] to be turned on or off. Email and SMS are saved to the account and
     * shown once the server accepted them; push opens the system's notification settings of the app.
     */
    fun setTypeEnabled(item: ListItem.Item, type: NotificationSetting, enabled: Boolean) {
        when (type) {
            is NotificationSetting.Email -> viewModelScope.launch {
                UserManager.updateMyAccountDetails(
                    UpdateUserMetaInput(optedInToMarketingEmails = Optional.Present(enabled))
                )?.let { replace(item, type, type.copy(enabled = it.optedInToMarketingEmails ?: false)) }
            }
            is NotificationSetting.SMS -> viewModelScope.launch {
                UserManager.updateMyAccountDetails(
                    UpdateUserMetaInput(optedInToMarketingSMS = Optional.Present(enabled))
                )?.let { replace(item, type, type.copy(enabled = enabled)) }
            }
            is NotificationSetting.Push -> {
                val context = CoreApplication.context
                context.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                replace(item, type, type.copy(enabled = pushEnabled()))
            }
        }
    }

    /**
     * Reads push again, as the user may have changed it in the system's settings since it was read
     * (the screen calls this each time it resumes).
     */
    fun refreshPush() {
        _items.value.orEmpty().filterIsInstance<ListItem.Item>().forEach { item ->
            item.supportedNotifications.filterIsInstance<NotificationSetting.Push>()
                .forEach { replace(item, it, it.copy(enabled = pushEnabled())) }
        }
    }

    private fun replace(item: ListItem.Item, old: NotificationSetting, new: NotificationSetting) {
        _items.value = _items.value?.map { row ->
            if (row is ListItem.Item && row.id == item.id) {
                row.copy(supportedNotifications = row.supportedNotifications.map { if (it == old) new else it })
            } else {
                row
            }
        }
    }
}
