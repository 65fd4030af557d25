/*
 * Holds one composable lambda for use inside an animated-visibility scope. It shows the view-bag
 * string as full-width, start-aligned text in the app's button typography, recolored to the
 * theme's onBackground color.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.talsabex.R
import theme.appTypography

/**
 * Keep track of the anonymous lambda function calls for reuse
 */
internal object CartButtonViewSingletons {
    /**
     * As a val on an object, this lambda is created once and shared by every caller.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.view_bag),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.appTypography.buttonText.copy(
                color = MaterialTheme.colorScheme.onBackground
            )
        )
    }
}
