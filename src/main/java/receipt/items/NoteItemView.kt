/*
 * Draws an order note as an outlined, rounded card: a note icon sits beside a column holding a
 * label and the note text. The only thing that varies besides the text is the space below the
 * card, which shrinks when the note has handling instructions.
 */
package receipt.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import app.receipt2.NoteItem
import theme.appTypography
import theme.outline

@Composable
fun NoteItemView(item: NoteItem) {
    // Modifier order matters here. The coloured outer padding comes first: 15dp sides, 0dp top,
    // and a bottom of 8dp when hasHandlingInstructions is true, otherwise 30dp. The 1dp rounded
    // border is drawn inside that margin, and the last 15dp padding keeps the content off the
    // border.
    Row(
        modifier = Modifier
            .background(color = MaterialTheme.colors.c())
            .padding(
                15.dp,
                0.dp,
                15.dp,
                if (item.hasHandlingInstructions) 8.dp else 30.dp
            )
            .border(1.dp, Color.outline, RoundedCornerShape(8.dp))
            .padding(15.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.l()
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_sticky_note_gray_18dp),
            contentDescription = null,
            tint = MaterialTheme.colors.f()
        )
        // Weight 1f gives this column whatever width the icon leaves, so a long note wraps inside
        // the card instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.note),
                color = MaterialTheme.colors.f(),
                style = MaterialTheme.appTypography.button
            )
            // The note string is shown exactly as stored, with no formatting or truncation.
            Text(
                text = item.note,
                style = MaterialTheme.appTypography.body1,
                color = MaterialTheme.colors.f(),
                textAlign = TextAlign.d()
            )
        }
    }
}
