package app.receipt2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The receipt list's default 15 dp gap (the height ReceiptViewModel gives its SpacerItem). */
@Composable
fun SpacerItem() {
    Spacer(Modifier.fillMaxWidth().height(15.dp))
}
