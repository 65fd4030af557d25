/*
 * Holds reusable composable lambdas for the store locations screen: the title and subtitle, a
 * nearby-stores header, a disable label, an enable-location button and an empty state. Each is a
 * property rather than a function, so callers can pass them directly into slots that expect
 * RowScope, LazyItemScope or plain composable content. All text comes from string resources.
 */
package app.stores.locations

import com.talsabex.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.SecondaryButtonWithOutline

object StoreLocationsComposables {
    /**
     * The RowScope receiver lets this lambda fill the content slot of a row-based button; it shows
     * only the disable label.
     */
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.disable))
    }


    val titleTextContent: @Composable () -> Unit = {
        Text(
            stringResource(R.string.find_stores_title),
            style = MaterialTheme.typography.titleLarge
        )
    }

    val subtitleTextContent: @Composable () -> Unit = {
        Text(
            stringResource(R.string.find_stores_body),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
    }

    /**
     * The LazyItemScope receiver lets this be passed to a lazy list item as a header, padded 15 dp
     * on each side, 20 dp above and 10 dp below.
     */
    val storeListItemContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.nearby_stores),
            modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 20.dp, bottom = 10.dp),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    /**
     * The caller supplies runPermissionCheck, and the click only invokes it, so the permission
     * logic stays with the caller.
     */
    val permissionButtonContent: @Composable (runPermissionCheck: () -> Unit) -> Unit = { runPermissionCheck ->
        SecondaryButtonWithOutline(
            text = stringResource(R.string.enable_location),
            onClick = { runPermissionCheck() },
            modifier = Modifier.padding(horizontal = 30.dp, vertical = 20.dp)
        )
    }

    /**
     * Passes false for both flags and an empty trailing lambda, so the view's action does nothing
     * here.
     */
    val emptyActionContent: @Composable () -> Unit = {
        EmptyStoreSearchView(false, false) {}
    }
}
