/*
 * Shows the points per referral as white h6 text with 10dp horizontal padding, worded by a plural
 * string resource.
 */
package com.talsabex.ui.compose.loyalty

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talsabex.R

@Composable
internal fun ReferralPointsText(
    ctx: Context,
    pointsPerReferral: Int
) {
    // The count is passed twice: once to choose the plural form, once as the format argument, so 1
    // and 5 may read differently.
    val str = ctx.resources.getQuantityString(
        R.plurals.plus_x_free_crumbs,
        pointsPerReferral,
        pointsPerReferral
    )
    Text(
        text = str,
        modifier = Modifier.padding(horizontal = 10.dp),
        color = Color.White,
        style = MaterialTheme.typography.h6
    )
}
