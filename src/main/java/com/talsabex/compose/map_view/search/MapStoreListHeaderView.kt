/*
 * Draws the heading row above the map's store list, showing the stores_near_me string as h4 text
 * in a fixed 200 dp box, with 16 dp of padding above and 8 dp below.
 */
package com.talsabex.compose.map_view.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talsabex.TalsabexApp
import com.talsabex.R

@Composable
fun MapStoreListHeaderView() {
    val context = TalsabexApp.getContext()
    Row(
        modifier =
        Modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = context.getString(R.string.stores_near_me)  ,
            modifier = Modifier
                .width(200.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h4

        )

        // The weight-1 spacer takes all the width left over, so the label sits at the start of the
        // row even though the arrangement is End.
        Spacer(Modifier.weight(1f))
    }
}
