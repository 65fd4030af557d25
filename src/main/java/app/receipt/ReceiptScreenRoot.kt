/*
 * Shows a receipt by watching the view model's loading flag and receipt LiveData, choosing a title
 * resource, and switching between a loading indicator and the receipt content. The title comes
 * from the passed sourceType first. Without one, it comes from the loaded receipt's source type.
 * While no receipt has loaded, a placeholder is used. Unless hideTitle is set, the title is pushed
 * to the host activity's system UI. With hideTitle, the title is drawn in an in-screen header
 * instead.
 */
package app.receipt

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.location.LoadingIndicator
import app.weltalor.WeltaLorNavHeader
import app.receipt2.ReceiptViewModel
import app.sourcelabel.getLabelResId
import theme.appTypography
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.StyledValue
import com.pos.type.SourceType
import com.talsabex.R

@Composable
fun ReceiptScreenRoot(
    viewModel: ReceiptViewModel,
    showContent: Boolean = true,
    sourceType: SourceType? = null,
    hideTitle: Boolean = false,
    onBack: (() -> Unit)? = null,
) {
    val loading by viewModel.loading.observeAsState()
    val receipt by viewModel.receiptLive.observeAsState()
    // The cast throws ClassCastException unless this composable is hosted by a BaseMainActivity.
    val act = LocalContext.current as BaseMainActivity
    // A loaded receipt without a source type gets its own fallback title
    val titleRes =
        (sourceType?.let { it.getLabelResId(false) }
            ?: if (receipt != null) {
                receipt?.source?.type?.let {
                    it.getLabelResId(false)
                } ?: R.string.order_label
            } else {
                R.string.placeholder_receipt_header
            })
    // The effects below read the latest title through this state, so a changed title does not
    // restart them by itself.
    val titleResState = rememberUpdatedState(titleRes)
    if (!hideTitle && sourceType != null) {
        // Keyed on Unit, this runs once while the composable stays in composition. That is enough
        // here because a title taken from sourceType does not depend on the receipt.
        LaunchedEffect(Unit) {
            act.updateSystemUi(
                StyledValue(titleResState.value, MaterialTheme.appTypography.navTitle)
            )
        }
    } else if (!hideTitle) {
        // Keying on receipt reruns this effect when the receipt arrives, replacing the placeholder
        // title with the receipt's label.
        LaunchedEffect(Unit, receipt) {
            act.updateSystemUi(
                StyledValue(titleResState.value, MaterialTheme.appTypography.navTitle)
            )
        }
    }
    // Back presses are intercepted only when onBack is given; otherwise default back handling
    // applies.
    BackHandler(enabled = onBack != null) {
        onBack?.invoke()
    }
    Crossfade(
        targetState = loading,
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .testTag("RECEIPT_SCREEN"), label = ""
    ) { loadingReceipt ->
        when (loadingReceipt) {
            true -> LoadingIndicator()
            else -> Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The system UI title was skipped when hideTitle is set, so it is drawn here
                // instead.
                if (hideTitle) {
                    WeltaLorNavHeader(
                        title = stringResource(id = titleResState.value),
                        titleStyle = MaterialTheme.appTypography.navTitle,
                        onBackClick = onBack
                    )
                }
                ReceiptScreen(viewModel, showContent, onBack)
            }
        }
    }
}
