/*
 * Supplies a loading composable that fills the available space with a loading indicator and a
 * localized message about loading product flavors.
 */
package com.talsabex.compose.products

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.talsabex.R
import com.talsabex.ui.components.LoadingIndicator

/**
 * Its AnimatedVisibilityScope receiver matches the content slot of AnimatedVisibility but goes
 * unused.
 */
internal val productPickerLoadingLambda: @Composable() (AnimatedVisibilityScope.() -> Unit) = { LoadingIndicator(modifier = Modifier.fillMaxSize(), loadingText = stringResource(id = R.string.loading_product_flavors)) }
