/*
 * Draws one full-width row on the theme surface color: an error-outline icon next to
 * caller-supplied instructions text, both tinted with onSurface.
 */
package pickup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import theme.appTypography

/**
 * Stateless: the output depends only on instructions and the current MaterialTheme. An empty
 * string still renders the row, showing just the icon.
 */
@Composable
fun CurbsideInfoView(
    instructions: String,
) {
    // Top padding is only 3dp against 15dp at the bottom, so the row sits close to the content
    // above it and leaves room below.
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.surface)
            .padding(start = 15.dp, end = 15.dp, top = 3.dp, bottom = 15.dp),
    ) {
        // A null contentDescription marks the icon as decorative, so only the text is announced.
        // The 2dp top padding is taken inside the 18dp box, which nudges the glyph down toward the
        // first line of text.
        Icon(
            painter = painterResource(id = R.drawable.reversable_icon_error_circle_outline),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface,
            modifier = Modifier
                .size(18.dp)
                .padding(top = 2.dp),
        )
        // TextAlign.Left is absolute left, whatever the layout direction, and long instructions
        // wrap onto further lines.
        Text(
            text = instructions,
            modifier = Modifier,
            style = MaterialTheme.appTypography.body,
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Left,
        )
    }
}
