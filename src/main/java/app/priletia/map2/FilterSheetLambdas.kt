/*
 * Provides two composable lambdas: a close icon used as the filter sheet's close-button content,
 * and a sample filter sheet built from fixed options with empty callbacks.
 */
package app.priletia.map2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.priletia.map.FilterOption
import com.talsabex.R

object FilterSheetLambdas {
    val iconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                id = R.drawable.close
            ),
            contentDescription = stringResource(R.string.ic_close)
        )
    }
    /**
     * Today-only starts off and participating-only starts on; the empty callbacks mean toggling
     * only changes the sheet's own state.
     */
    val filterSheetContent: @Composable () -> Unit = {
        FilterSheetView.filterSheet(
            map = mapOf(
                FilterOption.TODAY_ONLY to false,
                FilterOption.PARTICIPATING_ONLY to true
            ),
            onClose = {},
            onFilter = { _, _ -> }
        )
    }
}
