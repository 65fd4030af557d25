package app.compose.menu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The layout of an order summary row: the full width, with the summary's start and vertical inset. */
fun Modifier.summaryRow(): Modifier = this
    .fillMaxWidth()
    .padding(start = 15.dp, top = 10.dp, bottom = 10.dp)
