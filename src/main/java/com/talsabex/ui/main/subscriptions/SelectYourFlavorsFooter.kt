/*
 * Shows a full-width gray note with rounded corners about choosing subscription flavors. It fills
 * the string resource's placeholder with the flavor-selection time from SubscriptionsManager,
 * after removing ":00" from it.
 */
package com.talsabex.ui.main.subscriptions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.theme.AndrewLightGray
import com.talsabex.managers.subscriptions.SubscriptionsManager

@Composable
fun SelectYourFlavorsFooter() {
    // The top padding is applied before the background, so it leaves an 8dp gap above the gray
    // box, while the second padding insets the text inside it. RoundedCornerShape(15) rounds each
    // corner by 15 percent of the shorter side.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(Color.AndrewLightGray, shape = RoundedCornerShape(15))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        text = stringResource(
            R.string.subscription_flavor_select,
            SubscriptionsManager.subscriptionFlavorSelectionAvailableAt
                ?.replace(":00", "") ?: ""
        ),
        fontSize = 12.sp,
        textAlign = TextAlign.Start
    )
}
