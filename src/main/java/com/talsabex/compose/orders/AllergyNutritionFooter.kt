/*
 * Draws a footer of two white rounded cards on a caller-chosen background. The first card shows an
 * allergy warning title and body text. The second card shows an italic calorie note, plus a
 * mystery cookie calorie note only when the flag is set. All wording comes from string resources.
 */
package com.talsabex.compose.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R

/**
 * backgroundColor fills the area behind both cards, and containsMysteryCookie decides whether the
 * second card gets a second line.
 */
@Composable
fun AllergyNutritionFooter(
    backgroundColor: Color,
    containsMysteryCookie: Boolean,
) {
    Column(modifier = Modifier.background(backgroundColor)) {
        // Modifier order matters here: the first padding sits outside the white shape, so the
        // background color shows as a margin, and the last padding insets the text inside the
        // card.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp)
                .background(Color.White, RoundedCornerShape(15))
                .padding(16.dp)
        ) {
            Text(
                stringResource(R.string.food_allergy_warning_title),
                style = MaterialTheme.typography.h6,
                modifier = Modifier.padding(bottom = 4.dp)
            )
            Text(
                text = stringResource(R.string.food_allergy_warning),
                style = MaterialTheme.typography.subtitle2,
                fontSize = 10.sp,
                textAlign = TextAlign.Start,
            )
        }

        // There is no top padding, so the gap between the cards is just the first card's 8dp
        // bottom padding.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                .background(Color.White, RoundedCornerShape(15))
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(R.string.food_calorie_footer),
                style = MaterialTheme.typography.subtitle2,
                fontSize = 10.sp,
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Start,
            )
            // When the flag is false, nothing is drawn here and the card holds only the general
            // calorie note.
            if (containsMysteryCookie) {
                Text(
                    text = stringResource(R.string.mystery_cookie_calorie_footer),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.subtitle2,
                    fontSize = 10.sp,
                    fontStyle = FontStyle.Italic,
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}
