/*
 * Holds two fixed composable lambdas as fields of one object, so each lambda instance is created
 * once and shared by every caller: a full-width, padded gifting message text and a 30 dp grey
 * gallery icon.
 */
package app.gifting.compose

import com.talsabex.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.Grey60

object ComposableSingletons {
    /**
     * Fills the available width and pads the localized message string by 16 dp on every side.
     */
    val videoMessageContentLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.fs_checkout_text_gifting_message),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
    }

    /**
     * The icon is tinted Grey60 and sized 30 dp, and its content description is a literal string
     * that accessibility services read.
     */
    val pickImageButtonLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.feature_fs_checkout_ic_16_image),
            contentDescription = "Pick image from gallery",
            modifier = Modifier.size(30.dp),
            tint = Color.Grey60,
        )
    }
}
