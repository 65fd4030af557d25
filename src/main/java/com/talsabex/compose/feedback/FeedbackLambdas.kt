/*
 * Holds two composable lambdas that fill a RowScope slot with the localized close string in white.
 * They differ only in styling, so the same label can appear in either the plain style or the
 * theme's button style.
 */
package com.talsabex.compose.feedback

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

/**
 * Styles the text inline as 14sp, bold and centred, and keeps the case of the string resource.
 */
internal val `feedbackLambda-1`: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.close), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center) }

/**
 * Uppercases the label with the device's default locale, so the casing rules follow the current
 * locale; font settings come from the theme's button typography.
 */
internal val `feedbackLambda-2`: @Composable RowScope.() -> Unit = { Text(
    stringResource(R.string.close).uppercase(Locale.getDefault()), color = Color.White, style
        = MaterialTheme.typography.button) }
