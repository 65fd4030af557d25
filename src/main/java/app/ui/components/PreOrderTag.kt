/*
 * Shows a small "pre-order" badge: the localized label in bold black text on a PinkSugar
 * background with rounded corners, sized to fit its text.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.talsabex.R
import theme.appTypography
import theme.PinkSugar

@Composable
fun PreOrderTagView(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.pre_order),
        modifier =
        modifier
            .background(Color.PinkSugar, RoundedCornerShape(5.dp))
            .padding(horizontal = 10.dp, vertical = 0.dp)
            .wrapContentSize(),
        style =
            MaterialTheme.appTypography.label.copy(
                color = Color.Black,
                fontWeight = FontWeight.Bold
            )
    )
}
