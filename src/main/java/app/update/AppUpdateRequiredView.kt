package app.update

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton
import app.sourcelabel.systemBarsPadding
import com.talsabex.R
import theme.appTypography
import theme.bodyText
import theme.screenBackground

@Composable
fun AppUpdateRequiredView() {
    // Captured during composition because the click handler runs outside it and cannot read
    // LocalContext.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.screenBackground)
    ) {
        // weight(1f) gives this box all the height left after the button, which keeps the button
        // at the bottom.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 15.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(bottom = 5.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {

                // Decorative image, so accessibility services get no description.
                Image(
                    painter = painterResource(R.drawable.brand_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(175.dp)
                )

                Text(
                    stringResource(R.string.update_required),
                    style = MaterialTheme.appTypography.headlineMedium
                )
                Text(
                    stringResource(R.string.update_prompt),
                    style = MaterialTheme.appTypography.bodyLarge.copy(
                        color = Color.bodyText,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }

        // The 30dp padding sits outside systemBarsPadding, so the button keeps its margin and also
        // clears the system bars.
        PrimaryButton(
            stringResource(R.string.update_app),
            onClick = {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=talsabex.cookies")
                )
                context.startActivity(intent)
            },
            modifier = Modifier
                .padding(30.dp)
                .systemBarsPadding(),
            iconRes = R.drawable.arrow_forward,
            buttonColors = androidx.compose.material.ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.update_button))
        )
    }
}
