/*
 * Shows a full-width, centered block with the empty-state title and subtitle from string
 * resources.
 */
package app.priberen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R

/** Shown under the stats of "My Reviews" while the user has written no review yet. */
@Composable
fun EmptyStub() {
    // horizontalAlignment centers only each Text's box. The 30dp padding applies on every side,
    // and spacedBy puts 8dp between the title and the subtitle only, with none before or after
    // them.
    Column(
        modifier = Modifier.fillMaxWidth().padding(30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // textAlign is needed as well, so that a title that wraps to several lines stays centered
        // line by line.
        Text(
            text = stringResource(R.string.cookie_review_empty_title),
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center
        )
        // The subtitle uses the smaller body2 style under the h6 title.
        Text(
            text = stringResource(R.string.cookie_review_empty_subtitle),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center
        )
    }
}
