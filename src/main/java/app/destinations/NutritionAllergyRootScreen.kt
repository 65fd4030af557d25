/*
 * Registers the nutrition and allergy screen as an argument-free destination in the standard
 * style, adapting the library's destinations navigator through asNavigator before handing it to
 * the screen.
 */
package app.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import styles.StandardStyle
import app.navigation.asNavigator

object NutritionAllergyRootScreen : ComposeDestination {
    override val style: DestinationStyle = StandardStyle

    @Composable
    override fun DestinationScope<Unit>.Content() {
        app.nutrition.NutritionAllergyRootScreen(destinationsNavigator.asNavigator())
    }

    override val baseRoute: String = "nutrition_allergy_root_screen"

    /**
     * The route equals the base route because there are no arguments to encode as placeholders.
     */
    override val route: String = baseRoute

    // A destination without arguments is its own direction.
    fun toNavRoute(): Direction {
        return this
    }
}
