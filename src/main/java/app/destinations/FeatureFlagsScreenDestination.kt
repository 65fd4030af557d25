/*
 * Maps a fixed route with no arguments, styled with ScreenStyle, to FeatureFlagsScreen, which
 * takes nothing from the dependency container, so no dependencies are built.
 */
package app.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import featureflags.FeatureFlagsScreen
import styles.ScreenStyle

object FeatureFlagsScreenDestination : ComposeDestination {
    override val baseRoute = "feature_flags_screen"
    /**
     * Because the route equals the base route, toRoute can return the object itself as its
     * Direction.
     */
    override val route = baseRoute
    override val style: DestinationStyle = ScreenStyle

    // Without arguments the destination is its own direction.
    fun toRoute(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        FeatureFlagsScreen()
    }
}
