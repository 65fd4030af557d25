/*
 * Draws a promotional banner in Jetpack Compose: a full-size highlighted background holds a padded
 * column with a header, a subtitle, an illustration, two action buttons and a centred caption. The
 * banner keeps no state of its own. Taps on the two buttons are passed straight to the callbacks
 * the caller supplies, so all navigation is decided by the caller.
 */
package com.talsabex.ui.main.mystery_cookie

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButton
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.Highlight

/**
 * Stateless composable: every string comes from resources when it is composed, and each button
 * calls only its matching callback.
 */
@Composable
fun MysteryCookieBanner(
    onPlanRoadTripTapped: () -> Unit,
    onViewFAQsTapped: () -> Unit
) {
    // The outer column fills the space it is given and paints the Highlight colour, so the
    // background reaches the edges even though the content inside is inset.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.Highlight), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The 35dp horizontal padding here insets every child below it, including the buttons and
        // the caption.
        Column(modifier = Modifier.padding(horizontal = 35.dp).fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(R.string.mystery_cookie_banner_header),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp, bottom = 5.dp),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h3
                    )
                Text(
                    text = stringResource(R.string.mystery_cookie_banner_subtitle),
                    color = Color.Black,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle1
                    )
            }
            // Padding modifiers stack, so the image gets 20dp on every side plus 15dp more below,
            // which makes 35dp at the bottom.
            Image(painter = painterResource(R.drawable.ic_mystery_cookie_road_trip),
                contentDescription = stringResource(R.string.next_month_button),
                modifier = Modifier
                    .padding(20.dp)
                    .padding(bottom = 15.dp)
            )
            // Kotlin's uppercase() uses the invariant locale, so the label's casing does not
            // change with the device language.
            PrimaryButton(
                text = stringResource(R.string.mystery_cookie_banner_primary_action).uppercase(),
                modifier = Modifier.padding(bottom = 10.dp),
                onClick = { onPlanRoadTripTapped() },
            )
            SecondaryButton(textColor = Color.Black, text = stringResource(R.string.mystery_cookie_banner_secondary_action).uppercase(), onClick = { onViewFAQsTapped() })
            // This caption alone is centred across the full inner width, while the other text is
            // start-aligned.
            Text(
                text = stringResource(R.string.mystery_cookie_banner_run_dates),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 25.dp,
                        bottom = 15.dp
                    ),
                color = Color.Black,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Wrapping the banner in TalsabexTheme makes MaterialTheme.typography resolve to the app's styles.
 * The callbacks do nothing in the preview.
 */
@Preview
@Composable
fun MysteryCookieBannerPreview() {
    TalsabexTheme {
        MysteryCookieBanner(onPlanRoadTripTapped = {}, onViewFAQsTapped = {})
    }
}
