/*
 * Shows a full-screen page with a top bar, holding an optional title and a close button, above an
 * embedded Android WebView that loads the given url. A loading flag kept in Compose state is set
 * when the WebView client takes over a navigation and cleared when a page finishes. While the flag
 * is set, a loading indicator sits between the bar and the page. The factory block builds and
 * configures the WebView once, and the update block calls loadUrl with url each time it runs.
 */
package app.compose.util

import com.talsabex.R
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import app.location.LoadingIndicator
import app.sourcelabel.statusBarPadding

@Composable
fun TalsabexWebView(
    title: String? = null,
    url: String,
    onClose: () -> Unit,
) {
    // Starts false, so the indicator shows only after shouldOverrideUrlLoading sets it, and
    // onPageFinished clears it again.
    var loading by remember { mutableStateOf(false) }
    // Used only to resolve the close button's content description string.
    val appContext = LocalContext.current
    Column(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.background)){
        // A null title is shown as empty text, so the bar keeps its layout either way.
        TopAppBar(
            title = { Text(title ?: "") },
            navigationIcon = {
                IconButton(onClick = {
                    onClose()
                }) {
                    Icon(
                        painter = painterResource(id = R.drawable.baseline_close_24),
                        contentDescription = appContext.getString(R.string.close),
                        tint = MaterialTheme.colors.onSurface,
                    )
                }
            },
            modifier = Modifier.statusBarPadding(),
            backgroundColor = MaterialTheme.colors.background,
        )

        // Being a Column child above the AndroidView, the indicator pushes the page down while it
        // is visible.
        if (loading){
            LoadingIndicator()
        }
        AndroidView(
            {
                WebView(it).apply {
                    // MATCH_PARENT makes the WebView fill whatever space the AndroidView gets in
                    // the Column.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    settings.javaScriptEnabled = true
                    // loadWithOverviewMode together with useWideViewPort lays pages out at their
                    // wide viewport and zooms out to fit the screen width.
                    with(settings){
                        loadWithOverviewMode = true
                        domStorageEnabled = true
                        useWideViewPort = true
                        setSupportZoom(true)
                    }

                    // These callbacks write the Compose state loading, so each change recomposes
                    // the Column and adds or removes the indicator.
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            loading = false
                        }

                        // Navigation loads the requested url, falling back to the original url
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            loading = true
                            // For example, when request is null the composable's own url is loaded
                            // again instead of a new page.
                            view?.loadUrl(request?.url?.toString() ?: url)
                            // Returning true tells the WebView the host has handled the
                            // navigation, so it does not load the link a second time itself.
                            return true
                        }
                    }
                    // Starts the first page load as soon as the view is created.
                    loadUrl(url)
                }
            },
            update = { webView ->
                webView.loadUrl(url)
            }
        )
    }

}
