/*
 * Holds four composable lambdas as values of a single object, so each is built once and then
 * reused. None of them reads another or keeps state of its own. One takes a back callback and
 * hands it on. One runs with an AnimatedVisibilityScope receiver. The other two take no input and
 * draw fixed content.
 */
package app.priletia.map

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.priletia.FlavorsRoute
import app.navigation.Navigator
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.talsabex.R
import com.talsabex.compose.faq.FAQCategory
import com.talsabex.compose.faq.FAQScreen
import theme.ColorAdapter

internal object ComposableSingletons {
    /**
     * The onBack callback becomes the FAQ screen's close action, so closing the screen calls back
     * into the caller.
     */
    val hometownPicksLambda: @Composable (() -> Unit) -> Unit = @Composable { onBack ->
        FAQScreen(
            category = FAQCategory.HOMETOWN_PICKS,
            onClose = onBack,
        )
    }

    /**
     * Draws a 22 dp FAQ icon whose tint comes from ColorAdapter and the current MaterialTheme
     * colors.
     */
    val faqTitleLambda: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_faq),
            contentDescription = "FAQ",
            modifier = Modifier.size(22.dp),
            tint = ColorAdapter.resolve(MaterialTheme.colors),
        )
    }

    val dividerLambda: @Composable (AnimatedVisibilityScope.() -> Unit) = @Composable {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }

    /**
     * Renders the map screen with fixed route arguments and a navigator from
     * EmptyDestinationsNavigator, so it runs without a real navigation graph.
     */
    val actionLambda: @Composable () -> Unit = @Composable {
        PrileTiaMapScreen(
            args = FlavorsRoute(0, null, {}),
            navigator = EmptyDestinationsNavigator.asNavigator(),
        )
    }
}
