/*
 * Holds an empty composable lambda; invoking it draws nothing.
 */
package com.talsabex.compose.feedback.feedbackV2

import androidx.compose.runtime.Composable

val navContainerPreview = @Composable {}
