/*
 * Holds one shared composable that draws an icon from a remembered vector painter without a
 * content description.
 */
package app.location

import androidx.compose.runtime.Composable
import e1.rememberVectorPainter
import x0.Icon

object TopAppBarSingletons {
    val content: @Composable () -> Unit = {
        Icon(
            painter = rememberVectorPainter(z0.a_2.a(y0.a_2.a)),
            contentDescription = null,
        )
    }
}
