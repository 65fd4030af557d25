/*
 * Builds receipt section headers from a title row with an optional share icon and an optional line
 * of body text beneath it. Both public headers delegate the title row to the private
 * ReceiptHeaderRow. They differ only in whether the body line is a plain String or an
 * AnnotatedString and whether the caller can pass a modifier.
 */
package app.receipt.delivery

import com.talsabex.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.talsabex.util.extensions.shareReceiptText
import app.sourcelabel.clickableNoFeedBack
import theme.ColorAdapter
import theme.appTypography

@Composable
private fun ReceiptHeaderRow(title:String, url:String?) {
    val context = LocalContext.current
    // The title is weighted so it fills the width left after the share icon and wraps rather than
    // pushing the icon out of the row.
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(text = title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.appTypography.h6,
            color = ColorAdapter.tint(MaterialTheme.colors))
        // The share icon is shown only when a receipt identifier is given. On tap, the identifier
        // is placed into a fixed link as a path segment, marked with an isShared flag and handed
        // to shareReceiptText.
        url?.let {
            Icon(painter = painterResource(id = R.drawable.share_receipt_icon),
                modifier = Modifier
                    .size(20.dp)
                    .clickableNoFeedBack {
                        context.shareReceiptText("https://cookies.example/r/$url?isShared=true")
                    },
                tint = ColorAdapter.tint(MaterialTheme.colors),
                contentDescription = stringResource(R.string.accessibility_share_receipt))
        }
    }
}

@Composable
fun ReceiptInfoHeader(modifier:Modifier = Modifier,
    title: String, subtitle:String?, url:String?) {
    // The caller's modifier comes first in the chain, so anything it sets is applied before this
    // padding and full-width sizing.
    Column(modifier = modifier
        .padding(top = 10.dp, bottom = 0.dp)
        .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start) {
        ReceiptHeaderRow(title=title, url=url)
        // A null subtitle omits the line entirely, and when present it sits 5dp below the title
        // row.
        subtitle?.let { text ->
            Text(text = text,
                style = MaterialTheme.appTypography.body2.copy(color = ColorAdapter.tint(MaterialTheme.colors)))
        }
    }
}

@Composable
fun ReceiptInfoHeaderText(title: String, text:AnnotatedString?, url:String?) {
    // Same layout as ReceiptInfoHeader, but with no modifier parameter, so callers cannot change
    // its padding or width.
    Column(modifier = Modifier
        .padding(top = 10.dp, bottom = 0.dp)
        .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start) {
        ReceiptHeaderRow(title=title, url=url)
        // Spans in the annotated text that set their own color keep it, and the tint applies only
        // where a span sets none.
        text?.let {
            Text(text = text,
                style = MaterialTheme.appTypography.body2.copy(color = ColorAdapter.tint(MaterialTheme.colors)))
        }
    }
}
