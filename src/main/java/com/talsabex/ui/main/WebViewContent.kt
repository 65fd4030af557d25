/*
 * Shows a web view for a URL and title that fills the screen, centered in a Box, closing through a
 * chained callback that runs the optional extra function first.
 */
package com.talsabex.ui.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import app.compose.util.TalsabexWebView

internal class WebViewContent(
    private val url: String,
    private val title: String,
    private val function: (() -> Unit)?,
) {
    @Composable
    fun Content(close: () -> Unit) {
        // Keyed on both lambdas, so the chained action survives recomposition and is rebuilt only
        // when either callback instance changes.
        val onClose = remember(function, close) { CloseChainAction(function, close) }
        // The interop connection lets the embedded view's scrolling take part in Compose nested
        // scrolling.
        Box(
            modifier = Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection()),
            contentAlignment = Alignment.Center,
        ) { TalsabexWebView(url, title, onClose) }
    }
}
