/*
 * Shows a full-width row with two caption-styled links, privacy policy and terms, separated by a
 * short vertical divider. Each tap starts an ACTION_VIEW intent for a fixed web address, using the
 * context of the current composition. The caller's modifier is applied to the row before
 * fillMaxWidth.
 */
package more.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import theme.appTypography
import theme.Grey20
import theme.Grey60
import theme.getGrey20

@Composable
public fun MoreScreenLegalLinks(modifier: Modifier = Modifier) {
  // The context is captured during composition so that the click lambdas can start activities
  // later.
  val context: Context = LocalContext.current
  Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
    // startActivity is called without checking for a handler, so a device with no app for the view
    // intent throws ActivityNotFoundException.
    Text(stringResource(R.string.privacy_policy),
        modifier = Modifier.clickable(
        onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/privacy"))) }
          ), color = Color.Grey60, style = MaterialTheme.appTypography.caption)
    // The 1dp width and 12dp height make the divider a vertical bar, and the padding leaves 10dp
    // on each side.
    Divider(modifier = Modifier.padding(horizontal = 10.dp).width(1.dp).height(12.dp),
        color = Color.Grey20)
    Text(stringResource(R.string.terms), modifier = Modifier.clickable(
        onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/termsandconditions"))) }
          ), color = Color.Grey60, style = MaterialTheme.appTypography.caption)
  }
}
