/*
 * Models the rows of the More list as a sealed type: a header with a title resource, a spacer that
 * defaults to 30 dp, and a navigation row that carries an icon, a title, an analytics event and
 * optional targets.
 */
package app.menu2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.spec.Direction
import app.navigation4.AppDestination
import com.talsabex.models.events.analytics.SettingsEvent

internal sealed class MoreListItem {
    internal data class GroupHeader(
        val title: Int,
    ) : MoreListItem()

    internal data class GroupSpacer(
        val space: Dp = 30.dp,
    ) : MoreListItem()

    /**
     * Every target field defaults to null, so a row may carry none, one or several targets.
     */
    internal data class NavItem(
        val icon: Int,
        val title: Int,
        val event: SettingsEvent,
        val destination: Direction? = null,
        /** The subtitle's string resource, if the row shows one. */
        val subTxtId: Int? = null,
        val deepLink: AppDestination? = null,
        val urlString: Int? = null,
        val webViewUrlString: Int? = null,
    ) : MoreListItem()
}
