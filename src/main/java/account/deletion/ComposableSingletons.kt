/*
 * Holds four composable lambdas as properties of a single object, so each is created once and the
 * same instance is shared wherever it is referenced. The first two each render one text, one in a
 * RowScope slot and one in a slot with no receiver. The last two take LazyItemScope and render
 * list rows: a padded header above a divider, and a subheading.
 */
package account.deletion

import com.talsabex.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.appTypography
import theme.divider

internal object ComposableSingletons {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.account_delete_action),
        )
    }

    /**
     * Has no receiver, so it fits a plain composable slot, and it takes the Material h6 style
     * instead of appTypography.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.account_delete_title),
            style = MaterialTheme.typography.h6,
        )
    }

    val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        val columnModifier = Modifier.padding(bottom = 10.dp)
        Column(modifier = columnModifier) {
            // The 10.dp bottom padding sits on the column, so that gap falls below the divider
            // rather than between the header text and the divider.
            val titleModifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp)
            Text(
                text = stringResource(R.string.account_deletion_header),
                modifier = titleModifier,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.heading,
            )
            Divider(color = Color.divider)
        }
    }

    /**
     * Only horizontal padding is set here, unlike the 15.dp by 20.dp header row, so this
     * subheading adds no vertical gap of its own.
     */
    val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        val titleModifier = Modifier.padding(horizontal = 15.dp)
        Text(
            text = stringResource(R.string.account_deletion_title),
            modifier = titleModifier,
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.appTypography.subheading,
        )
    }
}
