/*
 * Supplies composable contents for the photo feedback flow: two denial views that dismiss the
 * screen through LocalAndroidNavigation, a permission rationale message, and uppercase action
 * labels for row-scoped slots.
 */
package com.talsabex.ui.compose.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import com.talsabex.ui.compose.components.LocalAndroidNavigation
import java.util.Locale

object `ComposableSingletons$PhotoFeedbackScreenKt` {
    // Closes the screen as soon as it is shown
    internal var lambda_1: @Composable () -> Unit = {
        val navigation = LocalAndroidNavigation.current
        LaunchedEffect(Unit) {
            // Keyed on Unit, this effect launches once on entering composition and is not
            // relaunched by recomposition.
            navigation.dismiss()
        }
        Text("Permissions Denied")
    }

    /**
     * Same as lambda_1: dismisses once and shows the denial text in the meantime.
     */
    internal var lambda_2: @Composable () -> Unit = {
        val navigation = LocalAndroidNavigation.current
        LaunchedEffect(Unit) {
            navigation.dismiss()
        }

        Text("Permissions Denied")

    }

    internal var lambda_3: @Composable () -> Unit = {
        Text(stringResource(R.string.feedback_request_permissions_rational))
    }

    /**
     * Labels are upper-cased with the device's default locale, so casing rules follow that locale.
     */
    internal var lambda_4: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.take_picture).uppercase(Locale.getDefault()),
            color = Color.White,
            style = MaterialTheme.typography.button)
    }

    /**
     * Passes no color, unlike the take-picture and next labels, leaving it to the style or
     * surrounding content.
     */
    internal var lambda_5: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.retake).uppercase(Locale.getDefault()),
            style = MaterialTheme.typography.button)
    }

    internal var lambda_6: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.next).uppercase(Locale.getDefault()),
            color = Color.White,
            style = MaterialTheme.typography.button
        )
    }
}
