/*
 * Provides two fixed composable lambdas: a 16 dp vertical spacer for lazy lists and a close-circle
 * icon image.
 */
package com.talsabex.compose.products

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talsabex.R

/**
 * The LazyItemScope receiver lets it be passed directly as item content; the receiver itself is
 * unused.
 */
internal val productPickerV2SpacerItem: @Composable() (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.height(16.dp)) }

/**
 * A null contentDescription means accessibility services do not announce this image.
 */
internal val productPickerV2CloseIcon: @Composable() (() -> Unit) = { Image(painter = painterResource(id = R.drawable.ic_close_circle), contentDescription = null) }
