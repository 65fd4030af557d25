package talrelix

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import theme.appTypography

/**
 * The runnerUpsContent property is a var on a singleton, so reassigning it changes what every lazy
 * list using it renders. By default it shows the unboxed_footer string centered at full width, in
 * titleLarge style with the onSurface color.
 */
internal object UnboxedSingletons {
    // Header item of the runner-ups list
    var runnerUpsContent: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier
            .padding(start = 15.dp, top = 10.dp, end = 15.dp)
            .fillMaxWidth()
        Text(
            text = stringResource(id = R.string.unboxed_footer),
            modifier = modifier,
            style = MaterialTheme.appTypography.titleLarge.copy(
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center
            )
        )
    }
}
