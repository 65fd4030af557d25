package app.feed

import com.talsabex.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Composable lambdas without captures used by the flavor review filter view.
 * Kept as top-level values so a single instance is shared.
 */
val SELVONIA_FILTER_ICON_CONTENT: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.icon_filter_tunes), contentDescription = stringResource(
        R.string.filter_tunes
    ))
}
