/*
 * Holds row-slot content that draws the localized submit string in white, using the theme's button
 * typography.
 */
package com.talsabex.compose.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R

/**
 * The 20dp horizontal padding adds space on both sides of the label inside the row, and the
 * vertical size is left to the row.
 */
internal val `rangeFeedbackScreenLambda-1`: @Composable RowScope.() -> Unit = { Text(
    stringResource(R.string.submit),
    modifier = Modifier.padding(horizontal = 20.dp),
    color = Color.White, style = MaterialTheme.typography.button
) }
