/*
 * Shows a web page below a top app bar whose back button calls onClose, with a loading indicator
 * between them while the page loads. The remembered web view state and navigator keep the page and
 * its history across recompositions, and the state's loading state decides on each recomposition
 * whether the indicator is shown.
 */
package com.talsabex.compose.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.talsabex.R
import com.talsabex.compose.theme.AndrewLightGray
import com.talsabex.ui.components.LoadingIndicator
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState

@Composable
fun TalsabexWebView(barTitle: String,
                  url: String,
                  onClose: () -> Unit) {
    val state = rememberWebViewState(url = url)
    val webViewNavigator = rememberWebViewNavigator()
    val context = LocalContext.current

    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        TopAppBar(title = { Text(barTitle) },
            navigationIcon = {
                IconButton(onClick = { onClose() }) {
                    // The description comes from a string resource, so screen readers announce the
                    // button in the app's language.
                    Icon(painter = painterResource(id = R.drawable.ic_arrow_back_black_24dp),
                        contentDescription = (context.getString(R.string.back)))
                }
            },
            backgroundColor = (Color.AndrewLightGray))
        // Reading the property into a local lets the smart cast in the is-check apply to one
        // stable value.
        val loading = state.loadingState
        if (loading is LoadingState.Loading) {
            LoadingIndicator()
        }
        val scrollState = rememberScrollState()
        // weight(1f) gives the web view all the height left in the Column after the bar and any
        // indicator.
        WebView(state,
            modifier = Modifier
                .weight(1f),
            navigator = webViewNavigator)
    }
}
