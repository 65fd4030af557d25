/*
 * Draws a full-width bordered row showing the "no results found" string in the h6 style, as one
 * item of a lazy list. Content is an extension on LazyItemScope, so it can only be called from
 * inside a lazy list's item content. The text colour is a hex string resolved inside the view
 * model's scope and converted to a Color through ColorExtensions.
 */
package com.talsabex.compose.cookie_tour.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.cookie_tour.PriveFenViewModel
import com.talsabex.compose.extensions.ColorExtensions

class PriveFenNoResultsItem(
    private val viewModel: PriveFenViewModel
) {
    @Composable
    fun LazyItemScope.Content() = with(viewModel) {
        // Padding is applied both before and after the border: the outer 15dp keeps the border
        // away from the list edges, and the inner padding keeps the text away from the border
        // line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp)
                .border(
                    1.dp,
                    Color.Black.copy(alpha = 0.1f),
                    MaterialTheme.shapes.small
                )
                .padding(horizontal = 15.dp, vertical = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.cookie_tour_no_results_found),
                color = with(ColorExtensions) { tourColors.secondaryText.fromHexToColor() },
                style = MaterialTheme.typography.h6,
            )
        }
    }
}
