/*
 * Registers a fixed route with no arguments and, when the destination is shown, builds its
 * dependencies and passes the AuthViewModel taken from them to CodeScreen.
 */
package app.destinations

import androidx.compose.runtime.Composable
import auth.CodeScreen
import app.auth.AuthViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object CodeScreenDestination : ComposeDestination {
    override val baseRoute = "code_screen"
    /**
     * The route is the bare base route because there are no placeholders to append.
     */
    override val route = baseRoute

    // Without arguments the destination is its own direction.
    fun toRoute(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        CodeScreen(dependencyContainer.require<AuthViewModel>())
    }
}
