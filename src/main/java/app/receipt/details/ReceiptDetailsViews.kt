/*
 * Provides three stateless receipt pieces: a notice with an icon, the order note, and the store's
 * contact block. Each lays out plain texts in the theme's appTypography heading and body styles
 * and takes all its content from its arguments.
 */
package app.receipt.details

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pos.fragment.FormattedReceipt
import theme.appTypography

/** A notice box on the receipt: icon, title and message. */
@Composable
fun NoticeView(modifier: Modifier, title: String, message: String, @DrawableRes icon: Int) {
    // The caller's modifier comes first, and fillMaxWidth is added after it.
    Row(modifier.fillMaxWidth()) {
        // contentDescription is null, so screen readers skip the icon; the title and message carry
        // the notice.
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        // The 10dp gap separates the 24dp icon from the text column.
        Spacer(Modifier.width(10.dp))
        // The title and message stack beside the icon, so long text wraps within the remaining
        // width.
        Column {
            Text(text = title, style = MaterialTheme.appTypography.heading)
            Text(text = message, style = MaterialTheme.appTypography.body)
        }
    }
}

/** The customer's note on the order. */
@Composable
fun OrderNoteView(note: String) {
    // The note uses the same 15dp horizontal and 10dp vertical padding as StoreInfoView.
    Text(
        text = note,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp),
        style = MaterialTheme.appTypography.body
    )
}

/** The store's name, address and phone number. */
@Composable
fun StoreInfoView(store: FormattedReceipt.Store) {
    // The store block stacks name, address and phone vertically at full width.
    Column(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp)) {
        Text(text = store.name, style = MaterialTheme.appTypography.heading)
        Text(text = store.address, style = MaterialTheme.appTypography.body)
        // phoneNumber is nullable, and when it is null the line is left out instead of drawn
        // blank.
        store.phoneNumber?.let { Text(text = it, style = MaterialTheme.appTypography.body) }
    }
}
