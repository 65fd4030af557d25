/*
 * Holds three fixed composable lambdas for a feedback photo cell: a next button label, an h6 title
 * and an optional subtitle in subtitle2, each reading its text from string resources. Keeping them
 * in an object lets callers reuse the same lambda instances.
 */
package feedback.camera

import com.talsabex.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

object FeedbackCameraCellSingletons {
    /**
     * The RowScope receiver lets this be passed straight into a button's content slot.
     */
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.next))
    }

    val cellLabelContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.add_a_photo_artwork),
            style = MaterialTheme.typography.h6
        )
    }

    val cellSubtitleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.optional),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle2
        )
    }
}
