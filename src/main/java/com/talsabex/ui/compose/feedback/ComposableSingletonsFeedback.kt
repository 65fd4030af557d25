/*
 * Two row-scoped composable contents that each show the localized close label in white, differing
 * only in casing and styling.
 */
package com.talsabex.ui.compose.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.talsabex.R
import java.util.Locale

object `ComposableSingletons$FeedbackKt` {
    /**
     * Fixed styling: 14 sp, bold, centered, original casing.
     */
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.close),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center)
    }


    /**
     * Upper-cases with the default locale and takes font settings from the theme's button
     * typography.
     */
    internal var lambda_2: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.close).uppercase(Locale.getDefault()),
            color = Color.White,
            style = MaterialTheme.typography.button)
    }
}
