/*
 * Renders the scrollable body of the action card: a top gap, the item's illustration, an optional
 * large title, optional info text, and then the caller's input slot. The scroll state comes from
 * the caller. The incoming modifier is applied before verticalScroll, so a parent weight sets the
 * height the column scrolls within.
 */
package com.talsabex.compose.loyalty.earn_loyalty_action_card.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.models.data.LoyaltyItem
import com.talsabex.util.extensions.getEarnLoyaltyIllustration
import com.talsabex.util.extensions.getEarnLoyaltyInfo
import com.talsabex.util.extensions.getEarnLoyaltyLargeTitle

@Composable
fun CrumbContentView(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    item: LoyaltyItem,
    context: Context,
    inputContent: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A fixed 50dp gap at the top, which scrolls away with the rest of the content.
        Spacer(modifier = Modifier.height(50.dp))

        // The extension's result is passed to painterResource as a resource id, so the
        // illustration for each item is taken from the app's resources.
        val painter = painterResource(item.getEarnLoyaltyIllustration())
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            alignment = Alignment.Center
        )


        // A null title skips the Text entirely, so no empty padded row is left behind; the h2
        // style is kept but its size is forced to 30sp.
        val title = item.getEarnLoyaltyLargeTitle(context)
        title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                style = MaterialTheme.typography.h2.copy(fontSize = 30.sp)
            )
        }

        // The same null rule applies as for the title; the info text is drawn black at medium
        // weight, with 16dp below it before the input.
        val info = item.getEarnLoyaltyInfo(context)
        info?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 16.dp),
                style = MaterialTheme.typography.body2
                    .copy(
                        color = Color.Black,
                        fontWeight = FontWeight.Medium
                    )
            )
        }

        // The input slot sits inside the scrolling column, so it scrolls with the content above it
        // instead of staying fixed.
        inputContent()
    }
}
