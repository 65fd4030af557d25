/*
 * Renders a full-width, bordered row that the user can tap to open the store's allergy and
 * nutrition page in a custom tab. The click handler builds the URL from a string resource and the
 * store slug, then passes it to the hosting activity.
 */
package app.nutrition

import com.talsabex.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.ui.main.openUrlInCustomTab
import theme.appTypography
import theme.Grey10

@Composable
fun AllergyNutritionInfoButton(modifier: Modifier = Modifier, storeSlug: String) {
  val context = LocalContext.current
  // `as?` gives null when the context is not a BaseMainActivity, and taps are then ignored instead
  // of throwing.
  val activity = context as? BaseMainActivity
  // `clickable` comes before `padding`, so the touch target is the whole row, padding included.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .background(MaterialTheme.colors.surface, shape = MaterialTheme.shapes.small)
      .border(1.dp, Color.Grey10, shape = MaterialTheme.shapes.small)
      .clip(MaterialTheme.shapes.small)
      .clickable(
        onClick = {
          if (activity != null) {
            // The slug goes after a slash at the end of the resource base, so an empty slug gives
            // the base followed by a lone "/".
            val urlString = "${context.getString(R.string.allergy_nutrition_url)}/$storeSlug"
            activity.openUrlInCustomTab(urlString)
          }
        })
      .padding(horizontal = 15.dp, vertical = 12.dp),
    horizontalArrangement = Arrangement.spacedBy(5.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Weight 1f lets the text fill the width the icon leaves, which pushes the arrow to the end.
    Text(
      text = stringResource(R.string.tap_allergy_nutrition_info_below_to_learn_more),
      modifier = Modifier.weight(1f),
      color = MaterialTheme.colors.onSurface,
      textAlign = TextAlign.Start,
      style = MaterialTheme.appTypography.body1,
    )
    // The arrow is decorative: a null contentDescription leaves the text as the row's only spoken
    // label.
    Icon(painter = painterResource(id = R.drawable.ic_arrow_down), contentDescription = null)
  }
}
