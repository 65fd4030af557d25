/*
 * Registers the notifications list as a navigation destination with a fixed route and the standard
 * style; because it takes no arguments, the object itself serves as its own direction.
 */
package app.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import styles.StandardStyle

object NotificationsRootScreen : ComposeDestination {
    override val style: DestinationStyle = StandardStyle

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Unlike its sibling destinations, this passes no navigator to the screen.
        app.list.NotificationsRootScreen()
    }

    override val baseRoute: String = "notifications_root_screen"

    override val route: String = baseRoute

    // A destination without arguments is its own direction.
    fun toNavRoute(): Direction {
        return this
    }
}
