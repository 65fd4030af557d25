/*
 * Renders the bottom of the menu screen as one column: an italic allergy statement with its
 * description, a button that passes taps to the caller, then a white rounded card of fine-print
 * notes, and finally a fixed blank space. The card always shows the calorie note. It adds a
 * mystery-cookie note only when GeneralDataManager reports that promotion running. It then adds
 * one line for each trademark string, in list order. The footer holds no state of its own;
 * everything comes from the arguments, string resources and that one check.
 */
package com.talsabex.ui.main.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.nutrition.AllergyNutritionInfoButton
import com.talsabex.compose.theme.brandType
import com.talsabex.managers.GeneralDataManager

@Composable
fun MenuFooter(trademarks: List<String>, onAllergyNutritionCLick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two padding calls add up: 24 + 16 = 40dp above, 8 + 16 = 24dp below and 16dp on each
        // side.
        Column(
            modifier = Modifier
                .padding(top = 24.dp, bottom = 8.dp)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.menu_allergy_statemeant),
                modifier = Modifier.padding(bottom = 8.dp),
                style = MaterialTheme.brandType.body1.copy(fontStyle = FontStyle.Italic),
                textAlign = TextAlign.Start
            )
            Text(
                stringResource(R.string.menu_allergy_statemeant_desc),
                style = MaterialTheme.brandType.body2.copy(fontStyle = FontStyle.Italic),
                textAlign = TextAlign.Start
            )
        }

        // The caller's callback is wrapped in a lambda, so each tap on the button runs
        // onAllergyNutritionCLick.
        AllergyNutritionInfoButton(
            Modifier.padding(horizontal = 16.dp),
            MaterialTheme.brandType.smallHeader,
            { onAllergyNutritionCLick() }
        )
        // Modifier order matters here: the 8dp bottom padding comes before the background, so it
        // sits outside the white card. The later 16dp padding sits inside it.
        // RoundedCornerShape(15) rounds the corners by 15 percent of the card's size.
        Column(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .background(Color.White, shape = RoundedCornerShape(15))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.footer_calorie_info),
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Start,
                style = MaterialTheme.brandType.finePrint
            )
            // The check runs while this footer is composed, so the extra note appears only if the
            // promotion is running at that moment.
            if (GeneralDataManager.isMysteryCookieRunning()) {
                Text(
                    stringResource(R.string.mystery_cookie_calorie_footer),
                    modifier = Modifier.padding(top = 4.dp),
                    fontStyle = FontStyle.Italic,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.brandType.finePrint
                )
            }
            // Each trademark gets its own line with a 4dp gap above it. An empty list, as in the
            // preview, adds no lines.
            trademarks.forEach {
                Text(
                    it,
                    modifier = Modifier.padding(top = 4.dp),
                    fontStyle = FontStyle.Italic,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.brandType.finePrint
                )
            }
        }
        Spacer(Modifier.height(100.dp))
    }
}

/**
 * The preview passes no trademarks and a callback that does nothing.
 */
@Preview
@Composable
fun MenuFooterPreview() =
    MenuFooter(emptyList(), {}
    )
